/*
 * Declares a single callback that receives the new connection state.
 */
package com.evtevan.flowlayout.util;

public interface ConnectivityListener {
    void onChanged(boolean isConnected);
}
