package com.pelleren.libs.models.survey;

/**
 * One element of the survey_img upload reply: the URL of the stored image.
 */
public class SurveyCaptureImageModel {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
