/*
 * Receives the outcome flag and message that both async tasks deliver after a request.
 */
package instal.gcmlib.Core.Registration.Executor.Retrofit;

public interface ResponseListener
{
    void onResponse(Boolean success, String message);

}
