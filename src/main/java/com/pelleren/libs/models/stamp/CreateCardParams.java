/*
 * Holds the five device values that go with a card creation. The constructor sets them once, and
 * the class offers only getters.
 */
package com.pelleren.libs.models.stamp;

/**
 * Device details sent when a stamp or wallet card is created.
 */
public class CreateCardParams {
    private String imei;
    private String os;
    private String platform;
    private String carrier;
    private String mac_address;

    /**
     * Takes the values in the order imei, os, platform, carrier, mac address; it does not check
     * them, so any of them may be null.
     */
    public CreateCardParams(String imei, String os, String platform, String carrier, String mac_address) {
        this.imei = imei;
        this.os = os;
        this.platform = platform;
        this.carrier = carrier;
        this.mac_address = mac_address;
    }

    public String getImei() {
        return imei;
    }

    public String getOs() {
        return os;
    }

    public String getPlatform() {
        return platform;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getMac_address() {
        return mac_address;
    }
}
