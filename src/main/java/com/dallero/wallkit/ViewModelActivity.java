/*
 * Ties a view model to the activity's lifecycle. The model is created in onCreate, stored in the
 * saved state on onSaveInstanceState and read back on the next onCreate. It is resumed on each
 * onResume and destroyed before super.onDestroy.
 */
package com.dallero.wallkit;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import it.mvvm.core.ActivityHolder;
import it.mvvm.core.ArgumentManager;
import it.mvvm.core.ViewModel;

/**
 * An activity that gets its view model from getComponent(), gives it the argument of the intent
 * and the model saved across re-creation, acts as its ActivityHolder and calls resume()/destroy()
 * with its own lifecycle.
 */
public abstract class ViewModelActivity<VM extends ViewModel> extends AppCompatActivity implements ActivityHolder {

    /**
     * Bundle key under which the model is stored for re-creation.
     */
    private static final String MODEL = "com.dallero.wallkit.MODEL";

    protected VM viewModel;

    public abstract ViewModel getComponent();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast to a type variable is not checked here, so a view model of the wrong type fails
        // only where it is used as VM.
        viewModel = (VM) getComponent();
        // On first creation there is no saved state, so the model argument is null and only the
        // intent's argument is given.
        viewModel.init(ArgumentManager.readArgument(getIntent().getExtras()),
                savedInstanceState != null ? savedInstanceState.getParcelable(MODEL) : null);
        viewModel.attach(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.resume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The parcelable stored here is what the next onCreate passes back to init.
        outState.putParcelable(MODEL, viewModel.getModel());
    }

    @Override
    protected void onDestroy() {
        // destroy and detach both run while the activity has not yet finished its own onDestroy.
        viewModel.destroy();
        viewModel.detach();
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void startActivity(Class<? extends Activity> activityClass, Object argument) {
        startActivity(ArgumentManager.createIntent(this, activityClass, argument));
    }
}
