package instal.gcmlib;

public final class R$raw {
	/**
	 * This is the ID of a raw resource file, read through Resources rather than by path.
	 */
	public static final int gtm_analytics = 2131230720;
}
