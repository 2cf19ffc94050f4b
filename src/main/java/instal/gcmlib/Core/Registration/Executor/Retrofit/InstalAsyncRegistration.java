/*
 * Posts one registration on a background thread and passes the outcome and a message to the
 * listener on the UI thread. Each instance builds its own registration client.
 */
package instal.gcmlib.Core.Registration.Executor.Retrofit;

import android.os.AsyncTask;

import instal.gcmlib.Core.Models.InstalRegistration;
import instal.gcmlib.Core.Registration.Executor.Retrofit.Api.InstalRegistrationApi;

public class InstalAsyncRegistration extends AsyncTask<InstalRegistration, Void, Boolean>
{
    private String message = "";
    private ResponseListener listener;
    private InstalRegistrationApi api;

    public InstalAsyncRegistration(ResponseListener listener, String endpoint) {
        this.listener = listener;
        this.api = new InstalRegistrationApi(endpoint);
    }

    @Override
    protected Boolean doInBackground(InstalRegistration... registrations)
    {
        boolean success = false;

        try
        {
            // Only the first argument is sent. With no arguments, the index error is caught and
            // reported as a failure, with that error's message.
            InstalRegistration registration = registrations[0];
            this.api.getApi().register(registration);
            message = "Done";
            success = true;
        }catch (Exception e)
        {
            message = e.getLocalizedMessage();
        }

        return success;
    }

    @Override
    protected void onPostExecute(Boolean success)
    {
        listener.onResponse(success, message);
    }
}
