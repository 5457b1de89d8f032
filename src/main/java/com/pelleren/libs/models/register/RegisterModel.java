package com.pelleren.libs.models.register;

import com.google.gson.Gson;

/**
 * Reply to a registration. No caller reads its fields.
 */
public class RegisterModel {

    public static RegisterModel parseRegisterModel(String json) {
        return new Gson().fromJson(json, RegisterModel.class);
    }
}
