/*
 * Holds the registration API path as a private string constant.
 */
package instal.gcmlib.Core.Registration.Executor.RawRegistration;

public class UrlBuilder {

    private static final String API_PATH = "/core/registration/";

}
