/*
 * Holds static setters that bound views call to show values, load images through Glide and attach
 * click actions. Null or empty inputs are turned into a defined empty state rather than left to
 * the view: no image, empty text, zero stars or a cleared radio group. Rating text goes through
 * RatingUtils.format, so every rating setter shows the same one-decimal form.
 */
package com.dallero.wallkit;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dallero.wallkit.core.ObservableString;
import com.dallero.wallkit.core.applist.AppItemPresenter;
import com.dallero.wallkit.ui.services.GlideImageLoader;

import java.text.NumberFormat;

/**
 * Setters the bindings call to put values, images and click actions on their views.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * GONE also frees the view's space in the layout, unlike INVISIBLE.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A null action removes the listener; the view stays clickable, so it still takes the taps.
     */
    public static void setOnClick(View view, final Runnable action) {
        view.setOnClickListener(action == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.run();
            }
        });
    }

    public static void bind(View view, Runnable action) {
        setOnClick(view, action);
    }

    /**
     * Without a row presenter (the detail screen's copy of the row) the cover lets taps through.
     */
    public static void bind(View view, AppItemPresenter presenter) {
        view.setClickable(presenter != null);
    }

    public static void bind(ImageView view, String url) {
        loadImage(view, url);
    }

    /**
     * Clearing the Glide request on a null or empty url cancels any load still pending for this
     * view, so a recycled row cannot later receive the previous item's image.
     */
    public static void loadImage(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            Glide.clear(view);
            view.setImageDrawable(null);
        } else {
            GlideImageLoader.getRequestManager(view).load(url).into(view);
        }
    }

    public static void loadCoverImage(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            Glide.clear(view);
            view.setImageDrawable(null);
        } else {
            // centerCrop fills the view and cuts off whatever lies outside it, rather than showing
            // the whole image scaled down.
            GlideImageLoader.getRequestManager(view).load(url).centerCrop().into(view);
        }
    }

    public static void bind(TextView view, Float rating) {
        // A null rating shows empty text; 4.26 shows "4.3", always with a dot, because RatingUtils
        // formats with Locale.US.
        view.setText(RatingUtils.format(rating));
    }

    public static void bind(TextView view, String text) {
        view.setText(text);
    }

    public static void setRating(TextView view, Float rating) {
        view.setText(RatingUtils.format(rating));
    }

    public static void setRatingText(TextView view, Float rating) {
        view.setText(RatingUtils.format(rating));
    }

    public static void setRating(RatingBar view, Float rating) {
        // A missing rating shows zero stars.
        view.setRating(rating == null ? 0f : rating);
    }

    public static void setDownloads(TextView view, Long downloads) {
        // Grouping follows the device's default locale, so 1234567 shows "1,234,567" under a US
        // locale; null shows empty text.
        view.setText(downloads == null ? "" : NumberFormat.getIntegerInstance().format(downloads));
    }

    public static void setHtmlText(TextView view, String html) {
        // The string is parsed as HTML, so tags such as b or br are rendered instead of shown as
        // text.
        view.setText(html == null ? null : Html.fromHtml(html));
    }

    /**
     * Checks the radio button whose tag is the value, and writes the tag of the one the user checks
     * back into the value.
     */
    public static void setCheckedValue(RadioGroup group, final ObservableString value) {
        // The old listener is removed first so that the check or clearCheck below does not write
        // the value back into the ObservableString.
        group.setOnCheckedChangeListener(null);
        if (value == null) {
            group.clearCheck();
            return;
        }
        View checked = group.findViewWithTag(value.getValue());
        // Any view found with the tag that is not a RadioButton, or no match at all, leaves the
        // group with nothing checked.
        if (checked instanceof RadioButton) {
            group.check(checked.getId());
        } else {
            group.clearCheck();
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // When the user's change leaves nothing checked, checkedId is -1 and no view is
                // found, so the value keeps its last tag.
                View button = group.findViewById(checkedId);
                if (button != null) {
                    // Radio button tags must be Strings for this cast.
                    value.setValue((String) button.getTag());
                }
            }
        });
    }
}
