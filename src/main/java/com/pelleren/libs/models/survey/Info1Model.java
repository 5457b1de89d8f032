package com.pelleren.libs.models.survey;

import java.util.ArrayList;

/**
 * The survey answers, one object per page in page order; sent as the info1 part.
 */
public class Info1Model {
    private final ArrayList<Object> object = new ArrayList<>();

    public ArrayList<Object> getObject() {
        return object;
    }
}
