/*
 * Carries one int stamp count, fixed at construction because there is no setter. The no-argument
 * constructor leaves it 0.
 */
package com.pelleren.libs.models.stamp;

public class UpdateNotificationStampModel {

    private int updateStampCount;

    public UpdateNotificationStampModel() {
    }

    public UpdateNotificationStampModel(int updateStampCount) {
        this.updateStampCount = updateStampCount;
    }

    public int getUpdateStampCount() {
        return updateStampCount;
    }

}
