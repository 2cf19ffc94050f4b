/*
 * Declares what the app's dependency component must give the library: getters for shared services
 * and presenters, and inject methods that fill the fields of objects the system creates itself.
 */
package com.dallero.wallkit;

import com.dallero.wallkit.core.applistener.AppEventService;
import com.dallero.wallkit.core.detail.AppDetailPresenter;
import com.dallero.wallkit.core.detail.ScreenshotsPresenter;
import com.dallero.wallkit.core.pushscheduler.AppListener;
import com.dallero.wallkit.core.pushscheduler.PushCoordinator;
import com.dallero.wallkit.model.services.ContainerHolderManager;

/**
 * What the library's services and screens take from the app's component.
 */
public interface AppComponent {
  ContainerHolderManager getContainerHolderManager();

  PushCoordinator getPushCoordinator();

  void injectAppListener(AppListener theTarget);

  /**
   * AppEventService calls this at the start of each onHandleIntent, before it reads its
   * packageChangeHandler field.
   */
  void injectAppEventService(AppEventService theTarget);

  AppDetailPresenter getAppDetailPresenter();

  ScreenshotsPresenter getScreenshotsPresenter();
}
