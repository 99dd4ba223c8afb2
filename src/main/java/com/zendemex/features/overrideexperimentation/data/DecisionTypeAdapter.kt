/*
 * Gson adapter for Decision that picks the concrete subtype when reading: it parses the whole JSON
 * object first, then deserializes it as NotInExperiment or Variation depending on whether a
 * "values" member exists. Writing hands the value back to the given Gson.
 */
package com.zendemex.features.overrideexperimentation.data

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.zendemex.experimentation.api.model.Decision

internal class DecisionTypeAdapter(private val gson: Gson) : TypeAdapter<Decision>() {

    override fun write(out: JsonWriter?, value: Decision?) {
        gson.toJson(value, Decision::class.java, out)
    }

    override fun read(input: JsonReader?): Decision {
        val jsonObject = JsonParser.parseReader(input).asJsonObject

        // A decision without "values" is not part of any experiment
        return if (jsonObject.get("values") == null) {
            gson.fromJson(jsonObject, Decision.NotInExperiment::class.java)
        } else {
            gson.fromJson(jsonObject, Decision.Variation::class.java)
        }
    }
}
