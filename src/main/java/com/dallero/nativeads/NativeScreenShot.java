/*
 * Carries a screenshot's url and size across a Parcel. writeToParcel and CREATOR must use the same
 * field order, url then width then height, or the values land in the wrong fields.
 */
package com.dallero.nativeads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One screenshot of a native ad: its url and the size the server gives for it.
 */
public class NativeScreenShot implements Parcelable {
  private final String url;
  private final int width;
  private final int height;

  public NativeScreenShot(String url, int width, int height) {
    this.url = url;
    this.width = width;
    this.height = height;
  }

  public String getUrl() {
    return url;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url);
    dest.writeInt(width);
    dest.writeInt(height);
  }

  public static final Creator<NativeScreenShot> CREATOR = new Creator<NativeScreenShot>() {
    @Override
    public NativeScreenShot createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the first readInt is the width and the second
      // the height, matching writeToParcel.
      return new NativeScreenShot(in.readString(), in.readInt(), in.readInt());
    }

    @Override
    public NativeScreenShot[] newArray(int size) {
      return new NativeScreenShot[size];
    }
  };
}
