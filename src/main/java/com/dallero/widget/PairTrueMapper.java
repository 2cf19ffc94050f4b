package com.dallero.widget;

/**
 * Stateless singleton that tags each icon id as (id, true) for downloadPair.
 */
final class PairTrueMapper implements e.c.f_2 {
  private static final PairTrueMapper INSTANCE = new PairTrueMapper();

  private PairTrueMapper() {}

  public static e.c.f_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object value) {
    return ImageDownloaderIntentService.pairWithTrue((String) value);
  }
}
