package com.dallero.widget;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.dallero.adserver.AdServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

import java.net.BindException;
import java.util.concurrent.Callable;

import it.ixdevex.selectedbytim.R;

/**
 * Starts the widget's services as the system does, and the ad server stand-in the app is set to.
 */
public final class WidgetTestSupport {

  private WidgetTestSupport() {
  }

  /** The stand-in on the port the app is set to. */
  public static AdServer startAdServer() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    return whenFree(() -> new AdServer(Uri.parse(app.getString(R.string.ad_server_url)).getPort()));
  }

  /** Starts a server once its port is free: another run on this machine may still hold it. */
  public static <T> T whenFree(Callable<T> start) throws Exception {
    long end = System.currentTimeMillis() + 120_000;
    while (true) {
      try {
        return start.call();
      } catch (BindException e) {
        if (System.currentTimeMillis() > end) {
          throw e;
        }
        Thread.sleep(500);
      }
    }
  }

  /**
   * Glide and its disk cache are one per process, made with the first app's cache folder; each test
   * has its own app and folder, so the next test's app must make them again (call before a class's
   * tests and after each).
   */
  public static void forgetGlide() {
    if (ReflectionHelpers.getStaticField(Glide.class, "glide") != null) {
      ReflectionHelpers.setStaticField(Glide.class, "glide", null);
      ReflectionHelpers.setField(RequestManagerRetriever.get(), "applicationManager", null);
      ReflectionHelpers.setStaticField(DiskLruCacheWrapper.class, "wrapper", null);
    }
  }

  /**
   * Delivers the intent to a new instance of the service and waits, running the main thread's
   * messages meanwhile, until the IntentService has handled it and stopped itself.
   */
  public static <T extends Service> T runIntentService(Class<T> serviceClass, Intent intent) {
    ServiceController<T> controller = Robolectric.buildService(serviceClass, intent).create().startCommand(0, 1);
    long end = System.currentTimeMillis() + 30_000;
    while (!shadowOf(controller.get()).isStoppedBySelf()) {
      if (System.currentTimeMillis() > end) {
        fail(serviceClass.getSimpleName() + " did not finish " + intent);
      }
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(5);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    controller.destroy();
    return controller.get();
  }

  /** The next service the app started, which must be of the given class. */
  public static Intent nextStartedService(Class<?> serviceClass) {
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    if (intent == null || !serviceClass.getName().equals(intent.getComponent().getClassName())) {
      fail("expected a start of " + serviceClass.getSimpleName() + " but got " + intent);
    }
    return intent;
  }

  /**
   * The page the placed widget shows, built as the host builds it: the widget's last views applied
   * again on the main thread, where the flipper takes its pages from the page service, and its
   * pages made again as when the app tells the host that their data changed.
   */
  public static View shownPage(int widgetId) {
    ShadowAppWidgetManager manager = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    manager.reconstructWidgetViewAsIfPhoneWasRotated(widgetId);
    shadowOf(Looper.getMainLooper()).idle();
    AdapterViewFlipper flipper = manager.getViewFor(widgetId).findViewById(ResourceIds.page_flipper);
    ((BaseAdapter) flipper.getAdapter()).notifyDataSetChanged();
    shadowOf(Looper.getMainLooper()).idle();
    return flipper.getCurrentView();
  }
}
