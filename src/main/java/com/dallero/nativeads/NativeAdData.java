package com.dallero.nativeads;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallero.core.util.log.Logger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Native ad fields, built from server JSON, from direct values or from a Parcel. Rating and
 * downloads are boxed so that null means absent.
 */
public class NativeAdData implements Parcelable {
  private NativeScreenShot[] mScreenshots;
  private String mIconImageUrl;
  private String mMainImageUrl;
  private String mImpressionTracker;
  private String mClickDestinationUrl;
  private String mCallToAction;
  private String mTitle;
  private String mText;
  private String mPromoText;
  private boolean mRecordedImpression;
  private String mAppId;
  private String mCategory;
  private Float mRating;
  private Long mDownloads;
  private String mSlotType;
  private String mFeaturedDescription;

  NativeAdData(String jsonString) throws JSONException {
    // Both null and empty input are rejected before parsing.
    if (jsonString == null || jsonString.length() == 0) {
      throw new JSONException("Json String cannot be null");
    }

    JSONTokener jsonTokener = new JSONTokener(jsonString);
    JSONObject jsonObject = new JSONObject(jsonTokener);

    // Required keys (impressionurl, destinationurl) are looked for anywhere in the tree, including
    // objects inside arrays. A nested object can therefore satisfy the check.
    if (!containsRequiredKeys(jsonObject)) {
      throw new JSONException("JSONObject did not contain required keys.");
    }

    // Unknown keys are skipped. A wrong value type on a required key surfaces as a JSONException.
    Iterator<String> keys = jsonObject.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      NativeAdKey internalKey = NativeAdKey.fromKey(key);

      if (internalKey != null) {
        try {
          // JSON null arrives as JSONObject.NULL, not Java null. A null in a String field
          // therefore throws ClassCastException, which is fatal only for required keys.
          addInstanceVariable(internalKey, jsonObject.opt(key));
        } catch (ClassCastException exception) {
          throw new JSONException("JSONObject key (" + key + ") contained unexpected value.");
        }
      }
    }
  }

  NativeAdData(String mAppId, String mIconImageUrl, String mMainImageUrl, String mClickDestinationUrl, String mCallToAction, String mTitle, String mPromoText, Float mRating, String mText, String mCategory,
               String mImpressionTracker, NativeScreenShot[] mScreenshots, String mSlotType, Long mDownloads, String mFeaturedDescription) {
    this.mScreenshots = mScreenshots;
    this.mAppId = mAppId;
    this.mIconImageUrl = mIconImageUrl;
    this.mMainImageUrl = mMainImageUrl;
    this.mClickDestinationUrl = mClickDestinationUrl;
    this.mCallToAction = mCallToAction;
    this.mTitle = mTitle;
    this.mPromoText = mPromoText;
    this.mRating = mRating;
    this.mText = mText;
    this.mCategory = mCategory;
    this.mImpressionTracker = mImpressionTracker;
    this.mSlotType = mSlotType;
    this.mDownloads = mDownloads;
    this.mFeaturedDescription = mFeaturedDescription;
  }

  /**
   * Any JSONException while collecting keys yields false, so the caller reports missing keys.
   */
  private boolean containsRequiredKeys(JSONObject jsonObject) {
    Set<String> keys = new HashSet<String>();
    boolean containsKeys = false;

    try {
      containsKeys = this.getKeys(jsonObject, keys).containsAll(NativeAdKey.requiredKeys);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return containsKeys;
  }

  /**
   * Array-valued keys are replaced by the keys of their element objects. Other values, nested
   * objects included, add only their own key. A non-object array element makes getJSONObject
   * throw.
   */
  public static Set<String> getKeys(JSONObject data, Set<String> keys) throws JSONException {
    Iterator<String> iter = data.keys();
    while (iter.hasNext()) {
      String key = iter.next();

      if (data.get(key) instanceof JSONArray) {
        JSONArray jsonArray = data.getJSONArray(key);
        for (int i = 0; i < jsonArray.length(); i++) {
          getKeys(data.getJSONArray(key).getJSONObject(i), keys);
        }
        continue;
      }

      keys.add(key);
    }

    return keys;
  }

  /**
   * ClassCastException is rethrown only for required keys. Optional keys with the wrong type are
   * logged and left unset.
   */
  private void addInstanceVariable(NativeAdKey key, Object value) {
    try {
      switch (key) {
        case IMPRESSION_TRACKER:
          mImpressionTracker = (String) value;
          break;
        case CALL_TO_ACTION:
          mCallToAction = (String) value;
          break;
        case TITLE:
          mTitle = (String) value;
          break;
        case TEXT:
          mText = (String) value;
          break;
        case ICON_IMAGE:
          mIconImageUrl = (String) value;
          break;
        case MAIN_IMAGE:
          mMainImageUrl = (String) value;
          break;
        case CLICK_DESTINATION:
          mClickDestinationUrl = (String) value;
          break;
        case RATING:
          mRating = getFloatValue(value);
          break;
        case PROMO_TEXT:
          mPromoText = (String) value;
          break;
        case SCREENSHOTS:
          mScreenshots = parseScreenshots((JSONArray) value);
          break;
        case APP_ID:
          mAppId = (String) value;
          break;
        case CATEGORY:
          mCategory = (String) value;
          break;
        case EXTRA:
          // optLong gives 0 and optString gives "" when a sub-key is missing, so these three
          // fields are non-null whenever extra is present.
          if (value != null) {
            JSONObject jsonObject = (JSONObject) value;
            mSlotType = jsonObject.optString(NativeAdKey.SLOT_TYPE.getKey());
            mDownloads = jsonObject.optLong(NativeAdKey.DOWNLOADS.getKey());
            mFeaturedDescription = jsonObject.optString(NativeAdKey.FEATURED_DESCRIPTION.getKey());
          }
          break;
        // Top-level store_downloads, slot_type or featured_description end up here. They are read
        // only from inside extra.
        default:
          Logger.log("Unable to add JSON key to internal mapping: " + key.getKey());
          break;
      }
    } catch (ClassCastException exception) {
      if (key.required) {
        throw exception;
      } else {
        Logger.log("Ignoring class cast exception for optional key: " + key.getKey());
      }
    }
  }

  /**
   * Returns null for null or unparsable input. Other values go through toString: Double 4.5 and
   * "4.5" both become 4.5f, while JSONObject.NULL ("null") becomes null.
   */
  private Float getFloatValue(Object value) {
    Float floatValue = null;
    if (value == null) {

    } else if (value instanceof Float) {
      floatValue = (Float) value;
    } else {
      try {
        floatValue = Float.parseFloat(value.toString());
      } catch (NumberFormatException e) {

      }
    }
    return floatValue;
  }

  /**
   * All or nothing: one entry that is not an object, or lacks "url", yields an empty array.
   * Missing width or height becomes 0 via optInt.
   */
  private NativeScreenShot[] parseScreenshots(JSONArray jsonArray) {
    if (jsonArray == null || jsonArray.length() <= 0) {
      return new NativeScreenShot[]{};
    }

    int numImages = jsonArray.length();
    NativeScreenShot[] screenshots = new NativeScreenShot[numImages];
    for (int i = 0; i < numImages; ++i) {
      try {
        JSONObject imageObject = jsonArray.getJSONObject(i);

        screenshots[i] = new NativeScreenShot(imageObject.getString("url"), imageObject.optInt("width"), imageObject.optInt("height"));
      } catch (JSONException e) {
        Logger.error(e.getMessage(), e);
        return new NativeScreenShot[]{};
      }
    }

    return screenshots;
  }

  public final NativeScreenShot[] getScreenshots() {
    return mScreenshots;
  }

  public final String getIconImageUrl() {
    return mIconImageUrl;
  }

  public final String getMainImageUrl() {
    return mMainImageUrl;
  }

  public final String getAppId() {
    return mAppId;
  }

  public String getCategory() {
    return mCategory;
  }

  public final String getImpressionTracker() {
    return mImpressionTracker;
  }

  public final String getClickDestinationUrl() {
    return mClickDestinationUrl;
  }

  public final String getCallToAction() {
    return mCallToAction;
  }

  public final String getTitle() {
    return mTitle;
  }

  public final String getText() {
    return mText;
  }

  public final String getPromoText() {
    return mPromoText;
  }

  public final Float getRating() {
    return mRating;
  }

  public Long getDownloads() { return mDownloads; }

  public String getSlotType() { return mSlotType; }

  public String getFeaturedDescription() { return mFeaturedDescription; }

  boolean isRecordedImpression() {
    return mRecordedImpression;
  }

  void setRecordedImpression(boolean recordedImpression) {
    mRecordedImpression = recordedImpression;
  }

  /**
   * Must read fields in exactly the order writeToParcel writes them.
   */
  protected NativeAdData(Parcel in) {
    mScreenshots = in.createTypedArray(NativeScreenShot.CREATOR);
    mAppId = in.readString();
    mIconImageUrl = in.readString();
    mMainImageUrl = in.readString();
    mClickDestinationUrl = in.readString();
    mCallToAction = in.readString();
    mTitle = in.readString();
    mPromoText = in.readString();
    mText = in.readString();
    mCategory = in.readString();
    mImpressionTracker = in.readString();
    mRecordedImpression = in.readByte() != 0;
    // A null rating was written as -1. Any negative value read back becomes null, so -2.5f would
    // also turn into null.
    mRating = in.readFloat();
    if (mRating < 0) {
      mRating = null;
    }
    // Uses the same -1 sentinel for downloads. A 0 from optLong stays 0.
    mDownloads = in.readLong();
    if (mDownloads < 0) {
      mDownloads = null;
    }
    mFeaturedDescription = in.readString();
    mSlotType = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Adding a field means writing it here and reading it in the Parcel constructor at the same
    // position.
    dest.writeTypedArray(mScreenshots, flags);
    dest.writeString(mAppId);
    dest.writeString(mIconImageUrl);
    dest.writeString(mMainImageUrl);
    dest.writeString(mClickDestinationUrl);
    dest.writeString(mCallToAction);
    dest.writeString(mTitle);
    dest.writeString(mPromoText);
    dest.writeString(mText);
    dest.writeString(mCategory);
    dest.writeString(mImpressionTracker);
    dest.writeByte((byte) (mRecordedImpression ? 1 : 0));
    // A null rating or null downloads count is written as -1.
    dest.writeFloat((mRating != null) ? mRating : -1);
    dest.writeLong((mDownloads != null) ? mDownloads : -1);
    dest.writeString(mFeaturedDescription);
    dest.writeString(mSlotType);
  }

  public static final Parcelable.Creator<NativeAdData> CREATOR = new Parcelable.Creator<NativeAdData>() {
    public NativeAdData createFromParcel(Parcel in) {
      return new NativeAdData(in);
    }

    public NativeAdData[] newArray(int size) {
      return new NativeAdData[size];
    }
  };
}
