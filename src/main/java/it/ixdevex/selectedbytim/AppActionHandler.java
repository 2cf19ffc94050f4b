/*
 * Turns navigation requests from the shared UI into Android actions: showing a dialog, starting
 * activities, opening the store or a browser view. Each request starts an activity through the
 * given holder or activity, or shows a dialog. openAd also records two tracking events and saves
 * the last clicked package before handing off. Both injected fields must be set by
 * AppActionHandlerMembersInjector before openAd is called, or before openAppDetailWithCover is
 * called with a non-null source, because both paths dereference trackingHelper.
 */
package it.ixdevex.selectedbytim;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.dallero.nativeads.NativeAdData;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.applistener.LastClickedAppStore;
import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.core.detail.ScreenshotsArg;
import com.dallero.wallkit.core.layout.LayoutType;
import com.dallero.wallkit.model.services.TrackingHelper;
import com.dallero.wallkit.ui.SingleFragmentActivity;
import com.dallero.widget.InstallActivity;

import it.ixdevex.selectedbytim.detail.AppDetailActivity;
import it.ixdevex.selectedbytim.detail.ScreenshotsActivity;

/**
 * trackingHelper and lastClickedAppStore are set by AppActionHandlerMembersInjector and stay null
 * until then.
 */
public class AppActionHandler implements Navigator {

    TrackingHelper trackingHelper;
    LastClickedAppStore lastClickedAppStore;

    @Override
    public void openLayout(it.mvvm.core.ActivityHolder holder, LayoutType layout) {
        // The holder's activity is cast to AppCompatActivity to reach its support fragment
        // manager, so a holder backed by another Activity type throws ClassCastException. The
        // dialog is shown under the tag "layout".
        WidgetDiscoveryDialog.create(layout).show(((android.support.v7.app.AppCompatActivity) holder.getActivity()).getSupportFragmentManager(), "layout");
    }

    @Override
    public void openAppDetail(it.mvvm.core.ActivityHolder holder, AppDetailArgument arg, String source) {
        // Passes no cover view, so the call always takes the plain startActivity branch below.
        openAppDetailWithCover(holder, arg, source, null, null);
    }

    @Override
    public void openAppDetailWithCover(it.mvvm.core.ActivityHolder holder, AppDetailArgument arg,
                                       String source, View coverView, String coverTransitionName) {
        // A null source skips tracking; an empty string is still tracked.
        if (source != null) {
            trackingHelper.trackEvent(arg.getApp().getCategory(), source);
        }
        final Intent intent = SingleFragmentActivity.createArgumentIntent(holder.getActivity(),
                AppDetailActivity.class, arg);

        // The shared-element transition is used only when all three hold: API 21 or later, a
        // non-null cover view, and an argument that has a cover transition. Otherwise the detail
        // opens without the animation and coverTransitionName is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                coverView != null &&
                arg.hasCoverTransition()
                ) {
            final ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                    holder.getActivity(), coverView, coverTransitionName);
            holder.getActivity().startActivity(intent, options.toBundle());
        } else {
            holder.startActivity(intent);
        }
    }

    @Override
    public void openAd(Context context, String category, String availableText, String packageName, String link, NativeAdData nad, String source) {
        trackingHelper.trackEvent("Open Store", category, availableText);
        // A null or empty source is recorded as "Not available", so the event always carries a
        // label.
        trackingHelper.trackEvent("Open Store App", source == null || source.isEmpty() ? "Not available" : source, packageName);
        lastClickedAppStore.saveLastClickedApp(packageName);
        InstallActivity.open(context, link);
    }

    @Override
    public void openMain(Activity activity) {
        activity.finish();
    }

    @Override
    public void openScreenshots(it.mvvm.core.ActivityHolder holder, ScreenshotsArg arg) {
        holder.startActivity(ScreenshotsActivity.class, arg);
    }

    @Override
    public void openSettings(Activity activity) {
        openUri(activity, Uri.parse("http://policies.example/privacy-policy"));
    }

    @Override
    public void openPermissions(Activity activity) {
        openUri(activity, Uri.parse("http://policies.example/terms"));
    }

    @Override
    public void finishActivity(Activity activity) {
        openUri(activity, Uri.parse("http://brightwave.example"));
    }

    private void openUri(Activity activity, Uri uri) {
        final Intent site = new Intent(Intent.ACTION_VIEW, uri);
        site.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no app handles ACTION_VIEW for the uri, startActivity throws
        // ActivityNotFoundException, which is not caught here and reaches the caller.
        activity.startActivity(site);
    }
}
