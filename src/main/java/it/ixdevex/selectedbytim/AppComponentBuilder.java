/*
 * Collects the three modules that AppComponentImpl needs, each through a setter that rejects null
 * and returns the builder for chaining. build() refuses to proceed until all three are set, then
 * hands the builder itself to the AppComponentImpl constructor.
 */
package it.ixdevex.selectedbytim;

import com.dallero.wallkit.CoreModule;
import com.dallero.widget.WidgetModule;

public final class AppComponentBuilder {
  CoreModule coreModule;

  WidgetModule widgetModule;

  AppModule appModule;

  /**
   * Package-private; outside code gets a builder through AppComponentImpl.builder().
   */
  AppComponentBuilder(){}

  /**
   * The checks run in a fixed order, so with nothing set the error names coreModule first. A
   * setter called twice keeps the last module passed.
   */
  public AppComponent build() {
    if (coreModule == null) {
      throw new IllegalStateException("coreModule must be set");
    }
    if (widgetModule == null) {
      throw new IllegalStateException("widgetModule must be set");
    }
    if (appModule == null) {
      throw new IllegalStateException("appModule must be set");
    }
    return new AppComponentImpl(this);
  }

  public AppComponentBuilder setCoreModule(CoreModule coreModule) {
    if (coreModule == null) {
      throw new NullPointerException("coreModule");
    }
    this.coreModule = coreModule;
    return this;
  }

  public AppComponentBuilder setWidgetModule(WidgetModule widgetModule) {
    if (widgetModule == null) {
      throw new NullPointerException("widgetModule");
    }
    this.widgetModule = widgetModule;
    return this;
  }

  public AppComponentBuilder setAppModule(AppModule appModule) {
    if (appModule == null) {
      throw new NullPointerException("appModule");
    }
    this.appModule = appModule;
    return this;
  }
}
