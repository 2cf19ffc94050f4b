/*
 * WidgetProvider subclass that adds nothing; SelectedByTimApp passes it to WidgetModule as the
 * provider class.
 */
package it.ixdevex.selectedbytim;

import com.dallero.widget.WidgetProvider;

public class WidgetProviderICS extends WidgetProvider {
}
