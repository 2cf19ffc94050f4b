/*
 * Names the two layouts that Navigator.openLayout can open.
 */
package com.dallero.wallkit.core.layout;

public enum LayoutType {
  LAYOUT_1,
  LAYOUT_2
}
