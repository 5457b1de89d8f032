/*
 * Loads wallet cards from a server for a card-list view and reports progress, success or failure
 * back to that view. Each load method first checks the network. It then wraps one HttpRequest
 * callback in an RxJava Observable that subscribes on the io scheduler and delivers on the main
 * thread. The result goes to one of three shared Observer objects, which forward it to the view
 * tagged with a LoadCardType. All callbacks and observers check the shared destroy flag, so once
 * destroy() has run nothing more reaches the view. initView must be called first, or every view?.
 * call does nothing.
 */
package com.pelleren.libs.kt_lang.card.my_card

import android.content.Context
import com.pelleren.libs.kt_lang.card.my_card.CardListMVP.LoadCardType
import com.pelleren.libs.models.card.ItemCard
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.UserPref
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class CardListPresenter(private val mContext: Context) : CardListMVP.Presenter {

    /**
     * In-flight requests: each Subscription is added right after subscribe() and removed again by
     * its own doAfterTerminate when the chain ends.
     */
    private val mSubscriptions = CompositeSubscription()
    /**
     * Holds only the most recently started request. Each call overwrites it, so destroy() acts on
     * that latest one.
     */
    private var subscription: Subscription? = null
    private var view: CardListMVP.View? = null
    /**
     * Last failure response, written by every request's failure callback; callLoadCard resets it
     * to null before starting.
     */
    private var response: ResponseModel? = null
    /**
     * Only callLoadCard sends this, as the appId header, so deviceAppId() must run before that
     * call to include it.
     */
    private var deviceAppId: String? = null
    /**
     * Set once by destroy() and never cleared; every callback and observer returns without effect
     * while it is true.
     */
    private var destroy = false
    /**
     * Shared by all user loads and read inside the success callback when the response arrives, not
     * when the request is sent, so a later call can change it for an earlier pending request.
     */
    private var isFilter = false

    /**
     * Holder for the two lists that testZip combines, user cards first and all cards second.
     */
    class CodePair(var itemCards: ArrayList<ItemCard>?, var itemCards2: ArrayList<ItemCard>?)

    /**
     * Requests every card (mode=all) and reports it through subscriberAll as LoadCardType.All.
     * Without network only alertInternet is shown and no request is made.
     */
    override fun callLoadCard(urlWallet : String,tokenWallet : String) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            isFilter = false
            response = null
            view?.showProgress()
            // Declared before the chain is built so the doAfterTerminate lambda can refer to the
            // Subscription that subscribe() returns and remove it from mSubscriptions.
            var sub: Subscription? = null
            sub = Observable.create<ArrayList<ItemCard>> { subscriber ->

                HttpRequest.Builder(mContext,urlWallet+"api/card?mode=all",
                    object : ResponseListener() {
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                // The JSON in result is parsed with Gson as a list of ItemCard,
                                // using a TypeToken so the generic element type is kept.
                                val  cards = Gson().fromJson<ArrayList<ItemCard>>(response?.result, object : TypeToken<ArrayList<ItemCard>>() {}.type)
                                subscriber.onNext(cards)
                                subscriber.onCompleted()
                            }
                        }

                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                response = resp
                                // The failure body is kept in the response field, and the error
                                // itself carries only the text "failure".
                                subscriber.onError(Throwable("failure"))
                            }
                        }
                    }).appId(deviceAppId).tokenHeader(tokenWallet).sslPinning().build()

            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { mSubscriptions.remove(sub) }
                .subscribe(subscriberAll)
            // The latest request replaces the earlier one here, so destroy() unsubscribes this
            // request and not any earlier one still pending.
            subscription = sub
            mSubscriptions.add(subscription!!)
        }
    }

    /**
     * Requests the user's cards (mode=user) and reports through subscriberUser. With a non-null
     * issuer, the issuer is also sent to the server and the result is filtered again on the
     * client.
     */
    override fun callLoadCardUser(urlWallet: String,tokenWallet : String, issuer: String?) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            view?.showProgress()
            isFilter = false
            var filterIssuer = ""
            // Example: issuer "A" makes the URL urlWallet + "api/card?mode=user&issuer=A" and sets
            // isFilter. A null issuer leaves the URL without the parameter and keeps every card.
            if (issuer!=null){
                filterIssuer = "&issuer=$issuer"
                isFilter = true
            }
            var sub: Subscription? = null
            sub = Observable.create<ArrayList<ItemCard>> { subscriber ->

                HttpRequest.Builder(mContext,urlWallet+"api/card?mode=user"+filterIssuer,
                    object : ResponseListener() {
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                val cards = Gson().fromJson<ArrayList<ItemCard>>(response?.result, object : TypeToken<ArrayList<ItemCard>>() {}.type)
                                if (isFilter) {
                                    // Keeps only cards whose issuer equals the issuer argument
                                    // exactly; the result is copied into a new ArrayList because
                                    // filter returns a List.
                                    val items = cards?.filter { it.issuer == issuer }
                                    val list = ArrayList(items)
                                    subscriber.onNext(list)
                                }else {
                                    subscriber.onNext(cards)
                                }

                                subscriber.onCompleted()
                            }
                        }

                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                response = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }
                    }).tokenHeader(tokenWallet).sslPinning().build()

            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { mSubscriptions.remove(sub) }
                .subscribe(subscriberUser)
            subscription = sub
            mSubscriptions.add(subscription!!)


        }


    }

    /**
     * isFilter is cleared here, so no client-side filtering by issuer is applied; the issuer goes
     * to the server in the URL.
     */
    override fun callLoadCardUser(urlWallet: String,tokenWallet : String,issuer: String?, mode: String?, cardType: String?) {
        // Unlike the three-argument overload, the whole URL is built by
        // UrlStampWalletBzbs.wallet.getMemberCard from the given mode, cardType, issuer and token.
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            view?.showProgress()
            isFilter = false
            var sub: Subscription? = null
            sub = Observable.create<ArrayList<ItemCard>> { subscriber ->

                HttpRequest.Builder(mContext,UrlStampWalletBzbs.wallet.getMemberCard(urlWallet, mode, cardType, issuer, tokenWallet),
                    object : ResponseListener() {
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                val cards = Gson().fromJson<ArrayList<ItemCard>>(response?.result, object : TypeToken<ArrayList<ItemCard>>() {}.type)
                                // Because this call clears isFilter, this branch runs only if
                                // another call set the flag before this response came back.
                                if (isFilter) {
                                    val items = cards?.filter { it.issuer == issuer }
                                    val list = ArrayList(items)
                                    subscriber.onNext(list)
                                }else {
                                    subscriber.onNext(cards)
                                }

                                subscriber.onCompleted()
                            }
                        }

                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                response = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }
                    }).tokenHeader(tokenWallet).sslPinning().build()

            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { mSubscriptions.remove(sub) }
                .subscribe(subscriberUser)
            subscription = sub
            mSubscriptions.add(subscription!!)


        }


    }


    /**
     * Shared by both callLoadCardUser overloads. onNext and onError each hide the progress and
     * report the outcome as LoadCardType.User.
     */
    private val subscriberUser = object : Observer<ArrayList<ItemCard>> {
            override fun onCompleted() {
                // The entry is removed by its own request chain once it terminates.
            }

            override fun onError(e: Throwable) {
                if (!destroy) {
                    view?.hideProgress()
                    view?.loadCardFailure(LoadCardType.User)
                }
            }

            override fun onNext(cards: ArrayList<ItemCard>) {
                if (!destroy) {
                    view?.hideProgress()
                    view?.loadCardSuccess(LoadCardType.User, cards)
                }
            }
        }


    /**
     * Loads a single card's balance by cardId and delivers one ItemCard, not a list, through
     * subscriberBalance. It does not touch isFilter.
     */
    override fun callLoadCardBalance(urlWallet: String, tokenWallet : String, cardId: String) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            view?.showProgress()
            var sub: Subscription? = null
            sub = Observable.create<ItemCard> { subscriber ->

                HttpRequest.Builder(mContext,UrlStampWalletBzbs.wallet.walletBalance(urlWallet,cardId),
                    object : ResponseListener() {
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                // The result is parsed into one ItemCard by
                                // ItemCard.parseItemCard, not by the Gson list parsing the other
                                // loads use.
                                val  cardsItem = ItemCard.parseItemCard(response?.result)
                                subscriber.onNext(cardsItem)
                                subscriber.onCompleted()
                            }
                        }

                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                response = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }
                    }).tokenHeader(tokenWallet).sslPinning().build()

            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { mSubscriptions.remove(sub) }
                .subscribe(subscriberBalance)
            subscription = sub
            mSubscriptions.add(subscription!!)

        }


    }

    /**
     * Reports results as LoadCardType.User, the same tag subscriberUser uses. The view can tell
     * the two apart only by which loadCardSuccess overload is called, a single ItemCard here or a
     * list there.
     */
    private val subscriberBalance = object : Observer<ItemCard> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                if (!destroy) {
                    view?.hideProgress()
                    view?.loadCardFailure(LoadCardType.User)
                }
            }

            override fun onNext(cards: ItemCard) {
                if (!destroy) {
                    view?.hideProgress()
                    view?.loadCardSuccess(LoadCardType.User, cards)
                }
            }
        }




    //load card all
    private val subscriberAll = object : Observer<ArrayList<ItemCard>> {
        // No work on completion; onNext already hid the progress, and the chain's own
        // doAfterTerminate clears the bookkeeping.
        override fun onCompleted() {
        }

        override fun onError(e: Throwable) {
            if (!destroy) {
                view?.hideProgress()
                view?.loadCardFailure(LoadCardType.All)
            }
        }

        override fun onNext(cards: ArrayList<ItemCard>) {
            if (!destroy) {
                view?.hideProgress()
                view?.loadCardSuccess(LoadCardType.All, cards)
            }
        }

    }


    /**
     * Runs the user and all card requests together and combines them with Observable.zip. The
     * combined CodePair is printed only after both requests have emitted. The token comes from
     * UserPref rather than a parameter, and no schedulers are set on this chain.
     */
    private fun testZip(){

        val user = "api/card?mode=user"
        val all = "api/card?mode=all"
        // zip pairs the first emission of each source. If either request fails, the error goes to
        // the empty onError below and nothing is printed.
        Observable.zip(
                Observable.create<ArrayList<ItemCard>> { subscriber ->
                    HttpRequest.Builder(mContext,"$user",
                            object : ResponseListener() {
                                override fun successfully(response: ResponseModel?) {
                                    if (!destroy) {
                                        val  cards = Gson().fromJson<ArrayList<ItemCard>>(response?.result, object : TypeToken<ArrayList<ItemCard>>() {}.type)
                                        subscriber.onNext(cards)
                                        subscriber.onCompleted()
                                    }
                                }

                                override fun failure(resp: ResponseModel?) {
                                    super.failure(resp)
                                    if (!destroy) {
                                        response = resp
                                        subscriber.onError(Throwable("failure"))
                                    }
                                }
                            }).tokenHeader(UserPref.Get.tokenWallet()).build()

                },

                Observable.create<ArrayList<ItemCard>> { subscriber ->
                    HttpRequest.Builder(mContext,"$all",
                            object : ResponseListener() {
                                override fun successfully(response: ResponseModel?) {
                                    if (!destroy) {
                                        val  cards = Gson().fromJson<ArrayList<ItemCard>>(response?.result, object : TypeToken<ArrayList<ItemCard>>() {}.type)
                                        subscriber.onNext(cards)
                                        subscriber.onCompleted()
                                    }
                                }

                                override fun failure(resp: ResponseModel?) {
                                    super.failure(resp)
                                    if (!destroy) {
                                        response = resp
                                        subscriber.onError(Throwable("failure"))
                                    }
                                }
                            }).tokenHeader(UserPref.Get.tokenWallet()).build()

                },

                Func2<ArrayList<ItemCard>, ArrayList<ItemCard>, Any> { itemCards, itemCards2 -> CodePair(itemCards, itemCards2) }).
                subscribe(object : Observer<Any> {
                    override fun onNext(o: Any) {
                        println("test -> $o")
                    }

                    override fun onCompleted() {

                    }

                    // Errors from either request end here and are ignored.
                    override fun onError(e: Throwable) {

                    }
                })
    }


    /**
     * The flag is set first, so callbacks from requests still running are dropped even when their
     * subscriptions are not the one stored in subscription.
     */
    override fun destroy() {
        destroy = true
        subscription?.unsubscribe()
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    /**
     * Until this runs, view is null and every progress, success or failure call does nothing.
     */
    override fun initView(view: CardListMVP.View) {
        this.view = view
    }
}
