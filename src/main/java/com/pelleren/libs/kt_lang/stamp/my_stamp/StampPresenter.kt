/*
 * Drives a stamp-card screen. It reads device details, asks the wallet service to create a card,
 * fetches the stamp profile and turns stamp counts into pages of stamp cells for the view. Each
 * network call builds an HttpRequest inside an RxJava Observable on the io scheduler, delivers the
 * result on the main thread and parses it with Gson into a shared field. A successful
 * checkActivate chains into callStampProfile, and the card and profile stored there are later read
 * by clickButtonStamp and callInfoCardWallet. initView must run first, since every step uses view
 * with !!. The volatile destroy flag silences all callbacks once destroy has run.
 */
package com.pelleren.libs.kt_lang.stamp.my_stamp

import android.content.Context
import android.os.Build

import com.pelleren.libs.models.card.CreateCardModel
import com.pelleren.libs.models.card.InfoCardWalletModel
import com.pelleren.libs.models.otp.ResOTPModel
import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.models.stamp.StampAnimModel
import com.pelleren.libs.models.stamp.StampModel
import com.pelleren.libs.models.stamp.StampPagingModel
import com.pelleren.libs.models.stamp.StampProfileModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.UserPref
import com.pelleren.libs.utils.ValidateUtils
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import com.google.gson.Gson

import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * All screen state lives in mutable fields shared by the request chains, and only the view last
 * passed to initView receives updates.
 */
class StampPresenter(private val mContext :Context) : StampMVP.Presenter{


    /**
     * Set to true after the first profile-based paging, so the current-page stagger animation
     * plays only once unless a stamp update is pending.
     */
    private var isAnimationFirstLaunch: Boolean = false
    /**
     * Rebuilt from scratch on every getPagingStampCard call; it holds the pages of at most ten
     * stamps each.
     */
    private var stampPagers: ArrayList<StampPagingModel>?=null
    /**
     * Receives the failed ResponseModel from any request's failure callback, and is cleared to
     * null at the start of each request.
     */
    private var response: ResponseModel?=null
    private var imei: String? = null
    private var os: String? = null
    private var platform: String? = null
    private var carrier: String? = null
    private var mac_address: String? = null
    private var mobileNumber: String? = null
    private var stampModel: StampModel? = null
    private var urlWallet: String? = null
    private var urlBuzz: String? = null
    private var issuer: String? = null
    private var listStampAnim: ArrayList<StampAnimModel>? = null
    private var stampProfileModel: StampProfileModel? = null
    private var infoCardWalletModel: InfoCardWalletModel? = null
    /**
     * Running animation delay in seconds, reset to 0 at the start of each paging pass and handed
     * to each StampAnimModel before it is raised by 0.3.
     */
    private var sec: Double = 0.toDouble()
    private var tokenBuzz: String? = null

    private var view: StampMVP.View?=null
    @Volatile private var request: HttpRequest?=null
        set(value) {
            field = value
            if (destroy) value?.disconnect()
        }
    /**
     * Null means no card has been created for this device yet; clickButtonStamp and checkActivate
     * use that to pick the activate path.
     */
    private var createCardModel: CreateCardModel?=null

    private var tokenWallet: String? = null
    private var deviceAppId: String? = null
    @Volatile internal var destroy:Boolean=false
    /**
     * Quantity from the last StampProfileModel paged, used only as the reference point for update
     * animation.
     */
    private var currentStamp: Int = 0
    /**
     * Number of newly added stamps reported by updateStampNotification; consumed and reset to 0 by
     * the next getPagingStampCard call.
     */
    private var updateStamp: Int = 0



    /**
     * Precondition: initView has been called, or view!! throws. The view first gets the count
     * carried by the passed StampModel, with null treated as 0, and then checkActivate replaces it
     * with server data.
     */
    override fun init(stamp: StampModel, tokenWallet: String, tokenBuzz: String, urlWallet: String, urlBuzz: String, issuer: String) {
        this.stampModel = stamp
        this.tokenWallet = tokenWallet
        this.tokenBuzz = tokenBuzz
        this.urlWallet = urlWallet
        this.urlBuzz = urlBuzz
        this.issuer = issuer

        dataBind()

        val currentStamp = ValidateUtils.value(stamp.currentQuantity, 0)
        view!!.totalStamp(currentStamp)


        checkActivate()
    }

