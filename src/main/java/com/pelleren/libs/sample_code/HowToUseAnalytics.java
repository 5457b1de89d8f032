/*
 * Holds a single private method whose body is empty.
 */
package com.pelleren.libs.sample_code;

public class HowToUseAnalytics {

    private void test() {
    }
}
