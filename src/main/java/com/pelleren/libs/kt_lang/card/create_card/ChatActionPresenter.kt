/*
 * Turns chat attachment actions (gallery pick, camera capture, document pick and barcode scan)
 * into results for a ChatMVP.ActionView. Most action methods first request runtime permissions
 * through RxPermissionUtils and launch the picker or scanner only when the grant callback reports
 * true; the NoPermission variants launch at once. Gallery, camera and document pickers go through
 * EasyImage, tagged with private request codes, and their results only come back when the host
 * forwards onActivityResult to one of the three onActivityResult* methods, which match the
 * returned type against those codes. Scans started through RxActivityResult report straight to the
 * view, so initView, which registers the application with that library, has to run before any
 * scan.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.pelleren.libs.utils.BitmapUtils
import com.pelleren.libs.utils.DeleyUtils
import com.pelleren.libs.utils.Logg
import com.pelleren.libs.utils.RxPermissionUtils
import com.pelleren.libs.v2.listener.AddOnPermissions
import com.journeyapps.barcodescanner.CaptureActivity
import java.io.File
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import rx_activity_result.RxActivityResult

/**
 * Every outcome is reported through view?.onActionResult, so anything that finishes while view is
 * null (before initView, or after initView(null)) is dropped without notice.
 */
