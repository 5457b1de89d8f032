/*
 * Holds validation settings assembled through a fluent Builder: a minimum length, the text, a
 * format kind, one error message per failure kind, and a callback. Each Builder setter stores its
 * value and returns the same Builder so calls can chain. build copies every field into a new
 * Validator, and any field never set stays null.
 */
package com.pelleren.bzbslibs.utils.validate;

public class Validator {
    private Integer minLength = null;
    private String text = null;
    private FormatValidator type = null;
    private String ErrorFormat = null;
    private String ErrorEmpty = null;
    private String ErrorTooShort = null;
    private String ErrorMatch = null;
    private ValidatorCallback callback = null;

    /**
     * Private, so instances come only from Builder.build. Fields are copied at build time, so
     * reassigning a Builder value later leaves an already built Validator unchanged.
     */
    private Validator(Builder builder) {
        this.minLength = builder.minLength;
        this.text = builder.text;
        this.type = builder.type;
        this.ErrorFormat = builder.ErrorFormat;
        this.ErrorEmpty = builder.ErrorEmpty;
        this.ErrorTooShort = builder.ErrorTooShort;
        this.ErrorMatch = builder.ErrorMatch;
        this.callback = builder.callback;
    }

    /**
     * One Builder can build repeatedly; each build yields a separate Validator holding the
     * Builder's current values.
     */
    public static final class Builder {
        private Integer minLength = null;
        private String text = null;
        private FormatValidator type = null;
        private String ErrorFormat = null;
        private String ErrorEmpty = null;
        private String ErrorTooShort = null;
        private String ErrorMatch = null;
        private ValidatorCallback callback = null;

        /**
         * Takes an Integer rather than an int, so passing null leaves the minimum length unset.
         */
        public Builder minLength(Integer val) {
            minLength = val;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder type(FormatValidator val) {
            type = val;
            return this;
        }

        public Builder ErrorFormat(String val) {
            ErrorFormat = val;
            return this;
        }

        public Builder ErrorEmpty(String val) {
            ErrorEmpty = val;
            return this;
        }

        public Builder ErrorTooShort(String val) {
            ErrorTooShort = val;
            return this;
        }

        public Builder ErrorMatch(String val) {
            ErrorMatch = val;
            return this;
        }

        public Builder callback(ValidatorCallback val) {
            callback = val;
            return this;
        }

        public Validator build() {
            return new Validator(this);
        }
    }
}
