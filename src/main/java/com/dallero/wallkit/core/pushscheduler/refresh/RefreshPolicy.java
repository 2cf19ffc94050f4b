/*
 * Contract for recording when a refresh happened and asking whether another is due.
 */
package com.dallero.wallkit.core.pushscheduler.refresh;

public interface RefreshPolicy {

    void recordRefresh();

    long getLastRefreshTime();

    boolean isRefreshDue();

}
