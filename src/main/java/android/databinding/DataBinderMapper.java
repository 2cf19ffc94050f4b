/*
 * Turns a layout resource id into the binding that wraps an inflated view, and a view's layout tag
 * back into that resource id. The data binding runtime reads the root view's tag, turns it into an
 * id with getLayoutId, then passes that id to getDataBinder to build the binding;
 * convertBrIdToString gives a variable id's name. Unknown input gives null from getDataBinder and
 * 0 from getLayoutId, so callers must treat both as no binding. Adding a layout means adding a
 * case to both switches, or its tag will resolve to 0 and no binding will be made.
 */
package android.databinding;

import android.view.View;

import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.binding.ActivitySettingsBinding;
import it.ixdevex.selectedbytim.binding.AppDetailBinding;
import it.ixdevex.selectedbytim.binding.AppDetailHeaderBinding;
import it.ixdevex.selectedbytim.binding.AppRowHomeBinding;
import it.ixdevex.selectedbytim.binding.AppRowInnerBinding;
import it.ixdevex.selectedbytim.binding.DailyApp1Binding;
import it.ixdevex.selectedbytim.binding.DailyApp2Binding;
import it.ixdevex.selectedbytim.binding.DailyAppBinding;
import it.ixdevex.selectedbytim.binding.DailyTitleBinding;
import it.ixdevex.selectedbytim.binding.DiscoveryFragmentBinding;
import it.ixdevex.selectedbytim.binding.ErrorLayoutBinding;
import it.ixdevex.selectedbytim.binding.InstallAnimatedButtonBinding;
import it.ixdevex.selectedbytim.binding.LoadingLayoutBinding;
import it.ixdevex.selectedbytim.binding.ScreenshotsBinding;

/**
 * Maps each layout of the app to its binding class, for DataBindingUtil and for included layouts.
 * The data binding runtime reads it by this name.
 */
class DataBinderMapper {

    // the manifest's minSdkVersion; 14 and above keep bindings in a view tag by id
    static final int TARGET_MIN_SDK = 16;

    // variable names by id, as the bindings number them (some ids name different variables)
    private static final String[] BR_NAMES = {"_all", null, "label", "expanded", "detail", "appModel", "label", "items", "item", "viewModel"};

    public DataBinderMapper() {
    }

    /**
     * Each case hands the same view and component to the binding class's static bind; nothing is
     * cached here, so each call asks bind again.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_settings:
                return ActivitySettingsBinding.bind(view, bindingComponent);
            case R.layout.app_detail:
                return AppDetailBinding.bind(view, bindingComponent);
            case R.layout.app_detail_header:
                return AppDetailHeaderBinding.bind(view, bindingComponent);
            case R.layout.app_row_home:
                return AppRowHomeBinding.bind(view, bindingComponent);
            case R.layout.app_row_inner_layout:
                return AppRowInnerBinding.bind(view, bindingComponent);
            // Not every binding name follows its layout name: app_screenshots maps to
            // ScreenshotsBinding, daily_app_3 to DailyAppBinding and app_row_inner_layout to
            // AppRowInnerBinding.
            case R.layout.app_screenshots:
                return ScreenshotsBinding.bind(view, bindingComponent);
            case R.layout.daily_app_1:
                return DailyApp1Binding.bind(view, bindingComponent);
            case R.layout.daily_app_2:
                return DailyApp2Binding.bind(view, bindingComponent);
            case R.layout.daily_app_3:
                return DailyAppBinding.bind(view, bindingComponent);
            case R.layout.daily_title:
                return DailyTitleBinding.bind(view, bindingComponent);
            case R.layout.discovery_fragment:
                return DiscoveryFragmentBinding.bind(view, bindingComponent);
            case R.layout.error_layout:
                return ErrorLayoutBinding.bind(view, bindingComponent);
            case R.layout.install_animated_button:
                return InstallAnimatedButtonBinding.bind(view, bindingComponent);
            case R.layout.loading_layout:
                return LoadingLayoutBinding.bind(view, bindingComponent);
        }
        // Reached for any id not listed, including the 0 that getLayoutId returns for an unknown
        // tag.
        return null;
    }

    // no layout of the app has a <merge> root
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Always null, whatever the layout id or number of root views.
        return null;
    }

    /**
     * A tag is "layout/", the layout's file name and "_0"; for example "layout/app_detail_0" gives
     * R.layout.app_detail. The null check must come first, because a switch on a null String
     * throws NullPointerException.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_settings_0":
                return R.layout.activity_settings;
            case "layout/app_detail_0":
                return R.layout.app_detail;
            case "layout/app_detail_header_0":
                return R.layout.app_detail_header;
            case "layout/app_row_home_0":
                return R.layout.app_row_home;
            case "layout/app_row_inner_layout_0":
                return R.layout.app_row_inner_layout;
            case "layout/app_screenshots_0":
                return R.layout.app_screenshots;
            case "layout/daily_app_1_0":
                return R.layout.daily_app_1;
            case "layout/daily_app_2_0":
                return R.layout.daily_app_2;
            case "layout/daily_app_3_0":
                return R.layout.daily_app_3;
            case "layout/daily_title_0":
                return R.layout.daily_title;
            case "layout/discovery_fragment_0":
                return R.layout.discovery_fragment;
            case "layout/error_layout_0":
                return R.layout.error_layout;
            case "layout/install_animated_button_0":
                return R.layout.install_animated_button;
            case "layout/loading_layout_0":
                return R.layout.loading_layout;
        }
        // 0 is never a valid resource id, so it marks a tag this mapper does not know.
        return 0;
    }

    /**
     * The range check keeps negative ids and ids of 10 or more from throwing; they give null. For
     * example, 5 gives "appModel".
     */
    String convertBrIdToString(int id) {
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
