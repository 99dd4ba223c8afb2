/*
 * Converts RecipeRawOld to and from JSON by mapping each field by hand. Both directions pass
 * through a JsonElement tree. On writing, serialize builds a JsonObject field by field and passes
 * it to the JsonElement serializer. On reading, deserialize reads a JsonElement and maps each key
 * back onto the constructor. List fields are encoded and decoded one element at a time with the
 * shared json instance, while nested single objects are handled whole. The keys in the companion
 * object are the only link between the two directions, so renaming one changes both what is
 * written and what is read.
 */
package com.zendemex.food.recipe.api.data.serializer

import com.zendemex.food.recipe.api.data.model.AllergenRaw
import com.zendemex.food.recipe.api.data.model.CustomerRecipeRatingRaw
import com.zendemex.food.recipe.api.data.model.IngredientRaw
import com.zendemex.food.recipe.api.data.model.LabelRaw
import com.zendemex.food.recipe.api.data.model.NutritionOldRaw
import com.zendemex.food.recipe.api.data.model.PartnershipRaw
import com.zendemex.food.recipe.api.data.model.RecipeFavoriteRaw
import com.zendemex.food.recipe.api.data.model.RecipeRawOld
import com.zendemex.food.recipe.api.data.model.RecipeYieldRaw
import com.zendemex.food.recipe.api.data.model.StepRaw
import com.zendemex.food.recipe.api.data.model.TagRawOld
import com.zendemex.food.recipe.api.data.model.UtensilRaw
import com.zendemex.serialization.json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * Outside a JSON encoder or decoder, the JsonElement serializer this class delegates to cannot
 * run, so this serializer only works with the Json format.
 */
