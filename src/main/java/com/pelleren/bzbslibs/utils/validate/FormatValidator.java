/*
 * Package-private input kinds a validator can target: identity, email, phone or match.
 */
package com.pelleren.bzbslibs.utils.validate;

enum FormatValidator {
    Identity, Email, Phone, Match
}
