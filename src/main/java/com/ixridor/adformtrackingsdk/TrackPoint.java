/*
 * Holds one tracked point: its id, app, section and parameter names, order, products and type. A
 * point can be moved three ways: through an Android Parcel via TrackPointCreator, through Java
 * serialization into one private file, or through copy and clone. The static restore and save
 * methods share one lock and the storageReady flag: restore reads the file, deletes it and sets
 * the flag, and save rewrites the file and clears the flag. Name setters strip a fixed set of
 * reserved characters and turn empty input into null. getUrl chooses which name to report by type.
 */
package com.ixridor.adformtrackingsdk;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixridor.adformtrackingsdk.entities.DatabaseEntity;
import com.ixridor.adformtrackingsdk.entities.Order;
import com.ixridor.adformtrackingsdk.entities.Products;
import com.ixridor.adformtrackingsdk.events.TrackedItem;
import com.ixridor.adformtrackingsdk.support.SdkUtils;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a track point with its order and products.
 *
 * @see Products
 */
public class TrackPoint extends DatabaseEntity implements Parcelable, TrackedItem, Serializable, Cloneable {
    public static final Parcelable.Creator<TrackPoint> CREATOR = new TrackPointCreator();
    /**
     * Guards the shared file and the storageReady flag in both restore and save.
     */
    private static final Object lock = new Object();
    /**
     * Set to true after every restore attempt, even one that fails, and to false after every save
     * attempt.
     */
    private static boolean storageReady = false;
    private TrackPointType type = TrackPointType.REGULAR;
    /**
     * Kept as a string, but copy needs it to parse as a long.
     */
    protected String trackPointId;
    private String appName;
    private String sectionName;
    private String parametersName;
    private Order order;
    private Products products;
    /**
     * Zero means unset, and getTimestamp then returns the current time instead.
     */
    private long timestamp;
    /**
     * Returned by getPayload.
     */
    private String sourceName;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

    /**
     * Builds a new point from the parsed id and rebuilds order and products through their copy
     * constructors. The timestamp and sourceName are not carried over, and the DatabaseEntity part
     * comes only from the long constructor.
     */
    public TrackPoint copy() throws CloneNotSupportedException{
        try {
            // The id must parse as a long. A null id throws NumberFormatException and ends as
            // CloneNotSupportedException.
            long id = Long.parseLong(this.trackPointId);
            TrackPoint point = new TrackPoint(id);
            point.setAppName(this.appName);
            point.setParametersName(this.parametersName);
            point.setSectionName(this.sectionName);
            point.setOrder(new Order(this.order));
            point.setProducts(new Products(this.products));
            // Round-tripping through the code gives back the same constant, because each code maps
            // back to its own type.
            point.setType(TrackPointType.fromCode(this.type.getCode()));
            return point;
        } catch (NumberFormatException e){
            throw new CloneNotSupportedException("Error parsing track point id");
        }
    }

    @Override
    public String toString() {
        return "TrackPoint{" +
                "trackPointId='" + trackPointId + '\'' +
                ", appName='" + appName + '\'' +
                ", sectionName='" + sectionName + '\'' +
                ", order=" + order +
                "', parametersName='" + parametersName +
                "', products=" + products +
                '}';
    }

    /**
     * Leaves the id null, so calling copy on such a point ends in CloneNotSupportedException.
     */
    TrackPoint() {
        products = new Products();
    }

    public TrackPoint(long id) {
        trackPointId = String.valueOf(id);
        products = new Products();
    }

    protected TrackPoint(Parcel in) {
        super(in);
        // Each field is preceded by the 1/0 presence marker that writeToParcel writes. Reads must
        // keep its order: the parent part, id, app, section, parameters, order, products, then the
        // type code.
        trackPointId = in.readInt() == 1 ? in.readString() : null;
        appName = in.readInt() == 1 ? in.readString() : null;
        sectionName = in.readInt() == 1 ? in.readString() : null;
        parametersName = in.readInt() == 1 ? in.readString() : null;
        order = in.readInt() == 1 ? (Order) in.readParcelable(Order.class.getClassLoader()) : null;
        products = in.readInt() == 1 ? (Products) in.readParcelable(Products.class.getClassLoader()) : null;
        type = TrackPointType.fromCode(in.readInt());
    }

    /**
     * Indicates whether the saved track points have been restored and not saved again since.
     *
     * @return True once the saved track points have been restored;
     */
    public static boolean isStorageReady() {
        return storageReady;
    }

