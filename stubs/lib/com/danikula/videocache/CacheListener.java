// Stand-in for AndroidVideoCache's listener (com.danikula.videocache), which the registry does not
// serve in the version the code calls.
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
