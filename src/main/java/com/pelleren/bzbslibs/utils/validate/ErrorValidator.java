/*
 * Package-private kinds of validation failure: empty, too short, format and match.
 */
package com.pelleren.bzbslibs.utils.validate;

enum ErrorValidator {
    Empty,
    TooShort,
    Format,
    Match

}
