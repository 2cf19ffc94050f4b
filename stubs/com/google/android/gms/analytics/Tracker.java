// Stand-in for Google Play services' analytics Tracker (play-services-analytics, not served by any
// registry): reads the tracking id from the tracker XML resource (<string name="ga_trackingId">),
// keeps the screen name, and records each sent hit with GoogleAnalytics.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final String trackingId;
    private String screenName;
    private boolean advertisingIdCollection;

    Tracker(Context context, int configResId) {
        this.trackingId = readTrackingId(context, configResId);
    }

    private static String readTrackingId(Context context, int configResId) {
        XmlResourceParser parser = null;
        try {
            parser = context.getResources().getXml(configResId);
            // Only ga_trackingId is read; the real Tracker also applies other settings of this
            // XML, such as automatic activity tracking.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())
                        && "ga_trackingId".equals(parser.getAttributeValue(null, "name"))) {
                    return parser.nextText().trim();
                }
            }
        } catch (Exception e) {
            Log.w("GAv4", "Cannot read tracker configuration " + configResId, e);
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
        return null;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        this.advertisingIdCollection = enabled;
    }

    /**
     * Unlike the real Tracker, which dispatches hits to Google Analytics, this stub only logs each
     * hit and records it in memory.
     */
    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>();
        if (trackingId != null) {
            hit.put("&tid", trackingId);
        }
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        hit.put("&ate", advertisingIdCollection ? "1" : "0");
        hit.putAll(params);
        Log.v("GAv4", "Hit: " + hit);
        GoogleAnalytics.record(hit);
    }
}
