/*
 * Extends AppComponent with injectors for the download service and the widget provider, plus
 * getters for WidgetUpdater and WidgetPageFactory.
 */
package com.dallero.widget;

import com.dallero.wallkit.AppComponent;

public interface WidgetComponent extends AppComponent {
  void injectImageDownloaderIntentService(ImageDownloaderIntentService service);

  void injectWidgetProvider(WidgetProvider target);

  WidgetUpdater getWidgetUpdater();

  WidgetPageFactory getWidgetPageFactory();
}
