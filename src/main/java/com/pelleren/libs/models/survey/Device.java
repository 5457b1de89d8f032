/*
 * Holds one mutable string, the android_id, read and written through its accessors.
 */
package com.pelleren.libs.models.survey;

public class Device {
    private String android_id;
    public String getAndroidId() {
        return android_id;
    }

    public void setAndroidId(String android_id) {
        this.android_id = android_id;
    }
}
