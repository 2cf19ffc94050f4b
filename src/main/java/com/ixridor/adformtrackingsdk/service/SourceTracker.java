/*
 * Classifies how the current Activity was opened and keeps the answer in two static fields shared
 * by all callers. detectSource fills them from the Activity's calling component or from app-link
 * data in its intent, and getSourceDescription turns them into a label. A context that is not an
 * Activity, or a launch with no outside source, resets both fields.
 */
package com.ixridor.adformtrackingsdk.service;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixridor.adformtrackingsdk.support.AppLinkHelper;

public class SourceTracker {

    static String sourceApp;

    static boolean fromApplink;

    public static void detectSource(Context context){
        if(context instanceof Activity){
            detectSourceFromActivity((Activity)context);
        } else {
            resetSource();
        }
    }

    protected static void detectSourceFromActivity(Activity activity){

        ComponentName componentName = activity.getCallingActivity();

        if(componentName != null){

            String callingPackage = componentName.getPackageName();

            // A caller from the app's own package counts as no outside source.
            if(callingPackage.equals(activity.getPackageName()))
                resetSource();
            else {
                fromApplink = true;
                sourceApp = callingPackage;
            }

        } else {

            Intent intent = activity.getIntent();

            if( intent != null &&
                    !intent.getBooleanExtra("_fbSourceApplicationHasBeenSet", false)) {

                Bundle appLinkData = AppLinkHelper.getAppLinkData(intent);

                if(appLinkData == null){
                    resetSource();
                } else {
                    fromApplink = true;
                    Bundle refererAppLink = appLinkData.getBundle("referer_app_link");
                    if(refererAppLink == null){
                        sourceApp = null;
                    } else {
                        sourceApp = refererAppLink.getString("package");
                        // The intent is flagged so that a later detectSource on the same intent
                        // resets the source instead of counting the app link again; the flag is
                        // set only when a referer package was found.
                        intent.putExtra("_fbSourceApplicationHasBeenSet", true);
                    }
                }

            } else {
                resetSource();
            }

        }
    }

    public static String getSourceDescription(){

        // For example, fromApplink true with sourceApp "a.b" gives "Applink(a.b)"; after a reset
        // the label is just "Unclassified".
        String result = "Unclassified";

        if(fromApplink)
            result = "Applink";

        if(sourceApp != null)
            result += "("+sourceApp+")";

        return result;
    }

    private static void resetSource(){
        sourceApp = null;
        fromApplink = false;
    }
}
