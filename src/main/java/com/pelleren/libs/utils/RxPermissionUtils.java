/*
 * Requests Android runtime permissions and reports the outcome through an AddOnPermissions
 * callback, using isGranted(boolean) or Error(). There are two routes. In the first, the Builder
 * collects the context, permissions, messages and callback, and its build() creates an instance
 * whose constructor immediately runs a TedPermission check. In the second, the static request
 * overloads subscribe to RxPermissions, can show an explanation dialog first, and after a denial
 * can show a dialog offering the app's settings screen. Every public static overload ends up in
 * the private static request that takes a dialog style.
 */
package com.pelleren.libs.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.listener.AddOnPermissions;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tbruyelle.rxpermissions.tedpermissions.PermissionListener;
import com.tbruyelle.rxpermissions.tedpermissions.TedPermission;

import java.util.ArrayList;

public class RxPermissionUtils {

    /**
     * Shared by every instance. It is non-null while a denial dialog from the instance request()
     * is open, which stops a second dialog from being built until one of its buttons resets it to
     * null.
     */
    private static AlertDialog.Builder builder;
    private Context mContext;
    private String enterPermission;
    private String denyPermission;
    private String[] permission;
    private AddOnPermissions onPermissions;

    /**
     * Resource ids take priority over strings. A nonzero resDenyId replaces any denyPermission
     * text already set, and an id of 0 means "not set", so the string value is kept.
     */
    private RxPermissionUtils(Builder builder) {
        this.enterPermission = builder.enterPermission;
        this.denyPermission = builder.denyPermission;
        this.mContext = builder.mContext;
        this.permission = builder.permission;
        this.onPermissions = builder.onPermissions;
        int resDenyId = builder.resDenyId;
        int resEnterId = builder.resEnterId;
        if (resDenyId != 0) {
            this.denyPermission = mContext.getString(resDenyId);
        }
        if (resEnterId != 0) {
            this.enterPermission = mContext.getString(resEnterId);
        }
        // Building the object starts the permission check at once, so the context and permissions
        // must be set on the Builder before Builder.build(). Calling build() again on the instance
        // starts another check.
        build();
    }

