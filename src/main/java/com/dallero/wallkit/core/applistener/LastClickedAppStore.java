/*
 * Keeps a single package name in preferences under the "last_clicked_app" key, with null as the
 * default, through a StringPrefsSaver.
 */
package com.dallero.wallkit.core.applistener;

import com.dallero.wallkit.model.prefs2.PreferencesWrapper;
import com.dallero.wallkit.model.prefs2.StringPrefsSaver;

public class LastClickedAppStore {
  private final StringPrefsSaver prefs;

  public LastClickedAppStore(PreferencesWrapper prefs) {
    this.prefs = new StringPrefsSaver(prefs, "last_clicked_app", null);
  }

  public boolean isLastClickedApp(String packageName) {
    // equals is called on the argument, so when nothing is stored the stored null makes this
    // return false. A null argument throws instead.
    return packageName.equals(prefs.get());
  }

  public void saveLastClickedApp(String packageName) {
    prefs.save(packageName);
  }

  public void clearLastClickedApp() {
    prefs.clear();
  }
}
