package com.dallero.widget.history;

import com.b.a.a.c_2;
import com.dallero.widget.WidgetApp;

/**
 * Turns each WidgetApp of a result list into its label with sizes, for joining in
 * getFormattedString.
 */
final class AppLabelFunction implements c_2 {
  private final WidgetUpdateCall call;

  private AppLabelFunction(WidgetUpdateCall call) {
    this.call = call;
  }

  public static c_2 forCall(WidgetUpdateCall call) {
    return new AppLabelFunction(call);
  }

  @Override
  public Object a(Object app) {
    return this.call.getAppNameAndDownloadSize((WidgetApp) app);
  }
}
