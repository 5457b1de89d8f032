/*
 * Declares the contract between a card-list screen and its presenter. The presenter loads cards in
 * several ways, and the view gets either a list or a single card, each tagged with a LoadCardType.
 */
package com.pelleren.libs.kt_lang.card.my_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.card.ItemCard
import com.pelleren.libs.v2.common.BasePresenter

import java.util.ArrayList

class CardListMVP {
    interface View : InternetView {
        fun loadCardSuccess(cardType:LoadCardType,cards:ArrayList<ItemCard>)
        /**
         * Overload for a result that consists of a single card.
         */
        fun loadCardSuccess(cardType:LoadCardType,cards:ItemCard)
        fun loadCardFailure(cardType:LoadCardType)
    }

    interface Presenter : BasePresenter<View> {
        fun callLoadCard(urlWallet:String,tokenWallet:String)
        fun callLoadCardUser(urlWallet:String,tokenWallet:String,issuer:String?)
        fun callLoadCardBalance(urlWallet:String,tokenWallet:String,cardId:String)
        fun callLoadCardUser(urlWallet:String,tokenWallet:String,issuer:String?,mode:String?,cardType:String?)
    }

    /**
     * Tells the view which kind of load a success or failure belongs to.
     */
    enum class LoadCardType{
        All,User
    }
}
