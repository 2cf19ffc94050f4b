/*
 * Adapts WidgetUpdateCall.getAppNameAndDownloadSize to the stream library's Function, so one
 * call's result list can be mapped to labels; the cast in apply requires every element to be a
 * WidgetApp.
 */
package com.dallero.widget.history;

import com.annimon.stream.function.Function;
import com.dallero.widget.WidgetApp;

final class AppLabelFunction implements Function {
  private final WidgetUpdateCall call;

  private AppLabelFunction(WidgetUpdateCall call) {
    this.call = call;
  }

  public static Function forCall(WidgetUpdateCall call) {
    return new AppLabelFunction(call);
  }

  @Override
  public Object apply(Object app) {
    return this.call.getAppNameAndDownloadSize((WidgetApp) app);
  }
}
