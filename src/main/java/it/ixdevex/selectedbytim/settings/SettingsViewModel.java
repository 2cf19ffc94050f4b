/*
 * Adds app-specific steps to the shared settings presenter. A push setting change goes to the base
 * class first, is then mapped to an instal push frequency and stored, and is followed by a GCM
 * registration update. Each refresh records its time with RefreshTracker, which getDebugInfo later
 * shows. getWidgetInfo and getDebugInfo build plain text from widget ids, update history and push
 * settings. sendTestNotification runs through an Rx observable whose subscribe callback builds a
 * fixed sample payload and passes it to TimNotificationHandler.
 */
package it.ixdevex.selectedbytim.settings;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.pushscheduler.PushCoordinator;
import com.dallero.wallkit.core.pushscheduler.PushSender;
import com.dallero.wallkit.core.pushscheduler.refresh.RefreshTracker;
import com.dallero.wallkit.core.settings.SettingsPresenter;
import com.dallero.wallkit.model.services.ContainerHolderManager;
import com.dallero.wallkit.model.services.TrackingHelper;
import com.dallero.wallkit.model.services.WakefulServiceScheduler;
import com.dallero.widget.WidgetPrefsStore;
import com.dallero.widget.history.UpdateHistory;

import rx.Subscriber;

import instal.gcmlib.Core.GcmManager.GcmProvider;
import instal.gcmlib.Core.Registration.Information.Settings.Instal.IInstalSettings;
import instal.gcmlib.Core.Registration.Information.Settings.Instal.InstalSettingsProvider;

import it.shared.mvvm.rx.HttpClient;
import it.ixdevex.selectedbytim.push.TimAndroidNotificationHelper;
import it.ixdevex.selectedbytim.push.TimNotificationHandler;

import java.util.Arrays;
import java.util.Date;

public class SettingsViewModel extends SettingsPresenter {

    private final UpdateHistory history;
    private final WidgetPrefsStore widgetPrefsStore;
    private final Application application;
    private final PushSender pushSender;
    private final TimAndroidNotificationHelper notificationHelper;

    public SettingsViewModel(ContainerHolderManager containerHolderManager,
                             HttpClient httpClient,
                             PushCoordinator pushScheduler,
                             AppSettings appSettings,
                             WakefulServiceScheduler wakefulServiceScheduler,
                             Navigator navigator,
                             TrackingHelper trackingHelper,
                             UpdateHistory history,
                             WidgetPrefsStore widgetPrefsStore,
                             Application application,
                             PushSender pushSender,
                             TimAndroidNotificationHelper notificationHelper) {
        // Seven of the twelve dependencies go to the presenter base; the other five are kept in
        // this class.
        super(containerHolderManager,
                httpClient,
                pushScheduler,
                appSettings,
                wakefulServiceScheduler,
                navigator,
                trackingHelper);
        this.history = history;
        this.widgetPrefsStore = widgetPrefsStore;
        this.application = application;
        this.pushSender = pushSender;
        this.notificationHelper = notificationHelper;
    }

    @Override
    public void setPushEnabled(String value) {
        super.setPushEnabled(value);

        IInstalSettings.PushFrequency frequency = parseFrequency(value);
        // The frequency is stored before updateRegistration is called, so the registration update
        // runs after the new value is in place.
        InstalSettingsProvider.get(application).setPushFrequency(frequency);

        GcmProvider.getInstance().with(application).updateRegistration();

        Log.d("SettingsViewModel", "Set instal push frequency: " + value);
    }

    private IInstalSettings.PushFrequency parseFrequency(String value) {
        IInstalSettings.PushFrequency frequency;
        // Matching is exact and case-sensitive: "on" or any other text is logged and treated as
        // ON, and a null value makes the switch throw NullPointerException.
        switch (value) {
            case "ON":
                frequency = IInstalSettings.PushFrequency.ON;
                break;
            case "OFF":
                frequency = IInstalSettings.PushFrequency.OFF;
                break;
            default:
                Log.e("SettingsView", "Invalid value " + value);
                frequency = IInstalSettings.PushFrequency.ON;
                break;
        }
        return frequency;
    }

    @Override
    public void refreshSettings() {
        super.refreshSettings();
        // Recorded after the base refresh returns; getDebugInfo reads this time back as Last
        // Update.
        RefreshTracker.create(application).recordRefresh();
    }

