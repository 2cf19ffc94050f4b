/*
 * Holds one logged app event and stores a list of such events in a private file between runs. load
 * and save share storageLock and two static flags. save writes the list only while dirty is set,
 * which happens through setDirty. load reads the file only while loaded is false, and then deletes
 * the file. Events go through Java object streams, so every parameter value must be Serializable
 * for a save to succeed, and any failure is only logged. Through ParamsSource and TrackedItem, the
 * event name, log time, ui text and parameters are exposed as url, timestamp, payload and params.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixridor.adformtrackingsdk.events.ParamsSource;
import com.ixridor.adformtrackingsdk.events.TrackedItem;
import com.ixridor.adformtrackingsdk.support.SdkUtils;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FBEvent extends DatabaseEntity implements Parcelable, ParamsSource, TrackedItem, Serializable, Cloneable {
    private static final Object storageLock = new Object();
    /**
     * Set through setDirty. save writes only while this is true; a successful write clears it, and
     * so does every load pass that reads the file.
     */
    private static boolean dirty = false;
    /**
     * While this is false, the next load reads the file. Each load pass sets it, and each save
     * that finds dirty set clears it.
     */
    private static boolean loaded = false;

    public static final Parcelable.Creator<FBEvent> CREATOR = new FBEventCreator();

    protected String eventName;
    protected int valueToSum;
    protected long logTime;
    protected String ui;
    protected HashMap<String, Object> parameters;

    /**
     * valueToSum is truncated to an int, so 2.9 becomes 2 and -2.9 becomes -2. A null value leaves
     * it at 0.
     */
    public FBEvent(String eventName, Double valueToSum, long logTime, String ui, HashMap<String, Object> parameters) {
        this.eventName = eventName;
        if (valueToSum != null) {
            this.valueToSum = valueToSum.intValue();
        }
        this.logTime = logTime;
        this.ui = ui;
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        return "FBEvent{" +
                "eventName='" + eventName + '\'' +
                ", valueToSum=" + valueToSum +
                ", logTime=" + logTime +
                ", ui='" + ui + '\'' +
                ", parameters=" + parameters +
                '}';
    }

    public static boolean isLoaded() {
        return loaded;
    }

    public static void setDirty(boolean dirty) {
        synchronized (storageLock) {
            FBEvent.dirty = dirty;
        }
    }

    /**
     * Replaces the contents of eventList. If the file was already loaded in this cycle, persisted
     * stays null and eventList ends up empty.
     */
    public static void load(Context context, List<FBEvent> eventList) {
        if (context == null || eventList == null) {
            return;
        }

        List<FBEvent> persisted = null;
        synchronized (storageLock) {
            if (!loaded) {
                FileInputStream fis = null;
                ObjectInputStream ois = null;
                try {
                    fis = context.openFileInput("AdformTrackingSdk.fb_events");
                    ois = new ObjectInputStream(fis);

                    persisted = (ArrayList<FBEvent>) ois.readObject();
                } catch (FileNotFoundException ignore) {
                } catch (Exception e) {
                    SdkUtils.logDebug("Got unexpected exception: " + e.toString());
                } finally {
                    SdkUtils.closeQuietly(ois);
                    SdkUtils.closeQuietly(fis);
                    // These steps run on success and failure alike. An unreadable file is
                    // discarded and not read again, and loaded is set even when nothing was read.
                    context.deleteFile("AdformTrackingSdk.fb_events");
                    loaded = true;
                    dirty = false;
                }
            }
        }

        if (persisted == null) {
            persisted = Collections.synchronizedList(new ArrayList<FBEvent>());
        }

        eventList.clear();
        eventList.addAll(persisted);
    }

    public static void save(Context context, List<FBEvent> list) {
        if (context == null || list == null) return;

        synchronized (storageLock) {
            if (dirty) {
                ObjectOutputStream oos = null;
                try {
                    oos = new ObjectOutputStream(new BufferedOutputStream(context.openFileOutput("AdformTrackingSdk.fb_events", Context.MODE_PRIVATE)));

                    // Writes a snapshot ArrayList instead of the caller's list, so the stored type
                    // matches the ArrayList cast in load.
                    List<FBEvent> copy = new ArrayList<>(list);

                    oos.writeObject(copy);
                    dirty = false;
                } catch (Exception e) {
                    SdkUtils.logDebug("Got unexpected exception: " + e.toString());
                } finally {
                    // Cleared even when the write fails, so a later load tries to read the file
                    // again.
                    loaded = false;
                    SdkUtils.closeQuietly(oos);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the inherited id goes into the parcel. The event fields are not written, and the Parcel
     * constructor reads back only that id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected FBEvent(Parcel in) {
        super(in);
    }

    @Override
    public String getUrl() {
        return eventName;
    }

    @Override
    public long getTimestamp() {
        return logTime;
    }

    @Override
    public String getPayload() {
        return ui;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return parameters;
    }
}
