/*
 * Captures Map<String, String> so Gson keeps both key and value types despite erasure.
 */
package com.pelterio.wms.database.converter

import com.google.gson.reflect.TypeToken

class MapConvertersStringToMap1 : TypeToken<Map<String, String>>()
