/*
 * Device identity carried inside registration and feedback bodies; gaid is written under the JSON
 * key advertise_id.
 */
package instal.gcmlib.Core.Models;

import com.google.gson.annotations.SerializedName;

import instal.gcmlib.Core.Models.Interfaces.Validable;
import instal.gcmlib.Utils.TextUtils;

public class InstalDevice implements Validable{

	private String uuid;
	@SerializedName("advertise_id")
	private String gaid;
	private String language;
	/**
	 * Boxed, so a missing timezone is null and fails validation, while an offset of 0 is still
	 * valid.
	 */
	private Integer timezone;
	
	public InstalDevice(String uuid, String gaid, String language, Integer timezone){
		this.uuid = uuid;
		this.gaid = gaid;
		this.language = language;
		this.timezone = timezone;
	}

	@Override
	public boolean isValid() {
		// Valid only when all three strings are non-empty and a timezone is present.
		return !TextUtils.isEmpty(getUuid()) && !TextUtils.isEmpty(getGaid())
				&& !TextUtils.isEmpty(getLanguage()) && getTimezone() != null;
	}

	public String getUuid() {
		return uuid;
	}

	public String getGaid() {
		return gaid;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public Integer getTimezone() {
		return timezone;
	}

	@Override
	public String toString(){
		return "id: " + uuid + "\n"
		+ "gaid: " + getGaid() + "\n"
		+ "language: " + language + "\n"
		+ "timezone: " + getTimezone();
	}
	
}
