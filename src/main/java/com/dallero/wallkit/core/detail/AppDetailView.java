/*
 * Single-method contract for a view that can be told to refresh.
 */
package com.dallero.wallkit.core.detail;

public interface AppDetailView {
    void refresh();
}
