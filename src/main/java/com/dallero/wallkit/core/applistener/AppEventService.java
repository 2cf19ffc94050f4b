/*
 * Runs each package broadcast on the IntentService's worker thread, one at a time. Before each
 * intent it has the app's component fill its packageChangeHandler field, then passes the handler
 * the action, the data string and the replacing flag.
 */
package com.dallero.wallkit.core.applistener;

import android.app.IntentService;
import android.content.Intent;

import com.dallero.wallkit.AppComponent;
import com.dallero.wallkit.AppComponentHolder;

/**
 * Hands each package broadcast that AppEventReceiver passes on to the PackageChangeHandler.
 */
public class AppEventService extends IntentService {
  /**
   * Package-private so that injectAppEventService can set it; it is null until that call.
   */
  PackageChangeHandler packageChangeHandler;

  public AppEventService() {
    super("AppEventService");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    ((AppComponent) AppComponentHolder.from(this)).injectAppEventService(this);
    // The data string is the intent's package URI as text; EXTRA_REPLACING is false when the extra
    // is absent.
    packageChangeHandler.onPackageEvent(intent.getAction(), intent.getDataString(),
        intent.getBooleanExtra(Intent.EXTRA_REPLACING, false));
  }
}
