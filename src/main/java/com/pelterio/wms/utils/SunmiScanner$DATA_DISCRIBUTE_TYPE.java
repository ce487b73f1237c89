package com.pelterio.wms.utils;

/**
 * Declaration order fixes the ordinals, so reordering changes ordinal() results.
 */
public enum SunmiScanner$DATA_DISCRIBUTE_TYPE {
    TYPE_KEYBOARD,
    TYPE_BROADCAST,
    TYPE_KEYBOARD_AND_BROADCAST;
}