class ChatActionPresenter(private val application: Application) : ChatMVP.ActionPresenter{
    /**
     * Does nothing; the EasyImage configuration made by init is cleared only by the
     * destroy(Activity) overload.
     */
    override fun destroy() {

    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    /**
     * Receives the raw result Intent from scan(Activity, ActionListener), so the caller reads
     * extras such as "SCAN_RESULT" itself.
     */
    interface ActionListener {
        fun callback(i: Intent)
    }

    private var view: ChatMVP.ActionView? = null
    /**
     * camera, gallery and document are passed to EasyImage as the type when a picker is launched
     * and come back as `type` in the callbacks; they must stay distinct, or a result would be
     * reported under the wrong ActionType.
     */
    private val camera = 9909
    private val gallery = 9908
    private val document = 9907
    private var deviceAppId: String? = null

    /**
     * Used only by scanNoPermission; that scan result arrives in the host's own onActivityResult
     * with this request code and is not handled by any method here.
     */
    val SCAN_CODE_REQUEST_CODE = 8

    override fun initView(view: ChatMVP.ActionView?) {
        this.view = view
        // Registering here lets RxActivityResult.on(...).startIntent deliver results to the
        // subscribers in the scan methods.
        RxActivityResult.register(application)
    }

    @SuppressLint("CheckResult")
    override fun pickImage(mActivity: Activity) {
        // Asks only for storage permission; if it is denied nothing is launched and the view gets
        // no callback.
        RxPermissionUtils.Builder()
                .with(mActivity)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(object : AddOnPermissions() {
                    override fun isGranted(isPermissionGranted: Boolean) {
                        super.isGranted(isPermissionGranted)
                        if (isPermissionGranted) {
                            // The picked file arrives later through an onActivityResult* method
                            // with type == gallery.
                            EasyImage.openGallery(mActivity, gallery)
                        }
                    }
                }).build()
    }

    @SuppressLint("CheckResult")
    override fun openCamera(mActivity: Activity) {
        // Both CAMERA and storage are requested, and isGranted receives one boolean for the whole
        // request.
        RxPermissionUtils.Builder()
                .with(mActivity)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(object : AddOnPermissions() {
                    override fun isGranted(isPermissionGranted: Boolean) {
                        super.isGranted(isPermissionGranted)
                        if (isPermissionGranted) {
                            EasyImage.openCamera(mActivity, camera)
                        }
                    }
                }).build()
    }

    @SuppressLint("CheckResult")
    override fun scan(mActivity: Activity) {
        RxPermissionUtils.Builder()
                .with(mActivity)
                .permissions(Manifest.permission.CAMERA)
                .callback(object : AddOnPermissions() {
                    override fun isGranted(isPermissionGranted: Boolean) {
                        super.isGranted(isPermissionGranted)
                        if (isPermissionGranted) {
                            // Builds the ZXing scan intent aimed at CaptureActivity; SCAN_FORMATS
                            // limits decoding to the listed barcode formats and SAVE_HISTORY false
                            // keeps scans out of the history.
                            val intent = Intent(mActivity, CaptureActivity::class.java)
                            intent.action = "com.google.zxing.client.android.SCAN"
                            intent.putExtra("SCAN_MODE", "SCAN_MODE")
                            intent.putExtra("SCAN_FORMATS", "CODE_39,CODE_93,CODE_128,DATA_MATRIX,ITF,CODABAR,EAN_13,EAN_8,UPC_A,QR_CODE")
                            intent.putExtra("SAVE_HISTORY", false)
                            // The subscription is not kept (hence the CheckResult suppression);
                            // the lambda runs once the scanner activity finishes.
                            RxActivityResult.on(mActivity).startIntent(intent)
                                    .subscribe { result ->
                                        val data = result.data()
                                        // On RESULT_OK the "SCAN_RESULT" text is wrapped with a
                                        // null second field; any other code, for example
                                        // RESULT_CANCELED when the user backs out, reports a
                                        // failed Scan with a null result.
                                        if (result.resultCode() == Activity.RESULT_OK) {
                                            val resultScanCode = data.getStringExtra("SCAN_RESULT")
                                            val actionResult = ChatMVP.ActionResult(resultScanCode, null)
                                            view?.onActionResult(ChatMVP.ActionType.Scan, true, actionResult)
                                        } else {
                                            view?.onActionResult(ChatMVP.ActionType.Scan, false, null)
                                        }
                                    }
                        }
                    }
                })
                .build()
    }

    @SuppressLint("CheckResult")
    override fun scan(mActivity: Activity, callback: (ActionListener)) {
        RxPermissionUtils.Builder()
                .with(mActivity)
                .permissions(Manifest.permission.CAMERA)
                .callback(object : AddOnPermissions() {
                    override fun isGranted(isPermissionGranted: Boolean) {
                        super.isGranted(isPermissionGranted)
                        if (isPermissionGranted) {
                            val intent = Intent(mActivity, CaptureActivity::class.java)
                            intent.action = "com.google.zxing.client.android.SCAN"
                            intent.putExtra("SCAN_MODE", "SCAN_MODE")
                            intent.putExtra("SCAN_FORMATS", "CODE_39,CODE_93,CODE_128,DATA_MATRIX,ITF,CODABAR,EAN_13,EAN_8,UPC_A,QR_CODE")
                            intent.putExtra("SAVE_HISTORY", false)
                            RxActivityResult.on(mActivity).startIntent(intent)
                                    .subscribe { result ->
                                        if (result.resultCode() == Activity.RESULT_OK) {
                                            callback.callback(result.data())
                                        }
                                    }
                        }
                    }
                })
                .build()
    }

    @SuppressLint("CheckResult")
    override fun scanWithoutIntent(mActivity: Activity, intent: Intent) {
        RxPermissionUtils.Builder()
                .with(mActivity)
                .permissions(Manifest.permission.CAMERA)
                .callback(object : AddOnPermissions() {
                    override fun isGranted(isPermissionGranted: Boolean) {
                        super.isGranted(isPermissionGranted)
                        if (isPermissionGranted) {
                            RxActivityResult.on(mActivity).startIntent(intent)
                                    .subscribe { result ->
                                        val data = result.data()
                                        if (result.resultCode() == Activity.RESULT_OK) {
                                            val resultScanCode = data.getStringExtra("SCAN_RESULT")
                                            val actionResult = ChatMVP.ActionResult(resultScanCode, null)
                                            view?.onActionResult(ChatMVP.ActionType.Scan, true, actionResult)
                                        } else {
                                            view?.onActionResult(ChatMVP.ActionType.Scan, false, null)
                                        }
                                    }
                        }
                    }
                })
                .build()
    }

    /**
     * Launches at once, so the caller must already hold the storage permission; the result still
     * has to be forwarded to an onActivityResult* method.
     */
    override fun pickImageNoPermission(mActivity: Activity) {
        EasyImage.openGallery(mActivity, gallery)
    }

    /**
     * Launches the camera directly; CAMERA and storage permissions must already be granted by the
     * caller.
     */
    override fun openCameraNoPermission(mActivity: Activity) {
        EasyImage.openCamera(mActivity, camera)
    }

    override fun scanNoPermission(mActivity: Activity) {
        val intent = Intent(mActivity, CaptureActivity::class.java)
        intent.action = "com.google.zxing.client.android.SCAN"
        intent.putExtra("SCAN_MODE", "SCAN_MODE")
        intent.putExtra("SCAN_FORMATS", "CODE_39,CODE_93,CODE_128,DATA_MATRIX,ITF,CODABAR,EAN_13,EAN_8,UPC_A,QR_CODE")
        intent.putExtra("SAVE_HISTORY", false)
        // Uses plain startActivityForResult, so the scan result goes to the host activity with
        // SCAN_CODE_REQUEST_CODE and never reaches the view through this presenter.
        mActivity.startActivityForResult(intent, SCAN_CODE_REQUEST_CODE)
    }

    @SuppressLint("CheckResult")
    override fun pickImage(fragment: Fragment, mContext: Context) {
        // Permissions are requested through the context, but the picker is launched from the
        // fragment rather than an activity.
        RxPermissionUtils.Builder()
                .with(mContext)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(object : AddOnPermissions() {
                    override fun isGranted(isPermissionGranted: Boolean) {
                        super.isGranted(isPermissionGranted)
                        if (isPermissionGranted) {
                            EasyImage.openGallery(fragment, gallery)
                        }
                    }
                }).build()
    }

    @SuppressLint("CheckResult")
    override fun openCamera(fragment: Fragment, mContext: Context) {
        RxPermissionUtils.Builder()
                .with(mContext)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(object : AddOnPermissions() {
                    override fun isGranted(isPermissionGranted: Boolean) {
                        super.isGranted(isPermissionGranted)
                        if (isPermissionGranted) {
                            // The capture result is later matched by type == camera in an
                            // onActivityResult* method.
                            EasyImage.openCamera(fragment, camera)
                        }
                    }
                }).build()
    }

    @SuppressLint("CheckResult")
    override fun openDocument(mActivity: Activity) {
        RxPermissionUtils.Builder()
                .with(mActivity)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(object : AddOnPermissions() {
                    override fun isGranted(isPermissionGranted: Boolean) {
                        super.isGranted(isPermissionGranted)
                        if (isPermissionGranted) {
                            // Document results are reported under ActionType.Document with the
                            // file path as EasyImage returns it; none of the handlers resizes
                            // documents.
                            EasyImage.openDocuments(mActivity, document)
                        }
                    }
                }).build()
    }

    @SuppressLint("CheckResult")
    override fun openDocument(fragment: Fragment, mContext: Context) {
        RxPermissionUtils.Builder()
                .with(mContext)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(object : AddOnPermissions() {
                    override fun isGranted(isPermissionGranted: Boolean) {
                        super.isGranted(isPermissionGranted)
                        if (isPermissionGranted) {
                            // Fragment variant of openDocument; the result still has to be
                            // forwarded to one of the onActivityResult* methods.
                            EasyImage.openDocuments(fragment, document)
                        }
                    }
                }).build()
    }

    /**
     * Fragment version of pickImageNoPermission; no permission check is made.
     */
    override fun pickImageNoPermission(fragment: Fragment) {
        EasyImage.openGallery(fragment, gallery)
    }

    override fun openCameraNoPermission(fragment: Fragment) {
        EasyImage.openCamera(fragment, camera)
    }

    /**
     * Sets EasyImage to save into the app's external files directory and to copy existing pictures
     * to the public location; call before launching pickers so the settings apply.
     */
    override fun init(mActivity: Activity) {
        EasyImage.configuration(mActivity)
                .saveInAppExternalFilesDir()
                .setCopyExistingPicturesToPublicLocation(true)
    }

    /**
     * Same as init(Activity), but also sets the images folder name EasyImage uses.
     */
    override fun init(mActivity: Activity, folderName: String) {
        EasyImage.configuration(mActivity)
                .setImagesFolderName(folderName)
                .saveInAppExternalFilesDir()
                .setCopyExistingPicturesToPublicLocation(true)
    }

    override fun destroy(mActivity: Activity) {
        // Clears the configuration made by init.
        EasyImage.clearConfiguration(mActivity)
    }

    /**
     * Handles picker results like onActivityResult, except that camera and gallery images pass
     * through resizeImageRotate instead of resizeImage.
     */
    override fun onActivityResultAutoRotate(mActivity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        Logg.i("onActivityResult() called with: requestCode = [$requestCode], resultCode = [$resultCode], data = [$data]")
        EasyImage.handleActivityResult(requestCode, resultCode, data, mActivity, object : DefaultCallback() {
            // The failing picker is found by matching type against the three codes and reported
            // with success false; a type matching none of them is reported to no one.
            override fun onImagePickerError(e: Exception?, source: EasyImage.ImageSource?, type: Int) {
                //Some error handling
                if (type == camera) {
                    view?.onActionResult(ChatMVP.ActionType.Camera, false, null)
                } else if (type == gallery) {
                    view?.onActionResult(ChatMVP.ActionType.PickImage, false, null)
                } else if (type == document) {
                    view?.onActionResult(ChatMVP.ActionType.Document, false, null)
                }
            }

            override fun onImagePicked(imageFile: File, source: EasyImage.ImageSource, type: Int) {
                // Reporting is deferred through DeleyUtils.handler with argument 0.2, and
                // onHandler below does the resizing and the view call.
                DeleyUtils.handler(object : DeleyUtils.CallbackThread {
                    override fun onHandler() {
                        if (type == camera) {
                            // Example: a camera file named photo.jpg goes through
                            // resizeImageRotate(path, "photo.jpg", 960), and the toString of that
                            // result becomes the reported path; the second field is data?.data,
                            // which is null when the result intent is null.
                            val imagePath = BitmapUtils.resizeImageRotate(imageFile.toString(),imageFile.name,960).toString()
                            view?.onActionResult(ChatMVP.ActionType.Camera, true, ChatMVP.ActionResult(imagePath, data?.data))
                        } else if (type == gallery) {
                            val imagePath = BitmapUtils.resizeImageRotate(imageFile.toString(),imageFile.name,960).toString()
                            view?.onActionResult(ChatMVP.ActionType.PickImage, true, ChatMVP.ActionResult(imagePath, data?.data))
                        } else if (type == document) {
                            // Documents skip resizing, so the reported path is the picked file
                            // itself.
                            view?.onActionResult(ChatMVP.ActionType.Document, true, ChatMVP.ActionResult(imageFile.toString(), data?.data))
                        }
                    }
                }, 0.2)

            }
        })
    }

    /**
     * Default result handler: camera and gallery images are reduced with resizeImage(path, name,
     * 960) before the view is told, and documents pass through unchanged.
     */
    override fun onActivityResult(mActivity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        Logg.i("onActivityResult() called with: requestCode = [$requestCode], resultCode = [$resultCode], data = [$data]")
        EasyImage.handleActivityResult(requestCode, resultCode, data, mActivity, object : DefaultCallback() {
            override fun onImagePickerError(e: Exception?, source: EasyImage.ImageSource?, type: Int) {
                //Some error handling
                if (type == camera) {
                    view?.onActionResult(ChatMVP.ActionType.Camera, false, null)
                } else if (type == gallery) {
                    view?.onActionResult(ChatMVP.ActionType.PickImage, false, null)
                } else if (type == document) {
                    view?.onActionResult(ChatMVP.ActionType.Document, false, null)
                }
            }

            override fun onImagePicked(imageFile: File, source: EasyImage.ImageSource, type: Int) {
                DeleyUtils.handler(object : DeleyUtils.CallbackThread {
                    override fun onHandler() {
                        // The camera and gallery branches differ only in the ActionType they
                        // report.
                        if (type == camera) {
                            val imagePath = BitmapUtils.resizeImage(imageFile.toString(),imageFile.name,960).toString()
                            view?.onActionResult(ChatMVP.ActionType.Camera, true, ChatMVP.ActionResult(imagePath, data?.data))
                        } else if (type == gallery) {
                            val imagePath = BitmapUtils.resizeImage(imageFile.toString(),imageFile.name,960).toString()
                            view?.onActionResult(ChatMVP.ActionType.PickImage, true, ChatMVP.ActionResult(imagePath, data?.data))
                        } else if (type == document) {
                            view?.onActionResult(ChatMVP.ActionType.Document, true, ChatMVP.ActionResult(imageFile.toString(), data?.data))
                        }
                    }
                }, 0.2)

            }
        })
    }

    /**
     * Reports EasyImage's file at once with no resizing, no delay and no logging, so the view
     * receives the picked file's own path.
     */
    override fun onActivityResultOriginal(mActivity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        EasyImage.handleActivityResult(requestCode, resultCode, data, mActivity, object : DefaultCallback() {
            override fun onImagePickerError(e: Exception?, source: EasyImage.ImageSource?, type: Int) {
                //Some error handling
                if (type == camera) {
                    view?.onActionResult(ChatMVP.ActionType.Camera, false, null)
                } else if (type == gallery) {
                    view?.onActionResult(ChatMVP.ActionType.PickImage, false, null)
                } else if (type == document) {
                    view?.onActionResult(ChatMVP.ActionType.Document, false, null)
                }
            }

            // Every success carries imageFile.toString() and the result intent's data Uri, which
            // is null when no intent came back.
            override fun onImagePicked(imageFile: File, source: EasyImage.ImageSource, type: Int) {
                //Handle the image
                if (type == camera) {
                    view?.onActionResult(ChatMVP.ActionType.Camera, true, ChatMVP.ActionResult(imageFile.toString(), data?.data))
                } else if (type == gallery) {
                    view?.onActionResult(ChatMVP.ActionType.PickImage, true, ChatMVP.ActionResult(imageFile.toString(), data?.data))
                } else if (type == document) {
                    view?.onActionResult(ChatMVP.ActionType.Document, true, ChatMVP.ActionResult(imageFile.toString(), data?.data))
                }
            }
        })
    }
}
