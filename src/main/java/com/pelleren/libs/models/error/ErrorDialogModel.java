package com.pelleren.libs.models.error;

/**
 * Error body of the back end: {"error":{"id":"1201","code":409,"message":"..."}}. Gson reads the
 * numbers into the String fields as their text.
 */
public class ErrorDialogModel {

    private ErrorEntity error;

    public ErrorEntity getError() {
        return error;
    }

    public static class ErrorEntity {
        private String id;
        private String code;
        private String message;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
