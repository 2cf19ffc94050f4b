/*
 * Produces the Navigator by passing the AppActionHandler from its provider to
 * AppModule.provideActionHandler, and throws NullPointerException if the module returns null. Each
 * get() calls the module again; sharing comes from the DoubleCheck wrapper in AppComponentImpl.
 */
package it.ixdevex.selectedbytim;

import com.dallero.wallkit.core.Navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreClientFactory implements Factory<Navigator> {
  private final AppModule appModule;

  private final Provider<AppActionHandler> appActionHandlerProvider;

  public CoreClientFactory(
      AppModule appModule, Provider<AppActionHandler> appActionHandlerProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert appActionHandlerProvider != null;
    this.appActionHandlerProvider = appActionHandlerProvider;
  }

  @Override
  public Navigator get() {
    return provideNavigator();
  }

  /**
   * The handler is fetched first, so the first Navigator also triggers the handler's construction
   * through its provider.
   */
  public Navigator provideNavigator() {
    Navigator provided = appModule.provideActionHandler(appActionHandlerProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Navigator> create(
      AppModule appModule, Provider<AppActionHandler> appActionHandlerProvider) {
    return new CoreClientFactory(appModule, appActionHandlerProvider);
  }
}
