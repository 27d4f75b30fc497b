// Stand-in for the ads SDK's listener, which no registry here serves.
package com.google.android.gms.ads;

public abstract class AdListener
{
    /**
     * Called on the main thread once the ad has loaded; does nothing until overridden.
     */
    public void onAdLoaded()
    {
    }
}
