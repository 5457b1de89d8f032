/*
 * An activity base class that runs profile service requests and image or scan actions through two
 * presenters and returns their results to callbacks given per call. Subclasses call initialBase to
 * create the presenters and then setupBase to attach the view handlers. The call and action
 * methods need both of these to have run first. Each call method stores its callback before
 * starting the request, and the matching success or failure handler reports to it and then clears
 * it. Action methods set the action type, flags and listeners, then launch the picker, camera or
 * scanner. onActivityResult passes the returned data to the action presenter, whose onActionResult
 * either opens a crop dialog or hands the source path straight to the listeners.
 */
package com.pelleren.libs.base_bzbs;

import android.content.Intent;
import android.os.Bundle;

import com.pelleren.libs.dialog.CropDialog;
import com.pelleren.libs.kt_lang.card.create_card.ChatActionPresenter;
import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;
import com.pelleren.libs.kt_lang.profile.ProfileMVP;
import com.pelleren.libs.kt_lang.profile.ProfilePresenter;
import com.pelleren.libs.listener.ActionImageListener;
import com.pelleren.libs.listener.OnActionCallbackListener;
import com.pelleren.libs.listener.OnProfileCallback;
import com.pelleren.libs.listener.OnProfileCountCartCallback;
import com.pelleren.libs.listener.OnProfilePointCallback;
import com.pelleren.libs.listener.ScannerListener;
import com.pelleren.libs.listener.onActivityResultCallback;
import com.pelleren.libs.models.profile.AddCartModel;
import com.pelleren.libs.models.profile.PointModel;
import com.pelleren.libs.models.profile.ProfileChoiceModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BzbsBaseProfileActivity extends BzbsBase {

    /**
     * Receives the action type and path for results that no image listener takes. It is set only
     * through setActionCallbackListener and is never cleared here.
     */
    private OnActionCallbackListener onActionCallbackListener;

    /**
     * One-shot callbacks for the three profile requests. Each is replaced by the latest call of
     * the same kind and set to null once its success or failure handler has reported.
     */
    private OnProfileCallback onProfileCallback;
    private OnProfilePointCallback onProfilePointCallback;
    private OnProfileCountCartCallback onProfileCountCartCallback;

    private ProfileMVP.Presenter profilePresenter;

    /**
     * Listener for a single image action, set to null after it reports in most branches of
     * onActionResult.
     */
    private ActionImageListener actionImageListener;
    private ChatMVP.ActionPresenter actionPresenter;

    /**
     * Unlike the image listener, this one is never cleared, so it stays registered for later
     * scans.
     */
    private ScannerListener scannerListener;

    /**
     * Crop shape passed to CropDialog. Null means onActionResult falls back to CIRCLE_SQUARE.
     */
    private CropImageView.CropMode cropMode;
    /**
     * True when the pending image should go through CropDialog. It is reset at the end of every
     * onActionResult.
     */
    private boolean crop;
    /**
     * True from the launch of a picker, camera or scanner until the next onActivityResult.
     */
    private boolean action;

    private ChatMVP.ActionType actionType = ChatMVP.ActionType.NONE;


    /**
     * Saves the flags so that, if the activity is recreated while the picker, camera or scanner is
     * open, the result still reaches the action presenter and cropping still applies.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("action", action);
        outState.putBoolean("crop", crop);
        outState.putSerializable("cropMode", cropMode);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Missing keys restore as false. A mode that was never saved comes back null, which later
        // means the default crop shape.
        if (savedInstanceState != null) {
            action = savedInstanceState.getBoolean("action", false);
            crop = savedInstanceState.getBoolean("crop", false);
            cropMode = (CropImageView.CropMode) savedInstanceState.getSerializable("cropMode");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pending image/scan action consumes the result; otherwise it goes to the registered listener
        if (action) {
            // Cleared before delegating, so a later unrelated result goes to the result listener
            // instead of the action presenter.
            action = false;
            actionPresenter.onActivityResult(this, requestCode, resultCode, data);
        } else {
            if (onResultCallbackListener != null) {
                onResultCallbackListener.onResult(requestCode, resultCode, data);
            }
        }
    }


    /**
     * Must run before setupBase and before any call or action method, because those use both
     * presenters.
     */
    protected void initialBase() {
        actionPresenter = new ChatActionPresenter(getApplication());
        actionPresenter.init(this);
        profilePresenter = new ProfilePresenter(this);
    }

    /**
     * Presenter responses reach the stored callbacks only through the handlers registered here, so
     * call this right after initialBase.
     */
    protected void setupBase() {
        profilePresenter.initView(new ProfileMVP.View() {
            // Authentication and choice responses are ignored by this class.
            @Override
            public void successVerifyAuthen(@NotNull ResponseModel responseModel) {

            }

            @Override
            public void failureVerifyAuthen(@NotNull ResponseModel responseModel) {

            }

            @Override
            public void responseServiceChoice(boolean success, @NotNull ResponseModel responseModel, @Nullable ArrayList<ProfileChoiceModel> arrayList, @NotNull ProfileMVP.ResponseChoice responseChoice) {

            }

            @Override
            public void successMyCountCart(@NotNull ResponseModel responseModel, @NotNull AddCartModel addCartModel) {
                // Each success and failure pair reports to the matching stored callback, with null
                // data on failure, and then drops it so a finished request's callback is not
                // reused.
                if (onProfileCountCartCallback != null) {
                    onProfileCountCartCallback.result(true, responseModel, addCartModel);
                }
                onProfileCountCartCallback = null;
            }

            @Override
            public void failureMyCountCart(@NotNull ResponseModel responseModel) {
                if (onProfileCountCartCallback != null) {
                    onProfileCountCartCallback.result(false, responseModel, null);
                }
                onProfileCountCartCallback = null;
            }

            @Override
            public void successMyPoint(@NotNull ResponseModel responseModel, @NotNull PointModel pointModel) {
                if (onProfilePointCallback != null) {
                    onProfilePointCallback.result(true, responseModel, pointModel);
                }
                onProfilePointCallback = null;
            }

            @Override
            public void failureMyPoint(@NotNull ResponseModel responseModel) {
                if (onProfilePointCallback != null) {
                    onProfilePointCallback.result(false, responseModel, null);
                }
                onProfilePointCallback = null;
            }

            @Override
            public void successProfile(@NotNull ResponseModel responseModel, @NotNull ProfileModel profileModel) {
                if (onProfileCallback != null) {
                    onProfileCallback.result(true, responseModel, profileModel);
                }
                onProfileCallback = null;
            }

            @Override
            public void failureProfile(@NotNull ResponseModel responseModel) {
                if (onProfileCallback != null) {
                    onProfileCallback.result(false, responseModel, null);
                }
                onProfileCallback = null;
            }

            @Override
            public void alertInternet() {
                // With no connection, the profile callback is only told to hide its progress and
                // is then dropped without a result. The point and cart callbacks stay in place.
                if (onProfileCallback != null) {
                    onProfileCallback.hideProgress();
                }
                onProfileCallback = null;
            }

            // Progress events keep the callback: the result that follows them still needs it.
            @Override
            public void showProgress() {
                if (onProfileCallback != null) {
                    onProfileCallback.showProgress();
                }
            }

            @Override
            public void hideProgress() {
                if (onProfileCallback != null) {
                    onProfileCallback.hideProgress();
                }
            }
        });

        actionPresenter.initView(new ChatMVP.ActionView() {
            @Override
            public void onActionResult(ChatMVP.ActionType actionType, boolean success, ChatMVP.ActionResult result) {
                // Crop path: the picked or captured file opens in CropDialog. The cropped file
                // goes to the image listener if one is set, otherwise to the action callback
                // listener.
                if (crop) {
                    if (result != null && result.getSource() != null) {
                        // Example: actionPickImageWithCrop() with no mode and no earlier mode
                        // crops with CIRCLE_SQUARE, and that value then stays in cropMode for
                        // later crops.
                        if (cropMode == null)
                            cropMode = CropImageView.CropMode.CIRCLE_SQUARE;
                        (new CropDialog(BzbsBaseProfileActivity.this, cropMode)).showAlertFullDialog(new File(result.getSource()), new CropDialog.InterfaceCropCallback() {
                            @Override
                            public void onSuccess(File file) {
                                // A null cropped file reports nothing and leaves the image
                                // listener registered.
                                if (file != null) {
                                    if (actionImageListener != null) {
                                        actionImageListener.result(true, file.toString());
                                        actionImageListener = null;
                                    } else if (onActionCallbackListener != null) {
                                        onActionCallbackListener.result(actionType, file.toString());
                                    }
                                }
                            }

                            @Override
                            public void onFailure() {
                                if (actionImageListener != null) {
                                    actionImageListener.result(false, null);
                                }
                                actionImageListener = null;
                            }
                        });
                    } else {
                        // There is no source to crop, so only the image listener hears about the
                        // failure.
                        if (actionImageListener != null) {
                            actionImageListener.result(false, null);
                        }
                        actionImageListener = null;
                    }
                } else {
                    // Non-crop path: the image listener reports success exactly when a source path
                    // exists. For example, a null result gives (false, null).
                    if (actionImageListener != null) {
                        actionImageListener.result(result != null && result.getSource() != null, result != null ? result.getSource() : null);
                        actionImageListener = null;
                    }
                    if (result != null) {
                        // The scanner listener hears only about Scan results. The action callback
                        // listener gets every non-null result, even one whose source is null.
                        if (actionType == ChatMVP.ActionType.Scan && scannerListener != null) {
                            if (result.getSource() == null) {
                                scannerListener.result(false, null);
                            } else {
                                scannerListener.result(true, result.getSource());
                            }
                        }
                        if (onActionCallbackListener != null) {
                            onActionCallbackListener.result(actionType, result.getSource());
                        }
                    }
                }
                // Reset after each result so a later action without crop is not cropped. An
                // already-open CropDialog still finishes, because its callbacks do not read this
                // flag.
                crop = false;
            }
        });
    }


    public void callProfileCountCart(String baseBzbsUrl, String bzbsToken, OnProfileCountCartCallback onProfileCountCartCallback) {
        // The callback is stored before the request starts so the response handler can find it.
        // Two overlapping calls of the same kind share the latest callback.
        this.onProfileCountCartCallback = onProfileCountCartCallback;
        profilePresenter.callServiceMyCountCart(baseBzbsUrl, bzbsToken);
    }

    public void callProfilePoint(String baseBzbsUrl, String bzbsToken, OnProfilePointCallback onProfilePointCallback) {
        this.onProfilePointCallback = onProfilePointCallback;
        profilePresenter.callServiceMyPoint(baseBzbsUrl, bzbsToken);
    }

    public void callProfile(String baseBzbsUrl, String bzbsToken, OnProfileCallback onProfileCallback) {
        this.onProfileCallback = onProfileCallback;
        profilePresenter.callServiceProfile(baseBzbsUrl, bzbsToken);
    }


    /**
     * Actions started without a listener report only through the action callback listener, or the
     * scanner listener for scans.
     */
    public void actionPickImage() {
        actionType = ChatMVP.ActionType.PickImage;
        action = true;
        actionPresenter.pickImage(this);
    }

    public void actionCaptureImage() {
        actionType = ChatMVP.ActionType.Camera;
        action = true;
        actionPresenter.openCamera(this);
    }

    /**
     * The given listener gets (success, path) once for this capture, and after that results fall
     * back to the action callback listener.
     */
    public void actionCaptureImage(ActionImageListener actionImageListener) {
        this.actionImageListener = actionImageListener;
        actionType = ChatMVP.ActionType.Camera;
        action = true;
        actionPresenter.openCamera(this);
    }

    /**
     * With no mode argument, the cropMode left by an earlier call is used, or CIRCLE_SQUARE if
     * there is none.
     */
    public void actionPickImageWithCrop() {
        actionType = ChatMVP.ActionType.PickImage;
        action = true;
        crop = true;
        actionPresenter.pickImage(this);
    }

    public void actionPickImageWithCrop(final CropImageView.CropMode cropMode) {
        this.cropMode = cropMode;
        actionType = ChatMVP.ActionType.PickImage;
        action = true;
        crop = true;
        actionPresenter.pickImage(this);
    }

    /**
     * A null cropMode here also falls back to CIRCLE_SQUARE when the result arrives.
     */
    public void actionPickImageWithCrop(ActionImageListener actionImageListener, final CropImageView.CropMode cropMode) {
        this.actionImageListener = actionImageListener;
        this.cropMode = cropMode;
        actionType = ChatMVP.ActionType.PickImage;
        action = true;
        crop = true;
        actionPresenter.pickImage(this);
    }

    /**
     * Same crop flow as the pick variants, but the source comes from the camera.
     */
    public void actionCaptureImageWithCrop() {
        actionType = ChatMVP.ActionType.Camera;
        action = true;
        crop = true;
        actionPresenter.openCamera(this);
    }

    public void actionCaptureImageWithCrop(final CropImageView.CropMode cropMode) {
        this.cropMode = cropMode;
        actionType = ChatMVP.ActionType.Camera;
        action = true;
        crop = true;
        actionPresenter.openCamera(this);
    }

    public void actionCaptureImageWithCrop(ActionImageListener actionImageListener, final CropImageView.CropMode cropMode) {
        this.actionImageListener = actionImageListener;
        this.cropMode = cropMode;
        actionType = ChatMVP.ActionType.Camera;
        action = true;
        crop = true;
        actionPresenter.openCamera(this);
    }


    /**
     * Because the scanner listener is never cleared, this form still reports to a listener set by
     * an earlier actionScan(listener).
     */
    public void actionScan() {
        actionType = ChatMVP.ActionType.Scan;
        action = true;
        actionPresenter.scan(this);
    }

    public void actionScan(ScannerListener scannerListener) {
        this.scannerListener = scannerListener;
        actionType = ChatMVP.ActionType.Scan;
        action = true;
        actionPresenter.scan(this);
    }


    /**
     * This listener receives only activity results that arrive while no action is pending.
     */
    public void setOnResultCallbackListener(onActivityResultCallback onResultCallbackListener) {
        this.onResultCallbackListener = onResultCallbackListener;
    }

    /**
     * Stays set until replaced. Passing null stops the result delivery that happens when no image
     * listener is set.
     */
    public void setActionCallbackListener(OnActionCallbackListener onActionCallbackListener) {
        this.onActionCallbackListener = onActionCallbackListener;
    }

}
