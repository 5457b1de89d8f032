/*
 * Holds one list of strings. The default constructor leaves it null, and the setter replaces the
 * reference rather than copying the elements.
 */
package com.pelleren.libs.models.survey.info1;

import java.util.ArrayList;

public class ScannerCodeModel {

    private ArrayList<String> scan_code;

    public ScannerCodeModel() {
    }

    public ScannerCodeModel(ArrayList<String> scan_code) {
        this.scan_code = scan_code;
    }

    public ArrayList<String> getscan_code() {
        return scan_code;
    }

    public void setscan_code(ArrayList<String> scan_code) {
        this.scan_code = scan_code;
    }
}
