package it.ixdevex.selectedbytim.push.feedback;

import android.os.Bundle;

import it.ixdevex.selectedbytim.push.utils.BundleUtils;

/**
 * Reads and parses information about feedback for Tim push
 */
public class TimFeedbackArgumentBuilder {

    /**
     * Bundle key holding the feedback argument; changing it stops every push from yielding its
     * buttons.
     */
    private static final String BUNDLE_KEY = "feedback";

    /**
     * Creates a {@link TimFeedbackArgument} from the given bundle.
     *
     * @param bundle the bundle to read
     * @return the feedback argument
     */
    public static TimFeedbackArgument fromBundle(Bundle bundle) {
        return BundleUtils.objectFromBundle(bundle, BUNDLE_KEY, TimFeedbackArgument.class);
    }

}