    /**
     * Caches device details that checkActivate sends as form parts and callInfoCardWallet puts in
     * the card-info URL.
     */
    private fun dataBind(){
        imei = UserPref.Get.imei()
        os = "android " + Build.VERSION.RELEASE
        platform = Build.MANUFACTURER + " " + Build.MODEL
        carrier = UserPref.Get.carrier()
        mac_address = UserPref.Get.mac_address()
        // A missing MAC address becomes an empty string, so cardInfo is never handed null for it.
        if (mac_address == null) {
            mac_address = ""
        }
    }

    /**
     * Only the stored tokens change, and the new values are used by the next request that is
     * built.
     */
    override fun updateToken(tokenWallet: String, tokenBuzz: String) {
        this.tokenBuzz = tokenBuzz
        this.tokenWallet = tokenWallet
    }

    /**
     * Without a network it disables the button, alerts the user and sends nothing. Otherwise it
     * POSTs device details to createCard. A parsed card leads to the profile fetch; any failure
     * falls back to the activate button.
     */
    override fun checkActivate() {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view!!.enabledButton(false)
            view!!.alertInternet()
            return
        }
        // Cleared so that a failure left over from an earlier request cannot be mistaken for this
        // one.
        response = null

        view!!.enabledButton(true)

        val params = HttpParams()
                .addPart("imei", imei)
                .addPart("issuer", issuer)
                .addPart("os", os)
                .addPart("platform", platform)
                .addPart("carrier", carrier)

