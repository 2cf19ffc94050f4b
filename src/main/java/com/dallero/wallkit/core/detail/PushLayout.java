package com.dallero.wallkit.core.detail;

/**
 * The daily layout the remote config names for the push (key "push_layout").
 */
public enum PushLayout {
    LAYOUT_1,
    LAYOUT_2,
    LAYOUT_3
}
