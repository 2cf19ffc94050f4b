package instal.gcmlib;

public final class R {
	/**
	 * These attribute IDs reappear inside the R.styleable arrays, so both must change together.
	 */
	public static final class attr {
		public static final int adSize = 2130772000;
		public static final int adSizes = 2130772001;
		public static final int adUnitId = 2130772002;
		public static final int buttonSize = 2130772093;
		public static final int circleCrop = 2130772060;
		public static final int colorScheme = 2130772094;
		public static final int imageAspectRatio = 2130772059;
		public static final int imageAspectRatioAdjust = 2130772058;
		public static final int scopeUris = 2130772095;
	}
	/**
	 * Values are resource IDs assigned when resources are built. Refer to them by constant name only,
	 * since the numbers can shift whenever a color is added or removed.
	 */
	public static final class color {
		public static final int common_action_bar_splitter = 2131623960;
		/**
		 * Entries without a state suffix take a separate, higher ID range than their default,
		 * disabled, focused and pressed variants.
		 */
		public static final int common_google_signin_btn_text_dark = 2131624047;
		public static final int common_google_signin_btn_text_dark_default = 2131623961;
		public static final int common_google_signin_btn_text_dark_disabled = 2131623962;
		public static final int common_google_signin_btn_text_dark_focused = 2131623963;
		public static final int common_google_signin_btn_text_dark_pressed = 2131623964;
		public static final int common_google_signin_btn_text_light = 2131624048;
		public static final int common_google_signin_btn_text_light_default = 2131623965;
		public static final int common_google_signin_btn_text_light_disabled = 2131623966;
		public static final int common_google_signin_btn_text_light_focused = 2131623967;
		public static final int common_google_signin_btn_text_light_pressed = 2131623968;
		public static final int common_plus_signin_btn_text_dark = 2131624049;
		public static final int common_plus_signin_btn_text_dark_default = 2131623969;
		public static final int common_plus_signin_btn_text_dark_disabled = 2131623970;
		public static final int common_plus_signin_btn_text_dark_focused = 2131623971;
		public static final int common_plus_signin_btn_text_dark_pressed = 2131623972;
		public static final int common_plus_signin_btn_text_light = 2131624050;
		public static final int common_plus_signin_btn_text_light_default = 2131623973;
		public static final int common_plus_signin_btn_text_light_disabled = 2131623974;
		public static final int common_plus_signin_btn_text_light_focused = 2131623975;
		public static final int common_plus_signin_btn_text_light_pressed = 2131623976;
	}
	/**
	 * Each button image has a base entry plus disabled, focused, normal and pressed variants, in dark
	 * and light forms.
	 */
	public static final class drawable {
		/**
		 * IDs run consecutively in name order from 2130837589 to 2130837630. Adding or removing one
		 * drawable shifts every later number. Code must therefore name these constants and never
		 * compute an ID from a neighbour, for example by adding an offset to a base ID.
		 */
		public static final int common_full_open_on_phone = 2130837589;
		public static final int common_google_signin_btn_icon_dark = 2130837590;
		public static final int common_google_signin_btn_icon_dark_disabled = 2130837591;
		public static final int common_google_signin_btn_icon_dark_focused = 2130837592;
		public static final int common_google_signin_btn_icon_dark_normal = 2130837593;
		public static final int common_google_signin_btn_icon_dark_pressed = 2130837594;
		public static final int common_google_signin_btn_icon_light = 2130837595;
		public static final int common_google_signin_btn_icon_light_disabled = 2130837596;
		public static final int common_google_signin_btn_icon_light_focused = 2130837597;
		public static final int common_google_signin_btn_icon_light_normal = 2130837598;
		public static final int common_google_signin_btn_icon_light_pressed = 2130837599;
		public static final int common_google_signin_btn_text_dark = 2130837600;
		public static final int common_google_signin_btn_text_dark_disabled = 2130837601;
		public static final int common_google_signin_btn_text_dark_focused = 2130837602;
		public static final int common_google_signin_btn_text_dark_normal = 2130837603;
		public static final int common_google_signin_btn_text_dark_pressed = 2130837604;
		public static final int common_google_signin_btn_text_light = 2130837605;
		public static final int common_google_signin_btn_text_light_disabled = 2130837606;
		public static final int common_google_signin_btn_text_light_focused = 2130837607;
		public static final int common_google_signin_btn_text_light_normal = 2130837608;
		public static final int common_google_signin_btn_text_light_pressed = 2130837609;
		public static final int common_ic_googleplayservices = 2130837610;
		public static final int common_plus_signin_btn_icon_dark = 2130837611;
		public static final int common_plus_signin_btn_icon_dark_disabled = 2130837612;
		public static final int common_plus_signin_btn_icon_dark_focused = 2130837613;
		public static final int common_plus_signin_btn_icon_dark_normal = 2130837614;
		public static final int common_plus_signin_btn_icon_dark_pressed = 2130837615;
		public static final int common_plus_signin_btn_icon_light = 2130837616;
		public static final int common_plus_signin_btn_icon_light_disabled = 2130837617;
		public static final int common_plus_signin_btn_icon_light_focused = 2130837618;
		public static final int common_plus_signin_btn_icon_light_normal = 2130837619;
		public static final int common_plus_signin_btn_icon_light_pressed = 2130837620;
		public static final int common_plus_signin_btn_text_dark = 2130837621;
		public static final int common_plus_signin_btn_text_dark_disabled = 2130837622;
		public static final int common_plus_signin_btn_text_dark_focused = 2130837623;
		public static final int common_plus_signin_btn_text_dark_normal = 2130837624;
		public static final int common_plus_signin_btn_text_dark_pressed = 2130837625;
		public static final int common_plus_signin_btn_text_light = 2130837626;
		public static final int common_plus_signin_btn_text_light_disabled = 2130837627;
		public static final int common_plus_signin_btn_text_light_focused = 2130837628;
		public static final int common_plus_signin_btn_text_light_normal = 2130837629;
		public static final int common_plus_signin_btn_text_light_pressed = 2130837630;
	}
	/**
	 * IDs are neither in name order nor contiguous. Compare against the constants and never do
	 * arithmetic on them.
	 */
	public static final class id {
		public static final int adjust_height = 2131689533;
		public static final int adjust_width = 2131689534;
		public static final int auto = 2131689543;
		public static final int dark = 2131689544;
		public static final int icon_only = 2131689540;
		public static final int light = 2131689545;
		public static final int none = 2131689496;
		public static final int normal = 2131689492;
		public static final int standard = 2131689541;
		public static final int wide = 2131689542;
		public static final int wrap_content = 2131689548;
	}
	public static final class integer {
		/**
		 * This is the ID of an integer resource, not the version number itself.
		 */
		public static final int google_play_services_version = 2131558405;
	}
	public static final class raw {
		/**
		 * This is the ID of a raw resource file, read through Resources rather than by path.
		 */
		public static final int gtm_analytics = 2131230720;
	}
	/**
	 * The numbers are assigned when resources are built and change when strings are added or removed.
	 * Refer to each string only by its constant name.
	 */
	public static final class string {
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
	public static final class style {
		/**
		 * This is the ID of a theme resource, not the style data.
		 */
		public static final int Theme_IAPTheme = 2131493119;
	}
	public static final class styleable {
		/**
		 * Each index constant gives an attribute's position in the array below.
		 */
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int[] AdsAttrs = { 2130772000, 2130772001, 2130772002 };
		public static final int LoadingImageView_circleCrop = 2;
		public static final int LoadingImageView_imageAspectRatio = 1;
		/**
		 * The LoadingImageView indices run opposite to declaration order because the array is sorted
		 * by attribute ID.
		 */
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final int[] LoadingImageView = { 2130772058, 2130772059, 2130772060 };
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
		public static final int[] SignInButton = { 2130772093, 2130772094, 2130772095 };
	}
}