class RecipeRawOldSerializer : KSerializer<RecipeRawOld> {
    /**
     * The delegate reads and writes the tree itself; this class only maps between that tree and
     * RecipeRawOld.
     */
    private val delegateSerializer = JsonElement.serializer()
    /**
     * Because this reuses the delegate's descriptor, tools that read descriptors see a recipe as
     * an arbitrary JSON element, not an object with named fields.
     */
    override val descriptor: SerialDescriptor = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: RecipeRawOld) =
        encoder.encodeSerializableValue(delegateSerializer, getRecipeRawOldJson(value))

    override fun deserialize(decoder: Decoder): RecipeRawOld =
        parseRecipeRawOld(decoder.decodeSerializableValue(delegateSerializer))

    /**
     * Nullable scalars are written through the nullable put overloads, so a null headline or
     * websiteUrl becomes a JSON null. Difficulty and servingSize are written as numbers and
     * isAddon as a boolean.
     */
    private fun getRecipeRawOldJson(value: RecipeRawOld): JsonObject = buildJsonObject {
        put(ID, value.id)
        put(NAME, value.name)
        put(HEADLINE, value.headline)
        put(DESCRIPTION, value.description)
        put(DESCRIPTION_HTML, value.descriptionHTML)
        put(IMAGE_LINK, value.imageLink)
        put(PREP_TIME, value.prepTime)
        put(TOTAL_TIME, value.totalTime)
        put(DIFFICULTY, value.difficulty)
        // If tags is null the helper's forEach never runs, but the key is still written with an
        // empty array. Reading it back gives an empty list, not null. The same holds for yields,
        // nutrition, utensils, ingredients, allergens and steps.
        putJsonArray(TAGS) {
            createTagRawOldsJson(this, value)
        }
        // Encoding a null label with json gives a JSON null under the key, not a missing key. The
        // same is true for userRating, userFavorite and partnership.
        put(LABEL, json.encodeToJsonElement(value.label))
        put(USER_RATING, json.encodeToJsonElement(value.userRating))
        put(USER_FAVORITE, json.encodeToJsonElement(value.userFavorite))
        put(SERVING_SIZE, value.servingSize)
        putJsonArray(YIELDS) {
            createRecipeYieldRawsJson(this, value)
        }
        putJsonArray(NUTRITION) {
            createNutritionOldRawsJson(this, value)
        }
        putJsonArray(UTENSILS) {
            createUtensilRawsJson(this, value)
        }
        putJsonArray(INGREDIENTS) {
            createIngredientRawsJson(this, value)
        }
        putJsonArray(ALLERGENS) {
            createAllergenRawsJson(this, value)
        }
        putJsonArray(STEPS) {
            createStepRawsJson(this, value)
        }
        put(CREATE_AT, value.createdAt)
        put(WEBSITE_URL, value.websiteUrl)
        put(IS_ADDON, value.isAddon)
        // The partnership value is stored under the "promotion" key, which is also the key
        // parsePartnership is given when reading.
        put(PROMOTION, json.encodeToJsonElement(value.partnership))
    }

    /**
     * The parameter can be any element. If the root is not a JSON object, the jsonObject call
     * throws IllegalArgumentException, so an array or primitive fails the whole decode.
     */
    private fun parseRecipeRawOld(jsonPrimitive: JsonElement): RecipeRawOld {
        val jsonObject = jsonPrimitive.jsonObject
        // When id, name, createdAt, difficulty or servingSize yields no value, that field comes
        // from runWithLogger with a block returning a default. The other scalars are simply left
        // null. For difficulty, content "3" gives 3, while "hard" or a missing key gives null from
        // toIntOrNull and so reaches the block that yields 0. isAddon uses toBooleanStrictOrNull,
        // so only the exact strings "true" and "false" map; "TRUE" or "yes" become null.
        return RecipeRawOld(
            id = jsonObject.getOrNull(ID)?.getStringContent()
                ?: jsonObject.runWithLogger("RecipeRawOld::id is null") { "" },
            name = jsonObject.getOrNull(NAME)?.getStringContent()
                ?: jsonObject.runWithLogger("RecipeRawOld::name is null") { "" },
            headline = jsonObject.getOrNull(HEADLINE)?.getStringContent(),
            description = jsonObject.getOrNull(DESCRIPTION)?.getStringContent(),
            descriptionHTML = jsonObject.getOrNull(DESCRIPTION_HTML)?.getStringContent(),
            imageLink = jsonObject.getOrNull(IMAGE_LINK)?.getStringContent(),
            prepTime = jsonObject.getOrNull(PREP_TIME)?.getStringContent(),
            totalTime = jsonObject.getOrNull(TOTAL_TIME)?.getStringContent(),
            difficulty = jsonObject.getOrNull(DIFFICULTY)?.getStringContent()?.toIntOrNull()
                ?: jsonObject.runWithLogger("RecipeRawOld::difficulty is null") { 0 },
            tags = parseTags(jsonObject.getOrNull(TAGS)),
            label = parseLabel(jsonObject.getOrNull(LABEL)),
            userRating = parseUserRating(jsonObject.getOrNull(USER_RATING)),
            userFavorite = parseUserFavorite(jsonObject.getOrNull(USER_FAVORITE)),
            servingSize = jsonObject.getOrNull(SERVING_SIZE)?.getStringContent()?.toIntOrNull()
                ?: jsonObject.runWithLogger("RecipeRawOld::servingSize is null") { 0 },
            yields = parseYields(jsonObject.getOrNull(YIELDS)),
            nutritionOld = parseNutritionOld(jsonObject.getOrNull(NUTRITION)),
            utensils = parseUtensils(jsonObject.getOrNull(UTENSILS)),
            ingredients = parseIngredients(jsonObject.getOrNull(INGREDIENTS)),
            allergens = parseAllergens(jsonObject.getOrNull(ALLERGENS)),
            steps = parseSteps(jsonObject.getOrNull(STEPS)),
            createdAt = jsonObject.getOrNull(CREATE_AT)?.getStringContent()
                ?: jsonObject.runWithLogger("RecipeRawOld::createAt is null") { "" },
            websiteUrl = jsonObject.getOrNull(WEBSITE_URL)?.getStringContent(),
            isAddon = jsonObject.getOrNull(IS_ADDON)?.getStringContent()?.toBooleanStrictOrNull(),
            partnership = parsePartnership(jsonObject.getOrNull(PROMOTION))
        )
    }
    /**
     * Each create helper adds nothing when its list is null. It encodes elements one at a time
     * with json, so every element type needs a serializer that json can find.
     */
    private fun createTagRawOldsJson(array: JsonArrayBuilder, value: RecipeRawOld) = value.tags?.forEach { tag ->
        array.add(json.encodeToJsonElement(tag))
    }
    private fun createRecipeYieldRawsJson(array: JsonArrayBuilder, value: RecipeRawOld) = value.yields?.forEach { yieldRaw ->
        array.add(json.encodeToJsonElement(yieldRaw))
    }
    private fun createNutritionOldRawsJson(array: JsonArrayBuilder, value: RecipeRawOld) = value.nutritionOld?.forEach { nutritionRaw ->
        array.add(json.encodeToJsonElement(nutritionRaw))
    }
    private fun createUtensilRawsJson(array: JsonArrayBuilder, value: RecipeRawOld) = value.utensils?.forEach { utensilRaw ->
        array.add(json.encodeToJsonElement(utensilRaw))
    }
    private fun createIngredientRawsJson(array: JsonArrayBuilder, value: RecipeRawOld) = value.ingredients?.forEach { ingredientRaw ->
        array.add(json.encodeToJsonElement(ingredientRaw))
    }
    private fun createAllergenRawsJson(array: JsonArrayBuilder, value: RecipeRawOld) = value.allergens?.forEach { allergenRaw ->
        array.add(json.encodeToJsonElement(allergenRaw))
    }
    private fun createStepRawsJson(array: JsonArrayBuilder, value: RecipeRawOld) = value.steps?.forEach { stepRaw ->
        array.add(json.encodeToJsonElement(stepRaw))
    }
    /**
     * Decoding to the nullable type means a JSON null under "promotion" gives null instead of an
     * error. Any other value goes to PartnershipRaw's serializer.
     */
    private fun parsePartnership(jsonElement: JsonElement?): PartnershipRaw? =
        jsonElement?.let {
            json.decodeFromJsonElement<PartnershipRaw?>(it)
        }
    /**
     * Each list parser needs an array: the jsonArray call throws IllegalArgumentException for an
     * object, a primitive or a JsonNull. map has no per-element recovery, so one malformed step
     * stops the whole recipe from decoding.
     */
    private fun parseSteps(jsonElement: JsonElement?): List<StepRaw>? =
        jsonElement?.jsonArray?.map { jsonElement ->
            json.decodeFromJsonElement(jsonElement)
        }
    private fun parseAllergens(jsonElement: JsonElement?): List<AllergenRaw>? =
        jsonElement?.jsonArray?.map { jsonElement ->
            json.decodeFromJsonElement(jsonElement)
        }
    private fun parseIngredients(jsonElement: JsonElement?): List<IngredientRaw>? =
        jsonElement?.jsonArray?.map { jsonElement ->
            json.decodeFromJsonElement(jsonElement)
        }
    private fun parseUtensils(jsonElement: JsonElement?): List<UtensilRaw>? =
        jsonElement?.jsonArray?.map { jsonElement ->
            json.decodeFromJsonElement(jsonElement)
        }
    private fun parseNutritionOld(jsonElement: JsonElement?): List<NutritionOldRaw>? =
        jsonElement?.jsonArray?.map { jsonElement ->
            json.decodeFromJsonElement(jsonElement)
        }
    private fun parseYields(jsonElement: JsonElement?): List<RecipeYieldRaw>? =
        jsonElement?.jsonArray?.map { jsonElement ->
            json.decodeFromJsonElement(jsonElement)
        }
    /**
     * Unlike parsePartnership, the three object parsers call jsonObject first. A JsonNull or other
     * non-object passed in therefore throws before the nullable decode runs, and only a null
     * element returns null.
     */
    private fun parseUserFavorite(jsonElement: JsonElement?): RecipeFavoriteRaw? =
        jsonElement?.jsonObject?.let {
            json.decodeFromJsonElement<RecipeFavoriteRaw?>(it)
        }
    private fun parseUserRating(jsonElement: JsonElement?): CustomerRecipeRatingRaw? =
        jsonElement?.jsonObject?.let {
            json.decodeFromJsonElement<CustomerRecipeRatingRaw?>(it)
        }
    private fun parseLabel(jsonElement: JsonElement?): LabelRaw? =
        jsonElement?.jsonObject?.let {
            json.decodeFromJsonElement<LabelRaw?>(it)
        }
    /**
     * Tags are decoded with the same array rules as the other lists. An empty array gives an empty
     * list, and a null element gives null.
     */
    private fun parseTags(jsonElement: JsonElement?): List<TagRawOld>? =
        jsonElement?.jsonArray?.map { jsonElement ->
            json.decodeFromJsonElement(jsonElement)
        }

    /**
     * These keys are shared by writing and reading. CREATE_AT holds "createdAt", NUTRITION fills
     * nutritionOld and PROMOTION fills partnership, so constant names, JSON keys and property
     * names do not always match.
     */
    private companion object {
        const val ID = "id"
        const val NAME = "name"
        const val HEADLINE = "headline"
        const val DESCRIPTION = "description"
        const val DESCRIPTION_HTML = "descriptionHTML"
        const val IMAGE_LINK = "imageLink"
        const val PREP_TIME = "prepTime"
        const val TOTAL_TIME = "totalTime"
        const val DIFFICULTY = "difficulty"
        const val TAGS = "tags"
        const val LABEL = "label"
        const val USER_RATING = "userRating"
        const val USER_FAVORITE = "userFavorite"
        const val SERVING_SIZE = "servingSize"
        const val YIELDS = "yields"
        const val NUTRITION = "nutrition"
        const val UTENSILS = "utensils"
        const val INGREDIENTS = "ingredients"
        const val ALLERGENS = "allergens"
        const val STEPS = "steps"
        const val CREATE_AT = "createdAt"
        const val WEBSITE_URL = "websiteUrl"
        const val IS_ADDON = "isAddon"
        const val PROMOTION = "promotion"
    }
}
