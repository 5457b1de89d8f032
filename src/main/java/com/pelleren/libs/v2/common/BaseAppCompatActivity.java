package com.pelleren.libs.v2.common;

/**
 * BaseAppCompatExtraActivity for activities that prepare no extras before createLayout.
 */
public abstract class BaseAppCompatActivity extends BaseAppCompatExtraActivity {

    @Override
    public void extra() {
    }
}
