// Stand-in for the mv2m MVVM library's ActivityHolder (not served by any registry; written from its
// callers here): gives a view model the current Activity and starts activities for it.
package it.mvvm.core;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHolder {
    Activity getActivity();

    void startActivity(Intent intent);

    /** Starts activityClass with argument written into the intent by ArgumentManager. */
    void startActivity(Class<? extends Activity> activityClass, Object argument);
}
