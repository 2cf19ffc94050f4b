/*
 * Holds the texts one dialog shows, a title, a message and a positive button label, made through
 * the nested Builder. The builder copies its values into a new, unchangeable instance on build().
 */
package com.dallero.ui;

/**
 * What a dialog shows: a title, a message and the text of its one button.
 */
public class DialogData {

    private final String title;
    private final String message;
    private final String positiveText;

    /**
     * The builder's content becomes the message and its buttonText the positive label; any value
     * never set stays null.
     */
    private DialogData(Builder builder) {
        this.title = builder.title;
        this.message = builder.content;
        this.positiveText = builder.buttonText;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPositiveText() {
        return positiveText;
    }

    /**
     * The data has no second button.
     */
    public String getNegativeText() {
        return null;
    }

    public static class Builder {
        private String title;
        private String content;
        private String buttonText;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        /**
         * Each call copies the builder's current values, so changing the builder and building
         * again leaves earlier instances unchanged.
         */
        public DialogData build() {
            return new DialogData(this);
        }
    }
}
