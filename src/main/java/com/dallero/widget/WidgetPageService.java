/*
 * RemoteViewsService that answers each view-factory request with the component's
 * WidgetPageFactory, set to the widget id carried by the intent.
 */
package com.dallero.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.RemoteViewsService;

import com.dallero.wallkit.AppComponentHolder;

public class WidgetPageService extends RemoteViewsService {
  static int gradientHeight;
  static final String TAG = WidgetPageService.class.getSimpleName();

  @Override
  public RemoteViewsFactory onGetViewFactory(Intent intent) {
    log("onGetViewFactory()");
    WidgetPageFactory pageFactory = ((WidgetComponent) AppComponentHolder.getComponent(this)).getWidgetPageFactory();
    // If the intent has no EXTRA_APPWIDGET_ID, the factory gets widget id 0.
    pageFactory.setWidgetId(intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
    return pageFactory;
  }

  // Debug logging is a no-op.
  static void log(String message) {}
}
