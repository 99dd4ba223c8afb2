/*
 * Converts TimerRaw to and from a JSON object with name and duration keys, using the JsonElement
 * serializer as a go-between. getTimerRawJson builds the tree for writing, and parseTimerRaw reads
 * it back.
 */
package com.zendemex.food.recipe.api.data.serializer

import com.zendemex.food.recipe.api.data.model.TimerRaw
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class TimerRawSerializer : KSerializer<TimerRaw> {

    private companion object {
        const val NAME = "name"
        const val DURATION = "duration"
    }

    private val delegateSerializer = JsonElement.serializer()
    override val descriptor = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: TimerRaw) {
        encoder.encodeSerializableValue(delegateSerializer, getTimerRawJson(value))
    }

    private fun getTimerRawJson(value: TimerRaw) = buildJsonObject {
        put(NAME, value.name)
        put(DURATION, value.duration)
    }

    override fun deserialize(decoder: Decoder): TimerRaw {
        return decoder.decodeSerializableValue(delegateSerializer).parseTimerRaw()
    }

    private fun JsonElement.parseTimerRaw(): TimerRaw {
        // jsonObject throws for a non-object element, so only missing keys take the fallback path.
        val jsonElement = jsonObject
        val name = jsonElement.getOrNull(NAME)?.getStringContent() ?: jsonElement.runWithLogger("RecipeRawOld::steps::timers::name is null") { "" }
        // Duration is read back as string content, and a missing key gives "" through
        // runWithLogger. For example, {"name":"Boil"} decodes to TimerRaw("Boil", "").
        val duration = jsonElement.getOrNull(DURATION)?.getStringContent() ?: jsonElement.runWithLogger("RecipeRawOld::steps::timers::duration is null") { "" }

        return TimerRaw(name, duration)
    }
}
