package com.pelterio.wms.utils;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import java.util.Map;

public abstract class PairConstants {
    /**
     * Built once at class load: "product" maps to "variant", "location" to itself.
     */
    public static final Map<String, String> defaultMap = MapsKt.mapOf(new Pair<>("product", "variant"), new Pair<>("location", "location"));
}
