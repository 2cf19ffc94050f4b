/*
 * Builds the library's services for the app's package name and API key, and binds interface types
 * to the concrete classes the app uses. The factory classes call its provide methods, so each
 * call's result is what the graph receives. Creating the module also initialises ApiConstants from
 * the application.
 */
package com.dallero.wallkit;

import android.app.Application;
import android.preference.PreferenceManager;

import com.dallero.core.ApiConstants;
import com.dallero.wallkit.core.Toggleable;
import com.dallero.wallkit.core.applistener.LastClickedAppStore;
import com.dallero.wallkit.core.applistener.PackageChangeHandler;
import com.dallero.wallkit.model.prefs2.PreferencesWrapper;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.model.services.TrackingHelper;
import com.dallero.wallkit.model.services.WakefulServiceScheduler;
import com.dallero.wallkit.ui.services.AlarmServiceScheduler;
import com.dallero.wallkit.ui.services.GlideImageLoader;
import com.dallero.wallkit.ui.services.NativeAdAppLoader;
import com.dallero.wallkit.ui.services.NetworkConnectivityChecker;
import com.dallero.wallkit.ui.services.SharedPreferencesWrapper;

/**
 * The library's services, for the app's package and API key.
 */
public class CoreModule {
  private final String packageName;
  private final Application application;
  private final String apiKey;

  public CoreModule(String packageName, boolean debug, Application application, String appId, String apiKey) {
    this.packageName = packageName;
    this.application = application;
    this.apiKey = apiKey;
    // the ad server's address comes from the app's setting
    ApiConstants.init(application);
  }

  /**
   * Each call wraps the application's default shared preferences in a new wrapper.
   */
  PreferencesWrapper providePreferencesWrapper() {
    return new SharedPreferencesWrapper(PreferenceManager.getDefaultSharedPreferences(application));
  }

  /**
   * Returns its argument unchanged, so wherever an ImageLoader is asked for, the Glide
   * implementation is used.
   */
  ImageLoader provideImageLoader(GlideImageLoader imageLoader) {
    return imageLoader;
  }

  PackageChangeHandler providePackageChangeHandler(LastClickedAppStore store, TrackingHelper trackingHelper) {
    // The handler gets the package name and API key that were passed to the constructor.
    return new PackageChangeHandler(application, store, trackingHelper, packageName, apiKey);
  }

  AppLoader provideAppLoader() {
    // A new loader is built on each call.
    return new NativeAdAppLoader(application);
  }

  Toggleable provideToggleable(NetworkConnectivityChecker checker) {
    // Returns the checker unchanged, so any Toggleable request receives a
    // NetworkConnectivityChecker.
    return checker;
  }

  WakefulServiceScheduler provideWakefulServiceScheduler(AlarmServiceScheduler scheduler) {
    // Returns its argument unchanged, binding the WakefulServiceScheduler interface to the
    // alarm-based scheduler.
    return scheduler;
  }
}
