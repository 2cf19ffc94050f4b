/*
 * Supplies the graph's WakefulServiceScheduler. On each get() it takes an AlarmServiceScheduler
 * from the provider, passes it to CoreModule.provideWakefulServiceScheduler and returns it,
 * refusing a null result with a NullPointerException.
 */
package com.dallero.wallkit;

import com.dallero.wallkit.model.services.WakefulServiceScheduler;
import com.dallero.wallkit.ui.services.AlarmServiceScheduler;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Asks the module for the scheduler on every get(), from the one the provider gives.
 */
public final class WakefulServiceSchedulerFactory implements Factory<WakefulServiceScheduler> {
  private final CoreModule module;
  private final Provider<AlarmServiceScheduler> schedulerProvider;

  public WakefulServiceSchedulerFactory(CoreModule module, Provider<AlarmServiceScheduler> schedulerProvider) {
    // These asserts are checked only when assertions are enabled, so a null module or provider
    // otherwise fails at the first get().
    assert module != null;
    this.module = module;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WakefulServiceScheduler get() {
    // The module returns the scheduler it is given, so how long a scheduler instance lives depends
    // on the provider.
    WakefulServiceScheduler ret = module.provideWakefulServiceScheduler(schedulerProvider.get());
    if (ret == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return ret;
  }

  public static Factory<WakefulServiceScheduler> create(CoreModule module, Provider<AlarmServiceScheduler> schedulerProvider) {
    return new WakefulServiceSchedulerFactory(module, schedulerProvider);
  }
}
