/*
 * Holds one queue entry whose fields map to capitalized JSON keys through SerializedName, and
 * converts between that JSON and objects. parse reads one entry and parseList reads a JSON array
 * of entries. string writes an entry back out with the same keys, so parse can read it again.
 */
package com.pelleren.libs.models.queue;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class QueueModel {

    @SerializedName("RowKey")
    private String RowKey;

    @SerializedName("Queue")
    private String Queue;

    /**
     * Primitive fields like this one stay 0 or false when their key is missing from the JSON, so
     * an absent value and a zero cannot be told apart.
     */
    @SerializedName("Seat")
    private int Seat;

    @SerializedName("Prefix")
    private String Prefix;

    @SerializedName("Called")
    private boolean Called;

    @SerializedName("Skipped")
    private boolean Skipped;

    @SerializedName("Cancelled")
    private boolean Cancelled;

    @SerializedName("Queuing")
    private int Queuing;

    @SerializedName("WaitingMinute")
    private int WaitingMinute;

    public static QueueModel parse(String json) {
        return new Gson().fromJson(json, QueueModel.class);
    }

    public static ArrayList<QueueModel> parseList(String json) {
        // The anonymous TypeToken subclass keeps the element type that erasure would drop. With a
        // plain ArrayList.class, Gson would fill the list with generic maps instead of QueueModel
        // objects.
        Type type = new TypeToken<ArrayList<QueueModel>>() {}.getType();
        return new Gson().fromJson(json, type);
    }


    public String getRowKey() {
        return RowKey;
    }

    public void setRowKey(String rowKey) {
        RowKey = rowKey;
    }

    public String getQueue() {
        return Queue;
    }

    public void setQueue(String queue) {
        Queue = queue;
    }

    public String getPrefix() {
        return Prefix;
    }

    public void setPrefix(String prefix) {
        Prefix = prefix;
    }

    public int getSeat() {
        return Seat;
    }

    public void setSeat(int seat) {
        Seat = seat;
    }

    public boolean isCalled() {
        return Called;
    }

    public void setCalled(boolean called) {
        Called = called;
    }

    public boolean isCancelled() {
        return Cancelled;
    }

    public void setCancelled(boolean cancelled) {
        Cancelled = cancelled;
    }

    public boolean isSkipped() {
        return Skipped;
    }

    public void setSkipped(boolean skipped) {
        Skipped = skipped;
    }

    public int getQueuing() {
        return Queuing;
    }

    public void setQueuing(int queuing) {
        Queuing = queuing;
    }

    public int getWaitingMinute() {
        return WaitingMinute;
    }

    public void setWaitingMinute(int waitingMinute) {
        WaitingMinute = waitingMinute;
    }

    /**
     * Uses the same SerializedName keys as parsing; for example, the seat is written as "Seat".
     */
    public String string() {
        return new Gson().toJson(this);
    }
}
