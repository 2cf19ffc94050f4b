package it.ixdevex.selectedbytim;

/**
 * A factory for creating AppActionHandler objects.
 */
public final class AppActionHandlerFactory implements a.a.a_2 {
  private final a.a_2<AppActionHandler> membersInjector;

  public AppActionHandlerFactory(a.a_2<AppActionHandler> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AppActionHandler get() {  
    // The handler is unusable until injectMembers returns, because its fields are null before
    // that.
    AppActionHandler instance = new AppActionHandler();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static a.a.a_2<AppActionHandler> create(a.a_2<AppActionHandler> membersInjector) {   
    return new AppActionHandlerFactory(membersInjector);
  }
}
