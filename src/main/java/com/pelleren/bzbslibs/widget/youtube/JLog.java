package com.pelleren.bzbslibs.widget.youtube;

import com.pelleren.libs.utils.Logg;

/**
 * The player's log: Logg's d, i and e.
 */
public class JLog extends Logg {
}
