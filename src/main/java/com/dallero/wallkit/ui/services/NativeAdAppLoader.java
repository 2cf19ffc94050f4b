/*
 * AppLoader backed by NativeAdListLoader. loadApps returns a cold Observable: each subscription
 * starts a new loader for the ad unit, turns every NativeAd into an App built from its data, emits
 * that list once and completes. recordImpression passes an app's data back to NativeAd. The
 * constructor's context is used for loading; recordImpression uses the context it is given.
 */
package com.dallero.wallkit.ui.services;

import android.content.Context;

import com.dallero.nativeads.AdErrorCode;
import com.dallero.nativeads.NativeAd;
import com.dallero.nativeads.NativeAdListLoader;
import com.dallero.nativeads.NativeAdsCallback;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.AppLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Apps from the ad server's native ad list of an ad unit. Each subscription loads the list again;
 * an ad-server error arrives as an IOException with the error code's message.
 */
public class NativeAdAppLoader implements AppLoader {
    private final Context context;

    public NativeAdAppLoader(Context context) {
        this.context = context;
    }

    @Override
    public rx.Observable<List<App>> loadApps(final String adUnit) {
        return rx.Observable.create(new rx.Observable.OnSubscribe<List<App>>() {
            @Override
            public void call(final rx.Subscriber<? super List<App>> subscriber) {
                // A loader is created per subscription, so two subscribers cause two separate
                // requests.
                new NativeAdListLoader(context, adUnit).loadAds(new NativeAdsCallback() {
                    @Override
                    public void onAdsLoaded(List<NativeAd> ads) {
                        // An empty ad list gives an empty App list, which is still followed by
                        // onCompleted.
                        List<App> apps = new ArrayList<App>();
                        for (NativeAd ad : ads) {
                            apps.add(new App(ad.getData()));
                        }
                        subscriber.onNext(apps);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(AdErrorCode errorCode, Throwable throwable) {
                        // The error code's text becomes the message and the loader's throwable
                        // becomes the cause, so subscribers see one IOException type for any ad
                        // failure.
                        subscriber.onError(new IOException(errorCode.toString(), throwable));
                    }
                });
            }
        });
    }

    @Override
    public void recordImpression(Context context, App app) {
        // Passes the NativeAd data the App was built from in onAdsLoaded.
        NativeAd.recordImpression(context, app.getData());
    }
}
