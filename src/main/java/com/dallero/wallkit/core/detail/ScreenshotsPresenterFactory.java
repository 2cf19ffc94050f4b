package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.core.Navigator;

/**
 * Every get() builds a new ScreenshotsPresenter, and members are injected only after its
 * constructor returns.
 */
public final class ScreenshotsPresenterFactory implements a.a.a_2 {
  private final a.a_2<ScreenshotsPresenter> membersInjector;

  private final c.a.a_2<Navigator> navigatorProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public ScreenshotsPresenterFactory(
      a.a_2<ScreenshotsPresenter> membersInjector, c.a.a_2<Navigator> navigatorProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public ScreenshotsPresenter newInstance() {
    ScreenshotsPresenter instance = new ScreenshotsPresenter(navigatorProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static a.a.a_2<ScreenshotsPresenter> create(
      a.a_2<ScreenshotsPresenter> membersInjector, c.a.a_2<Navigator> navigatorProvider) {
    return new ScreenshotsPresenterFactory(membersInjector, navigatorProvider);
  }
}
