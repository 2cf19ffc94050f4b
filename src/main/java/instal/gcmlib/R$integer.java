package instal.gcmlib;

public final class R$integer {
	/**
	 * This is the ID of an integer resource, not the version number itself.
	 */
	public static final int google_play_services_version = 2131558405;
}
