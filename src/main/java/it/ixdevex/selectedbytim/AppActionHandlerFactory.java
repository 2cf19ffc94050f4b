/*
 * Dagger factory for AppActionHandler: every get() creates a new instance and runs the members
 * injector on it before returning, so callers receive a handler whose tracking and last-clicked
 * fields are already set.
 */
package it.ixdevex.selectedbytim;

/**
 * A factory for creating AppActionHandler objects.
 */
public final class AppActionHandlerFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<AppActionHandler> membersInjector;

  public AppActionHandlerFactory(dagger.MembersInjector<AppActionHandler> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AppActionHandler get() {  
    AppActionHandler instance = new AppActionHandler();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<AppActionHandler> create(dagger.MembersInjector<AppActionHandler> membersInjector) {   
    return new AppActionHandlerFactory(membersInjector);
  }
}
