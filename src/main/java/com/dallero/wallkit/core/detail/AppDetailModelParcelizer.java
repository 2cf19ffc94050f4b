/*
 * Writes and reads the fields of an AppDetailModel to and from a Parcel in one fixed order. Adding
 * a field means inserting it at the same position in both methods; otherwise every later field is
 * read wrongly. The observable Parcelable fields go through a new ObservableParcelableSerializer
 * each time.
 */
package com.dallero.wallkit.core.detail;

import android.databinding.ObservableBoolean;
import android.os.Parcel;

import com.dallero.wallkit.core.ObservableParcelableSerializer;

public class AppDetailModelParcelizer {
  public static void writeFields(
      AppDetailModel instance, final Parcel dest, final int flags) {
    new ObservableParcelableSerializer().writeParcelable(instance.bookmarkableApp, dest, flags);
    dest.writeParcelable(instance.loading, flags);
    dest.writeParcelable(instance.shortDescription, flags);
    // Booleans are stored as one byte each, 1 for true and 0 for false, and read back as true only
    // when the byte equals 1.
    dest.writeByte((byte) (instance.pushTracked ? 1 : 0));
    dest.writeByte((byte) (instance.hasApp ? 1 : 0));
    new ObservableParcelableSerializer().writeParcelable(instance.coverBitmap, dest, flags);
    new ObservableParcelableSerializer().writeParcelable(instance.blurredBitmap, dest, flags);
    dest.writeByte((byte) (instance.dismissed ? 1 : 0));
    dest.writeLong(instance.lastShownTime);
  }

  /**
   * Restores the fields into an existing instance and replaces the observable field objects rather
   * than updating them.
   */
  public static void readFields(AppDetailModel instance, final Parcel in) {
    instance.bookmarkableApp = new ObservableParcelableSerializer().readParcelable(in);
    // Loads the ObservableBoolean values with the class loader of ObservableBoolean.
    instance.loading = (ObservableBoolean) in.readParcelable(ObservableBoolean.class.getClassLoader());
    instance.shortDescription = (ObservableBoolean) in.readParcelable(ObservableBoolean.class.getClassLoader());
    instance.pushTracked = in.readByte() == 1;
    instance.hasApp = in.readByte() == 1;
    instance.coverBitmap = new ObservableParcelableSerializer().readParcelable(in);
    instance.blurredBitmap = new ObservableParcelableSerializer().readParcelable(in);
    instance.dismissed = in.readByte() == 1;
    instance.lastShownTime = in.readLong();
  }
}
