/*
 * Turns a home-screen JSON object, with an "order" array of segment ids and a "segments" array,
 * into a HomeConfigurationRaw holding the ordered ids and typed segment models. deserialize
 * delegates to internalParse and turns any exception into an empty configuration. internalParse
 * de-duplicates the order and finds each id's segment object. It then hands that object to Gson's
 * context as the SegmentRaw subclass named by its "type" string, dropping ids whose type is
 * unrecognised.
 */
package com.zendemex.data.configuration.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zendemex.data.configuration.model.feature.HomeConfigurationRaw
import com.zendemex.data.configuration.model.feature.SegmentRaw
import com.zendemex.data.configuration.model.feature.SegmentType
import java.lang.reflect.Type

internal class HomeConfigurationDeserializer : JsonDeserializer<HomeConfigurationRaw> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): HomeConfigurationRaw {
        return try {
            internalParse(json, context)
        } catch (exc: Exception) {
            // A missing array (the !! below), a segment without "id" or "type", or a failing
            // nested deserialization all land here, so the whole configuration comes back empty
            // rather than partly parsed.
            HomeConfigurationRaw(emptyList(), emptyList())
        }
    }

    private fun internalParse(
        json: JsonElement,
        context: JsonDeserializationContext
    ): HomeConfigurationRaw {
        val obj = json.asJsonObject
        val orderArray = obj.getAsJsonArray("order")
        val segmentsArray = obj.getAsJsonArray("segments")

        // LinkedHashSet keeps first-occurrence order and drops repeats, so ["a","b","a"] becomes
        // [a, b]; it stays mutable for the removal below.
        val order = orderArray!!.map { it.asString }.toCollection(LinkedHashSet())
        // An id with no matching segment object is skipped here but stays in order; this first
        // mapNotNull builds a new list, so removing from order in the next pass does not disturb
        // iteration.
        val segments = order
            .mapNotNull { id ->
                segmentsArray!!.firstOrNull {
                    it.asJsonObject["id"].asString == id
                }?.asJsonObject
            }.mapNotNull { segmentObject ->
                fun <T> parseObject(
                    context: JsonDeserializationContext,
                    segmentObject: JsonObject,
                    c: Class<T>
                ): T = context.deserialize(segmentObject, c)

                val type = segmentObject["type"].asString
                val id = segmentObject["id"].asString

                // A type string that matches no SegmentType gives null and falls to the else
                // branch.
                when (SegmentType.values().firstOrNull { it.type == type }) {
                    SegmentType.GREETINGS -> parseObject<SegmentRaw.Greeting>(
                        context,
                        segmentObject,
                        SegmentRaw.Greeting::class.java
                    )
                    SegmentType.TOP_BANNER -> parseObject<SegmentRaw.Banner>(
                        context,
                        segmentObject,
                        SegmentRaw.Banner::class.java
                    )
                    SegmentType.DELIVERIES -> parseObject<SegmentRaw.Deliveries>(
                        context,
                        segmentObject,
                        SegmentRaw.Deliveries::class.java
                    )
                    SegmentType.PROMOTIONAL_BANNERS -> parseObject<SegmentRaw.Promotional>(
                        context,
                        segmentObject,
                        SegmentRaw.Promotional::class.java
                    )
                    SegmentType.REACTIVATION_TYPE -> parseObject<SegmentRaw.Reactivation>(
                        context,
                        segmentObject,
                        SegmentRaw.Reactivation::class.java
                    )
                    else -> {
                        // Segments of unknown type are dropped from the order as well
                        order.remove(id)
                        null
                    }
                }
            }

        // order is read only after the segments pass, so it reflects the removals of unknown
        // types.
        return HomeConfigurationRaw(order.toList(), segments)
    }

    companion object
}
