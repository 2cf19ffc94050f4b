package instal.gcmlib;

/**
 * These attribute IDs reappear inside the R$styleable arrays, so both must change together.
 */
public final class R$attr {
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
