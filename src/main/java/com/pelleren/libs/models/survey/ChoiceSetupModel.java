/*
 * Carries two integer lists, skipSelect and skipUnSelect, which are set only through the nested
 * Builder. build() hands the builder's list references to a new instance, so a list never passed
 * stays null, and later edits to a passed list show through the model.
 */
package com.pelleren.libs.models.survey;

import java.util.ArrayList;

public class ChoiceSetupModel {
    private ArrayList<Integer> skipSelect;
    private ArrayList<Integer> skipUnSelect;
    public ArrayList<Integer> getSkipSelect(){return  skipSelect;}
    public ArrayList<Integer> getSkipUnSelect(){return skipUnSelect;}
    private ChoiceSetupModel(Builder builder) {
        skipSelect = builder.skipSelect;
        skipUnSelect = builder.skipUnSelect;
    }
    public static final class Builder{
        private ArrayList<Integer> skipSelect;
        private ArrayList<Integer> skipUnSelect;
        public Builder() {}
        public Builder skipSelect(ArrayList<Integer> val) {
            skipSelect = val;
            return this;
        }
        public Builder skipUnSelect(ArrayList<Integer> val) {
            skipUnSelect = val;
            return this;
        }
        /**
         * Each call makes a new instance that shares the same list references.
         */
        public ChoiceSetupModel build() {
            return new ChoiceSetupModel(this);
        }
    }
}
