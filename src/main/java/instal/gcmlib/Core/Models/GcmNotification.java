/*
 * Notification model filled from JSON through Gson-annotated fields and exposed to the
 * notification code through IGCMNotification. The visual type string picks the style, and an
 * optional GCMNotificationPayload carries the expanded text or picture URL. Static factories build
 * plain, big-text and big-picture instances. The two richer ones start from a plain notification,
 * then attach a payload and switch the type.
 */
package instal.gcmlib.Core.Models;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import instal.gcmlib.Core.MessageHandling.IGCMNotification;
import instal.gcmlib.Utils.TextUtils;

public class GcmNotification implements IGCMNotification {

	/**
	 * Valid visualType values; type() compares against them case-sensitively.
	 */
	public static final String SINGLE = "SINGLE";
	public static final String BIG_TEXT = "BIG_TEXT";
	public static final String BIG_PICTURE = "BIG_PICTURE";
	private String title;
	private String text;
	private String ticker;
	private String callback;
	@SerializedName("visual_type")
	private String visualType;
	@SerializedName("action_type")
	private String actionType;

	/**
	 * Has no SerializedName, so its JSON key is the field name itself.
	 */
	private GCMNotificationPayload view_params;

	public GcmNotification(String title, String text, String ticker, String callback, String visualType, GCMNotificationPayload view_params){
		this.title = title;
		this.text = text;
		this.ticker = ticker;
		this.callback= callback;
		this.visualType = visualType;
		this.view_params = view_params;
	}

	public static GcmNotification buildPlainNotification(String title, String text, String callback){
		// Ticker is set to the text, so the ticker line repeats the body.
		return new GcmNotification(title, text, text, callback,SINGLE, null);
	}

    public static GcmNotification buildPlainNotification(String title, String text){
        // An empty callback makes getIntent return null.
        return new GcmNotification(title, text, text, "",SINGLE, null);
    }

	public static GcmNotification buildBigTextNotification(String title, String text, String callback, String bigTitle, String bigContent, String bigSummary){

		GCMNotificationPayload payload = new GCMNotificationPayload()
				.bigTitle(bigTitle)
				.bigContent(bigContent)
				.bigSummary(bigSummary);

		GcmNotification plain = buildPlainNotification(title, text, callback);
		plain.setView_params(payload);
		plain.setVisualType(BIG_TEXT);
		return plain;
	}

	public static GcmNotification buildBigImageNotification(String title, String text, String callback, String bigPictureUrl){

		GCMNotificationPayload payload = new GCMNotificationPayload()
				.bigPicture(bigPictureUrl);

		GcmNotification plain = buildPlainNotification(title, text, callback);
		plain.setView_params(payload);
		plain.setVisualType(BIG_PICTURE);
		return plain;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getCallback() {
		return callback;
	}

	public void setCallback(String callback) {
		this.callback = callback;
	}

	public String getTicker() {
		// Falls back to the text when no ticker was set, for example when the JSON omits the
		// ticker key.
		return ticker == null || ticker.isEmpty() ? text : ticker;
	}

	public void setTicker(String ticker) {
		this.ticker = ticker;
	}

	public String getVisualType() {
		return visualType;
	}

	public void setVisualType(String visualType) {
		this.visualType = visualType;
	}

	public GCMNotificationPayload getView_params() {
		return view_params;
	}

	public void setView_params(GCMNotificationPayload view_params) {
		this.view_params = view_params;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public Intent getIntent(Context context) {

		// Builds a VIEW intent from the callback URI; a null or empty callback gives null.
		// AndroidNotifications does not call this and uses pendingIntent() instead.
		if (callback != null && !callback.isEmpty()) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(callback));
		}
		return null;
	}

	@Override
	public boolean hasBigtext() {
		// True only with a payload whose big content is non-empty; AndroidNotifications does not
		// consult it and switches on type() instead.
		return view_params != null && !TextUtils.isEmpty(view_params.getBigContent());
	}

	@Override
	public boolean hasImage() {
		return view_params != null && !TextUtils.isEmpty(view_params.getBigPicture());
	}

	@Override
	public String title() {
		return getTitle();
	}

	@Override
	public String text() {
		return getText();
	}

	@Override
	public PendingIntent pendingIntent() {
		// Always null, so AndroidNotifications falls back to the configured callback activity
		// rather than using the callback field.
		return null;
	}

	@Override
	public NOTIFICATION_TYPE type() {
		// Unknown or missing types fall back to SINGLE: "big_text" or null gives SINGLE, while
		// "BIG_TEXT" gives BIG_TEXT.
		return
				BIG_TEXT.equals(getVisualType()) ? NOTIFICATION_TYPE.BIG_TEXT
				: BIG_PICTURE.equals(getVisualType()) ? NOTIFICATION_TYPE.BIG_PICTURE
				: SINGLE.equals(getVisualType()) ? NOTIFICATION_TYPE.SINGLE
				: NOTIFICATION_TYPE.SINGLE;
	}

	@Override
	public String bigText() {
		// Returns "" only when there is no payload; a payload without the key still yields null.
		return getView_params() == null ? "" : getView_params().getBigContent();
	}

	@Override
	public String shortText() {
		return getView_params() == null ? "" : getView_params().getBigSummary();
	}

	@Override
	public String ticker() {
		return getTicker();
	}

	@Override
	public String imageUrl() {
		// Returns "" without a payload, so AndroidNotifications' empty-URL check sends such a
		// BIG_PICTURE notification down the plain path.
		return getView_params() == null ? "" : getView_params().getBigPicture();
	}
}
