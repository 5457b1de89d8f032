/*
 * Builds and sends device-login, merchant-login, resume, logout, device-token and profile/language
 * requests to a server whose base URL the caller supplies. Each request carries device details
 * gathered into HttpParams: app version, Android release, manufacturer and model, Android ID, SIM
 * operator, phone number and locale. Public entry points either check the network or ask for
 * READ_PHONE_STATE through RxPermissionUtils, then pass their arguments to permission-callback
 * objects or call a private or internal builder directly. Each builder wraps its params in an
 * OnSubscribe object, runs it on the RxJava io scheduler and delivers the result on the Android
 * main thread to an observer that wraps the caller's callback. The builders also store the device
 * details in UserPref through initPref, and callServiceResume later reads some of them back.
 */
package com.pelleren.libs.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.pelleren.libs.kt_lang.auth.AuthCallback
import com.pelleren.libs.kt_lang.auth.AuthLoginCallback
import com.pelleren.libs.kt_lang.auth.ResumeCallback
import com.pelleren.libs.kt_lang.profile.ProfilePresenter
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.LanguageUtils.LANGUAGE
import com.pelleren.libs.v2.R
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import okhttp3.Headers
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AuthUtils {
    /**
     * Fields here are process-wide and shared by every caller, so concurrent logins overwrite each
     * other's deviceAppId.
     */
    companion object {
        private var mResult: String? = null
        private var mCode: Int = 0
        private var mHeaders: Headers? = null
        private var mTag: String? = null
        internal var response: ResponseModel? = null
        /**
         * Written with the appId by authLogin, authLoginContractNumber, authLoginWithOutImei and
         * authLoginWithSavedImei once the network check passes; the merchant and fakeLoginCall
         * paths leave it as it was.
         */
        internal var deviceAppId: String? = null
        /**
         * Returns whatever the last successful entry point or the deviceAppId(String?) setter
         * stored, or null if neither has run in this process.
         */
        fun getDeviceAppId(): String? {
            return deviceAppId
        }

        /**
         * Java-visible setter; a later login entry point overwrites the value it stores.
         */
        @JvmStatic
        fun deviceAppId(deviceAppId: String?) {
            this.deviceAppId = deviceAppId
        }

        /**
         * Receives the language that applies after updateLanguageAndNotification; on the path
         * without a token it is called synchronously, and on the server path it is handed to the
         * presenter's view object.
         */
        interface CallbackUpdateLanguage {
            fun UpdateLanguage(language: LANGUAGE)
        }

        /**
         * Offline, the callback gets a failure ResponseModel("login", 0, "") synchronously and
         * nothing else changes. Online, the method records appId and asks for READ_PHONE_STATE.
         * Every argument is packed into AuthLoginPermission, so the login request depends on the
         * permission result and not on this call returning.
         */
        @JvmStatic
        @JvmOverloads
        fun authLogin(
            @NonNull mContext: Context,
            @NonNull buzzUrl: String,
            @NonNull appId: String,
            @NonNull prefix: String,
            @Nullable sponsorId: String? = null,
            @Nullable fbToken: String? = null,
            @Nullable username: String? = null,
            @Nullable password: String? = null,
            deviceToken: String? = null,
            customParams: HttpParams? = null,
            @NonNull authCallback: AuthCallback
        ) {
            // The network check runs before deviceAppId is written, so an offline attempt leaves
            // the previous app id in place.
            if (!NetUtil.isNetworkAvailable(mContext)) {
                authCallback.failure(ResponseModel("login", 0, ""))
            } else {
                deviceAppId = appId
                RxPermissionUtils.Builder()
                    .with(mContext)
                    .permissions(Manifest.permission.READ_PHONE_STATE)
                    .denyPermission(R.string.txt_permission_deny)
                    .callback(
                        AuthLoginPermission(
                            context = mContext,
                            buzzUrl = buzzUrl,
                            appId = appId,
                            prefix = prefix,
                            sponsorId = sponsorId,
                            fbToken = fbToken,
                            username = username,
                            password = password,
                            deviceToken = deviceToken,
                            customParams = customParams,
                            authCallback = authCallback
                        )
                    )
                    .build()
            }
        }

        /**
         * Unlike authLogin, this path asks for no permission and goes straight to
         * loginContractNumber. The caller's AuthLoginCallback receives both the offline failure
         * and the later server result.
         */
        @JvmStatic
        @JvmOverloads
        fun authLoginContractNumber(
            @NonNull mContext: Context,
            @NonNull buzzUrl: String,
            @NonNull appId: String,
            @NonNull prefix: String,
            @Nullable sponsorId: String?,
            @Nullable fbToken: String?,
            @Nullable contractNumber: String?,
            uuid: String?,
            @NonNull authCallback: AuthLoginCallback
        ) {
            if (!NetUtil.isNetworkAvailable(mContext)) {
                // Same offline failure model as the other login entry points, delivered on the
                // calling thread before any request is built.
                authCallback.failure(ResponseModel("login", 0, ""))
            } else {
                deviceAppId = appId
                loginContractNumber(
                    mContext = mContext,
                    buzzUrl = buzzUrl,
                    appId = appId,
                    prefix = prefix,
                    sponsorId = sponsorId,
                    fbToken = fbToken,
                    contractNumber = contractNumber,
                    uuid = uuid,
                    authCallback = authCallback
                )
            }
        }

        /**
         * Always posts to api/auth/device_login, with the caller's uuid and contract number in
         * place of values read from the device. The result reaches the AuthLoginCallback through
         * ContractNumberObserver.
         */
        private fun loginContractNumber(
            @NonNull mContext: Context,
            @NonNull buzzUrl: String,
            @NonNull appId: String,
            @NonNull prefix: String,
            @Nullable sponsorId: String? = null,
            @Nullable fbToken: String? = null,
            @Nullable contractNumber: String? = null,
            uuid: String?,
            @NonNull authCallback: AuthLoginCallback
        ) {
            // The path is joined by plain string concatenation, so buzzUrl must already end with
            // "/"; without it the host and the path run together.
            var url: String = buzzUrl + "api/auth/device_login"
            val params = HttpParams()
            params.addPart("app_id", appId)
            // versionName starts as "" so that a failed package lookup still yields a
            // client_version of the prefix alone. For example, prefix "android-" and version "2.3"
            // give "android-2.3".
            var versionName: String? = ""
            try {
                versionName = mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            params.addPart("client_version", prefix + versionName)
            val deviceHelper = DeviceHelper(mContext)
            // The uuid comes from the caller, whereas the other builders read it from DeviceHelper
            // or DeviceUtils.
            params.addPart("uuid", uuid)
            val AndroidVersion = Build.VERSION.RELEASE
            params.addPart("os", "android $AndroidVersion")
            // Manufacturer and model are joined with one space; this string is sent as platform
            // and is also cached by initPref.
            val platform = Build.MANUFACTURER + " " + Build.MODEL
            params.addPart("platform", platform)


            // The token passed as fbToken is sent as the device token for this login
            if (fbToken != null) {
                params.addPart("device_token", fbToken)
            }
            // Both notification flags are sent as true on every contract-number login, whatever
            // the user chose before.
            params.addPart("device_noti_enable", true)
            params.addPart("notification", true)
            // The Android ID is sent under the mac_address key and is also the device id cached
            // below.
            val android_id = deviceHelper.androidID
            params.addPart("mac_address", android_id)
            val carrier = PhoneManagerUtil.GetSimOperator(mContext)
            params.addPart("carrier", carrier)
            // Any exception from ValidateUtils.value is swallowed, and contact_number is then
            // simply left out of the request.
            try {
                params.addPart("contact_number", ValidateUtils.value(contractNumber))
            } catch (ex: Exception) {
            }
            params.addPart("transfer_points", "manual")
            // A non-empty locale stored in UserPref wins. Otherwise the language derived from the
            // context is used, and the same context language is the fallback passed to
            // ValidateUtils.value.
            params.addPart(
                "device_locale", if (ValidateUtils.emptyOrNull(UserPref.Get.locale()))
                    LanguageUtils.getLanguage(LanguageUtils.getLanguage(mContext))
                else
                    ValidateUtils.value(UserPref.Get.locale(), LanguageUtils.getLanguage(LanguageUtils.getLanguage(mContext)))
            )


            // initPref takes only non-null strings, so the cache is updated only when an Android
            // ID was read; the same ID fills both its imei and mac_address slots.
            if (android_id != null) {
                val os = "android $AndroidVersion"
                initPref(android_id, os, platform, carrier, android_id)
            }

            // The request object runs on the io scheduler, and ContractNumberObserver receives its
            // outcome on the main thread; this method returns before the response arrives.
            Observable.create(
                ContractNumberOnSubscribe(
                context = mContext,
                url = url,
                params = params,
                appId = appId
            )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ContractNumberObserver(authCallback))
        }

        /**
         * Offline behaviour matches authLogin, but this path neither asks for a permission nor
         * records deviceAppId. It calls loginMerchant with requireImei false, so the uuid is the
         * Android ID.
         */
        @JvmStatic
        @JvmOverloads
        fun authLoginWithMerchant(
            @NonNull mContext: Context,
            @NonNull buzzUrl: String,
            @NonNull appId: String,
            @NonNull prefix: String,
            @Nullable sponsorId: String? = null,
            @Nullable fbToken: String? = null,
            @Nullable username: String? = null,
            @Nullable password: String? = null,
            @Nullable brand: String? = null,
            @Nullable terminal: String? = null,
            @Nullable branch: String? = null,
            deviceToken: String? = null,
            @NonNull authCallback: AuthCallback
        ) {
            if (!NetUtil.isNetworkAvailable(mContext)) {
                authCallback.failure(ResponseModel("login", 0, ""))
            } else {
                loginMerchant(
                    mContext = mContext,
                    buzzUrl = buzzUrl,
                    appId = appId,
                    prefix = prefix,
                    sponsorId = sponsorId,
                    fbToken = fbToken,
                    username = username,
                    password = password,
                    brand = brand,
                    terminal = terminal,
                    branch = branch,
                    deviceToken = deviceToken,
                    authCallback = authCallback,
                    requireImei = false
                )
            }
        }

        /**
         * Posts to api/merchant/login. appId is not added as a part here and is handed only to
         * MerchantLoginOnSubscribe. The result reaches the AuthCallback through
         * MerchantLoginObserver.
         */
        private fun loginMerchant(
            @NonNull mContext: Context,
            @NonNull buzzUrl: String,
            @NonNull appId: String,
            @NonNull prefix: String,
            @Nullable sponsorId: String? = null,
            @Nullable fbToken: String? = null,
            @Nullable username: String? = null,
            @Nullable password: String?,
            @Nullable brand: String?,
            @Nullable terminal: String?,
            @Nullable branch: String?,
            deviceToken: String? = null,
            requireImei: Boolean,
            @NonNull authCallback: AuthCallback
        ) {
            var url: String = buzzUrl + "api/merchant/login"
            val params = HttpParams()
            var versionName: String? = ""
            try {
                versionName = mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            params.addPart("client_version", prefix + versionName)
            val deviceHelper = DeviceHelper(mContext)
            // requireImei chooses between DeviceHelper.getDeviceId and the Android ID; the only
            // caller passes false.
            val device_id: String? = if (requireImei) deviceHelper.getDeviceId() else deviceHelper.androidID
            params.addPart("uuid", device_id)
            val AndroidVersion = Build.VERSION.RELEASE
            params.addPart("os", "android $AndroidVersion")
            val platform = Build.MANUFACTURER + " " + Build.MODEL
            params.addPart("platform", platform)

            // Optional credentials and ids become parts only when non-null, so a missing value is
            // left out of the request rather than sent empty.
            if (sponsorId != null) {
                params.addPart("sponsorId", sponsorId)
            }
            if (fbToken != null) {
                params.addPart("access_token", fbToken)
            }
            if (username != null) {
                params.addPart("username", username)
            }
            if (password != null) {
                params.addPart("password", password)
            }
            if (brand != null) {
                params.addPart("brandId", brand)
            }
            // terminalId and branchId are added without a null check, unlike brandId above, so how
            // a null reaches the server depends on HttpParams.addPart.
            params.addPart("terminalId", terminal)
            params.addPart("branchId", branch)
            if (deviceToken != null) {
                params.addPart("device_token", deviceToken)
            }
            params.addPart("device_noti_enable", true)
            params.addPart("notification", true)
            val android_id = deviceHelper.androidID
            params.addPart("mac_address", android_id)
            val carrier = PhoneManagerUtil.GetSimOperator(mContext)
            params.addPart("carrier", carrier)
            // The phone number lookup can throw, for example when the platform refuses the read;
            // the exception is swallowed and contact_number is left out.
            try {
                params.addPart("contact_number", ValidateUtils.value(deviceHelper.getPhoneNumber()))
            } catch (ex: Exception) {
            }
            params.addPart("transfer_points", "manual")
            params.addPart(
                "device_locale", if (ValidateUtils.emptyOrNull(UserPref.Get.locale()))
                    LanguageUtils.getLanguage(LanguageUtils.getLanguage(mContext))
                else
                    ValidateUtils.value(UserPref.Get.locale(), LanguageUtils.getLanguage(LanguageUtils.getLanguage(mContext)))
            )


            // Caches device_id as imei and the Android ID as mac_address. With requireImei false
            // the two values are the same.
            if (device_id != null) {
                val os = "android $AndroidVersion"
                initPref(device_id, os, platform, carrier, android_id)
            }

            Observable.create(
                MerchantLoginOnSubscribe(
                context = mContext,
                url = url,
                params = params,
                appId = appId
            )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MerchantLoginObserver(authCallback))
        }


        /**
         * Sends the logout request with os and mac_address and passes the token to
         * LogoutOnSubscribe. It then clears the local session at once, without waiting for the
         * server, so the user is logged out locally even if the request fails.
         */
        @JvmStatic
        fun logout(
            @NonNull mActivity: Activity,
            @Nullable clazz: Class<*>? = null,
            @NonNull buzzUrl: String,
            @NonNull tokenBuzz: String,
            @NonNull android_id: String
        ) {

            // The logout body holds only os and mac_address; the token travels separately through
            // LogoutOnSubscribe.
            val params = HttpParams()
            val AndroidVersion = Build.VERSION.RELEASE
            params.addPart("os", "android $AndroidVersion")
            params.addPart("mac_address", android_id)
            Observable.create(
                LogoutOnSubscribe(
                    activity = mActivity,
                    buzzUrl = buzzUrl,
                    params = params,
                    tokenBuzz = tokenBuzz
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LogoutObserver())

            // Runs on the calling thread while the request is still pending on the io scheduler.
            logout(mActivity, clazz)
        }

        /**
         * Local-only logout: clears every UserPref value, then, when clazz is given, starts it
         * with the intent flags AndroidUtils.clearActivity applies. With a null clazz it only
         * clears.
         */
        @JvmStatic
        fun logout(@NonNull mActivity: Activity, @Nullable clazz: Class<*>? = null) {
            UserPref.clear()
            if (ValidateUtils.notEmptyOrNull(clazz)) {
                var i = Intent(mActivity, clazz)
                i = AndroidUtils.clearActivity(i)
                mActivity.startActivity(i)
            }
        }


        /**
         * Same flow as the Activity overload, but built on a Context, with LogoutContextSubscribe
         * and LogoutObserverAlt handling the request and its result.
         */
        @JvmStatic
        fun logout(
            @NonNull mContext: Context,
            @Nullable clazz: Class<*>? = null,
            @NonNull buzzUrl: String,
            @NonNull tokenBuzz: String,
            android_id: String
        ) {

            val params = HttpParams()
            val AndroidVersion = Build.VERSION.RELEASE
            params.addPart("os", "android $AndroidVersion")
            params.addPart("mac_address", android_id)
            Observable.create<ResponseModel>(
                LogoutContextSubscribe(
                    context = mContext,
                    buzzUrl = buzzUrl,
                    params = params,
                    token_buzz = tokenBuzz
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LogoutObserverAlt())

            // Clears the session immediately, before the server call finishes.
            logout(mContext, clazz)
        }

        /**
         * Context counterpart of the local logout. The target activity is started from mContext
         * with the flags set by AndroidUtils.clearActivity.
         */
        @JvmStatic
        fun logout(@NonNull mContext: Context, @Nullable clazz: Class<*>? = null) {
            UserPref.clear()
            if (ValidateUtils.notEmptyOrNull(clazz)) {
                var i = Intent(mContext, clazz)
                i = AndroidUtils.clearActivity(i)
                mContext.startActivity(i)
            }
        }


        /**
         * Registers a push token with the server. With an empty tokenBuzz nothing is sent and no
         * callback exists to report it. Otherwise the token goes as device_token, with
         * notifications enabled and the given android_id as mac_address.
         */
        @JvmStatic
        fun updateDeviceGCM(
            @NonNull mContext: Context,
            @NonNull buzzUrl: String,
            @NonNull tokenBuzz: String,
            @NonNull registerId: String,
            android_id: String
        ) {
            // Only a signed-in session, meaning a non-empty server token, can update the device
            // token.
            if (ValidateUtils.notEmpty(tokenBuzz)) {

                val params = HttpParams()
                val AndroidVersion = Build.VERSION.RELEASE
                params.addPart("os", "android $AndroidVersion")
                params.addPart("device_token", registerId)
                params.addPart("device_noti_enable", true)
                params.addPart("notification", true)
                params.addPart("mac_address", android_id)
                Observable.create<ResponseModel>(
                    UpdateDeviceGcmOnSubscribe(
                        context = mContext,
                        buzzUrl = buzzUrl,
                        params = params,
                        token_buzz = tokenBuzz
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UpdateDeviceGcmObserver())
            }
        }


        /**
         * Shared builder behind authLoginWithOutImei and authLoginWithSavedImei and a likely
         * target of AuthLoginPermission. It picks the endpoint from the credentials, collects
         * device data, appends customParams, caches the device values and sends the request, whose
         * result reaches the AuthCallback through LoginObserver.
         */
        internal fun login(
            @NonNull mContext: Context,
            @NonNull buzzUrl: String,
            @NonNull appId: String,
            @NonNull prefix: String,
            @Nullable sponsorId: String? = null,
            @Nullable fbToken: String? = null,
            @Nullable username: String? = null,
            @Nullable password: String?,
            deviceToken: String? = null,
            requireImei: Boolean,
            savedImei: String? = null,
            customParams: HttpParams? = null,
            @NonNull authCallback: AuthCallback
        ) {
            // Endpoint choice: with an fbToken the request goes to api/auth/login; with a username
            // and password both non-null it goes to api/auth/bzbs_login; otherwise it stays
            // device_login. For example, a username with a null password still goes to
            // device_login, though the username part is sent.
            var url: String = buzzUrl + "api/auth/device_login"
            if (fbToken != null) {
                url = buzzUrl + "api/auth/login"
            } else if (username != null && password != null) {
                url = buzzUrl + "api/auth/bzbs_login"
            }
            val params = HttpParams()
            params.addPart("app_id", appId)
            var versionName: String? = ""
            try {
                versionName = mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            params.addPart("client_version", prefix + versionName)
            val deviceHelper = DeviceHelper(mContext)
            // Precedence for the uuid: a non-empty savedImei wins, then DeviceUtils.getImei when
            // requireImei is set, and otherwise the Android ID. Both public callers pass
            // requireImei false.
            val device_id: String? =
                when {
                    ValidateUtils.notEmptyOrNull(savedImei) -> savedImei
                    requireImei -> DeviceUtils.getImei(mContext)
                    else -> deviceHelper.androidID
                }
            params.addPart("uuid", device_id)
            val AndroidVersion = Build.VERSION.RELEASE
            params.addPart("os", "android $AndroidVersion")
            val platform = Build.MANUFACTURER + " " + Build.MODEL
            params.addPart("platform", platform)

            if (sponsorId != null) {
                params.addPart("sponsorId", sponsorId)
            }
            if (fbToken != null) {
                params.addPart("access_token", fbToken)
            }
            if (username != null) {
                params.addPart("username", username)
            }
            if (password != null) {
                params.addPart("password", password)
            }
            if (deviceToken != null) {
                params.addPart("device_token", deviceToken)
            }
            params.addPart("device_noti_enable", true)
            params.addPart("notification", true)
            // device_account is read back from UserPref, and ValidateUtils.value is applied to it
            // before it is added.
            params.addPart("device_account", ValidateUtils.value(UserPref.Get.deviceAccount()))
            val android_id = deviceHelper.androidID
            params.addPart("mac_address", android_id)
            val carrier = PhoneManagerUtil.GetSimOperator(mContext)
            params.addPart("carrier", carrier)
            try {
                params.addPart("contact_number", ValidateUtils.value(deviceHelper.getPhoneNumber()))
            } catch (ex: Exception) {
            }
            params.addPart("transfer_points", "manual")
            // Unlike the other builders, this one ignores the UserPref locale and always sends the
            // language derived from the context.
            params.addPart("device_locale", LanguageUtils.getLanguage(LanguageUtils.getLanguage(mContext)))

             // Caller-supplied pairs are added after all standard parts, so they come last in the
             // request; a key equal to a standard one is added again, and the outcome depends on
             // HttpParams.
             if (customParams != null) {
                 customParams.keyValueModels?.onEach {
                     params.addPart(it.key, it.value)
                 }
             }

            // A null device id throws synchronously to the caller, before initPref runs and before
            // any request; the AuthCallback is not invoked in that case.
            if (device_id == null) {
                throw NullPointerException()
            }
            val os = "android $AndroidVersion"
            initPref(device_id, os, platform, carrier, android_id)
            Observable.create(
                LoginOnSubscribe(
                context = mContext,
                url = url,
                params = params
            )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoginObserver(authCallback))
        }

        /**
         * Checks the network and records deviceAppId, then logs in with the Android ID as uuid and
         * no permission request.
         */
        @JvmStatic
        @JvmOverloads
        fun authLoginWithOutImei(
            @NonNull mContext: Context,
            @NonNull buzzUrl: String,
            @NonNull appId: String,
            @NonNull prefix: String,
            @Nullable sponsorId: String? = null,
            @Nullable fbToken: String? = null,
            @Nullable username: String? = null,
            @Nullable password: String? = null,
            deviceToken: String? = null,
            customParams: HttpParams? = null,
            @NonNull authCallback: AuthCallback
        ) {
            if (!NetUtil.isNetworkAvailable(mContext)) {
                authCallback.failure(ResponseModel("login", 0, ""))
            } else {
                deviceAppId = appId
                login(
                    mContext = mContext,
                    buzzUrl = buzzUrl,
                    appId = appId,
                    prefix = prefix,
                    sponsorId = sponsorId,
                    fbToken = fbToken,
                    username = username,
                    password = password,
                    deviceToken = deviceToken,
                    authCallback = authCallback,
                    requireImei = false,
                    savedImei = null,
                    customParams = customParams
                )
            }
        }

        /**
         * Same as authLoginWithOutImei except that a non-empty savedImei becomes the uuid; an
         * empty or null one falls back to the Android ID.
         */
        @JvmStatic
        @JvmOverloads
        fun authLoginWithSavedImei(
            @NonNull mContext: Context,
            @NonNull buzzUrl: String,
            @NonNull appId: String,
            @NonNull prefix: String,
            @Nullable sponsorId: String? = null,
            @Nullable fbToken: String? = null,
            @Nullable username: String? = null,
            @Nullable password: String? = null,
            deviceToken: String? = null,
            savedImei: String? = null,
            customParams: HttpParams? = null,
            @NonNull authCallback: AuthCallback
        ) {
            if (!NetUtil.isNetworkAvailable(mContext)) {
                authCallback.failure(ResponseModel("login", 0, ""))
            } else {
                deviceAppId = appId
                login(
                    mContext = mContext,
                    buzzUrl = buzzUrl,
                    appId = appId,
                    prefix = prefix,
                    sponsorId = sponsorId,
                    fbToken = fbToken,
                    username = username,
                    password = password,
                    deviceToken = deviceToken,
                    savedImei = savedImei,
                    authCallback = authCallback,
                    requireImei = false,
                    customParams = customParams
                )
            }
        }

        /**
         * Always uses DeviceUtils.getImei as uuid, and appVersion, when given, replaces the
         * installed version name. No device_token or notification parts are sent. Unlike the other
         * builders, the phone number read is not wrapped in a try, so an exception from it reaches
         * the caller.
         */
        internal fun fakeLogin(
            @NonNull mContext: Context,
            @NonNull buzzUrl: String,
            @NonNull appId: String,
            @NonNull prefix: String,
            @Nullable sponsorId: String? = null,
            @Nullable fbToken: String? = null,
            @Nullable username: String? = null,
            @Nullable password: String?,
            appVersion: String? = null,
            @NonNull authCallback: AuthCallback
        ) {
            var url: String = buzzUrl + "api/auth/device_login"
            val params = HttpParams()
            params.addPart("app_id", appId)
            var versionName: String? = ""
            // A non-null appVersion skips the package lookup entirely; for example, prefix
            // "android-" and appVersion "1.0" give a client_version of "android-1.0".
            if (appVersion != null) {
                versionName = appVersion
            } else {
                try {
                    versionName = mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
            params.addPart("client_version", prefix + versionName)
            val deviceHelper = DeviceHelper(mContext)
            val device_id = DeviceUtils.getImei(mContext)
            params.addPart("uuid", device_id)
            val AndroidVersion = Build.VERSION.RELEASE
            params.addPart("os", "android $AndroidVersion")
            val platform = Build.MANUFACTURER + " " + Build.MODEL
            params.addPart("platform", platform)

            if (sponsorId != null) {
                params.addPart("sponsorId", sponsorId)
            }
            if (fbToken != null) {
                // Only an fbToken changes the endpoint here; a username and password keep
                // device_login, unlike in login.
                url = buzzUrl + "api/auth/login"
                params.addPart("access_token", fbToken)
            }
            if (username != null) {
                params.addPart("username", username)
            }
            if (password != null) {
                params.addPart("password", password)
            }
            val android_id = deviceHelper.androidID
            params.addPart("mac_address", android_id)
            val carrier = PhoneManagerUtil.GetSimOperator(mContext)
            params.addPart("carrier", carrier)

            params.addPart("contact_number", ValidateUtils.value(deviceHelper.getPhoneNumber()))
            params.addPart("transfer_points", "manual")
            params.addPart(
                "device_locale", if (ValidateUtils.emptyOrNull(UserPref.Get.locale()))
                    LanguageUtils.getLanguage(LanguageUtils.getLanguage(mContext))
                else
                    ValidateUtils.value(UserPref.Get.locale(), LanguageUtils.getLanguage(LanguageUtils.getLanguage(mContext)))
            )


            val os = "android $AndroidVersion"
            // initPref runs without the null guard the other builders use, with the value
            // DeviceUtils.getImei returned.
            initPref(device_id, os, platform, carrier, android_id)

            Observable.create(
                FakeLoginOnSubscribe(
                context = mContext,
                url = url,
                params = params,
                appId = appId
            )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FakeLoginObserver(authCallback))
        }

        /**
         * Skips the network check and does not record deviceAppId. It asks for READ_PHONE_STATE
         * through RxPermissionUtils.request, with all arguments carried by FakeLoginPermission.
         */
        @JvmStatic
        @JvmOverloads
        fun fakeLoginCall(
            @NonNull mContext: Context,
            @NonNull buzzUrl: String,
            @NonNull appId: String,
            @NonNull prefix: String,
            @Nullable sponsorId: String? = null,
            appVersion: String? = null,
            @Nullable fbToken: String? = null,
            @Nullable username: String? = null,
            @Nullable password: String? = null,
            @NonNull authCallback: AuthCallback
        ) {
            RxPermissionUtils.request(
                mContext,
                FakeLoginPermission(
                    context = mContext,
                    buzzUrl = buzzUrl,
                    appId = appId,
                    prefix = prefix,
                    sponsorId = sponsorId,
                    fbToken = fbToken,
                    username = username,
                    password = password,
                    appVersion = appVersion,
                    authCallback = authCallback
                ),
                Manifest.permission.READ_PHONE_STATE
            )
        }

        // Caches the device details sent with the request in the user preferences
        private fun initPref(
            @NonNull imei: String,
            @NonNull os: String,
            @NonNull platform: String,
            @NonNull carrier: String,
            @NonNull mac_address: String
        ) {
            // Each call overwrites the previous values. callServiceResume later prefers the cached
            // mac_address and carrier over fresh lookups.
            UserPref.Put.imei(imei)
            UserPref.Put.os(os)
            UserPref.Put.platform(platform)
            UserPref.Put.carrier(carrier)
            UserPref.Put.mac_address(mac_address)
        }


        /**
         * Two modes chosen by tokenBuzz. When it is empty, the method sends a GET to the
         * resumeNoToken URL with the client version in the URL and no body parts. When it is
         * non-empty, it sends a POST of device details to the deviceResume URL. The result reaches
         * the optional ResumeCallback through ResumeObserver.
         */
        internal fun callServiceResume(
            mContext: Context,
            buzzUrl: String,
            tokenBuzz: String,
            prefix: String,
            notification: Boolean,
            fbToken: String? = null,
            deviceToken: String? = "",
            requireImei: Boolean,
            savedImei: String? = null,
            resumeCallback: ResumeCallback? = null
        ) {

            var versionName: String? = ""
            try {
                versionName = mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                // On failure the version stays "" and both URL variants use the prefix alone.
                Logg.d("Can't get versionName:" + e.message);
            }
            val params = HttpParams()
            var method: HttpRequest.HttpMethod = HttpRequest.HttpMethod.GET
            var url: String = UrlStampWalletBzbs.bzbs.resumeNoToken(buzzUrl, prefix + versionName)
            // Everything in this block, including the switch to POST and the cache refresh,
            // happens only for a signed-in session.
            if (ValidateUtils.notEmpty(tokenBuzz)) {
                if (fbToken != null) {
                    params.addPart("access_token", fbToken);
                }
                params.addPart("client_version", prefix + versionName);
                val deviceHelper = DeviceHelper(mContext)
                val device_id: String? =
                    when {
                        ValidateUtils.notEmptyOrNull(savedImei) -> savedImei
                        requireImei -> DeviceUtils.getImei(mContext)
                        else -> deviceHelper.androidID
                    }
                // The cached mac_address and carrier written by initPref during login are
                // preferred, so resume reports the same values the login did. Fresh device lookups
                // are used only when the cache is empty.
                val android_id: String = if (ValidateUtils.notNullOrEmpty(UserPref.Get.mac_address())) UserPref.Get.mac_address() else deviceHelper.androidID;
                val carrier: String = if (ValidateUtils.notNullOrEmpty(UserPref.Get.carrier())) UserPref.Get.carrier() else PhoneManagerUtil.GetSimOperator(mContext);
                params.addPart("carrier", carrier);
                params.addPart("mac_address", ValidateUtils.value(android_id));
                params.addPart("uuid", device_id);
                val AndroidVersion = Build.VERSION.RELEASE
                params.addPart("os", "android $AndroidVersion");
                val platform = Build.MANUFACTURER + " " + Build.MODEL
                params.addPart("platform", platform);
                // deviceToken defaults to "" in the public signatures and is added without a null
                // check.
                params.addPart("device_token", deviceToken);
                params.addPart("transfer_points", "manual");
                params.addPart("device_account", ValidateUtils.value(UserPref.Get.deviceAccount()))
                url = UrlStampWalletBzbs.bzbs.deviceResume(buzzUrl)
                method = HttpRequest.HttpMethod.POST
                // Refreshes the UserPref cache with this resume's values when a device id was
                // found.
                if (device_id != null) {
                    initPref(device_id, "android $AndroidVersion", platform, carrier, android_id);
                }

            }
            // tokenBuzz goes to ResumeOnSubscribe in both modes, including the GET mode where it
            // is empty.
            Observable.create(
                ResumeOnSubscribe(
                    method = method,
                    context = mContext,
                    url = url,
                    params = params,
                    tokenBuzz = tokenBuzz
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResumeObserver(resumeCallback))
        }

        /**
         * Asks for READ_PHONE_STATE and passes every argument to ResumePermissionListener. Unlike
         * authLogin, the denial message is resolved to a String here before it is handed over.
         */
        @JvmStatic
        @JvmOverloads
        fun resume(
            @NonNull mContext: Context,
            @NonNull buzzUrl: String,
            @NonNull tokenBuzz: String,
            @NonNull prefix: String,
            notification: Boolean,
            fbToken: String? = null,
            deviceToken: String? = "",
            resumeCallback: ResumeCallback? = null
        ) {
            RxPermissionUtils.Builder()
                .with(mContext)
                .denyPermission(mContext.getString(R.string.txt_permission_deny))
                .permissions(Manifest.permission.READ_PHONE_STATE)
                .callback(
                    ResumePermissionListener(
                        context = mContext,
                        buzzUrl = buzzUrl,
                        token_buzz = tokenBuzz,
                        urlPrefix = prefix,
                        isNotification = notification,
                        fbToken = fbToken,
                        deviceToken = deviceToken,
                        resumeCallback = resumeCallback
                    )
                ).build()
        }

        /**
         * Calls callServiceResume directly with no permission request, so a signed-in resume sends
         * the Android ID as uuid.
         */
        @JvmStatic
        @JvmOverloads
        fun resumeWithOutImei(
            @NonNull mContext: Context,
            @NonNull buzzUrl: String,
            @NonNull tokenBuzz: String,
            @NonNull prefix: String,
            notification: Boolean,
            fbToken: String? = null,
            deviceToken: String? = "",
            resumeCallback: ResumeCallback? = null
        ) {
            callServiceResume(
                mContext = mContext,
                buzzUrl = buzzUrl,
                tokenBuzz = tokenBuzz,
                prefix = prefix,
                notification = notification,
                fbToken = fbToken,
                deviceToken = deviceToken,
                resumeCallback = resumeCallback,
                requireImei = false,
                savedImei = null
            )
        }

        /**
         * Like resumeWithOutImei, but a non-empty savedImei becomes the uuid sent on the POST
         * path.
         */
        @JvmStatic
        @JvmOverloads
        fun resumeWithSavedImei(
            @NonNull mContext: Context,
            @NonNull buzzUrl: String,
            @NonNull tokenBuzz: String,
            @NonNull prefix: String,
            notification: Boolean,
            fbToken: String? = null,
            deviceToken: String? = "",
            savedImei: String? = null,
            resumeCallback: ResumeCallback? = null
        ) {
            callServiceResume(
                mContext = mContext,
                buzzUrl = buzzUrl,
                tokenBuzz = tokenBuzz,
                prefix = prefix,
                notification = notification,
                fbToken = fbToken,
                deviceToken = deviceToken,
                resumeCallback = resumeCallback,
                requireImei = false,
                savedImei = savedImei
            )
        }

        /**
         * Applies the language locally first, whether or not a token is present. Without a token,
         * the callback gets the context's current language at once and no request is made. With a
         * token, the notification flags and locale go to the profile service through
         * ProfilePresenter, whose view is LanguageUpdateView.
         */
        @JvmStatic
        @JvmOverloads
        fun updateLanguageAndNotification(
            @NonNull mContext: Context,
            @NonNull urlBzbs: String,
            tokenBzbs: String? = null,
            @Nullable notification: Boolean? = null,
            @Nullable language: LANGUAGE? = null,
            @Nullable callbackUpdateLanguage: CallbackUpdateLanguage? = null
        ) {
            // The presenter's view must be set before callServiceProfile, so that the response has
            // somewhere to go.
            val presenter = ProfilePresenter(mContext)
            presenter.initView(LanguageUpdateView(callbackUpdateLanguage, mContext))
            val params = HttpParams()
            // setLanguage runs before the token check, so the local change stands even when the
            // server call later fails.
            language?.let {
                LanguageUtils.setLanguage(mContext, it)
            }
            // A null notification leaves both flags out of the request, so the server keeps its
            // current setting.
            notification?.let {
                params.addPart("device_noti_enable", it)
                params.addPart("notification", it)
            }
            // On this path no request is made, and the locally applied language is reported back
            // through the callback.
            if (ValidateUtils.nullOrEmpty(tokenBzbs)) {
                callbackUpdateLanguage?.let {
                    it.UpdateLanguage(LanguageUtils.getLanguage(mContext))
                }
            } else {
                // Any language other than EN and LAOS sends "1054"; a null language (a change of the
                // notification flag alone) sends none. The locale is added only on the server path.
                if (language != null) params.addPart(
                    "locale", when (language) {
                        LANGUAGE.EN -> LanguageUtils.LANGUAGE_EN
                        LANGUAGE.LAOS -> LanguageUtils.LANGUAGE_LAOS
                        else -> LanguageUtils.LANGUAGE_TH
                    }
                )
                // Sent even when language and notification are both null, in which case params
                // holds no parts.
                presenter.callServiceProfile(
                    urlBuzz = urlBzbs,
                    tokenBuzz = tokenBzbs,
                    params = params
                )
            }
        }
        /**
         * Same flow as the overload above, with LanguageUpdateViewAlt as the view and customParams
         * appended. customParams has no default, so callers must pass it, even as null.
         */
        @JvmStatic
        @JvmOverloads
        fun updateLanguageAndNotification(
            @NonNull mContext: Context,
            @NonNull urlBzbs: String,
            tokenBzbs: String? = null,
            @Nullable notification: Boolean? = null,
            @Nullable language: LANGUAGE? = null,
            @Nullable customParams: HttpParams?,
            @Nullable callbackUpdateLanguage: CallbackUpdateLanguage? = null
        ) {
            val presenter = ProfilePresenter(mContext)
            presenter.initView(LanguageUpdateViewAlt(callbackUpdateLanguage, mContext))
            val params = HttpParams()
            language?.let {
                LanguageUtils.setLanguage(mContext, it)
            }
            notification?.let {
                params.addPart("device_noti_enable", it)
                params.addPart("notification", it)
            }

            // Custom pairs are added before the locale part. On the path without a token they are
            // built and then dropped unsent.
            customParams?.let {
                it.keyValueModels?.onEach {
                    params.addPart(it.key, it.value)
                }
            }
            if (ValidateUtils.nullOrEmpty(tokenBzbs)) {
                callbackUpdateLanguage?.let {
                    it.UpdateLanguage(LanguageUtils.getLanguage(mContext))
                }
            } else {
                // Locale mapping is the same as in the overload above: EN and LAOS have their own
                // codes, and any other language falls to LANGUAGE_TH.
                if (language != null) params.addPart(
                    "locale", when (language) {
                        LANGUAGE.EN -> LanguageUtils.LANGUAGE_EN
                        LANGUAGE.LAOS -> LanguageUtils.LANGUAGE_LAOS
                        else -> LanguageUtils.LANGUAGE_TH
                    }
                )
                // The presenter sends the notification flags, custom pairs and locale in a single
                // profile request.
                presenter.callServiceProfile(
                    urlBuzz = urlBzbs,
                    tokenBuzz = tokenBzbs,
                    params = params
                )
            }
        }
    }

}
