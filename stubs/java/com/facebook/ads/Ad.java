// Stand-in for Audience Network's Ad.
package com.facebook.ads;

public interface Ad {

    /** Drops the loaded ad. */
    void destroy();
}
