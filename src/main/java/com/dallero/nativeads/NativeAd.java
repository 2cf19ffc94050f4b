package com.dallero.nativeads;

import android.content.Context;

import com.dallero.core.ImpressionTracker;
import com.dallero.core.async.RequestExecutor;
import com.dallero.core.util.ConnectivityChecker;

import java.util.Arrays;

/**
 * Thin wrapper over NativeAdData. The recorded-impression flag lives in the data, so wrappers
 * sharing one data object share it.
 */
public final class NativeAd {
  private final NativeAdData data;
  private ConnectivityChecker connectivity;
  private NativeAdFactory factory;
  private RequestExecutor executor;

  public NativeAd(NativeAdData data, ConnectivityChecker connectivity, NativeAdFactory factory, RequestExecutor executor) {
    this.data = data;
    this.connectivity = connectivity;
    this.factory = factory;
    this.executor = executor;
  }

  @Override
  public String toString() {
    // Debug listing of selected fields only. Rating, app id, category and extra fields are left
    // out.
    return NativeAdKey.TITLE.getKey() + ":" + getTitle() + "\n" +
        NativeAdKey.TEXT.getKey() + ":" + getText() + "\n" +
        NativeAdKey.ICON_IMAGE.getKey() + ":" + getIconImageUrl() + "\n" +
        NativeAdKey.SCREENSHOTS.getKey() + ":" + Arrays.toString(getScreenshots()) + "\n" +
        NativeAdKey.IMPRESSION_TRACKER.getKey() + ":" + getImpressionTracker() + "\n" +
        NativeAdKey.CLICK_DESTINATION.getKey() + ":" + getClickDestinationUrl() + "\n" +
        NativeAdKey.CALL_TO_ACTION.getKey() + ":" + getCallToAction() + "\n" +
        "recordedImpression:" + isImpressionRecorded() + "\n";
  }

  public NativeScreenShot[] getScreenshots() {
    return this.data.getScreenshots();
  }

  public String getIconImageUrl() {
    return this.data.getIconImageUrl();
  }

  public String getClickDestinationUrl() {
    return this.data.getClickDestinationUrl();
  }

  public String getCallToAction() {
    return this.data.getCallToAction();
  }

  public String getTitle() {
    return this.data.getTitle();
  }

  public String getText() {
    return this.data.getText();
  }

  public String getImpressionTracker() {
    return this.data.getImpressionTracker();
  }

  public NativeAdData getData() {
    return this.data;
  }

  /**
   * Builds fresh helpers on every call. Recording still happens at most once per NativeAdData.
   */
  public static void recordImpression(Context context, NativeAdData data) {
    ConnectivityChecker connectivity = new ConnectivityChecker(context);
    RequestExecutor executor = new RequestExecutor();
    recordImpressionInternal(data, connectivity, executor);
  }

  private static void recordImpressionInternal(NativeAdData data, ConnectivityChecker connectivity, RequestExecutor executor) {
    // The flag is set as soon as record returns, so a second call on the same data sends nothing.
    // The flag is also parcelled, so copies carry it.
    if (!data.isRecordedImpression()) {
      ImpressionTracker.record(data.getImpressionTracker(), connectivity, executor);
      data.setRecordedImpression(true);
    }
  }

  boolean isImpressionRecorded() {
    return this.data.isRecordedImpression();
  }
}
