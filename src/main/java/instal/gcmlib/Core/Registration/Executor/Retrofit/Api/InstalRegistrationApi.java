package instal.gcmlib.Core.Registration.Executor.Retrofit.Api;

import java.util.Locale;

import retrofit.ae;
import retrofit.ag;
import retrofit.at;
import retrofit.aw;

public class InstalRegistrationApi {

    private InstalRegistrationApiInterface api;

    public InstalRegistrationApi(String endpoint) {

        // Sends the device language with every request
        ae requestInterceptor = new ae() {
            @Override
            public void intercept(ag request) {
                // The locale is read when each request is sent, not when the client is built, so
                // locale changes apply.
                request.a("Accept-Language", Locale.getDefault().getLanguage());
            }
        };

        this.api = new at()
                .a(endpoint)
                .a(aw.FULL)
                .a(requestInterceptor)
                .a()
                .a(InstalRegistrationApiInterface.class);
    }


    public InstalRegistrationApiInterface getApi()
    {
        return api;
    }

}
