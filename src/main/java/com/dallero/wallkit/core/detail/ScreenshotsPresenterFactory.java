/*
 * A Dagger factory that builds a new ScreenshotsPresenter from the navigator provider on each get
 * and then runs the members injector on it. create is the static entry point that returns the
 * factory.
 */
package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.core.Navigator;

public final class ScreenshotsPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ScreenshotsPresenter> membersInjector;

  private final javax.inject.Provider<Navigator> navigatorProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public ScreenshotsPresenterFactory(
      dagger.MembersInjector<ScreenshotsPresenter> membersInjector, javax.inject.Provider<Navigator> navigatorProvider) {
    // These asserts check only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public ScreenshotsPresenter newInstance() {
    ScreenshotsPresenter instance = new ScreenshotsPresenter(navigatorProvider.get());
    // Injection runs after construction, so injected members are not yet set inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<ScreenshotsPresenter> create(
      dagger.MembersInjector<ScreenshotsPresenter> membersInjector, javax.inject.Provider<Navigator> navigatorProvider) {
    return new ScreenshotsPresenterFactory(membersInjector, navigatorProvider);
  }
}
