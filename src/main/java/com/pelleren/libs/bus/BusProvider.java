package com.pelleren.libs.bus;

import com.squareup.otto.Bus;

/**
 * The one event bus of the process. Otto's default bus posts and delivers on the main thread.
 */
public final class BusProvider {
    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
