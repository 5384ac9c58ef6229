// Stand-in for the Audience Network SDK (an ad service that is not part of this build): what a load
// caches ahead.
package com.facebook.ads;

public enum CacheFlag {
    VIDEO
}
