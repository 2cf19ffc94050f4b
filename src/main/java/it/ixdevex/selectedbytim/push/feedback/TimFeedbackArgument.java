package it.ixdevex.selectedbytim.push.feedback;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Contains information for the Tim push feedback
 */
public class TimFeedbackArgument {

    /**
     * The message buttons to shows in notification
     */
    private final List<Button> buttons;


    /**
     * The list is stored as given, without copying, and may be null.
     */
    public TimFeedbackArgument(List<Button> buttons) {
        this.buttons = buttons;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    /**
     * Represents a push button
     */
    public static class Button {
        private final Map<String, String> extras;
        private final String payload;
        private final String text;

        /** true to dispose push after feedback */
        @SerializedName("dispose_notification")
        private Boolean disponseNotification;


        Button(String text, String payload, Boolean disponseNotification, Map<String, String> extras) {
            this.text = text;
            this.payload = payload;
            this.disponseNotification = disponseNotification;
            this.extras = extras;
        }

        /** Returns true if button action will dispose notification. */
        public boolean mustDisponseNotification() {
            // Null, as when the key is absent, means the notification is kept.
            return disponseNotification == null ? false : disponseNotification;
        }

        public Map<String, String> getExtras() {
            // Never returns null, but the empty fallback is immutable, so callers must not add to it.
            return extras == null ? Collections.emptyMap() : extras;
        }

        public String getPayload() {
            return payload;
        }

        public String getText() {
            return text;
        }
    }
}
