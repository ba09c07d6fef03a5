/*
 * Shared Gson instance with helpers that convert any value to a JsonObject by round-tripping it
 * through JSON text, and that read one key as a string.
 */
package com.soldelor.celebchamp.mgr

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject

object GsonMgr {

    val gson: Gson = GsonBuilder()
            .serializeNulls()
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .disableHtmlEscaping()
            .create()

    /**
     * A list or plain string serializes to something other than an object, and asJsonObject then
     * throws.
     */
    fun anyTypeToJsonObject(anyType: Any?): JsonObject {
        return gson.fromJson(gson.toJson(anyType), JsonElement::class.java).asJsonObject
    }

    fun getValeueAsString(json: JsonObject, key: String): String? {
        return json.entrySet().firstOrNull { it.key == key }?.value?.asString
    }
}
