package instal.gcmlib;

/**
 * IDs are neither in name order nor contiguous. Compare against the constants and never do
 * arithmetic on them.
 */
public final class R$id {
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
