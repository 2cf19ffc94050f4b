/*
 * Feedback body holding a device, a package name under the JSON key "package", a feedback string
 * and string extras; it has no getters.
 */
package instal.gcmlib.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class InstalFeedback {
	private InstalDevice device;
	@SerializedName("package")
	private String _package;
	private String feedback;
	private Map<String, String> extras;
	
	public InstalFeedback(InstalDevice device, String _package, String feedback, Map<String, String> extras){
		this.device = device;
		this._package = _package;
		this.feedback = feedback;
		this.extras = extras;
	}
}
