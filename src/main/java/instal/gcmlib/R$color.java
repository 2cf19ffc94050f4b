package instal.gcmlib;

/**
 * Values are resource IDs assigned when resources are built. Refer to them by constant name only,
 * since the numbers can shift whenever a color is added or removed.
 */
public final class R$color {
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
