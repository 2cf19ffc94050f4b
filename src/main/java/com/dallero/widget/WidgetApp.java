/*
 * Holds what the widget shows for one app. The text fields and rating are copied from an App, and
 * the icon and cover cache names, sizes and URLs come from two FileInfo results. After
 * construction only the two cache names can change; WidgetAppDownloader sets them as images
 * arrive. equals and hashCode use only title, both cache names, rating and click URL, so appId,
 * slot type, category, sizes and URLs do not count.
 */
package com.dallero.widget;

import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.FileInfo;

public class WidgetApp {
  String title;
  String appId;
  String coverCacheFile;
  String iconCacheFile;
  Float rating;
  String clickDestinationUrl;
  String slotType;
  String category;
  /**
   * The sizes are set once, from the FileInfo results, and no setter changes them.
   */
  long iconDownloadSize;
  long coverDownloadSize;
  String iconUrl;
  String coverUrl;

  /**
   * Fields are read from all three arguments without checks, so app and both FileInfo values must
   * be non-null.
   */
  public WidgetApp(App app, FileInfo iconFileResponse, FileInfo coverFileResponse) {
    super();
    this.iconCacheFile = iconFileResponse.cacheFileName;
    // A null cache name here makes WidgetAppDownloader.fetchImage download that image, while any
    // non-null name is served as cached.
    this.coverCacheFile = coverFileResponse.cacheFileName;
    this.iconDownloadSize = iconFileResponse.size;
    this.coverDownloadSize = coverFileResponse.size;
    this.iconUrl = iconFileResponse.url;
    this.coverUrl = coverFileResponse.url;
    this.appId = app.getAppId();
    this.title = app.getTitle();
    this.rating = app.getRating();
    this.category = app.getCategory();
    this.slotType = app.getSlotType();
    this.clickDestinationUrl = app.getClickDestinationUrl();
  }

  public String getAppId() {
    return appId;
  }

  public String getTitle() {
    return title;
  }

  public String getIconCacheFile() {
    return iconCacheFile;
  }

  public String getCoverCacheFile() {
    return coverCacheFile;
  }

  public Float getRating() {
    return rating;
  }

  public String getClickDestinationUrl() {
    return clickDestinationUrl;
  }

  public String getSlotType() {
    return slotType;
  }

  public String getCategory() {
    return category;
  }

  public long getIconDownloadSize() {
    return iconDownloadSize;
  }

  public long getCoverDownloadSize() {
    return coverDownloadSize;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public String getCoverUrl() {
    return coverUrl;
  }

  /**
   * iconCacheFile takes part in equals and hashCode, so changing it alters the hash. Do not change
   * it while this object is a key in a hash-based map or set.
   */
  public void setIconCacheFile(String iconCacheFile) {
    this.iconCacheFile = iconCacheFile;
  }

  public void setCoverCacheFile(String coverCacheFile) {
    this.coverCacheFile = coverCacheFile;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    WidgetApp widgetApp = (WidgetApp) o;

    // Two apps with the same title, images, rating and link are equal even when their appIds
    // differ.
    if (title != null ? !title.equals(widgetApp.title) : widgetApp.title != null) return false;
    if (iconCacheFile != null ? !iconCacheFile.equals(widgetApp.iconCacheFile) : widgetApp.iconCacheFile != null)
      return false;
    if (coverCacheFile != null ? !coverCacheFile.equals(widgetApp.coverCacheFile) : widgetApp.coverCacheFile != null)
      return false;
    if (rating != null ? !rating.equals(widgetApp.rating) : widgetApp.rating != null) return false;
    return !(clickDestinationUrl != null ? !clickDestinationUrl.equals(widgetApp.clickDestinationUrl) : widgetApp.clickDestinationUrl != null);

  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, combined with a multiplier of 31, so equal objects get
    // equal hashes.
    int result = title != null ? title.hashCode() : 0;
    result = 31 * result + (iconCacheFile != null ? iconCacheFile.hashCode() : 0);
    result = 31 * result + (coverCacheFile != null ? coverCacheFile.hashCode() : 0);
    result = 31 * result + (rating != null ? rating.hashCode() : 0);
    result = 31 * result + (clickDestinationUrl != null ? clickDestinationUrl.hashCode() : 0);
    return result;
  }

  /**
   * Example: an icon of "a.png" with a cover of "" gives false. Unlike fetchImage, which treats
   * any non-null name as cached, this method also counts an empty name as missing.
   */
  public boolean areImagesAvailable() {
    return iconCacheFile != null && !iconCacheFile.isEmpty() &&
      coverCacheFile != null && !coverCacheFile.isEmpty();
  }

  @Override
  public String toString() {
    // Only appId and title are printed.
    return "WidgetApp{" +
      "appId='" + appId + '\'' +
      ", title='" + title + '\'' +
      '}';
  }
}
