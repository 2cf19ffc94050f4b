/*
 * Pager adapter whose pages are plain ImageViews. Each is created on demand, filled by Glide from
 * one of the app's screenshot URLs, and removed again when the pager drops it.
 */
package it.ixdevex.selectedbytim.detail;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dallero.wallkit.model.App;
import com.dallero.wallkit.ui.services.GlideImageLoader;

/**
 * One page per screenshot of the app; no app, no pages.
 */
final class ScreenshotsPagerAdapter extends PagerAdapter {
    private final App app;
    private final ViewPager pager;

    ScreenshotsPagerAdapter(App app, ViewPager pager) {
        this.app = app;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        // A null app or a null screenshot array both give zero pages, so instantiateItem gets no
        // positions to build.
        return app == null || app.getScreenshots() == null ? 0 : app.getScreenshots().length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        GlideImageLoader.getRequestManager(pager).load(app.getScreenshots()[position].getUrl()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned for each page is the ImageView itself, so identity is the match.
        return view == object;
    }
}
