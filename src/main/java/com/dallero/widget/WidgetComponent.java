package com.dallero.widget;

import com.dallero.wallkit.AppComponent;

/**
 * Widget classes cast AppComponentHolder.getComponent to this type, so the app's component must
 * implement it.
 */
public interface WidgetComponent extends AppComponent {
  void injectService(ImageDownloaderIntentService service);

  void injectWidgetTarget(WidgetProvider target);

  WidgetUpdater getStore();

  WidgetPageFactory getPageFactory();
}
