/*
 * Single-method contract through which implementers are asked to close.
 */
package com.dallero.wallkit.core.detail;

public interface AppDetailNavigator {
  void close();
}
