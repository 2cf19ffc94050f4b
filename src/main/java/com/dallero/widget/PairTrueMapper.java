/*
 * Singleton Func1 that turns each String id into an (id, true) pair through pairWithTrue, which
 * marks it as an icon request.
 */
package com.dallero.widget;

final class PairTrueMapper implements rx.functions.Func1 {
  private static final PairTrueMapper INSTANCE = new PairTrueMapper();

  private PairTrueMapper() {}

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object value) {
    return ImageDownloaderIntentService.pairWithTrue((String) value);
  }
}
