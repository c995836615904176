// Stand-in for the Audience Network SDK's AdError: never handed out, as no listener is ever called.
package com.facebook.ads;

/**
 * It has no error code or message, unlike the SDK's AdError.
 */
public class AdError {
}