    /**
     * A new TedPermission is created on each call. Grant becomes isGranted(true) and denial
     * becomes isGranted(false); the list of denied permissions is not passed on.
     */
    public void build() {
        TedPermission mPermission = new TedPermission(mContext);
        mPermission.setPermissionListener(new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                if (onPermissions != null) onPermissions.isGranted(true);
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                if (onPermissions != null) onPermissions.isGranted(false);
            }
        });
        // Each message is passed only when it is non-null; otherwise TedPermission's own setting
        // is left untouched.
        if (enterPermission != null) mPermission.setRationaleMessage(enterPermission);
        if (denyPermission != null) mPermission.setDeniedMessage(denyPermission);
        mPermission.setPermissions(permission);
        mPermission.check();
    }

    /**
     * Instance variant of the RxPermissions flow. A grant reaches the callback immediately. A
     * denial that has a deny message reaches the callback only when a dialog button is pressed. A
     * denial without a deny message produces no callback at all.
     */
    private void request() {
        getInstance(mContext)
                .request(
                        this.permission)
                .subscribe(
                        granted -> {
                            Logg.i("Received result " + granted);
                            if (!granted) {
                                if (denyPermission != null) {
                                    try {
                                        // If a dialog built through the shared builder is still
                                        // open, this denial shows nothing and sends no callback.
                                        if (builder == null) {
                                            builder = new AlertDialog.Builder(mContext, R.style.DialogPermission);
                                            builder.setMessage(denyPermission).setCancelable(false)
                                                    .setNegativeButton(mContext.getString(R.string.txt_close), new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            // The shared builder is cleared before the callback
                                                            // runs, so a later denial can build a new dialog.
                                                            builder = null;
                                                            if (onPermissions != null)
                                                                onPermissions.isGranted(granted);
                                                        }
                                                    });

                                            builder.setPositiveButton(mContext.getString(R.string.txt_setting), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    builder = null;
                                                    if (onPermissions != null)
                                                        onPermissions.isGranted(granted);
                                                    try {
                                                        // Opens this app's details page in system settings,
                                                        // where the user can grant the permission by hand.
                                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                                                .setData(Uri.parse("package:" + mContext.getPackageName()));
                                                        mContext.startActivity(intent);
                                                    } catch (ActivityNotFoundException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                            builder.show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                if (onPermissions != null) onPermissions.isGranted(granted);
                            }
                        },
                        t -> {
                            Logg.i("onError");
                            if (onPermissions != null) onPermissions.Error();
                            t.printStackTrace();
                        },
                        () -> Logg.i("OnComplete")
                );
    }

    /**
     * With both messages null this resolves to the five-argument public overload. No dialog is
     * shown either before or after the request, and the result goes straight to the callback.
     */
    public static void request(Context mContext, final AddOnPermissions onPermissions, final String... permission) {
        request(mContext, null, null, onPermissions, permission);
    }

    /**
     * Core of the static flow. The callback must be non-null, because isGranted and Error are
     * called on it without a check. The style argument themes the denial dialog.
     */
    private static void request(final Context mContext, int style, final String enterPermission, final String denyPermission, final AddOnPermissions onPermissions, final String... permission) {
        getInstance(mContext)
                .request(
                        permission)
                .subscribe(
                        granted -> {
                            Logg.i("Received result " + granted);
                            // The settings dialog appears only for a denial that has a message; a
                            // grant or a denial without a message skips straight to the callback.
                            if (!granted && denyPermission != null) {
                                try {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext, style);
                                    builder.setMessage(denyPermission).setCancelable(false)
                                            .setNegativeButton(mContext.getString(R.string.txt_close), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                }
                                            });

                                    builder.setPositiveButton(mContext.getString(R.string.txt_setting), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            try {
                                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                                        .setData(Uri.parse("package:" + mContext.getPackageName()));
                                                mContext.startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    builder.show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // This runs right after show(), without waiting for a button, so the
                            // callback receives false while the denial dialog is still visible. It
                            // also runs when building the dialog threw.
                            onPermissions.isGranted(granted);
                        },
                        t -> {
                            Logg.i("onError");
                            onPermissions.Error();
                            t.printStackTrace();
                        },
                        () -> Logg.i("OnComplete")
                );
    }

    /**
     * When enterPermission is non-null, a non-cancelable dialog is shown whose only button starts
     * the request. If that dialog cannot be shown, the exception is printed and the request runs
     * anyway, so the callback still receives a result.
     */
    public static void request(final Context mContext, @Nullable final String enterPermission, @Nullable final String denyPermission, final AddOnPermissions onPermissions, final String... permission) {
        if (enterPermission != null) {
            try {

                new AlertDialog.Builder(mContext, R.style.DialogPermission).setMessage(enterPermission).setCancelable(false)
                        .setNegativeButton(mContext.getString(R.string.txt_confirm), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                request(mContext, R.style.DialogPermission, enterPermission, denyPermission, onPermissions, permission);
                            }
                        }).show();

            } catch (Exception e) {
                e.printStackTrace();
                request(mContext, R.style.DialogPermission, enterPermission, denyPermission, onPermissions, permission);
            }
        } else {
            request(mContext, R.style.DialogPermission, null, denyPermission, onPermissions, permission);
        }
    }

    /**
     * Explanation dialog only. The deny message is null, so a denial goes to the callback with no
     * settings dialog.
     */
    public static void request(final Context mContext, @Nullable final String enterPermission, final AddOnPermissions onPermissions, final String... permission) {
        request(mContext, enterPermission, null, onPermissions, permission);
    }

    /**
     * When denyOnly is true, the explanation dialog is skipped even if enterPermission is given.
     * Only the denial dialog with the settings button can appear.
     */
    public static void request(final Context mContext, boolean denyOnly, @Nullable final String enterPermission, final String denyPermission, final AddOnPermissions onPermissions, final String... permission) {
        if (denyOnly) {
            request(mContext, R.style.DialogPermission, null, denyPermission, onPermissions, permission);
        } else {
            request(mContext, enterPermission, denyPermission, onPermissions, permission);
        }
    }

    /**
     * Fetched through RxPermissions.getInstance on every request, with logging switched on each
     * time.
     */
    private static RxPermissions getInstance(final Context mContext) {
        RxPermissions mRxPermissions = RxPermissions.getInstance(mContext);
        mRxPermissions.setLogging(true);
        return mRxPermissions;
    }

    /**
     * Fluent setters that all return the same Builder. The int overloads store string resource
     * ids, which the constructor resolves through the context.
     */
    public static final class Builder {

        private Context mContext;
        private String enterPermission;
        private String denyPermission;
        private String[] permission;
        private AddOnPermissions onPermissions;
        private int resDenyId;
        private int resEnterId;

        public Builder enterPermission(String val) {
            enterPermission = val;
            return this;
        }

        public Builder denyPermission(String val) {
            denyPermission = val;
            return this;
        }

        public Builder denyPermission(int resDenyId) {
            this.resDenyId = resDenyId;
            return this;
        }

        public Builder enterPermission(int resEnterId) {
            this.resEnterId = resEnterId;
            return this;
        }

        public Builder with(Context val) {
            mContext = val;
            return this;
        }

        public Builder permissions(String... val) {
            permission = val;
            return this;
        }

        public Builder callback(AddOnPermissions onPermissions) {
            this.onPermissions = onPermissions;
            return this;
        }

        /**
         * Constructs and immediately starts the TedPermission check through the constructor.
         */
        public RxPermissionUtils build() {
            return new RxPermissionUtils(this);
        }
    }
}
