package com.pelleren.libs.bus.event;

/**
 * Bus event carrying a scanner result for the input at index, delivered to the current survey page
 * as an activity result.
 */
public class HandleResultScanner {

    private final String result;
    private final int index;
    private final int requestCode;
    private final int resultCode;

    public HandleResultScanner(String result, int index, int requestCode, int resultCode) {
        this.result = result;
        this.index = index;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    public String getResult() {
        return result;
    }

    public int getIndex() {
        return index;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
