/*
 * Gives the media type of a file by passing it to FileUtils.
 */
package com.pelleren.libs.utils;

import java.io.File;

public class ImageUtils {

    public static String getMediaType(File file) {
        return FileUtils.getMediaType(file);
    }
}
