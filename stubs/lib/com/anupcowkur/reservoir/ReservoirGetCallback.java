// Stand-in for Reservoir's get callback (com.anupcowkur.reservoir), which the registry does not
// serve in the version the code calls.
package com.anupcowkur.reservoir;

public interface ReservoirGetCallback<T> {
    void onSuccess(T object);

    void onFailure(Exception e);
}
