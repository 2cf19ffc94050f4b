package com.dallero.wallkit;

/**
 * Implemented by the Application that builds and keeps the component.
 */
public interface ComponentHolder {
  Object getComponent();
}
