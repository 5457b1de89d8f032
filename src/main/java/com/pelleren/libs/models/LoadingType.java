/*
 * Loading-state constants held as plain ints, plus a separate enumLoading enum that has no Item or
 * NoData counterpart.
 */
package com.pelleren.libs.models;

public class LoadingType {
    public final static int Loadmore = 1;
    public final static int Refresh = 0;
    public final static int Item = 2;
    public final static int NoData = 3;
    public final static int None = -1;

    public enum enumLoading {
        None,
        Refresh,
        LoadMore
    }
}
