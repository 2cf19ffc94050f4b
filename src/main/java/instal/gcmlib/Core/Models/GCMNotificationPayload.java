/*
 * Expanded-style content of a notification: big text, summary, title and picture URL, read from
 * the snake_case JSON keys. The setters return this, so the GcmNotification factories can chain
 * them.
 */
package instal.gcmlib.Core.Models;

import com.google.gson.annotations.SerializedName;

public class GCMNotificationPayload {
    @SerializedName("big_content") private String bigContent;
    @SerializedName("big_summary") private String bigSummary;
    @SerializedName("big_title") private String bigTitle;
    @SerializedName("big_picture") private String bigPicture;

    /**
     * Leaves every field null, so the getters return null for any key the JSON lacks.
     */
    public GCMNotificationPayload(){}

    public GCMNotificationPayload bigContent(String text){
        this.bigContent = text;
        return this;
    }

    public GCMNotificationPayload bigPicture(String url){
        this.bigPicture = url;
        return this;
    }

    public GCMNotificationPayload bigTitle(String text){
        this.bigTitle = text;
        return this;
    }

    public GCMNotificationPayload bigSummary(String text){
        this.bigSummary = text;
        return this;
    }

    public String getBigContent() {
        return bigContent;
    }

    public String getBigPicture() {
        return bigPicture;
    }

    public String getBigSummary() {
        return bigSummary;
    }

    public String getBigTitle() {
        return bigTitle;
    }
}
