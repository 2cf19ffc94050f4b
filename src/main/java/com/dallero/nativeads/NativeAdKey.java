package com.dallero.nativeads;

import java.util.HashSet;
import java.util.Set;

/**
 * JSON field names of a native ad. A true second argument makes the key required when parsing.
 */
public enum NativeAdKey {
  IMPRESSION_TRACKER("impressionurl", true),

  APP_ID("app_id", false),

  TITLE("title", false),

  TEXT("text", false),

  CATEGORY("category", false),

  SCREENSHOTS("screenshots", false),

  ICON_IMAGE("iconimage", false),

  MAIN_IMAGE("mainimage", false),

  RATING("rating", false),

  PROMO_TEXT("promotext", false),

  EXTRA("extra", false),

  /**
   * DOWNLOADS, SLOT_TYPE and FEATURED_DESCRIPTION are read from inside the extra object, not from
   * the top level.
   */
  DOWNLOADS("store_downloads", false),

  SLOT_TYPE("slot_type", false),

  FEATURED_DESCRIPTION("featured_description", false),

  CLICK_DESTINATION("destinationurl", true),

  CALL_TO_ACTION("ctatext", false);

  /**
   * Filled once at class load from the required flags, giving impressionurl and destinationurl.
   */
  static Set<String> requiredKeys = new HashSet<String>();

  static {
    for (NativeAdKey key : NativeAdKey.values()) {
      if (key.required) {
        requiredKeys.add(key.getKey());
      }
    }
  }

  final String key;
  final boolean required;

  NativeAdKey(String key, boolean required) {
    this.key = key;
    this.required = required;
  }

  /**
   * Linear, case-sensitive match. Unknown names return null, which callers skip.
   */
  static NativeAdKey fromKey(String key) {
    for (NativeAdKey nativeAdKey : NativeAdKey.values()) {
      if (nativeAdKey.getKey().equals(key)) {
        return nativeAdKey;
      }
    }

    return null;
  }

  public String getKey() {
    return this.key;
  }
}
