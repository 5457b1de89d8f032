package com.pelleren.libs.models.gcm;

import com.google.gson.Gson;

/**
 * A push message's data: type picks the screen, object_id the item ("issuer|stampId" for a
 * stamp, "buzzKey|id" for a comment), alert the text and url the link.
 */
public class MessageGCM {
    public String type;
    public String alert;
    public String object_id;
    public String url;

    /**
     * The message as JSON; this is the form appended to the stored notification list.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
