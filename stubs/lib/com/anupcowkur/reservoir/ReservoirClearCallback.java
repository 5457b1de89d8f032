// Stand-in for Reservoir's clear callback (com.anupcowkur.reservoir), which the registry does not
// serve in the version the code calls.
package com.anupcowkur.reservoir;

public interface ReservoirClearCallback {
    void onSuccess();

    void onFailure(Exception e);
}
