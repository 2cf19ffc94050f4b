/*
 * Fluent builder over GcmConfigurationAbstract. Each method stores one setting through the
 * superclass setter and returns this, so a configuration is assembled by chaining calls that start
 * from create().
 */
package instal.gcmlib.Core.GcmManager.Configuration;

import android.content.Context;

import instal.gcmlib.Core.MessageHandling.Interface.IMessageHandler;
import instal.gcmlib.Utils.TextUtils;

/**
 * Instal Android Configuration
 */

public class AndroidConfiguration extends GcmConfigurationAbstract{


    public static AndroidConfiguration create(){
        return new AndroidConfiguration();
    }



    public AndroidConfiguration messagesOn(IMessageHandler handler){
        super.setMessageHandler(handler);
        return this;
    }



    /**
     * The context must be non-null when no title is set yet, since the title is then read from it.
     */
    public AndroidConfiguration with(Context context){
        // Only fills an empty title, using the application's label from the package manager; a
        // title set later through setAppTitle replaces it.
        if(TextUtils.isEmpty(this.appTitle())){
            super.setAppTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        }
        return this;
    }



    public AndroidConfiguration bindOn(Class callback){
        super.setCallback(callback);
        return this;
    }



    public AndroidConfiguration notificationIcon(int icon){
        super.setIconResource(icon);
        return this;
    }



    /**
     * The superclass setter also passes this endpoint to the held register.
     */
    public AndroidConfiguration instalEndpoint(String endpoint){
        super.setEndpoint(endpoint);
        return this;
    }




    public AndroidConfiguration gcmSenderId(String gcmId){
        super.setGcmSenderID(gcmId);
        return this;
    }
}
