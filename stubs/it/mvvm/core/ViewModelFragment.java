// Stand-in for the mv2m MVVM library's ViewModelFragment (not served by any registry; written from
// its callers here): a support Fragment that makes its view model with createViewModel(), gives it
// the argument from the fragment's arguments and the model saved across re-creation, acts as its
// ActivityHolder, and calls resume()/destroy() with the fragment's lifecycle.
package it.mvvm.core;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class ViewModelFragment<VM extends ViewModel> extends Fragment implements ActivityHolder {

    private static final String MODEL = "it.mvvm.core.MODEL";

    public VM viewModel;

    protected abstract VM createViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        viewModel.init(ArgumentManager.readArgument(getArguments()),
                savedInstanceState != null ? savedInstanceState.getParcelable(MODEL) : null);
        viewModel.attach(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.resume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(MODEL, viewModel.getModel());
    }

    @Override
    public void onDestroy() {
        viewModel.destroy();
        viewModel.detach();
        super.onDestroy();
    }

    @Override
    public void startActivity(Class<? extends Activity> activityClass, Object argument) {
        startActivity(ArgumentManager.createIntent(getActivity(), activityClass, argument));
    }
}
