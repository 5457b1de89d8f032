// Stand-in for Nanotasks' work interface (com.nanotasks), which the registry does not serve in the
// version the code calls.
package com.nanotasks;

public interface BackgroundWork<T> {
    T doInBackground() throws Exception;
}
