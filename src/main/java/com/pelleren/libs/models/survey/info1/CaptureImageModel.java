package com.pelleren.libs.models.survey.info1;

import java.util.ArrayList;

/**
 * An image page's answer: the uploaded image URL of each input ("" where none was taken).
 */
public class CaptureImageModel {
    private ArrayList<String> images;

    public CaptureImageModel(ArrayList<String> images) {
        this.images = images;
    }
}
