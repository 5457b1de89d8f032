// Stand-in for Reservoir's delete callback (com.anupcowkur.reservoir), which the registry does not
// serve in the version the code calls.
package com.anupcowkur.reservoir;

public interface ReservoirDeleteCallback {
    void onSuccess();

    void onFailure(Exception e);
}
