// Stand-in for Hawk 1.x's log level (com.orhanobut.hawk), which the registry does not serve in
// the version the code calls.
package com.orhanobut.hawk;

public enum LogLevel { FULL, NONE }
