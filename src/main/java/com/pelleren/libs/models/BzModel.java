/*
 * Base model whose parse and string methods both serialize the runtime object to JSON with Gson,
 * so subclass fields are included.
 */
package com.pelleren.libs.models;

import com.google.gson.Gson;

public class BzModel {
    public BzModel() {}
    public String parse() {
        return new Gson().toJson(this);
    }

    public String string() {
        return new Gson().toJson(this);
    }
}
