/*
 * Adds nothing to DeleyUtils, so its static helpers are reachable under this name too.
 */
package com.pelleren.libs.utils;

public class DelayUtils extends DeleyUtils {

}
