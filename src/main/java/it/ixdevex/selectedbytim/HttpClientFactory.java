/*
 * Dagger factory for the HttpClient: get() delegates to provideHttpClient, which asks AppModule
 * for a client and turns a null into a NullPointerException.
 */
package it.ixdevex.selectedbytim;

import dagger.internal.Factory;

import it.shared.mvvm.rx.HttpClient;

public final class HttpClientFactory implements Factory<HttpClient> {
  private final AppModule appModule;

  /**
   * The module is its only dependency; the assert checks it only when assertions are enabled.
   */
  public HttpClientFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public HttpClient get() {
    return provideHttpClient();
  }

  /**
   * Calls AppModule.provideHttpClient on every invocation; the shared instance comes from the
   * DoubleCheck wrapper in AppComponentImpl.
   */
  public HttpClient provideHttpClient() {
    HttpClient provided = appModule.provideHttpClient();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HttpClient> create(AppModule appModule) {
    return new HttpClientFactory(appModule);
  }
}
