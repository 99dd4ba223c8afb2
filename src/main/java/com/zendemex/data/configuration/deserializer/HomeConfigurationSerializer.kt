/*
 * Converts the home-screen configuration between JSON and HomeConfigurationRaw, acting as a
 * kotlinx serializer that always goes through a JsonElement tree. Reading takes the order array as
 * a de-duplicated list of ids. For each id it picks the first segment object with that id and
 * builds the SegmentRaw subtype named by its type string. Ids of segments with an unknown type are
 * then removed from the order. Writing rebuilds an object with order and segments arrays, one JSON
 * object per segment holding its id, type, header and type-specific fields. Failures while
 * interpreting the parsed tree yield an empty configuration rather than an exception.
 */
package com.zendemex.data.configuration.deserializer

import com.zendemex.data.configuration.model.feature.HeaderRaw
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.data.configuration.model.feature.HomeConfigurationRaw
import com.zendemex.data.configuration.model.feature.SegmentRaw
import com.zendemex.data.configuration.model.feature.SegmentType
import com.zendemex.data.configuration.model.feature.TipRaw
import com.zendemex.serialization.json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class HomeConfigurationSerializer: KSerializer<HomeConfigurationRaw> {

    /**
     * Every read and write passes through this JsonElement serializer, so the class only works
     * with a Json encoder and decoder, and its descriptor is that of a generic JSON element.
     */
    private val delegateSerializer = JsonElement.serializer()
    override val descriptor: SerialDescriptor = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: HomeConfigurationRaw) {
        encoder.encodeSerializableValue(delegateSerializer, getHomeConfigurationRawJson(value))
    }

    override fun deserialize(decoder: Decoder): HomeConfigurationRaw {
        // Decoding the tree stays outside the try, so malformed JSON text still throws. Only
        // errors while interpreting the tree are swallowed, such as a non-object root or a tips
        // value that is not a boolean.
        val input = decoder.decodeSerializableValue(delegateSerializer)
        // Fall back to an empty configuration when the payload cannot be parsed
        return try {
            internalParse(input)
        } catch (e: Exception) {
            HomeConfigurationRaw(emptyList(), emptyList())
        }
    }

    private fun internalParse(jsonElement: JsonElement): HomeConfigurationRaw {
        val jsonObject = jsonElement.jsonObject
        // getOrNull treats both a missing key and an explicit JSON null as absent.
        val orderArray = jsonObject.getOrNull("order")?.jsonArray
        val segmentsArray = jsonObject.getOrNull("segments")?.jsonArray

        // LinkedHashSet keeps each id at its first position and drops repeats, so an order of a,
        // b, a becomes a, b. Entries that are objects, arrays or null become empty strings.
        val order: Set<String> = LinkedHashSet(orderArray?.map {
            it.getStringContent().orEmpty()
        })

        // Segments follow the sequence of order, not of the segments array. A segment whose id is
        // not in order is dropped. An ordered id with no matching segment is skipped here but
        // stays in order. When several segments share an id, only the first is used. A non-object
        // entry reached during the search makes jsonObject throw, which empties the whole result.
        val orderSegments = order.mapNotNull { sortedId ->
            segmentsArray?.firstOrNull {
                val id = it.jsonObject["id"]?.getStringContent()
                id == sortedId
            }?.jsonObject
        }

        val segments = orderSegments.mapNotNull { segmentJson ->
            val type = segmentJson.getOrNull("type")?.getStringContent()
            val id = segmentJson.getOrNull("id")?.getStringContent()
            // The header is decoded for every segment type and copied onto the built segment
            // below; a JSON null header becomes null.
            val header = segmentJson.getOrNull("header")?.let {
                json.decodeFromJsonElement<HeaderRaw?>(it)
            }

            // The branch is chosen by comparing the raw type string with each SegmentType's type
            // value; a missing or unmatched type falls to the else branch.
            when (SegmentType.values().find { it.type == type }) {
                SegmentType.GREETINGS -> {
                    // A missing headline or message becomes an empty string instead of failing.
                    SegmentRaw.Greeting(
                        headline = segmentJson.getOrNull("headline")?.jsonPrimitive?.getStringContent().orEmpty(),
                        message = segmentJson.getOrNull("message")?.jsonPrimitive?.getStringContent().orEmpty(),
                    ).apply {
                        // id, type and header are set after construction, so each branch assigns
                        // them itself; the type is written from the enum rather than copied from
                        // the input.
                        this.id = id.orEmpty()
                        this.type = SegmentType.GREETINGS.type
                        this.header = header
                    }
                }
                SegmentType.REACTIVATION_TYPE -> {
                    SegmentRaw.Reactivation(
                        tips = segmentJson.getOrNull("tips")?.jsonPrimitive?.boolean ?: false,
                        tipsList = segmentJson.getOrNull("tipsList")?.let {
                            json.decodeFromJsonElement<List<TipRaw>?>(it)
                        }.orEmpty()
                    ).apply {
                        this.id = id.orEmpty()
                        this.type = SegmentType.REACTIVATION_TYPE.type
                        this.header = header
                    }
                }
                SegmentType.TOP_BANNER -> {
                    SegmentRaw.Banner(
                        priorities = segmentJson.getOrNull("priorities")?.let {
                            json.decodeFromJsonElement<List<HomeBannerRaw>?>(it)
                        }.orEmpty()
                    ).apply {
                        this.id = id.orEmpty()
                        this.type = SegmentType.TOP_BANNER.type
                        this.header = header
                    }
                }
                SegmentType.DELIVERIES -> {
                    SegmentRaw.Deliveries(
                        weeks = segmentJson.getOrNull("weeks")?.let {
                            json.decodeFromJsonElement<List<Int>?>(it)
                        }.orEmpty()
                    ).apply {
                        this.id = id.orEmpty()
                        this.type = SegmentType.DELIVERIES.type
                        this.header = header
                    }
                }
                SegmentType.PROMOTIONAL_BANNERS -> {
                    SegmentRaw.Promotional(
                        banners = segmentJson.getOrNull("banners")?.let {
                            json.decodeFromJsonElement<List<HomeBannerRaw>?>(it)
                        }.orEmpty(),
                        reactivationBanners = segmentJson.getOrNull("reactivationBanners")?.let {
                            json.decodeFromJsonElement<List<HomeBannerRaw>?>(it)
                        }.orEmpty()
                    ).apply {
                        this.id = id.orEmpty()
                        this.type = SegmentType.PROMOTIONAL_BANNERS.type
                        this.header = header
                    }
                }
                else -> {
                    // Unknown segment type: drop its id from the order as well
                    id.also {
                        (order as MutableSet).remove(it)
                    }
                    // Returning null lets mapNotNull leave this segment out. The removal works
                    // because order is the LinkedHashSet built above, and it cannot disturb the
                    // loop, which walks orderSegments rather than order. Example: order a, b, c,
                    // where a is a greeting, b has an unknown type and c has no segment, gives
                    // order a, c and one segment.
                    null
                }
            }
        }

        // order is converted only after the loop, so it reflects the removals of unknown types.
        return HomeConfigurationRaw(
            order = order.toList(),
            segments = segments,
        )
    }

    /**
     * Writes the same key names that internalParse reads.
     */
    private fun getHomeConfigurationRawJson(value: HomeConfigurationRaw): JsonObject {
        return buildJsonObject {
            putJsonArray("order") {
                createOrderJson(this, value)
            }
            putJsonArray("segments") {
                createSegmentJson(this, value)
            }
        }
    }

    private fun createOrderJson(arrayBuilder: JsonArrayBuilder, value: HomeConfigurationRaw) {
        value.order.forEach {
            // Ids are written as given, including any empty strings produced while parsing.
            arrayBuilder.add(json.encodeToJsonElement<String>(it))
        }
    }

    private fun createSegmentJson(arrayBuilder: JsonArrayBuilder, value: HomeConfigurationRaw) {
        value.segments.forEach {
            // Each subtype has its own builder; a null entry adds nothing to the array.
            when (it) {
                is SegmentRaw.Greeting -> arrayBuilder.add(createGreetingJson(it))
                is SegmentRaw.Banner -> arrayBuilder.add(createBannerJson(it))
                is SegmentRaw.Reactivation -> arrayBuilder.add(createReactivationJson(it))
                is SegmentRaw.Promotional -> arrayBuilder.add(createPromotionalJson(it))
                is SegmentRaw.Deliveries -> arrayBuilder.add(createDeliveries(it))
                null -> {}
            }
        }
    }

    private fun createBannerJson(banner: SegmentRaw.Banner): JsonObject {
        return buildJsonObject {
            put("id", banner.id)
            put("type", banner.type)
            // A null header is written as JSON null, which getOrNull reads back as absent.
            put("header", json.encodeToJsonElement(banner.header))
            putJsonArray("priorities") {
                banner.priorities.forEach {
                    add(json.encodeToJsonElement(it))
                }
            }
        }
    }

    private fun createDeliveries(deliveries: SegmentRaw.Deliveries): JsonObject {
        return buildJsonObject {
            put("id", deliveries.id)
            put("type", deliveries.type)
            put("header", json.encodeToJsonElement(deliveries.header))
            // Weeks are written as a JSON array of numbers, matching the List<Int> the parser
            // decodes.
            putJsonArray("weeks") {
                deliveries.weeks.forEach {
                    add(json.encodeToJsonElement(it))
                }
            }
        }
    }

    private fun createGreetingJson(greeting: SegmentRaw.Greeting): JsonObject {
        return buildJsonObject {
            put("id", greeting.id)
            put("type", greeting.type)
            put("header", json.encodeToJsonElement(greeting.header))
            put("headline", greeting.headline)
            put("message", greeting.message)
        }
    }

    /**
     * Both banner lists are written even when empty, as empty arrays.
     */
    private fun createPromotionalJson(promotional: SegmentRaw.Promotional): JsonObject {
        return buildJsonObject {
            put("id", promotional.id)
            put("type", promotional.type)
            put("header", json.encodeToJsonElement(promotional.header))
            putJsonArray("banners") {
                promotional.banners.forEach {
                    add(json.encodeToJsonElement(it))
                }
            }
            putJsonArray("reactivationBanners") {
                promotional.reactivationBanners.forEach {
                    add(json.encodeToJsonElement(it))
                }
            }
        }
    }

    private fun createReactivationJson(reactivation: SegmentRaw.Reactivation): JsonObject {
        return buildJsonObject {
            put("id", reactivation.id)
            put("type", reactivation.type)
            put("header", json.encodeToJsonElement(reactivation.header))
            // tips is written as a JSON boolean, the form the parser's boolean read accepts.
            put("tips", reactivation.tips)
            putJsonArray("tipsList") {
                reactivation.tipsList.forEach {
                    add(json.encodeToJsonElement(it))
                }
            }
        }
    }

    private companion object {
        fun JsonObject.getOrNull(tag: String): JsonElement? {
            // Indexing with a missing key already gives null; takeIf also turns a present JSON
            // null into null.
            return this[tag].takeIf { it != JsonNull }
        }

        fun JsonElement.getStringContent(): String? {
            // Objects and arrays give null, and so does JSON null through contentOrNull. Numbers
            // and booleans give their text, so a segment id of 5 matches an order entry of "5".
            return (this as? JsonPrimitive)?.contentOrNull
        }
    }

}
