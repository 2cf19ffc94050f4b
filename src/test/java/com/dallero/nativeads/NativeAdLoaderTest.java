/*
 * Checks two native-ad paths under Robolectric. In the first, a NativeAdLoader asks a local
 * AdServer for unit "22" and reports the ad through its listener. In the second, NativeAdData
 * keeps its slot type across a Parcel round trip. The AdServer binds to the port parsed from the
 * ad_server_url resource, so the loader's requests reach it. It is stopped in finally, so a later
 * test can bind the same port.
 */
package com.dallero.nativeads;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import android.os.Parcel;

import com.dallero.adserver.AdServer;

import it.ixdevex.selectedbytim.R;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {

    @Test
    public void singleAdLoaderAsksForItsOwnAdUnit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdServer server = new AdServer(Uri.parse(app.getString(R.string.ad_server_url)).getPort());
        try {
            // Capacity one is enough because the listener gets either onError or onAdLoaded, and
            // both callbacks add to this one queue so the test thread can wait on whichever
            // arrives first.
            final BlockingQueue<Object> result = new ArrayBlockingQueue<>(1);
            new NativeAdLoader(app, "22").loadAd(new NativeAdListener() {
                @Override
                public void onError(AdErrorCode errorCode) {
                    result.add(errorCode);
                }

                @Override
                public void onAdLoaded(NativeAd nativeAd) {
                    result.add(nativeAd);
                }
            });
            // poll returns null after ten seconds with no callback, and an AdErrorCode may arrive
            // instead of an ad; either way the cast below fails and so does the test.
            Object outcome = result.poll(10, TimeUnit.SECONDS);
            assertEquals("Sky Weather", ((NativeAd) outcome).getTitle());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aParcelledAdKeepsItsSlotType() throws Exception {
        NativeAdData data = new NativeAdData("{\"impressionurl\": \"http://127.0.0.1/i\", \"destinationurl\": \"http://127.0.0.1/d\","
                + " \"extra\": {\"slot_type\": \"promoted\"}}");
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Rewinds to the start before reading, otherwise createFromParcel would begin after the
        // data just written.
        parcel.setDataPosition(0);
        NativeAdData copy = NativeAdData.CREATOR.createFromParcel(parcel);
        assertEquals("promoted", copy.getSlotType());
    }
}