    public String getWidgetInfo() {
        // For widget ids 3 and 7 this gives "[3, 7]", then a blank line, then the history summary.
        return Arrays.toString(widgetPrefsStore.getWidgetIds()) + "\n\n" + history.getSummary();
    }

    public String getDebugInfo() {
        String res = "";
        // pushSettings is inherited from SettingsPresenter; each entry begins with a newline, so
        // the text also starts with one.
        res += "\nPush Time: " + pushSettings.getNotificationTime();
        res += "\nPush Image: " + extractFileName(pushSettings.getNotificationImage());
        res += "\nPush Title: " + pushSettings.getTitle();
        res += "\nPush Text: " + pushSettings.getNotificationText();
        // The stored time is treated as epoch milliseconds and printed by Date.toString in the
        // default time zone.
        res += "\nLast Update: " + new Date(RefreshTracker.create(application).getLastRefreshTime()).toString();
        return res;
    }

    /**
     * Keeps the text after the last slash: "img/a.png" gives "a.png", and because split drops
     * trailing empty parts, "a/b/" gives "b"; null or empty gives "default".
     */
    private String extractFileName(String url) {
        if (url == null || url.isEmpty()) {
            return "default";
        }
        String[] split = url.split("/");
        return split[split.length - 1];
    }

    public void openTerms() {
        // activity is inherited from the presenter; this opens the navigator's permissions screen
        // from it.
        navigator.openPermissions(activity);
    }


    public void openSite() {
        // Asks the navigator to finish the current activity.
        navigator.finishActivity(activity);
    }

    public void sendTestNotification() {
        // Subscribing makes SettingsViewModelConsumer call onStatusUpdated with the subscriber;
        // both callbacks passed alongside are empty actions.
        subscribe(rx.Observable.create(SettingsViewModelConsumer.create(this)),
                rx.functions.Actions.empty(),
                rx.functions.Actions.empty());
    }

    /**
     * Package-private for SettingsViewModelConsumer; it signals completion only after the
     * notification has been handed to the handler, and emits no value.
     */
    void onStatusUpdated(Subscriber subscriber) {
        showTestNotification();
        subscriber.onCompleted();
    }

    private void showTestNotification() {
        Bundle data = new Bundle();
        // Each key holds a JSON string, the form BundleUtils.objectFromBundle decodes; together
        // the three keys make up one sample push message.
        data.putString("app", " {\n" +
                "    \"app\": {\n" +
                "      \"data\": {\n" +
                "        \"mAppId\": \"id_1\",\n" +
                "        \"mCategory\": \"category\",\n" +
                "        \"mClickDestinationUrl\": \"click\",\n" +
                "        // Url on click\n" +
                "        \"mIconImageUrl\": \"http://cdn.example/icon/15/06/20/7edc0282022a5da462cc2985cbc47811\",\n" +
                "        \"mImpressionTracker\": \"imp\",\n" +
                "        // not used(?)\n" +
                "        \"mMainImageUrl\": \"http://cdn.example/screenshots/15/05/21/654362f4584f66692bf9be1cabaca309\",\n" +
                "        \"mPromoText\": \"promoText\",\n" +
                "        \"mRating\": 4.0,\n" +
                "        \"mText\": \"text\",\n" +
                "        \"mTitle\": \"title1title1title1title1title1title1title1title1title1title1\",\n" +
                "        \"mRecordedImpression\": false\n" +
                "      }\n" +
                "    }\n" +
                "  }");
        // Two buttons, each pairing its display text with a payload.
        data.putString("feedback", "{\n" +
                "  \"buttons\": [\n" +
                "    {\n" +
                "      \"text\": \"si\",\n" +
                "      \"payload\": \"payload_si\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"text\": \"nopi\",\n" +
                "      \"payload\": \"payload_nopi\"\n" +
                "    }\n" +
                "  ]\n" +
                "}");
        // Title and text are set, ticker, callback and action_type are left empty, and visual_type
        // asks for BIG_PICTURE.
        data.putString("notification", "{\n" +
                "  \"title\": \"title\",\n" +
                "  \"text\": \"text\",\n" +
                "  \"ticker\": \"\",\n" +
                "  \"callback\": \"\",\n" +
                "  \"visual_type\": \"BIG_PICTURE\",\n" +
                "  \"action_type\": \"\"\n" +
                "}");
        // A new handler is made for each test and given the application, the string "test" and the
        // sample data.
        new TimNotificationHandler().handle(application, "test", data);
    }
}
