/*
 * A TrackPoint with a numeric id whose section name is tied to its type. setType writes the type's
 * label as the section name, and direct calls to setSectionName are ignored. copy builds a fresh
 * instance field by field, and clone and cloneTrackPoint both return that copy. So any id that
 * does not parse as a long makes all three throw CloneNotSupportedException.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixridor.adformtrackingsdk.TrackPoint;
import com.ixridor.adformtrackingsdk.TrackPointType;

import java.io.Serializable;

public class FakeTrackPoint extends TrackPoint implements Parcelable, Serializable, Cloneable {
    public static final Parcelable.Creator<FakeTrackPoint> CREATOR = new FakeTrackPointCreator();

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public TrackPoint cloneTrackPoint() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * Passes -1 to TrackPoint. setType then stores UNDEFINED and uses its label as the section
     * name.
     */
    public FakeTrackPoint() {
        super(-1L);

        setType(TrackPointType.UNDEFINED);
    }

    /**
     * Stores the id as decimal text, so 42 becomes "42"; copy later parses it back.
     */
    public void setId(long id) {
        trackPointId = String.valueOf(id);
    }

    @Override
    public void setType(TrackPointType type) {
        super.setType(type);
        super.setSectionName(type.getLabel());
    }

    // The section name always follows the type label.
    @Override
    public void setSectionName(String sectionName) {
    }

    public FakeTrackPoint copy() throws CloneNotSupportedException {
        try {
            // trackPointId must parse as a long. A non-numeric or out-of-range id becomes
            // CloneNotSupportedException.
            long id = Long.parseLong(trackPointId);

            FakeTrackPoint point = new FakeTrackPoint();
            point.setId(id);
            point.setAppName(getAppName());
            point.setParametersName(getParametersName());
            // Has no effect, because the override ignores it. The copy's section name is written
            // by setType on the next line.
            point.setSectionName(getSectionName());
            point.setOrder(getOrder());
            // The type is looked up again from its code instead of passing the same reference.
            point.setType(TrackPointType.fromCode(getType().getCode()));

            return point;
        } catch (NumberFormatException e) {
            throw new CloneNotSupportedException("Error parsing track point id");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }


    protected FakeTrackPoint(Parcel in) {
        super(in);
    }
}
