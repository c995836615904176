// Stand-in for the Audience Network SDK's Ad type: no ad ever loads.
package com.facebook.ads;

/**
 * This interface is empty, while the SDK's Ad declares methods such as destroy.
 */
public interface Ad {
}
