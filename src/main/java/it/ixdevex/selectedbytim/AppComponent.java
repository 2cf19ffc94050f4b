/*
 * Application-level component contract that extends WidgetComponent with injection for
 * TimNotificationHandler and getters for the settings view model and the discovery presenter.
 */
package it.ixdevex.selectedbytim;

import com.dallero.widget.WidgetComponent;

import it.ixdevex.selectedbytim.discovery.DiscoveryPresenter;
import it.ixdevex.selectedbytim.push.TimNotificationHandler;
import it.ixdevex.selectedbytim.settings.SettingsViewModel;

public interface AppComponent extends WidgetComponent {
    void injectTimNotificationHandler(TimNotificationHandler notificationHandler);

    SettingsViewModel getSettingsViewModel();

    DiscoveryPresenter getDiscoveryPresenter();
}
