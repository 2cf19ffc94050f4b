/*
 * Sends feedback objects one after another on a background thread, then reports the outcome to a
 * listener on the UI thread. Each instance builds its own feedback client from the given endpoint.
 */
package instal.gcmlib.Core.Registration.Executor.Retrofit;

import android.os.AsyncTask;

import instal.gcmlib.Core.Models.InstalFeedback;
import instal.gcmlib.Core.Registration.Executor.Retrofit.Api.InstalFeedbackApi;

public class InstalAsyncFeedbackSender extends AsyncTask<InstalFeedback, Void, Boolean> {

    private String message = "";
    private ResponseListener listener;
    private InstalFeedbackApi api;

    public InstalAsyncFeedbackSender(ResponseListener listener, String endpoint)
    {
        this.listener = listener;
        this.api = InstalFeedbackApi.create(endpoint);
    }

    @Override
    protected Boolean doInBackground(InstalFeedback ... args) {

        boolean success;
        try
        {
            // The first failing send ends the loop, so later items are skipped and success is
            // false. With no arguments, success is true and message stays empty.
            for (InstalFeedback feedback: args)
            {
                this.api.getApi().send(feedback);
                message = "Done";
            }
            success = true;
        }catch (Exception e)
        {
            message = e.getLocalizedMessage();
            success = false;
        }

        return success;
    }

    @Override
    protected void onPostExecute(Boolean success)
    {
        listener.onResponse(success, message);
    }
}
