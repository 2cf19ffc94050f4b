/*
 * Collects app ids in two lists, icons and covers, and carries them across intents as a
 * Parcelable. add picks the list by isIcon and skips an id that list already holds. isEmpty is
 * true only when both lists are empty. The getters hand out the lists themselves, so ids added
 * through them skip that duplicate check.
 */
package com.dallero.widget.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The app ids whose icon or cover image is missing, handed to the image downloader in one intent.
 */
public class ImagesBatch implements Parcelable {
  private final ArrayList<String> iconAppIds;
  private final ArrayList<String> coverAppIds;

  public ImagesBatch() {
    iconAppIds = new ArrayList<>();
    coverAppIds = new ArrayList<>();
  }

  /**
   * Reads the lists in the order writeToParcel writes them, icons first; changing either side
   * alone would swap icons and covers.
   */
  private ImagesBatch(Parcel in) {
    iconAppIds = in.createStringArrayList();
    coverAppIds = in.createStringArrayList();
  }

  /**
   * Each id is kept once per list.
   */
  public void add(String appId, boolean isIcon) {
    List<String> ids = isIcon ? iconAppIds : coverAppIds;
    // contains scans the whole list, so adding n ids costs up to about n squared comparisons. One
    // id can still appear once in each list.
    if (!ids.contains(appId)) {
      ids.add(appId);
    }
  }

  public boolean isEmpty() {
    return iconAppIds.isEmpty() && coverAppIds.isEmpty();
  }

  public List<String> getIconAppIds() {
    return iconAppIds;
  }

  public List<String> getCoverAppIds() {
    return coverAppIds;
  }

  @Override
  public String toString() {
    return "ImagesBatch{icons=" + iconAppIds + ", covers=" + coverAppIds + '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeStringList(iconAppIds);
    dest.writeStringList(coverAppIds);
  }

  public static final Creator<ImagesBatch> CREATOR = new Creator<ImagesBatch>() {
    @Override
    public ImagesBatch createFromParcel(Parcel in) {
      return new ImagesBatch(in);
    }

    @Override
    public ImagesBatch[] newArray(int size) {
      return new ImagesBatch[size];
    }
  };
}
