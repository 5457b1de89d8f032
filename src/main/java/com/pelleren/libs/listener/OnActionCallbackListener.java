/*
 * Delivers a ChatMVP.ActionType together with an associated string of data.
 */
package com.pelleren.libs.listener;

import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;

public interface OnActionCallbackListener {
    void result(ChatMVP.ActionType actionType, String data);
}
