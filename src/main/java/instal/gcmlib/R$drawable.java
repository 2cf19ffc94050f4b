package instal.gcmlib;

/**
 * Each button image has a base entry plus disabled, focused, normal and pressed variants, in dark
 * and light forms.
 */
public final class R$drawable {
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
