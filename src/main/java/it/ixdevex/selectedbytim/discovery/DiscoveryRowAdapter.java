/*
 * Row adapter for the discovery list that inflates app rows and binds them to the presenter's apps
 * in a repeating cycle. Each row gets its own item presenter on creation; on each bind the row is
 * pointed at the app for its position and then animated through DiscoveryFragment.animateRow.
 */
package it.ixdevex.selectedbytim.discovery;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallero.wallkit.core.applist.AppListModel;
import com.dallero.wallkit.model.BookmarkableApp;
import com.dallero.wallkit.ui.views.RowAdapter;

import it.ixdevex.selectedbytim.binding.AppRowHomeBinding;

class DiscoveryRowAdapter extends RowAdapter {

    final DiscoveryFragment fragment;

    DiscoveryRowAdapter(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View createView(ViewGroup parent, LayoutInflater inflater) {
        AppRowHomeBinding binding = AppRowHomeBinding.inflate(inflater, parent, false);
        // executePendingBindings applies the item presenter at once instead of on the next frame.
        binding.setItem(((DiscoveryPresenter) fragment.viewModel).createItemPresenter());
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void bindView(View view, int pos, int previousOffset, int currentOffset) {
        AppRowHomeBinding binding = DataBindingUtil.getBinding(view);
        ObservableList<BookmarkableApp> apps = ((AppListModel) ((DiscoveryPresenter) fragment.viewModel).getModel()).getItems();
        // With no apps, nothing is bound or animated.
        if (!apps.isEmpty()) {
            // Positions wrap around the list with an offset of 4, e.g. with 5 apps pos 3 gives 7 %
            // 5 = 2; pos -7 gives -3 in Java, raised to 2 below.
            int appPosition = (pos + 4) % apps.size();

            // wrap negative positions around
            if (appPosition < 0) {
                appPosition = appPosition + apps.size();
            }

            BookmarkableApp app = apps.get(appPosition);

            // bind only if necessary
            BookmarkableApp previousApp = binding.getItem().getItem().get();
            // Rebinding is skipped while the row already shows an app with the same id; the
            // animation still runs.
            if (previousApp == null || !app.getAppId().equals(previousApp.getAppId())) {
                binding.getItem().bind(app);
            }

            fragment.animateRow(view, previousOffset, currentOffset);
        }
    }
}
