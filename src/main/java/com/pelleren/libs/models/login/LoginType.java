/*
 * Names five login kinds as plain constants, ordered as declared.
 */
package com.pelleren.libs.models.login;

public enum LoginType {
    Facebook, Username , Device, Skip, SamsungAccount
}
