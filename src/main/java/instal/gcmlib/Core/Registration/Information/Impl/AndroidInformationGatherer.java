/*
 * Collects device details for registration from the Android context: device id, advertising id,
 * package name, cached token, language, time zone hour offset and push frequency setting.
 * gatherInfo fetches the two ids on a background thread, marks the gatherer ready and then calls
 * back. After that the checked getters may be read; before it they throw
 * InformationGathererNotReadyException. get fetches the same ids on the calling thread and returns
 * this.
 */
package instal.gcmlib.Core.Registration.Information.Impl;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import instal.gcmlib.Core.Caching.Token.TokenCache;
import instal.gcmlib.Core.Registration.Information.Exceptions.InformationGathererNotReadyException;
import instal.gcmlib.Core.Registration.Information.Interfaces.DeviceInformationCallback;
import instal.gcmlib.Core.Registration.Information.Interfaces.InformationGatherer;
import instal.gcmlib.Core.Registration.Information.Settings.Instal.IInstalSettings;
import instal.gcmlib.Core.Registration.Information.Settings.Instal.InstalSettingsProvider;
import instal.gcmlib.Core.Registration.Information.Utils.DeviceUtils;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class AndroidInformationGatherer implements InformationGatherer {

    Context context;
    /**
     * Only gatherInfo's completion step sets this to true. Every value getter except
     * getPushFrequency checks it through checkReady.
     */
    boolean ready;

    private String gaid;
    private String id;

    /**
     * Milliseconds in one hour (3,600,000), used to turn zone offsets into whole hours.
     */
    private static final int HOUR = 60 * 60 * 1000;

    public AndroidInformationGatherer(Context context) {
        this.context = context;

        this.ready = false;
    }

    @Override
    public void gatherInfo(final DeviceInformationCallback callback) {
        // Gather the ids off the UI thread, then report on the UI thread.
        AsyncTask<Void, Void, Boolean> idTask = new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                // The device id is set before the advertising id lookup, so it is kept even when
                // that lookup fails.
                setId(DeviceUtils.getDeviceId(context));
                try
                {
                    setGaid(DeviceUtils.getGaid(context));
                }catch (Exception e)
                {
                    // Any failure while fetching the advertising id reports false and leaves the
                    // previous gaid in place.
                    return false;
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean success) {
                // ready is set before either callback, even on failure, so both callbacks can read
                // the getters without an exception.
                ready = true;
                if (success)
                {
                    callback.onDeviceInfoReady(AndroidInformationGatherer.this);
                }else{
                    callback.onDeviceInfoError("Device information gathering error");
                }
            }
        };
        idTask.execute();
    }

    /**
     * Fills id and gaid on the calling thread, blocking it during the lookups, and leaves ready
     * unchanged.
     */
    public AndroidInformationGatherer get() {
        // Ids should not be requested on the UI thread.
        setId(DeviceUtils.getDeviceId(context));

        String gaid;

        // Only the three listed exception types are caught; any other failure propagates to the
        // caller of get.
        try
        {
             gaid = DeviceUtils.getGaid(context);

        }catch (GooglePlayServicesNotAvailableException|GooglePlayServicesRepairableException|IOException e)
        {
            // On failure the gaid is set to null, not to the error text.
            gaid = null;
        }

        setGaid(gaid);

        return this;
    }

    private void checkReady()
    {
        if (!isReady())
        {
            throw new InformationGathererNotReadyException();
        }
    }

    @Override
    public String getDeviceId() {
        checkReady();
        return this.id;
    }

    @Override
    public String getGaid() {
        checkReady();
        return this.gaid;
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    @Override
    public String getPackage() {
        checkReady();
        return context.getPackageName();
    }

    @Override
    public String getToken() {
        checkReady();
        // The token comes from TokenCache for this context, not from the background gathering
        // step.
        return TokenCache.getInstance(context).get();
    }

    @Override
    public String getLanguage() {
        checkReady();
        // Returns the default locale's language code, for example "en".
        return Locale.getDefault().getLanguage();
    }

    @Override
    public Integer getTimezone() {
        checkReady();

        TimeZone tz = Calendar.getInstance().getTimeZone();
        int rawOffset = tz.getRawOffset();
        int dstSavings = tz.getDSTSavings();
        // DST savings are added only while DST is active at this moment. For example, a raw offset
        // of 3,600,000 plus 3,600,000 in summer gives 7,200,000.
        int offset =  (!tz.inDaylightTime(new Date()) ? 0 : dstSavings) + rawOffset;

        // Integer division truncates toward zero: +5:30 (19,800,000 ms) gives 5, and -3:30
        // (-12,600,000 ms) gives -3.
        return offset / HOUR;
    }

    @Override
    public boolean isReady() {
        return this.ready;
    }

    @Override
    public String getPushFrequency() {
        // Skips checkReady, so it works before gathering. It passes PushFrequency.ON to the
        // settings lookup and returns that frequency's value.
        return InstalSettingsProvider.get(context).getPushFrequency(IInstalSettings.PushFrequency.ON).getValue();
    }

    public void setId(String id) {
        this.id = id;
    }

}
