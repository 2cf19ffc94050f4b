/*
 * Start screen that hosts DiscoveryFragment and opens settings from the options menu. On every
 * resume it adds the GDPR dialog and MainActivityTask to the task queue for this activity. On
 * every pause it adds AdformInitTask to the shared queue and runs that queue. initAdform starts
 * the Adform tracker with this activity as its context.
 */
package it.ixdevex.selectedbytim;

import android.view.Menu;
import android.view.MenuItem;

import com.dallero.tasks.TaskQueue;
import com.dallero.tasks.TaskQueues;
import com.dallero.wallkit.core.applist.AppListArgument;
import com.dallero.wallkit.ui.SingleFragmentActivity;

import it.ixdevex.selectedbytim.discovery.DiscoveryFragment;
import it.ixdevex.selectedbytim.gdpr.GdprDialogFactory;
import it.ixdevex.selectedbytim.settings.SettingsActivity;

public class MainActivity extends SingleFragmentActivity {
    @Override
    protected android.support.v4.app.Fragment createFragment() {
        return it.mvvm.core.ArgumentManager.instantiateFragment(this, DiscoveryFragment.class, new AppListArgument(false, "Home", "22", true));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_settings:
                // SettingsActivity is started with a null argument.
                startActivity(it.mvvm.core.ArgumentManager.createIntent(this, SettingsActivity.class, null));
                result = true;
                break;
            default:
                // Any other item id goes to the superclass, and its result is returned.
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        TaskQueue queue = TaskQueues.of(this);
        // The GDPR dialog is added before MainActivityTask; run() is not called on this queue
        // here.
        queue.add(GdprDialogFactory.createGdprDialog(this));
        queue.add(MainActivityTask.create(this));
    }

    @SuppressWarnings("WeakerAccess")
    final void initAdform() {
        com.ixridor.adformtrackingsdk.Tracker.start(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TaskQueue queue = TaskQueues.shared(this);
        queue.add(AdformInitTask.getInstance());
        queue.run();
    }
}
