package instal.gcmlib;

public final class R$styleable {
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
