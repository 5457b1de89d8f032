// Stand-in for Reservoir's put callback (com.anupcowkur.reservoir), which the registry does not
// serve in the version the code calls.
package com.anupcowkur.reservoir;

public interface ReservoirPutCallback {
    void onSuccess();

    void onFailure(Exception e);
}
