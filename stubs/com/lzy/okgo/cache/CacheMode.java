// Stand-in for okgo's CacheMode: only NO_CACHE is used, every request goes to the network.
package com.lzy.okgo.cache;

public enum CacheMode {
    /**
     * okgo's other modes are absent.
     */
    NO_CACHE
}
