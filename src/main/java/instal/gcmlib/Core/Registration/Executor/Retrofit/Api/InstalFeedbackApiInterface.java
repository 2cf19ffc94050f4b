/*
 * Retrofit 1 contract that posts one serialized feedback object to the feedback path.
 */
package instal.gcmlib.Core.Registration.Executor.Retrofit.Api;

import instal.gcmlib.Core.Models.InstalFeedback;

import retrofit.http.Body;
import retrofit.http.POST;

public interface InstalFeedbackApiInterface {

    @POST("/core/feedback")
    Void send(@Body InstalFeedback feedback);
}
