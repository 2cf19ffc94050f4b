/*
 * Compares the installed app's versionCode with the last version stored in SettingsStore to decide
 * whether this launch counts as a download, an update or neither, storing the new version whenever
 * it reports one.
 */
package com.ixridor.adformtrackingsdk.service;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ixridor.adformtrackingsdk.TrackPointType;
import com.ixridor.adformtrackingsdk.state.SettingsStore;

import java.io.File;

public class VersionControl {

    protected SettingsStore settings;
    protected int currentVersion = 0;
    private Context context;
    protected PackageManager packageManager;
    protected PackageInfo packageInfo;

    public VersionControl(Context context){
        if(context == null)
            throw new IllegalArgumentException("Version control needs context to work properly");

        this.context = context;

        SettingsStore.initialize(context);
        this.settings = SettingsStore.getInstance();

        try {
            packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // If the package lookup fails, currentVersion stays 0.
            currentVersion = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException ignored){}
    }

    public TrackPointType checkVersion(){

        TrackPointType tpType = null;

        // There is no previous version in settings
        if(settings.getLastVersion() == -1){
            // With no stored version (-1), the type depends on isInstalledLongEnough: an APK file
            // changed 10000 ms or more after first install gives UPDATE, otherwise DOWNLOAD.
            settings.setLastVersion(currentVersion);
            tpType = isInstalledLongEnough()
                    ? TrackPointType.UPDATE : TrackPointType.DOWNLOAD;
        }
        // Stored version is older than the installed one
        else if(settings.getLastVersion() < currentVersion) {
            // Example: stored 5 and installed 6 gives UPDATE and stores 6; a stored version equal
            // to or above the installed one returns null.
            settings.setLastVersion(currentVersion);
            tpType = TrackPointType.UPDATE;
        }
        // App is of the same version no need for start/update/install event
        return tpType;
    }

    protected boolean isInstalledLongEnough(){
        boolean longEnough = false;
        try {
            long installTime = packageInfo.firstInstallTime;
            long timeOfChange = getSourceModifiedTime();

            // Example: installed at time t with the APK modified at t + 3000 ms gives a difference
            // of 3000, under 10000, so the result is false; a lookup failure also yields false.
            if (timeOfChange - installTime >= 10000){
                longEnough = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return longEnough;
    }

    protected long getSourceModifiedTime() throws PackageManager.NameNotFoundException {
        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        String appFile = applicationInfo.sourceDir;
        return new File(appFile).lastModified();
    }

}
