/*
 * Shows the settings screen. The view model comes from the app-wide component and is bound into
 * the activity_settings layout with a fixed label and a false enabled flag. The toolbar becomes
 * the action bar, whose up button closes the screen, and the tracking SDK runs only between
 * onResume and onPause.
 */
package it.ixdevex.selectedbytim.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import com.dallero.wallkit.ComponentProvider;
import com.dallero.wallkit.ViewModelActivity;

import it.mvvm.core.ViewModel;
import it.ixdevex.selectedbytim.AppComponent;
import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.binding.ActivitySettingsBinding;

public class SettingsActivity extends ViewModelActivity<SettingsViewModel> {

    @Override
    public ViewModel getComponent() {
        return getViewModel();
    }

    public SettingsViewModel getViewModel() {
        // The cast expects the provider to return an AppComponent for this activity; any other
        // type throws ClassCastException.
        AppComponent appComponent = (AppComponent) ComponentProvider.get(this);
        return appComponent.getSettingsViewModel();
    }

    @Override
    protected void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);

        ActivitySettingsBinding settingsBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        // viewModel is the inherited field, read only after super.onCreate has run.
        settingsBinding.setSettings(viewModel);
        settingsBinding.setLabel("3.0.71");
        settingsBinding.setEnabled(false);

        setSupportActionBar(settingsBinding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The superclass handler still runs after finish, and its result is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.ixridor.adformtrackingsdk.Tracker.start(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.ixridor.adformtrackingsdk.Tracker.stop();
    }

}
