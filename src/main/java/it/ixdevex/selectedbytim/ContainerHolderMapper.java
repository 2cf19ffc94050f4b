package it.ixdevex.selectedbytim;

import com.dallero.wallkit.model.services.ContainerHolderManager;

/**
 * Stateless singleton that maps every container update to null. getConfigUpdates therefore signals
 * change without data.
 */
final class ContainerHolderMapper implements e.c.f_2 {
    private static final ContainerHolderMapper instance = new ContainerHolderMapper();

    private ContainerHolderMapper() {
    }

    public static e.c.f_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(Object value) {
        return DailyNotificationSettings.ignoreContainer((ContainerHolderManager) value);
    }
}
