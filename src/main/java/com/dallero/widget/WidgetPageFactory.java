/*
 * Supplies the five pages of a widget's flipper from the cached app list. A size lookup in
 * refreshLayout, run on setWidgetId and on every onDataSetChanged, picks the layout, icon width,
 * rating visibility and the shared gradient height. getViewAt then builds a page from those
 * fields. Any icon or cover image not yet cached is gathered into an ImagesBatch and passed to the
 * downloader, and images that are cached are loaded through a content URI. Click fill-in intents
 * carry either the app's target data or a logo position back to WidgetProvider.
 */
package com.dallero.widget;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.dallero.common.ui.util.DimensionUtils;
import com.dallero.wallkit.RatingUtils;
import com.dallero.widget.util.ImagesBatch;
import com.dallero.widget.util.ReflectionUtils;

import java.util.Arrays;
import java.util.List;

public class WidgetPageFactory implements RemoteViewsService.RemoteViewsFactory {

    private final Application application;
    private WidgetPrefsStore sizeStore;
    private WidgetAppCache appRepository;

    private int widgetId;
    private List<WidgetApp> apps;
    private int layoutId;
    private int iconWidth;
    private boolean showRating;
    /**
     * The page count is fixed at 5 even when fewer apps are cached. Positions with no app come
     * back as an empty layout.
     */
    private final int pageCount = 5;
    private final WidgetAppDownloader downloader;
    /**
     * Holds one view id per page, indexed by position. Its length of 5 equals pageCount, which
     * keeps logoIds[i] in range in getViewAt.
     */
    private final int[] logoIds = {ResourceIds.logo_1, ResourceIds.logo_2, ResourceIds.logo_3,
            ResourceIds.logo_4, ResourceIds.logo_5};

    public WidgetPageFactory(Application application, WidgetAppCache appRepository,
            WidgetPrefsStore sizeStore, WidgetAppDownloader downloader) {
        this.application = application;
        this.appRepository = appRepository;
        this.sizeStore = sizeStore;
        this.downloader = downloader;
    }

    /**
     * Must be called before any page is requested, because getViewAt reads the apps and layoutId
     * that refreshLayout fills in.
     */
    public void setWidgetId(int id) {

        widgetId = id;
        refreshLayout();
    }

    /**
     * A stored size is looked up for the widgetId field and wins. Only when none is stored is the
     * runtime size read through ReflectionUtils for id. Either result may be null.
     */
    private int[] getWidgetSize(int id) {

        int[] size = sizeStore.getSize(widgetId);
        return size != null ? size : ReflectionUtils.getWidgetSize(application, id, null);
    }

    /**
     * Example for size {320, 180}: 320 < 400 gives the small icon width. 180 > 195 is false, so
     * the rating is hidden. 180 is not < 80, so page_5_icons is used. 180 > 170 gives a 90dp
     * gradient. A null size takes the same path as this example.
     */
    private void refreshLayout() {

        int[] widgetSize = getWidgetSize(widgetId);
        if (widgetSize != null) {
            Log.d(WidgetPageService.TAG,
                    "Got widget size (config or runtime) for " + widgetId + " = " + Arrays.toString(widgetSize));
        } else {
            Log.d(WidgetPageService.TAG,
                    "Widget size (both config&runtime) for " + widgetId + " was null, keeping current layout");
        }

        boolean isSmallLayout = isSmallLayout(widgetSize);
        int iconResId =
                isSmallLayout ? dimen.widget_bottom_icon_width : dimen.widget_bottom_icon_width_big;
        iconWidth = application.getResources().getDimensionPixelSize(iconResId);

        // Reloading apps on every refresh is what lets a data-changed notification show newly
        // cached apps.
        apps = appRepository.getApps();
        showRating = widgetSize != null && widgetSize[1] > 195;
        if (widgetSize != null && widgetSize[1] < 80) {
            layoutId = Layouts.page_small;
        } else {
            layoutId = isSmallLayout ? Layouts.page_5_icons : Layouts.page_5_icons_big;
        }

        if (widgetSize != null && widgetSize[1] <= 170) {
            // gradientHeight is a static field on WidgetPageService, so every widget shares it and
            // the most recent refresh sets it for all of them.
            WidgetPageService.gradientHeight = DimensionUtils.dpToPx(40.0F);
        } else {
            WidgetPageService.gradientHeight = DimensionUtils.dpToPx(90.0F);
        }
    }

    private boolean isSmallLayout(int[] widgetSize) {
        boolean isSmallLayout = widgetSize == null || widgetSize[0] < 400;
        WidgetPageService.log(
                "widgetSize: " + (widgetSize != null ? widgetSize[0] : "null") + ", layout small: "
                        + isSmallLayout);
        return isSmallLayout;
    }

    @Override public void onCreate() {
        WidgetPageService.log("onCreate()");
    }

    @Override public void onDataSetChanged() {
        WidgetPageService.log("onDataSetChanged()");
        refreshLayout();
    }

    @Override public void onDestroy() {
        WidgetPageService.log("onDestroy()");
    }

    @Override public int getCount() {
        WidgetPageService.log("getCount()");
        return pageCount;
    }

