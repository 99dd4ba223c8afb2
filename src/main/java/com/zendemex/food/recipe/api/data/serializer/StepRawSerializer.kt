/*
 * Converts StepRaw to and from a JSON object by passing a hand-built JsonElement tree through the
 * JsonElement serializer. serialize builds the tree in getStepRawJson, where the string lists go
 * through createStringsJson and images and timers are encoded one element at a time with the
 * shared json instance. deserialize reads the tree back in parseStepRaw. Missing instructions,
 * ingredients, utensils and timers fall back to empty values from runWithLogger, while a missing
 * instructionsHTML or images entry stays null.
 */
package com.zendemex.food.recipe.api.data.serializer

import com.zendemex.food.recipe.api.data.model.MediaRaw
import com.zendemex.food.recipe.api.data.model.StepRaw
import com.zendemex.food.recipe.api.data.model.TimerRaw
import com.zendemex.serialization.json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class StepRawSerializer : KSerializer<StepRaw> {

    private companion object {
        const val INSTRUCTIONS_HTML = "instructionsHTML"
        const val INSTRUCTIONS = "instructions"
        const val INGREDIENTS = "ingredients"
        const val UTENSILS = "utensils"
        const val IMAGES = "images"
        const val TIMERS = "timers"
    }

    /**
     * Borrowing the JsonElement serializer and its descriptor ties this class to the Json format,
     * so the encoder and decoder must be JSON ones.
     */
    private val delegateSerializer = JsonElement.serializer()
    override val descriptor = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: StepRaw) {
        encoder.encodeSerializableValue(delegateSerializer, getStepRawJson(value))
    }

    private fun getStepRawJson(value: StepRaw) = buildJsonObject {
        // put takes a nullable string, so a null instructionsHTML is written as JSON null.
        put(INSTRUCTIONS_HTML, value.instructionsHTML)
        put(INSTRUCTIONS, value.instructions)
        putJsonArray(INGREDIENTS) {
            createStringsJson(value.ingredients.toTypedArray())
        }
        putJsonArray(UTENSILS) {
            createStringsJson(value.utensils.toTypedArray())
        }
        // A null images list still writes an empty array here, so after a round trip images comes
        // back as an empty list, not null.
        putJsonArray(IMAGES) {
            createMediaRaws(value)
        }
        putJsonArray(TIMERS) {
            createRimerRaws(value)
        }
    }

    override fun deserialize(decoder: Decoder): StepRaw {
        return decoder.decodeSerializableValue(delegateSerializer).parseStepRaw()
    }

    /**
     * jsonObject throws if the step is not a JSON object, so that case fails instead of taking the
     * defaults.
     */
    private fun JsonElement.parseStepRaw(): StepRaw {
        val jsonElement = jsonObject
        val instructionsHTML = jsonElement.getOrNull(INSTRUCTIONS_HTML)?.getStringContent()
        // The result of each runWithLogger block is the fallback value. For example, an object
        // with no instructions key still builds a step, with instructions set to "".
        val instructions = jsonElement.getOrNull(INSTRUCTIONS)?.getStringContent() ?: jsonElement.runWithLogger("RecipeRawOld::steps::instructions is null") { "" }
        val ingredients = parseStringList(jsonElement.getOrNull(INGREDIENTS)) ?: jsonElement.runWithLogger("RecipeRawOld::steps::ingredients is null") { emptyList() }
        val utensils = parseStringList(jsonElement.getOrNull(UTENSILS)) ?: jsonElement.runWithLogger("RecipeRawOld::steps::utensils is null") { emptyList() }
        val images = jsonElement.getOrNull(IMAGES)?.parseImages()
        val timers = jsonElement.getOrNull(TIMERS)?.parseTimers() ?: jsonElement.runWithLogger("RecipeRawOld::steps::timers is null") { emptyList() }
        return StepRaw(instructionsHTML, instructions, ingredients, utensils, images, timers)
    }

    private fun JsonArrayBuilder.createRimerRaws(step: StepRaw) {
        step.timers.forEach { timerRaw ->
            add(json.encodeToJsonElement(timerRaw))
        }
    }

    private fun JsonArrayBuilder.createMediaRaws(step: StepRaw) {
        step.images?.forEach { mediaRaw ->
            add(json.encodeToJsonElement(mediaRaw))
        }
    }

    /**
     * jsonArray throws when the value is not an array, so a non-array images value fails here
     * rather than becoming null.
     */
    private fun JsonElement.parseImages(): List<MediaRaw>? = jsonArray?.map { jsonElement ->
        json.decodeFromJsonElement(jsonElement)
    }

    private fun JsonElement.parseTimers(): List<TimerRaw>? = jsonArray?.map { jsonElement ->
        json.decodeFromJsonElement(jsonElement)
    }
}
