/*
 * Registration body pairing a device with a package name, push token, push frequency and
 * force-update flag, with JSON keys set by Gson annotations. isValid gates the whole record,
 * including the nested device's own check.
 */
package instal.gcmlib.Core.Models;

import com.google.gson.annotations.SerializedName;

import instal.gcmlib.Core.Models.Interfaces.Validable;
import instal.gcmlib.Core.Registration.Information.Settings.Instal.IInstalSettings;
import instal.gcmlib.Utils.TextUtils;

public class InstalRegistration implements Validable{

	private InstalDevice device;
	@SerializedName("package")
	private String _package;
	private String token;
	@SerializedName("push_frequency")
	private String pushFrequency;
	@SerializedName("force_update")
	private boolean forceUpdate;

	public InstalRegistration(InstalDevice device, String _package, String token, String pushFrequency){
		this.device = device;
		this._package = _package;
		this.token = token;
		this.pushFrequency = pushFrequency;
		// The short constructor leaves forceUpdate false; the five-argument constructor delegates
		// here and then overrides it.
		this.forceUpdate = false;
	}

	public InstalRegistration(InstalDevice device, String _package, String token, String pushFrequency, boolean forceUpdate){
		this(device, _package, token, pushFrequency);
		setForceUpdate(forceUpdate);
	}
	
	public String getPushFrequency() {
		return pushFrequency;
	}

	public String getToken() {
		return token;
	}	
	
	public InstalDevice getDevice() {
		return device;
	}

	public String getPackage() {
		return _package;
	}

	public boolean forceUpdate() {
		return forceUpdate;
	}

	public void setForceUpdate(boolean forceUpdate) {
		this.forceUpdate = forceUpdate;
	}

	@Override
	public boolean isValid() {
		// Checks run in order and stop at the first failure, so device.isValid() is reached only
		// when the other fields pass.
		return
				!TextUtils.isEmpty(token)
				&& !TextUtils.isEmpty(_package)
				&& validFrequency(pushFrequency)
				&& device.isValid();
	}

	/**
	 * Accepts only an exact, case-sensitive match with some PushFrequency's getValue(); null fails
	 * at once.
	 */
	private boolean validFrequency(String pushFrequency) {
		if (pushFrequency != null){

			for (IInstalSettings.PushFrequency frequency : IInstalSettings.PushFrequency.values()) {
				if (frequency.getValue().equals(pushFrequency)) {
					return true;
				}
			}

		}
		return false;
	}

	@Override
	public String toString(){
		return "Instal Registration:{\n"
				+ "device:{"+ getDevice().toString() +"}\n"
				+ "Token: " + getToken()
				+ "Package: " + getPackage() + "\n"
				+"PushFrequency: " + getPushFrequency() + "\n"
				+ "}";
	}
	
}