        // The request is built lazily inside OnSubscribe, so it is created on the io thread at
        // subscribe time and stored in request, where destroy() can cancel it.
        Observable.create(Observable.OnSubscribe<ResponseModel> {
            subscriber ->
            request = HttpRequest.Builder()
                    .with(mContext)
                    .tokenHeader(tokenWallet)
                    .params(params)
                    .load(UrlStampWalletBzbs.stamp.createCard(urlWallet))
                    .method(HttpRequest.HttpMethod.POST)
                    .callback(object : ResponseListener() {
                        // Results arriving after destroy() are dropped without signalling the
                        // subscriber, so no view call follows teardown.
                        public override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                subscriber.onNext(response)
                                subscriber.onCompleted()
                            }
                        }

                        // The failed response goes into the presenter field before the Observable
                        // errors, because the Observer only receives a generic Throwable.
                        public override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                response = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }
                    })
                    .appId(deviceAppId)
                    .sslPinning()
                    .build()
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {

                    }

                    // A failed createCard call is treated like having no card, so the user is
                    // offered activation again.
                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            view!!.showButtonActivate()
                        }
                    }

                    // The button is chosen in this order: no parsed card means activate, a full
                    // card means renew, anything else means get stamp. For example, with current
                    // 10 and max 10, the renew button is shown.
                    override fun onNext(response: ResponseModel) {

                        if (!destroy) {
                            createCardModel = Gson().fromJson<CreateCardModel>(response.getResult(), CreateCardModel::class.java!!)
                            if (createCardModel == null) {
                                view!!.showButtonActivate()
                            } else if (isRenewStamp) {
                                view!!.showButtonRenew()
                            } else {
                                view!!.showButtonGetStamp()
                            }

                            // The profile fetch needs createCardModel.cardId, so it runs only
                            // after a card was parsed.
                            if (createCardModel != null) {
                                callStampProfile()
                            }

                        }

                    }
                })
    }

    /**
     * Precondition: createCardModel and stampProfileModel are both set, which holds after
     * checkActivate and callStampProfile succeed. clickButtonStamp calls this only when a card
     * exists.
     */
    override fun callInfoCardWallet() {

        response = null
        Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
            request = HttpRequest.Builder()
                    .with(mContext)
                    .tokenHeader(tokenWallet)
                    .load(UrlStampWalletBzbs.stamp.cardInfo(urlWallet, createCardModel!!.cardId, mac_address))
                    .callback(object : ResponseListener() {
                        public override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                subscriber.onNext(response)
                                subscriber.onCompleted()
                            }
                        }

                        public override fun failure(response:ResponseModel?) {
                            super.failure(response)
                            if (!destroy) {
                                this@StampPresenter.response = response
                                subscriber.onError(Throwable("failure"))
                            }
                        }
                    })
                    .appId(deviceAppId)
                    .sslPinning()
                    .build()
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            view!!.failureInfoCard()
                        }
                    }

                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            // The wallet card info is combined with the stored profile's name and
                            // image to build the purchase and redeem-confirm models the view
                            // shows.
                            infoCardWalletModel = Gson().fromJson<InfoCardWalletModel>(response.getResult(), InfoCardWalletModel::class.java!!)

                            val purchaseModel = PurchaseModel()
                            purchaseModel.name = ValidateUtils.value(stampProfileModel!!.name)
                            purchaseModel.fullImageUrl = ValidateUtils.value(stampProfileModel!!.imageUrl)

                            val confirmDialogDeals = ConfirmOnDialogRedeemModel()
                            // expirein is widened to Long for the dialog's expireIn field.
                            confirmDialogDeals.expireIn = infoCardWalletModel!!.expirein.toLong()
                            confirmDialogDeals.serial = ValidateUtils.value(infoCardWalletModel!!.code)

                            view!!.showInfoCard(infoCardWalletModel!!, purchaseModel, confirmDialogDeals)

                        }

                    }
                })
    }

    /**
     * Uses the stamp id from init and the card id from the last createCard call. On success it
     * writes server values back into stampModel, so later renew checks use fresh counts.
     */
    fun callStampProfile() {

        response = null
        Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
            request = HttpRequest.Builder()
                    .with(mContext)
                    .load(UrlStampWalletBzbs.stamp.stampProfile(urlWallet, stampModel!!.stampId, createCardModel!!.cardId))
                    .tokenHeader(tokenWallet)
                    .callback(object : ResponseListener() {
                        public override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                subscriber.onNext(response)
                                subscriber.onCompleted()
                            }
                        }

                        public override fun failure(response: ResponseModel?) {
                            super.failure(response)
                            if (!destroy) {
                                this@StampPresenter.response = response
                                subscriber.onError(Throwable("failure"))
                            }
                        }
                    })
                    .appId(deviceAppId)
                    .sslPinning()
                    .build()

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                if (!destroy) {
                    view!!.updateStampProfileFailure()
                }
            }

            override fun onNext(response: ResponseModel) {
                if (!destroy) {

                    stampProfileModel = Gson().fromJson<StampProfileModel>(response.getResult(), StampProfileModel::class.java!!)

                    // Copying the profile into stampModel keeps isRenewStamp and the view in step
                    // with the server rather than the values passed to init.
                    stampModel!!.imageUrl = ValidateUtils.value(stampProfileModel!!.imageUrl)
                    stampModel!!.maxQuantity = stampProfileModel!!.maxQuantity
                    stampModel!!.currentQuantity = stampProfileModel!!.currentQuantity
                    stampModel!!.pricePerStamp = stampProfileModel!!.pricePerStamp
                    stampModel!!.name = ValidateUtils.value(stampProfileModel!!.name)
                    stampModel!!.cardId = ValidateUtils.value(stampProfileModel!!.cardId)

                    val currentStamp = ValidateUtils.value(stampModel!!.currentQuantity, 0)
                    view!!.totalStamp(currentStamp)
                    view!!.updateStampProfile(stampProfileModel!!,stampModel!!)

                    // Only the renew button is re-shown here. The activate and get-stamp choice
                    // was already made in checkActivate.
                    if (isRenewStamp) {
                        view!!.showButtonRenew()
                    }
                }
            }
        })
    }

    /**
     * Same handling as callStampProfile(), but the caller supplies stampId and cardId. stampModel
     * must still have been set by init, since the result is copied into it.
     */
    fun callStampProfile(stampId: String, cardId: String) {

        response = null
        Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
            request = HttpRequest.Builder()
                    .with(mContext)
                    .load(UrlStampWalletBzbs.stamp.stampProfile(urlWallet, stampId, cardId))
                    .tokenHeader(tokenWallet)
                    .callback(object : ResponseListener() {
                        public override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                subscriber.onNext(response)
                                subscriber.onCompleted()
                            }
                        }

                        public override fun failure(response: ResponseModel?) {
                            super.failure(response)
                            if (!destroy) {
                                this@StampPresenter.response = response
                                subscriber.onError(Throwable("failure"))
                            }
                        }
                    })
                    .appId(deviceAppId)
                    .sslPinning()
                    .build()

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                if (!destroy) {
                    view!!.updateStampProfileFailure()
                }
            }

            override fun onNext(response: ResponseModel) {
                if (!destroy) {

                    stampProfileModel = Gson().fromJson<StampProfileModel>(response.getResult(), StampProfileModel::class.java!!)

                    stampModel!!.imageUrl = ValidateUtils.value(stampProfileModel!!.imageUrl)
                    stampModel!!.maxQuantity = stampProfileModel!!.maxQuantity
                    stampModel!!.currentQuantity = stampProfileModel!!.currentQuantity
                    stampModel!!.pricePerStamp = stampProfileModel!!.pricePerStamp
                    stampModel!!.name = ValidateUtils.value(stampProfileModel!!.name)
                    stampModel!!.cardId = ValidateUtils.value(stampProfileModel!!.cardId)

                    val currentStamp = ValidateUtils.value(stampModel!!.currentQuantity, 0)
                    view!!.totalStamp(currentStamp)
                    view!!.updateStampProfile(stampProfileModel!!,stampModel!!)

                    if (isRenewStamp) {
                        view!!.showButtonRenew()
                    }

                }
            }
        })
    }

    /**
     * True when the current count has reached or passed the maximum; a missing stampModel counts
     * as not renewable.
     */
    private val isRenewStamp: Boolean
        get() {
            if (stampModel != null) {
                if (stampModel!!.currentQuantity >= stampModel!!.maxQuantity) {
                    return true
                } else {
                    return false
                }
            } else {
                return false
            }
        }

    /**
     * Needs a network. Without a card it asks for a phone number; with a full card it offers
     * renewal; otherwise it shows loading and fetches the wallet card info.
     */
    override fun clickButtonStamp() {
        if (NetUtil.isNetworkAvailable(mContext)) {
            if (createCardModel == null) {
                view!!.showEnterPhone()
            } else if (isRenewStamp) {
                //renew
                view!!.showRenew(stampModel!!)
            } else {
                //buy
                view!!.loadInfoCard()
                callInfoCardWallet()
            }
        } else {
            view!!.alertInternet()
        }
    }

    /**
     * Dropping the card makes the next clickButtonStamp go to phone entry, until checkActivate
     * succeeds again.
     */
    override fun clearData() {
        createCardModel = null
    }
    /**
     * The number is kept on the presenter, and the view moves on to OTP entry with the server's
     * OTP response.
     */
    override fun dialogPhoneSuccess(mobileNumber: String, resOTPModel: ResOTPModel) {
        this.mobileNumber = mobileNumber
        view!!.showEnterOTP(mobileNumber, resOTPModel)
    }

    /**
     * The flag is set before disconnecting so that callbacks racing with teardown already see it
     * and stay silent.
     */
    override fun destroy() {
        destroy = true
        if (request != null) {
            request!!.disconnect()
        }
    }


    /**
     * Accepts either a StampProfileModel, which gives filled stamps with campaign images and a
     * stagger from the current page, or a StampModel, which gives all-empty placeholders. Null or
     * a destroyed presenter does nothing, and other types build no pages.
     */
    override fun getPagingStampCard(basePagingModel: Any?) {
        if (basePagingModel != null) {
            if (!destroy) {
                stampPagers = ArrayList<StampPagingModel>()
                var maxStamp = 0
                sec = 0.0
                var i  = 0
                if (basePagingModel is StampProfileModel) {
                    currentStamp = basePagingModel.currentQuantity
                    maxStamp = basePagingModel.maxQuantity
                    // Ten stamps per page. For example, with max 25 and current 12: maxPage is
                    // ceil(2.5) = 3 and currentPage is ceil(1.2) - 1 = 1, the second page. A
                    // current count of 0 gives -1.
                    val maxPage = Math.ceil(maxStamp.toString().toDouble() / 10)
                    val currentPage = Math.ceil(basePagingModel.currentQuantity.toString().toDouble() / 10) - 1
                    for (l in 0..maxPage.toInt() - 1) {
                        listStampAnim = ArrayList<StampAnimModel>()
                        // each page holds up to 10 stamps
                        for (j in 0..9) {
                            // At j == 9 the page is added before its tenth stamp is appended to
                            // listStampAnim. The break at i == maxStamp stops the page being added
                            // again by the i >= maxStamp branch. With max 9, for example, nine
                            // stamps are added, and at j == 9 i is 9, so the page is added once
                            // and the loop stops.
                            if (j == 9) {
                                stampPagers!!.add(StampPagingModel(listStampAnim))
                                if (i == maxStamp) break
                            }

                            // Closes a short last page. With max 25, the third page gets stamps 20
                            // to 24, then at j == 5 i reaches 25 and the page is added.
                            if (i >= maxStamp) {
                                stampPagers!!.add(StampPagingModel(listStampAnim))
                                break
                            } else {
                                // Stamps below the current quantity are marked true, as filled,
                                // and the rest false. Campaign stamps take their id and image from
                                // the matching campaign.
                                if (basePagingModel.currentQuantity != 0) {
                                    if (i < basePagingModel.currentQuantity) {
                                        listStampAnim!!.add(StampAnimModel(getIdCampaignStamp(i,basePagingModel),true, getImageCampaignStamp(i, basePagingModel), basePagingModel.currentQuantity, sec))
                                    } else {
                                        listStampAnim!!.add(StampAnimModel(getIdCampaignStamp(i,basePagingModel),false, getImageCampaignStamp(i, basePagingModel), basePagingModel.currentQuantity, sec))
                                    }
                                } else {
                                    listStampAnim!!.add(StampAnimModel(getIdCampaignStamp(i,basePagingModel),false, getImageCampaignStamp(i, basePagingModel), basePagingModel.currentQuantity, sec))
                                }


                                // After a stamp update, every stamp from index currentStamp -
                                // updateStamp - 1 onward raises the delay. With current 12 and
                                // update 2, stamps up to index 9 get 0 s, index 10 gets 0.3 s and
                                // index 11 gets 0.6 s.
                                if (updateStamp != 0) {
                                    if (i >= currentStamp - updateStamp - 1) {
                                        sec += 0.3
                                    }
                                } else if (currentPage.toInt() == l && !isAnimationFirstLaunch) {
                                    sec += 0.3
                                }

                                i++
                            }
                        }
                    }
                    isAnimationFirstLaunch = true
                    updateStamp = 0
                    if (destroy) return
                    // The profile passed to the view is the one stored by the last profile fetch,
                    // not basePagingModel. currentPage tells the view which page to open.
                    view!!.updateStampPager(stampPagers!!, stampProfileModel!!, currentPage.toInt())

                } else if (basePagingModel is StampModel) {
                    maxStamp = basePagingModel.maxQuantity
                    val maxPage = Math.ceil(maxStamp.toString().toDouble() / 10)
                    for (l in 0..maxPage.toInt() - 1) {
                        listStampAnim = ArrayList<StampAnimModel>()

                        for (j in 0..9) {
                            if (j == 9) {
                                stampPagers!!.add(StampPagingModel(listStampAnim))
                                if (i == maxStamp) break
                            }
                            if (i >=maxStamp) {
                                stampPagers!!.add(StampPagingModel(listStampAnim))
                                break
                            } else {
                                // Placeholder stamps have an empty id, are never filled, show the
                                // stamp image and are all staggered: stamp k gets a delay of 0.3
                                // times k seconds.
                                listStampAnim!!.add(StampAnimModel("",false, basePagingModel.imageUrl, 0, sec))
                                sec += 0.3
                                i++
                            }
                        }
                    }
                    if (destroy) return
                    // Replaces any stored profile with one that carries only the name, for
                    // initialStampPager.
                    stampProfileModel = StampProfileModel()
                    stampProfileModel!!.name = basePagingModel.name
                    view!!.initialStampPager(stampPagers!!, stampProfileModel!!)
                }
                updateStamp = 0

            }
        }


    }

    override fun initView(view: StampMVP.View) {
        this.view = view
    }


    /**
     * Records how many stamps arrived and then reruns the whole createCard and profile chain; the
     * count is used and cleared by the next paging call.
     */
    override fun updateStampNotification(stampUpdateCount : Int) {
        updateStamp = stampUpdateCount
        checkActivate()
    }

    /**
     * Campaign qty is a 1-based stamp position and index is 0-based, so qty 5 matches index 4. The
     * first matching campaign wins, and otherwise the profile image is used.
     */
    private fun getImageCampaignStamp(index: Int, stampPro: StampProfileModel): String {

        for (model in stampPro.campaigns) {
            if (index == model.qty - 1) {
                return ValidateUtils.value(model.img_url)
            }
        }

        return ValidateUtils.value(stampPro.imageUrl)
    }

    /**
     * Matches campaigns the same way as getImageCampaignStamp; when none matches, the returned id
     * is an empty string.
     */
    private fun getIdCampaignStamp(index: Int, stampPro: StampProfileModel): String {

        for (model in stampPro.campaigns) {
            if (index == model.qty - 1) {
                   return ValidateUtils.value(model.id)
            }
        }

        return ""
    }

    /**
     * Read when each request is built, so it only affects requests that start after this call.
     */
    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }




}
