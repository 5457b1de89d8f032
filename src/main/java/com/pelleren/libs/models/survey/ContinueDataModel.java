package com.pelleren.libs.models.survey;

/**
 * One row of a continuous scan: the scanned model and serial.
 */
public class ContinueDataModel {
    private String model;
    private String serial;

    public ContinueDataModel(String model, String serial) {
        this.model = model;
        this.serial = serial;
    }

    public String getModel() {
        return model;
    }

    public String getSerial() {
        return serial;
    }
}
