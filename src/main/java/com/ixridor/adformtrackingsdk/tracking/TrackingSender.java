/*
 * Sends track points by loading a URL in a TrackingWebView and reports the outcome through a
 * TrackingCallback. send() refreshes DefaultParameters, builds the proto payload with
 * TrackRequestBuilder and Base64- and URL-encodes it into the md parameter of a relative path. It
 * then posts a LoadUrlTask to the main looper. TrackingWebView adds the host, and
 * TrackingWebViewClient reports the finished page to onPageFinished() here, which calls
 * onSuccess() and clears the stored request. The trackPoint and events fields hold only the latest
 * send and are shared between send() and onPageFinished().
 */
package com.ixridor.adformtrackingsdk.tracking;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.ixridor.adformtrackingsdk.TrackPoint;
import com.ixridor.adformtrackingsdk.TrackPointType;
import com.ixridor.adformtrackingsdk.entities.DefaultParameters;
import com.ixridor.adformtrackingsdk.entities.FBEvent;
import com.ixridor.adformtrackingsdk.entities.TrackingParams;
import com.ixridor.adformtrackingsdk.exceptions.TrackException;
import com.ixridor.adformtrackingsdk.support.ReachabilityMonitor;
import com.ixridor.adformtrackingsdk.support.SdkUtils;
import com.ixridor.adformtrackingsdk.support.SimStateChecker;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class TrackingSender implements PageFinishedListener {

    private String advertisingId;
    private boolean identifyInstalls;
    private boolean simCardStateEnabled;

    TrackingWebView webView;
    private Context context;
    private Handler handler;

    private final DefaultParameters defaultParameters;
    private TrackingCallback callback;
    /**
     * Set by send() and cleared by onPageFinished(). A second send() before the first page
     * finishes replaces it, so onSuccess() then reports the later point.
     */
    private TrackPoint trackPoint = null;
    private ArrayList<FBEvent> events;

    /**
     * The WebView is created here, on the calling thread, while loads are posted to the main
     * looper's Handler. Cookie syncing starts and cookies are accepted before any request.
     */
    public TrackingSender(Context context, TrackingCallback callback)
    {
        this.context = context;
        webView = new TrackingWebView(context, this);
        handler = new Handler(Looper.getMainLooper());
        defaultParameters = new DefaultParameters();
        this.callback = callback;
        CookieSyncManager.createInstance(context).startSync();
        CookieManager.getInstance().setAcceptCookie(true);

    }

    /**
     * Any TrackException from building the request or the page name is caught and reported through
     * onError() with the point and events just stored. Success is reported later, asynchronously,
     * from onPageFinished().
     */
    public void send(TrackPoint trackPoint, ArrayList<FBEvent> trackEvents)
    {
        try
        {
            // Default parameters are refreshed on every send, so advertising id and
            // identifyInstalls changes apply to the next request.
            this.defaultParameters.initialize(this.context, this.advertisingId, this.identifyInstalls);
            this.trackPoint = trackPoint;
            this.events = trackEvents;
            // With SIM state disabled, the condition below short-circuits before getType(), so a
            // null trackPoint reaches build() and ends in onError().
            TrackRequestBuilder trackRequestBuilder = TrackRequestBuilder.create(trackPoint, this.defaultParameters, buildDeviceInfo()).setEvents(trackEvents);
            // SIM state is attached only for install, start and update points, and only while
            // sending it is enabled.
            if ((isSimCardStateEnabled()) && ((trackPoint.getType() == TrackPointType.DOWNLOAD) || (trackPoint.getType() == TrackPointType.START) || (trackPoint.getType() == TrackPointType.UPDATE)))
                trackRequestBuilder.setSimInserted(SimStateChecker.hasSimCard(this.context));
            // Base64.DEFAULT output can hold '+', '/', '=' and line breaks. That is why it is
            // URL-encoded before being used as the md value.
            String trackUrl = Base64.encodeToString(trackRequestBuilder.build(), Base64.DEFAULT);
            // On UnsupportedEncodingException only the stack trace is printed, and the raw Base64
            // text is kept as the md value.
            try
            {
                trackUrl = URLEncoder.encode(trackUrl, "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
            // buildTrackUrl() can throw TrackException through buildPageName(); the catch below
            // handles it.
            trackUrl = buildTrackUrl(trackPoint, trackUrl);
            SdkUtils.logVerbose("Sending: " + trackPoint.getType());
            // The load runs on the main thread through the Handler, asynchronously to this call;
            // the host is prepended later by TrackingWebView.loadUrl().
            this.handler.post(new LoadUrlTask(this, trackUrl));
        }
        catch (TrackException e)
        {
            SdkUtils.logError(e.getMessage());
            if (this.callback != null) {
                this.callback.onError(this.trackPoint, this.events);
            }
        }
    }

    /**
     * Collects reachability, device type, locale, manufacturer, model, OS release and user agent
     * afresh for each send; nothing is cached between requests.
     */
    private TrackingParams buildDeviceInfo() {
        TrackingParams deviceInfo = new TrackingParams();

        deviceInfo.setReachabilityCode(ReachabilityMonitor.getReachabilityCode(this.context));
        // The device type is 5 on tablets and 4 otherwise.
        deviceInfo.setDeviceType(SdkUtils.isTablet(this.context) ? 5 : 4);
        // Locale.toString() uses underscores, so for example "en_US" is sent as "en-US".
        deviceInfo.setLanguage(this.context.getResources().getConfiguration().locale.toString().replaceAll("_", "-"));
        deviceInfo.setMake(Build.MANUFACTURER);
        deviceInfo.setModel(Build.MODEL);
        deviceInfo.setOsVersion(Build.VERSION.RELEASE);
        deviceInfo.setUserAgent(SdkUtils.getUserAgent(this.context));
        return deviceInfo;
    }

    /**
     * Gives "/mobile/trackpoint/?pm=<getTrackPointId()>&ADFPageName=<name>&ADFdivider=|&md=<md>". The host is
     * added later by TrackingWebView.
     */
    private String buildTrackUrl(TrackPoint trackPoint, String encodedMdParam)
            throws TrackException
    {
        // For example, point id 42 with page name "Shop%7CAndroid%7CMain" gives
        // "/mobile/trackpoint/?pm=42&ADFPageName=Shop%7CAndroid%7CMain&ADFdivider=|&md=…". The
        // divider is a raw, unencoded "|".
        return new StringBuilder().append("/mobile/trackpoint/?").append("pm").append("=").append(trackPoint.getTrackPointId()).append("&").append("ADFPageName").append("=").append(buildPageName(trackPoint)).append("&").append("ADFdivider").append("=|").append("&").append("md").append("=").append(encodedMdParam).toString();
    }

    /**
     * Joins getAppName(), "Android" and getSectionName() with "|" and URL-encodes the result. For example,
     * "Shop|Android|Main" becomes "Shop%7CAndroid%7CMain". Throws when getSectionName() is null.
     */
    String buildPageName(TrackPoint trackPoint) throws TrackException {
        // A null getAppName() is concatenated as the text "null" and does not throw.
        String adfPageName = trackPoint.getAppName() + "|" + "Android";

        if (trackPoint.getSectionName() != null)
            adfPageName = adfPageName + "|" + trackPoint.getSectionName();
        else {
            throw new TrackException("Trying to send TrackPoint with empty section name.");
        }
        try
        {
            return URLEncoder.encode(adfPageName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new TrackException("Encode error");
        }
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public void setSimCardStateEnabled(boolean simCardStateEnabled) {
        this.simCardStateEnabled = simCardStateEnabled;
    }

    public void setIdentifyInstalls(boolean identifyInstalls) {
        this.identifyInstalls = identifyInstalls;
    }

    public boolean isSimCardStateEnabled() {
        return this.simCardStateEnabled;
    }

    /**
     * Takes effect on the next loadUrl(), since TrackingWebView picks the scheme on each load.
     */
    public void setHttpsEnabled(boolean enabled)
    {
        webView.setHttpsEnabled(enabled);
    }

    /**
     * Each call reports onSuccess() with whatever send() last stored, then clears it. A further
     * finished page before the next send() therefore passes a null point and null events.
     */
    @Override
    public void onPageFinished(WebView view, String url) {

        if (this.callback != null) {
            this.callback.onSuccess(this.trackPoint, this.events);
        }
        this.trackPoint = null;
        this.events = null;
    }
}