    /**
     * Each page draws every logo, up to five, marks the current one by shifting
     * selected_icon_margin, and shows the current app's cover as its background. page_small only
     * sets the text, the selected logo and the clicks.
     */
    @Override public RemoteViews getViewAt(int position) {
        WidgetPageService.log("getViewAt()" + position);

        RemoteViews updatedWidget =
                new RemoteViews(application.getPackageName(), layoutId);

        if (apps.size() > position) {
            WidgetApp app = apps.get(position);

            ImagesBatch imagesBatch = new ImagesBatch();

            // this must work for all layouts
            updatedWidget.setTextViewText(ResourceIds.text, app.getTitle());
            updatedWidget.setTextViewText(ResourceIds.category, app.getCategory());
            // This intent's non-null DEST_URL sends WidgetProvider to openAd. The logo fill-ins
            // below carry only POS, which makes it switch the flipper page instead.
            final Intent intent = new Intent().putExtra("DEST_URL", app.getClickDestinationUrl())
                    .putExtra("SLOT_TYPE", app.getSlotType())
                    .putExtra("APP_ID", app.getAppId());

            if (layoutId != Layouts.page_small) {
                // only needed for bigger layouts
                bindRating(updatedWidget, app);

                // Math.min keeps the loop inside the list when fewer than five apps are cached.
                for (int i = 0; i < Math.min(pageCount, apps.size()); i++) {
                    int logoId = logoIds[i];
                    WidgetApp item = apps.get(i);
                    bindIcon(updatedWidget, logoId, item.getIconCacheFile(), item.getAppId(), true, imagesBatch);
                    updatedWidget.setOnClickFillInIntent(logoId, new Intent().putExtra("POS", i));

                    // Covers for every app, not only this page's, are queued when missing, so
                    // other pages find their backgrounds already cached.
                    if (item.getCoverCacheFile() == null) {
                        imagesBatch.add(item.getAppId(), false);
                    }
                }
                bindIcon(updatedWidget, ResourceIds.background, app.getCoverCacheFile(), app.getAppId(), false,
                        imagesBatch);
                // Example: with an iconWidth of 48px and position 2, the margin view gets a
                // minimum width of 96px, which pushes the highlight under the third logo.
                setSelectedMargin(updatedWidget, position);

                updatedWidget.setInt(ResourceIds.widget_bottom_gradient, "setMinHeight",
                        WidgetPageService.gradientHeight);
            }

            bindIcon(updatedWidget, ResourceIds.logo_selected, app.getIconCacheFile(), app.getAppId(), true,
                    imagesBatch);

            updatedWidget.setOnClickFillInIntent(ResourceIds.background_selection, intent);
            updatedWidget.setOnClickFillInIntent(ResourceIds.install, intent);
            updatedWidget.setOnClickFillInIntent(ResourceIds.logo_selected, intent);

            // Only starts a download when at least one image was missing, and one batch per page
            // build collects every missing icon and cover.
            if (!imagesBatch.isEmpty()) {
                downloader.startDownload(application, imagesBatch);
            }
        }

        return updatedWidget;
    }

    private void bindRating(RemoteViews updatedWidget, WidgetApp app) {

        // The rating row is GONE unless the size allowed ratings (height > 195) and the app has a
        // rating.
        boolean ratingVisible = showRating && app.getRating() != null;
        if (ratingVisible) {
            updatedWidget.setTextViewText(ResourceIds.rating,
                    RatingUtils
                            .format(Float.valueOf(RatingUtils.round(app.getRating().floatValue()))));
            updatedWidget.setViewVisibility(ResourceIds.rating_layout, View.VISIBLE);
        } else {
            updatedWidget.setViewVisibility(ResourceIds.rating_layout, View.GONE);
        }
    }

    /**
     * Binds a cached file through the image content provider. A null file name only queues the app
     * id, with isIcon choosing icon or cover, and leaves the view's current image unchanged.
     */
    private void bindIcon(RemoteViews updatedWidget, int viewId, String fileName, String appId, boolean isIcon,
                          ImagesBatch imagesBatch) {

        if (fileName != null) {
            Uri uri = Uri.parse("content://com.dallero.widget.images/image_manager_disk_cache/" + fileName);
            updatedWidget.setImageViewUri(viewId, uri);
        } else {
            imagesBatch.add(appId, isIcon);
        }
    }

    /**
     * Margin width = iconWidth × position, and position 0 gives no offset.
     */
    private void setSelectedMargin(RemoteViews updatedWidget, int position) {

        updatedWidget.setInt(ResourceIds.selected_icon_margin, "setMinWidth", iconWidth * position);
    }

    @Override public RemoteViews getLoadingView() {
        WidgetPageService.log("getLoadingView()");
        return new RemoteViews(application.getPackageName(), Layouts.page_loading);
    }

    /**
     * Reports pageCount (5) as the number of view types, which is at least the number of layouts
     * this factory can produce.
     */
    @Override public int getViewTypeCount() {
        WidgetPageService.log("getViewTypeCount()");
        return pageCount;
    }

    /**
     * Ids are the positions themselves, which is consistent with hasStableIds returning true
     * because the page count never changes.
     */
    @Override public long getItemId(int position) {
        WidgetPageService.log("getItemId()");
        return position;
    }

    @Override public boolean hasStableIds() {
        WidgetPageService.log("hasStableIds()");
        return true;
    }
}
