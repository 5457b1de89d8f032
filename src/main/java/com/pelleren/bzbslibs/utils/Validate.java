/*
 * Makes the ValidateUtils static helpers, such as value, callable under this package.
 */
package com.pelleren.bzbslibs.utils;

import com.pelleren.libs.utils.ValidateUtils;

public class Validate extends ValidateUtils{
}
