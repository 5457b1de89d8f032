/*
 * Collects file parts as ordered key/File pairs, each paired with a media type string. addPart
 * chains by returning this. build() and getKeyValueModels() return the same live list, and
 * duplicate keys stay as separate entries.
 */
package com.pelleren.libs.v2.http.okhttp;

import com.pelleren.libs.utils.ImageUtils;
import com.pelleren.libs.utils.ValidateUtils;

import java.io.File;
import java.util.ArrayList;

public class HttpParamsFile {

    private ArrayList<PartValue> keyValueModels;

    public HttpParamsFile() {
        keyValueModels = new ArrayList<>();
    }

    private enum MediaType {
        IMAGE, DOCUMENT
    }

    public static class PartValue {
        String key, mediaType;
        File value;
        MediaType type;

        /**
         * Used by addPart. It takes the media type from ImageUtils.getMediaType on the file and
         * leaves type null.
         */
        PartValue(String key, File value) {
            this.key = key;
            this.value = value;
            this.mediaType = ImageUtils.getMediaType(value);
        }

        private PartValue(String key, File value, MediaType type) {
            this.key = key;
            this.value = value;
            this.type = type;
            if (type != null) {
                switch (type) {
                    case IMAGE:
                        this.mediaType = "*/*";
                        break;
                    case DOCUMENT:
                        this.mediaType = "*/*";
                        break;
                }
            }
        }

        public String getMediaType() {
            return mediaType;
        }

        public String getKey() {
            return key;
        }

        public File getValue() {
            return value;
        }
    }

    /**
     * Only the key passes through ValidateUtils.value. The File is stored as given, and a null
     * file is still handed to ImageUtils.getMediaType.
     */
    public HttpParamsFile addPart(String key, File value) {
        keyValueModels.add(new PartValue(ValidateUtils.value(key), value));
        return this;
    }

    public ArrayList<PartValue> getKeyValueModels() {
        return keyValueModels;
    }

    public ArrayList<PartValue> build() {
        return keyValueModels;
    }

}
