/*
 * Kinds of chat post, with NONE as an explicit no-kind value.
 */
package com.pelleren.libs.listener;

public enum ChatPostType {
    Campaign,
    Reply,
    RequestHelp,
    NONE
}
