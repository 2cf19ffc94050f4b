/*
 * Registers a device by starting an async registration task and turning the task's listener result
 * into the base class's completion, success and error hooks. getInstance keeps one shared instance
 * per endpoint value.
 */
package instal.gcmlib.Core.Registration.Executor.Retrofit;

import instal.gcmlib.Core.Models.InstalRegistration;
import instal.gcmlib.Core.Registration.Interfaces.IInstalRegister;

public class RestRegister extends IInstalRegister implements ResponseListener {

    public static RestRegister _instance = null;

    public RestRegister(String endpoint) {
        super(endpoint);
    }

    public static RestRegister getInstance(String endpoint)
    {
        // Reuses the instance only while the endpoint is equal (both may be null); any other
        // endpoint discards it.
        if (_instance == null || ! java.util.Objects.equals(_instance.getEndpoint(), endpoint))
        {
            _instance = new RestRegister(endpoint);
        }

        return _instance;
    }

    @Override
    public void registerDevice(InstalRegistration registration) {
        registrationStarted();
        // Each call makes a fresh task because an AsyncTask can be executed only once.
        new InstalAsyncRegistration(this, this.getEndpoint()).execute(registration);
    }

    @Override
    public void onResponse(Boolean success, String message)
    {
        // The completed hook runs before success or error, on the UI thread where the task
        // delivers its result.
        registrationCompleted();
        if (success)
        {
            onSuccess();
        }else{
            onError("Request error: "+message);
        }
    }

    @Override
    public String toString() {
        return "Default instal send";
    }
}
