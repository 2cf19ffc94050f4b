/*
 * Builds a Retrofit 1 proxy for the registration interface against a caller-given base URL. It
 * logs requests and responses in full, and an interceptor adds a language header to each call.
 */
package instal.gcmlib.Core.Registration.Executor.Retrofit.Api;

import java.util.Locale;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

public class InstalRegistrationApi {

    private InstalRegistrationApiInterface api;

    public InstalRegistrationApi(String endpoint) {

        // Sends the device language with every request
        RequestInterceptor requestInterceptor = new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                // The locale is read as each request is built, not at construction, so a later
                // language change is still sent.
                request.addHeader("Accept-Language", Locale.getDefault().getLanguage());
            }
        };

        this.api = new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .setRequestInterceptor(requestInterceptor)
                .build()
                .create(InstalRegistrationApiInterface.class);
    }


    public InstalRegistrationApiInterface getApi()
    {
        return api;
    }

}
