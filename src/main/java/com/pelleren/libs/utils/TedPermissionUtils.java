/*
 * Gathers permission-request settings through a fluent Builder: two messages, a Context,
 * permission names, a callback and a compat flag. build copies them into a new instance. The
 * constructor then turns any string-resource ids into message text and finally calls buildTed.
 */
package com.pelleren.libs.utils;

import android.content.Context;

import com.pelleren.libs.v2.listener.AddOnPermissions;

public class TedPermissionUtils {
    private String enterPermission, denyPermission;
    private Context mContext;
    private String[] permission;
    private AddOnPermissions onPermissions;
    /**
     * Defaults to true; only with(Context, boolean) changes it.
     */
    private boolean compat = true;

    /**
     * Resource ids override plain strings whatever the call order, so denyPermission("No")
     * followed by denyPermission(id), or the reverse, both end with the resource text. A non-zero
     * id needs a Context set through with, because getString is called on it.
     */
    private TedPermissionUtils(Builder builder) {
        this.enterPermission = builder.enterPermission;
        this.denyPermission = builder.denyPermission;
        this.mContext = builder.mContext;
        this.permission = builder.permission;
        this.onPermissions = builder.onPermissions;
        this.compat = builder.compat;

        final int resDenyId = builder.resDenyId;
        final int resEnterId = builder.resEnterId;
        if (resDenyId != 0)
            denyPermission = mContext.getString(resDenyId);
        if (resEnterId != 0)
            enterPermission = mContext.getString(resEnterId);

        buildTed();
    }

    private void buildTed() {
    }


    public static final class Builder {
        private String enterPermission;
        private String denyPermission;
        private Context mContext;
        private String[] permission;
        private AddOnPermissions onPermissions;
        private boolean compat = true;
        /**
         * Zero means unset; the constructor only looks up non-zero ids.
         */
        private int resDenyId, resEnterId;

        public Builder() {
        }

        public Builder enterPermission(String val) {
            enterPermission = val;
            return this;
        }

        public Builder denyPermission(String val) {
            denyPermission = val;
            return this;
        }

        public Builder denyPermission(int val) {
            resDenyId = val;
            return this;
        }

        public Builder enterPermission(int val) {
            resEnterId = val;
            return this;
        }

        public Builder with(Context val, boolean val2) {
            mContext = val;
            compat = val2;
            return this;
        }

        /**
         * Leaves compat as previously set, which is true by default.
         */
        public Builder with(Context val) {
            mContext = val;
            return this;
        }

        /**
         * Calling this again replaces the earlier permission list instead of appending to it.
         */
        public Builder permissions(String... val) {
            permission = val;
            return this;
        }

        public Builder callback(AddOnPermissions val) {
            onPermissions = val;
            return this;
        }

        public TedPermissionUtils build() {
            return new TedPermissionUtils(this);
        }
    }
}
