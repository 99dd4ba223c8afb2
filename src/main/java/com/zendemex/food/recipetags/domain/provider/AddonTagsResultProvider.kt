/*
 * Decides whether addon tags are shown by reading two features from the feature loader: recipe
 * signaletic and addOnTags. The result is ShowAddonTags only when the signaletic toggle is
 * present, the signaletic feature is enabled and the addon feature is enabled. In every other case
 * the result is Hide.
 */
package com.zendemex.food.recipetags.domain.provider

import com.zendemex.data.configuration.FeatureLoader
import com.zendemex.data.configuration.extension.featureToggle
import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.data.configuration.model.feature.RecipeSignaleticToggle
import com.zendemex.data.configuration.model.feature.Style

/**
 * Provides the logic on how the addon tags should be shown.
 */
class AddonTagsResultProvider(
    private val featureLoader: FeatureLoader
) {
    /**
     * Represents the result of the addon tags.
     */
    sealed class Result {
        /**
         * Hide is the only other subclass, so this is true exactly for ShowAddonTags, whatever its
         * styles hold.
         */
        fun isVisible(): Boolean = this is ShowAddonTags

        data object Hide : Result()

        data class ShowAddonTags(
            val tagStyles: HashMap<String, Style>?,
            val signaleticTagsCombinations: HashMap<String, List<String>>
        ) : Result()
    }

    /**
     * Get the result of the addon tags.
     */
    fun get(): Result {
        val signaleticFeature = featureLoader { it.recipeSignaletic }
        val signaleticToggle = signaleticFeature.featureToggle
        // The addon feature is read before the signaletic check, but its value matters only when
        // signaletic is enabled.
        val isAddonToggleEnabled = featureLoader { it.addOnTags }.isEnabled()
        return if (signaleticToggle != null && signaleticFeature.isEnabled()) {
            if (!isAddonToggleEnabled) {
                Result.Hide
            } else {
                // Destructures tagStyles by its component functions: the first component becomes
                // the style map and the second becomes the combinations map.
                val (styles, signaleticTagsCombinations) = signaleticToggle.tagStyles
                Result.ShowAddonTags(styles, signaleticTagsCombinations)
            }
        } else {
            Result.Hide
        }
    }
}
