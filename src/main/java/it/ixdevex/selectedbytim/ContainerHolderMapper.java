/*
 * Singleton rx function that turns each ContainerHolderManager emission into null through
 * DailyNotificationSettings.ignoreContainer, so getConfigUpdates emits a bare Void signal. Input
 * of any other type throws ClassCastException.
 */
package it.ixdevex.selectedbytim;

import com.dallero.wallkit.model.services.ContainerHolderManager;

final class ContainerHolderMapper implements rx.functions.Func1 {
    private static final ContainerHolderMapper instance = new ContainerHolderMapper();

    private ContainerHolderMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object value) {
        return DailyNotificationSettings.ignoreContainer((ContainerHolderManager) value);
    }
}
