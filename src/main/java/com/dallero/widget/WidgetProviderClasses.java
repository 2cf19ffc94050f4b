/*
 * Loads the widget provider class by its fully qualified name through ReflectionUtils.loadClass.
 */
package com.dallero.widget;

import com.dallero.widget.util.ReflectionUtils;

public class WidgetProviderClasses {
    public static Class<?> getProviderClass() {
        return ReflectionUtils.loadClass("it.ixdevex.selectedbytim.WidgetProviderICS");
    }
}
