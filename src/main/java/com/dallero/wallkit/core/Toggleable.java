/*
 * Contract for objects that report whether they are currently enabled.
 */
package com.dallero.wallkit.core;

public interface Toggleable {

  boolean isEnabled();
}
