/*
 * Maps each frequency to an interval in days. DAILY and ON both carry 1, so getValue alone cannot
 * tell them apart, while OFF carries 0.
 */
package com.dallero.wallkit.core;

public enum Frequency {
  DAILY(1),
  WEEKLY(7),
  OFF(0),
  ON(1);

  private int value;

  Frequency(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
