package com.dorvivio.android.font.flipfont.coolfont.fashion;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.a_2;
import com.facebook.ads.c;
import com.facebook.ads.d;
import com.facebook.ads.r;

/**
 * There is a single shared instance. setContext must be called before loadAd, or the request is
 * skipped.
 */
public class NativeAdLoader {
    private Context mContext;
    private r nativeAd;
    private boolean loaded;
    private static final NativeAdLoader instance = new NativeAdLoader();

    public static NativeAdLoader getInstance(){
        return instance;
    }

    public void setContext(Context mContext){
        this.mContext = mContext;
    }

    public void loadAd(String placementId){
        if (mContext == null){
            Log.d("NativeAdLoader", "mContext == null");
            return;
        }
        // Cleared on every load, so getNativeAd returns null until loaded becomes true again.
        loaded = false;
        nativeAd = new r(mContext, placementId);
        nativeAd.a(new d() {
            @Override
            public void a(a_2 ad) {
                // Only the latest request's answer counts.
                if (ad == nativeAd)
                    loaded = true;
            }

            @Override
            public void a(a_2 ad, c error) {
                Log.d("NativeAdLoader", "error " + error.b());
            }

            @Override
            public void b(a_2 ad) {
            }

            @Override
            public void c(a_2 ad) {
            }
        });
        nativeAd.a();
    }

    public r getNativeAd(){
        if (!loaded)
            return null;
        return nativeAd;
    }

}
