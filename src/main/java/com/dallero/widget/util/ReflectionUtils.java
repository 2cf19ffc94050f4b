package com.dallero.widget.util;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Looks up widget classes by name, and the ids and sizes the widget host knows for them.
 */
public final class ReflectionUtils {

  private ReflectionUtils() {
  }

  /**
   * The class of that name, or null when the app does not hold it.
   */
  public static Class<?> loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      Log.w("ReflectionUtils", "Class not found: " + className);
      return null;
    }
  }

  /**
   * The placed widgets of widgetClass, or of fallbackClass when widgetClass is null.
   */
  public static int[] getWidgetIds(Context context, Class<?> widgetClass, Class<?> fallbackClass) {
    Class<?> providerClass = widgetClass != null ? widgetClass : fallbackClass;
    return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, providerClass));
  }

  /**
   * {minWidth, minHeight} in dp: from the given options or the host's options for the widget (runtime),
   * else from the provider info (config); null when the host knows neither.
   */
  public static int[] getWidgetSize(Context context, int appWidgetId, Bundle options) {
    AppWidgetManager manager = AppWidgetManager.getInstance(context);
    if (options == null) {
      options = manager.getAppWidgetOptions(appWidgetId);
    }
    if (options != null && options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) > 0) {
      return new int[] {
          options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH),
          options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) };
    }
    AppWidgetProviderInfo info = manager.getAppWidgetInfo(appWidgetId);
    if (info != null) {
      float density = context.getResources().getDisplayMetrics().density;
      return new int[] { Math.round(info.minWidth / density), Math.round(info.minHeight / density) };
    }
    return null;
  }
}
