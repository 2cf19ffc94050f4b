package instal.gcmlib;

/**
 * The numbers are assigned when resources are built and change when strings are added or removed.
 * Refer to each string only by its constant name.
 */
public final class R$string {
	public static final int accept = 2131296358;
	public static final int app_name = 2131296309;
	public static final int auth_google_play_services_client_facebook_display_name = 2131296360;
	public static final int auth_google_play_services_client_google_display_name = 2131296361;
	/**
	 * The common_ entries take consecutive IDs in name order, from 2131296275 to 2131296306.
	 * app_name and the remaining strings sit in other ranges, so an ID says nothing about grouping
	 * or file order.
	 */
	public static final int common_android_wear_notification_needs_update_text = 2131296275;
	public static final int common_android_wear_update_text = 2131296276;
	public static final int common_android_wear_update_title = 2131296277;
	public static final int common_google_play_services_api_unavailable_text = 2131296278;
	public static final int common_google_play_services_enable_button = 2131296279;
	public static final int common_google_play_services_enable_text = 2131296280;
	public static final int common_google_play_services_enable_title = 2131296281;
	public static final int common_google_play_services_error_notification_requested_by_msg = 2131296282;
	public static final int common_google_play_services_install_button = 2131296283;
	public static final int common_google_play_services_install_text_phone = 2131296284;
	public static final int common_google_play_services_install_text_tablet = 2131296285;
	public static final int common_google_play_services_install_title = 2131296286;
	public static final int common_google_play_services_invalid_account_text = 2131296287;
	public static final int common_google_play_services_invalid_account_title = 2131296288;
	public static final int common_google_play_services_needs_enabling_title = 2131296289;
	public static final int common_google_play_services_network_error_text = 2131296290;
	public static final int common_google_play_services_network_error_title = 2131296291;
	public static final int common_google_play_services_notification_needs_update_title = 2131296292;
	public static final int common_google_play_services_notification_ticker = 2131296293;
	public static final int common_google_play_services_sign_in_failed_text = 2131296294;
	public static final int common_google_play_services_sign_in_failed_title = 2131296295;
	public static final int common_google_play_services_unknown_issue = 2131296296;
	public static final int common_google_play_services_unsupported_text = 2131296297;
	public static final int common_google_play_services_unsupported_title = 2131296298;
	public static final int common_google_play_services_update_button = 2131296299;
	public static final int common_google_play_services_update_text = 2131296300;
	public static final int common_google_play_services_update_title = 2131296301;
	public static final int common_google_play_services_updating_text = 2131296302;
	public static final int common_google_play_services_updating_title = 2131296303;
	public static final int common_open_on_phone = 2131296304;
	public static final int common_signin_button_text = 2131296305;
	public static final int common_signin_button_text_long = 2131296306;
	public static final int create_calendar_message = 2131296364;
	public static final int create_calendar_title = 2131296365;
	public static final int decline = 2131296366;
	public static final int store_picture_message = 2131296379;
	public static final int store_picture_title = 2131296380;
}
