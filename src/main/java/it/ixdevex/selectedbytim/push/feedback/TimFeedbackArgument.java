package it.ixdevex.selectedbytim.push.feedback;

import java.util.List;

/**
 * Contains information for the Tim push feedback
 */
public class TimFeedbackArgument {

    /**
     * The message buttons to shows in notification
     */
    private final List<TimFeedbackArgument$Button> buttons;


    /**
     * The list is stored as given, without copying, and may be null.
     */
    public TimFeedbackArgument(List<TimFeedbackArgument$Button> buttons) {
        this.buttons = buttons;
    }

    public List<TimFeedbackArgument$Button> getButtons() {
        return buttons;
    }

}
