// Stand-in for the Audience Network ad service.
package com.facebook.ads;

/**
 * Empty here, while Audience Network's Ad declares destroy().
 */
public interface Ad {
}
