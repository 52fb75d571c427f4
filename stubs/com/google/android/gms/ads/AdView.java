// Stands in for AdMob's AdView (a field type only)
package com.google.android.gms.ads;

/**
 * Not a View, unlike AdMob's AdView, which is a ViewGroup.
 */
public class AdView {
}
