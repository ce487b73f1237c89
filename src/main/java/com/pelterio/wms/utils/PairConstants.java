package com.pelterio.wms.utils;

import kotlin.Pair;
import kotlin.collections.x_2;

public abstract class PairConstants {
    /**
     * Built once at class load: "product" maps to "variant", "location" to itself.
     */
    public static final Object defaultMap = x_2.C(new Pair<>("product", "variant"), new Pair<>("location", "location"));
}
