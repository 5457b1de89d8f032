/*
 * Extends BzModel with two counts, read from the lowercase keys "queuing" and "waiting", and Gson
 * also fills the fields inherited from BzModel from the same JSON. parse reads one object and
 * parseList reads a JSON array, using a TypeToken that keeps the element type.
 */
package com.pelleren.libs.models.queue;

import com.pelleren.libs.models.BzModel;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class QueueingModel extends BzModel {

    @SerializedName("queuing")
    private int queuing;

    @SerializedName("waiting")
    private int waiting;

    public static QueueingModel parse(String json) {
        return new Gson().fromJson(json, QueueingModel.class);
    }

    public static ArrayList<QueueingModel> parseList(String json) {
        Type type = new TypeToken<ArrayList<QueueingModel>>() {}.getType();
        return new Gson().fromJson(json, type);
    }

    public int getQueuing() {
        return queuing;
    }

    public void setQueuing(int queuing) {
        this.queuing = queuing;
    }

    public int getWaiting() {
        return waiting;
    }

    public void setWaiting(int waiting) {
        this.waiting = waiting;
    }
}
