/*
 * Holds one process-wide native ad request. SplashActivity sets an application context and starts
 * a load. NativeAdActivity later asks for the ad, which is returned only after the latest request
 * has reported onAdLoaded. Before that, or after an error, it returns null.
 */
package com.dorvivio.android.font.flipfont.coolfont.fashion;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

public class NativeAdLoader {
    private Context mContext;
    private NativeAd nativeAd;
    private boolean loaded;
    private static final NativeAdLoader instance = new NativeAdLoader();

    public static NativeAdLoader getInstance(){
        return instance;
    }

    public void setContext(Context mContext){
        this.mContext = mContext;
    }

    /**
     * Needs setContext first. Without a context it logs and returns, leaving any earlier ad and
     * its flag untouched.
     */
    public void loadAd(String placementId){
        if (mContext == null){
            Log.d("NativeAdLoader", "mContext == null");
            return;
        }
        // Cleared before the new request is made, so an earlier ad's success can't make
        // getNativeAd return the new, unloaded one.
        loaded = false;
        nativeAd = new NativeAd(mContext, placementId);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Only the latest request's answer counts.
                if (ad == nativeAd)
                    loaded = true;
            }

            @Override
            public void onError(Ad ad, AdError error) {
                Log.d("NativeAdLoader", "error " + error.getErrorMessage());
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }

    public NativeAd getNativeAd(){
        if (!loaded)
            return null;
        return nativeAd;
    }

}
