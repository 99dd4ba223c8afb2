/*
 * Holds a remotely configured feature toggle for recipe tags that both Gson and
 * kotlinx.serialization can decode, and answers lookups by tag type from its maps. The version
 * fields come from FeatureToggle. The other fields map a tag type to a quick-recipe flag,
 * promotion, icon, style or colour combination. Each lookup returns null or false when its map is
 * null or lacks the key, so callers need no null checks.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import com.zendemex.serialization.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

const val KEY_CALORIE_SMART = "caloriesmart"
const val KEY_EXTRA_SPICY = "extra-spicy"
const val KEY_FAMILY_FRIENDLY = "family-friendly"
const val KEY_GLUTEN_FREE = "gluten-free"
const val KEY_PLANT_BASED = "plant-based"
const val KEY_SPICY = "spicy"
const val KEY_VEGAN = "vegan"
const val KEY_VEGGIE = "veggie"
const val KEY_WEIGHT_WATCHERS = "weight-watchers"

/**
 * Both serializers read tagStyleMap from the "tagStyles" key, and the other private fields from
 * keys matching their own names.
 */
@Serializable
data class RecipeSignaleticToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
    private val quickRecipeTags: HashMap<String, Boolean>? = hashMapOf(),
    private val promoted: List<String>? = emptyList(),
    private val tagsToIconsMap: HashMap<String, @Serializable(with = AnySerializer::class) Any?>? = hashMapOf(),
    @SerializedName("tagStyles")
    @SerialName("tagStyles")
    private val tagStyleMap: HashMap<String, Style>? = hashMapOf(),
    private val signaleticColorCombinations: HashMap<String, List<String>> = hashMapOf()
) : FeatureToggle {
    // Signaletic Tags

    val tagStyles: Pair<HashMap<String, Style>?, HashMap<String, List<String>>> get() = tagStyleMap to signaleticColorCombinations

    /**
     * A null promoted list counts as no promoted tags.
     */
    fun isPromotedTagType(tagType: String) = promoted?.contains(tagType) ?: false

    fun findHighlightedStyle(colorHandle: String?): Style? {
        val highlights = signaleticColorCombinations[colorHandle]
        // Only a list of exactly three entries yields a style, and its first entry is never read;
        // for ["a","b","c"] the result is Style("c", "b").
        return if (highlights?.size == 3) {
            Style(highlights[2], highlights[1])
        } else {
            null
        }
    }

    fun findTagStyleByTagType(tagType: String): Style? = tagStyleMap?.get(tagType)

    /**
     * Icon values are untyped, so the result is whatever toString gives for the stored value.
     */
    fun findIconByTagType(tagType: String): String? = tagsToIconsMap?.get(tagType)?.toString()

    /**
     * A null map or a missing key both mean the tag is not a quick recipe.
     */
    fun checkQuickRecipeByTagType(tagType: String): Boolean = quickRecipeTags?.get(tagType) ?: false
}
