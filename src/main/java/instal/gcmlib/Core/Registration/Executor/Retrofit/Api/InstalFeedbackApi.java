/*
 * Builds a Retrofit 1 proxy for the feedback interface against a caller-given base URL, with basic
 * logging. Instances come only from the static create method, because the constructor is private.
 */
package instal.gcmlib.Core.Registration.Executor.Retrofit.Api;

import retrofit.RestAdapter;

public class InstalFeedbackApi {

    private InstalFeedbackApiInterface api;

    public static InstalFeedbackApi create(String endpoint)
    {
        return new InstalFeedbackApi(endpoint);
    }

    private InstalFeedbackApi(String endpoint)
    {
        this.api = new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .build()
                .create(InstalFeedbackApiInterface.class);
    }

    public InstalFeedbackApiInterface getApi()
    {
        return this.api;
    }

}
