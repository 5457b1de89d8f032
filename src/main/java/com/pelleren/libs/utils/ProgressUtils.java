package com.pelleren.libs.utils;

/**
 * Class for calculate progress percent
 *
 */
public class ProgressUtils {

    /**
     * Get progress percentation
     *
     * @param completed    Current value download
     * @param fileSize     Total file size for download
     *
     * @return             Percent of this download
     */
    public static long progress(long completed, long fileSize){
        // Multiplying before dividing keeps integer precision: 512 of 2048 gives 25. A fileSize of
        // 0 throws ArithmeticException.
        return completed * 100 / fileSize;
    }

    public static String withPercent(long completed, long fileSize){
        return String.valueOf(progress(completed, fileSize)) + "%";
    }
}
