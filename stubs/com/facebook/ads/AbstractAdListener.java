/*
 * Stand-in for Facebook Audience Network's AbstractAdListener (com.facebook.android:audience-network-sdk).
 */
package com.facebook.ads;

public abstract class AbstractAdListener {
    public void onAdLoaded(Ad ad) {
    }
}