    public static void restoreTrackPoints(Context context, List<TrackPoint> list) {
        // Does nothing when either argument is null, and leaves the file in place.
        if (context == null || list == null) return;
        synchronized (lock) {
            FileInputStream fis = null;
            ObjectInputStream ois = null;
            ArrayList<TrackPoint> restored = null;
            try {
                // Same file name as saveTrackPoints uses.
                fis = context.openFileInput("AdformTrackingSdk.info");
                ois = new ObjectInputStream(fis);
                // If the file holds anything other than an ArrayList, the cast throws and the
                // catch below logs it.
                restored = (ArrayList<TrackPoint>) ois.readObject();
                SdkUtils.logVerbose("Restored: " + restored);
            } catch (FileNotFoundException fileNotFoundException) {
                // Nothing was saved yet
            } catch (Exception e) {
                SdkUtils.logDebug("Got unexpected exception: " + e.toString());
            } finally {
                SdkUtils.closeQuietly(ois);
                SdkUtils.closeQuietly(fis);
                // The file is deleted whatever happened, so a saved batch is restored at most once
                // and an unreadable file is thrown away.
                context.deleteFile("AdformTrackingSdk.info");
                storageReady = true;
            }
            if (restored != null) {
                // Appends to the caller's list and keeps its existing entries.
                list.addAll(restored);
            }
        }
    }

    /**
     * Saved with Context.MODE_PRIVATE, so each save replaces the previous file instead of appending
     * to it.
     */
    public static void saveTrackPoints(Context context, List<TrackPoint> list) {
        if (context == null || list == null) return;
        synchronized (lock) {
            ObjectOutputStream oos = null;
            try {
                oos = new ObjectOutputStream(new BufferedOutputStream(context.openFileOutput("AdformTrackingSdk.info", Context.MODE_PRIVATE)));
                // Copying into an ArrayList makes the written object match the cast in
                // restoreTrackPoints and fixes its contents at this moment.
                oos.writeObject(new ArrayList<TrackPoint>(list));
                SdkUtils.logVerbose("Saved: " + list);
            } catch (Exception e) {
                SdkUtils.logDebug("Got unexpected exception: " + e.toString());
            } finally {
                // Cleared even when the write failed.
                storageReady = false;
                SdkUtils.closeQuietly(oos);
            }
        }
    }

    public String getParametersName() {
        return parametersName;
    }

    public String getTrackPointId() {
        return trackPointId;
    }


    public String getAppName() {
        return appName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public Products getProducts() {
        return products;
    }

    public void setProducts(Products products) {
        this.products = products;
    }

    public void setSectionName(String sectionName) {
        // TextUtils.isEmpty is true for both null and "", so either one stores null.
        if (TextUtils.isEmpty(sectionName)) {
            this.sectionName = null;
        } else {
            this.sectionName = sanitize(sectionName);
        }
    }

    public void setAppName(String appName) {
        if (TextUtils.isEmpty(appName)) {
            this.appName = null;
        } else {
            this.appName = sanitize(appName);
        }
    }

    public void setParametersName(String parametersName) {
        if (TextUtils.isEmpty(parametersName)) {
            this.parametersName = null;
        } else {
            this.parametersName = sanitize(parametersName);
        }
    }

    private String sanitize(String toSanitize) {
        // Removes | / < > ; @ & = % ? # and backslash. For example, "Shop/Home?x=1" becomes
        // "ShopHomex1".
        return toSanitize == null ? null : toSanitize.replaceAll("[|/<>;@&=%?#\\\\]", "");
    }


    /**
     * Returns an {@link com.ixridor.adformtrackingsdk.entities.Order} for this session
     *
     * @return An {@link com.ixridor.adformtrackingsdk.entities.Order}
     */
    public Order getOrder() {
        return order;
    }

    /**
     * Sets a {@link Order} for this session
     *
     * @param order An {@link Order} for this session
     * @see Order
     */
    public void setOrder(Order order) {
        this.order = order;
    }


    public TrackPointType getType() {
        return type;
    }

    protected void setType(TrackPointType type) {
        this.type = type;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each nullable field is written as a presence marker (0 or 1) followed by its value, and
        // the Parcel constructor reads them back in the same order.
        if (trackPointId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(trackPointId);
        }
        if (appName == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(appName);
        }
        if (sectionName == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(sectionName);
        }
        if (parametersName == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(parametersName);
        }
        if (order == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeParcelable(order, flags);
        }
        if (products == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeParcelable(products, flags);
        }
        // The type code goes last and has no marker. The reader maps it back with fromCode.
        dest.writeInt(type.getCode());

    }

    /**
     * @inheritDoc
     */
    @Override
    public String getUrl() {
        // START reports the fixed name "Start", REGULAR reports its section name, and every other
        // type (DOWNLOAD, UPDATE, UNDEFINED) reports parametersName.
        return (getType() == TrackPointType.START ? "Start" : (getType() == TrackPointType.REGULAR ? getSectionName() : parametersName));
    }

    /**
     * @inheritDoc
     */
    @Override
    public long getTimestamp() {
        // An unset timestamp is not stored, so each call returns a fresh current time.
        return timestamp == 0 ? now() : timestamp;
    }

    /**
     * Protected, so subclasses can override the clock that getTimestamp falls back on.
     */
    protected long now() {
        return System.currentTimeMillis();
    }

    /**
     * Returns the payload of this track point
     *
     * @return The payload string
     */
    @Override
    public String getPayload() {
        return sourceName;
    }
}
