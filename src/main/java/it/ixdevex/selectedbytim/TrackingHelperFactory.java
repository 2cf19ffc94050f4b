/*
 * Supplies the TrackingHelper through AppModule.createTrackingHelper, with no other inputs, and
 * throws a NullPointerException on a null result. Every get() asks the module again; sharing
 * relies on the DoubleCheck wrapper in AppComponentImpl.
 */
package it.ixdevex.selectedbytim;

import com.dallero.wallkit.model.services.TrackingHelper;

import dagger.internal.Factory;

public final class TrackingHelperFactory implements Factory<TrackingHelper> {
  private final AppModule appModule;

  public TrackingHelperFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public TrackingHelper get() {
    return provideTrackingHelper();
  }

  public TrackingHelper provideTrackingHelper() {
    // Has no provider dependencies, which lets AppComponentImpl build it first.
    TrackingHelper provided = appModule.createTrackingHelper();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TrackingHelper> create(AppModule appModule) {
    return new TrackingHelperFactory(appModule);
  }
}
