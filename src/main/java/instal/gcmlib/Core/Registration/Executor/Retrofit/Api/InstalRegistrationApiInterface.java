/*
 * Retrofit 1 contract that posts one serialized registration to the REGISTRATION path. The
 * annotation needs that compile-time constant.
 */
package instal.gcmlib.Core.Registration.Executor.Retrofit.Api;

import instal.gcmlib.Core.Models.InstalRegistration;

import retrofit.http.Body;
import retrofit.http.POST;

public interface InstalRegistrationApiInterface {

    String REGISTRATION = "/core/registration/";

    @POST(REGISTRATION)
    Void register(@Body InstalRegistration registration);

}
