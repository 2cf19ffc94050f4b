package instal.gcmlib;

public final class R$style {
	/**
	 * This is the ID of a theme resource, not the style data.
	 */
	public static final int Theme_IAPTheme = 2131493119;
}
