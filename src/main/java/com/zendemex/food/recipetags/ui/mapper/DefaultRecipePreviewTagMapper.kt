/*
 * Turns domain recipe tags into tag UI models for recipe previews. Tags without displayLabel are
 * dropped first. When the signaletic feature is off, each tag becomes a plain Regular model. When
 * it is on, each tag is sorted into addon-highlighted, promoted, preference-highlighted, icon or
 * regular form, in that order of precedence. Styles and icons come from the signaletic toggle,
 * icon suppression comes from PreviewIconsExclusionRules, and display text comes from
 * RecipeTagNameProvider.
 */
package com.zendemex.food.recipetags.ui.mapper

import com.zendemex.data.configuration.FeatureLoader
import com.zendemex.data.configuration.extension.featureToggle
import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.data.configuration.model.feature.IconType
import com.zendemex.data.configuration.model.feature.RecipeSignaleticToggle
import com.zendemex.data.configuration.model.feature.Style
import com.zendemex.food.recipe.api.domain.model.RecipeTag
import com.zendemex.food.recipetags.api.ui.mapper.RecipePreviewTagMapper
import com.zendemex.food.recipetags.api.ui.mapper.RecipeTagNameProvider
import com.zendemex.food.recipetags.api.ui.model.RecipeTagUiModel
import com.zendemex.food.recipetags.domain.provider.AddonTagsResultProvider
import com.zendemex.food.recipetags.ui.util.getIconId

internal class DefaultRecipePreviewTagMapper(
    private val recipeTagNameProvider: RecipeTagNameProvider,
    private val iconsExclusionRules: PreviewIconsExclusionRules,
    private val addonTagsResultProvider: AddonTagsResultProvider,
    private val featureLoader: FeatureLoader
) : RecipePreviewTagMapper {

    /**
     * Lazy, so the feature is loaded on the first toModels call and then reused for this mapper's
     * whole lifetime. Later configuration changes are not seen by this instance.
     */
    private val recipeSignaletic by lazy { featureLoader { recipeSignaletic } }

    override fun toModels(
        tags: List<RecipeTag>,
        preset: String?,
        isAddon: Boolean
    ): List<RecipeTagUiModel> {
        val displayableTags = tags.filter { it.displayLabel }

        // distinct() is applied only on this branch. It collapses tags that map to equal UI
        // models, for example two tags with the same resolved text and colors.
        return if (recipeSignaletic.isEnabled()) {
            displayableTags.map { tag ->
                toSignaleticTagUiModel(
                    tag,
                    recipeSignaletic.featureToggle,
                    preset,
                    isAddon
                )
            }.distinct()
        } else {
            displayableTags.map { toRegularTagUiModel(preset, it) }
        }
    }

    private fun toSignaleticTagUiModel(
        tag: RecipeTag,
        signaleticToggle: RecipeSignaleticToggle?,
        preset: String?,
        isAddon: Boolean
    ): RecipeTagUiModel {
        // Runs once per tag, so the feature loader is queried again for every tag in the list.
        val addonResult = addonTagsResultProvider.get()
        // The caller's isAddon flag counts only when the addon features also allow it.
        val isAddonTag = isAddon && addonResult.isVisible()

        val hasPreference = tag.preferences.contains(preset)
        val isPromoted = signaleticToggle?.isPromotedTagType(tag.type) ?: false
        val icon = getIcon(signaleticToggle, tag)
        val highlighted = getHighlightedTagStyle(signaleticToggle, tag)
        val style = signaleticToggle?.findHighlightedStyle(tag.colorHandle) ?: Style.DEFAULT
        // Branch order sets precedence. An addon tag that is also promoted becomes Highlighted
        // with no icon because the first branch wins. If no highlighted style is found, only the
        // icon or regular branches can apply.
        return when {
            isAddonTag && highlighted != null -> toHighlightedTagUiModel(preset, highlighted, null, tag)
            isPromoted && highlighted != null -> toPromotedTagUiModel(preset, highlighted, icon, tag)
            hasPreference && highlighted != null -> toHighlightedTagUiModel(preset, highlighted, icon, tag)
            // Reached only when the tag has an icon, and either is not addon, promoted or
            // preferred, or has no highlighted style.
            icon != null -> toIconTagUiModel(preset, icon, tag, signaleticToggle)
            else -> toRegularTagUiModel(preset, tag, style)
        }
    }

    /**
     * A style found by tag type overrides the one found by colorHandle. The colorHandle style is
     * used only when the type has none, and the result is null when the toggle is null.
     */
    private fun getHighlightedTagStyle(
        signaleticToggle: RecipeSignaleticToggle?,
        tag: RecipeTag
    ): Style? {
        var style: Style? = signaleticToggle?.findHighlightedStyle(tag.colorHandle)
        if (signaleticToggle != null) {
            signaleticToggle.findTagStyleByTagType(tag.type)?.let { style = it }
        }
        return style
    }

    private fun getIcon(
        signaleticToggle: RecipeSignaleticToggle?,
        tag: RecipeTag
    ): IconType? {
        // Null when the toggle is null or no icon is configured for the tag's type.
        val iconKey = signaleticToggle?.findIconByTagType(tag.type)
        val isExcluded = iconsExclusionRules.isExcluded(tag)

        // Picks the IconType whose key equals the configured key. Tags excluded by the rules never
        // get an icon here, so they fall through to the highlighted or regular branches.
        return IconType.values().find { it.key == iconKey && isExcluded == false }
    }

    /**
     * If the style is null, each color falls back to Style.DEFAULT. The feature-off path always
     * uses the default style.
     */
    private fun toRegularTagUiModel(
        preset: String?,
        tag: RecipeTag,
        style: Style? = Style.DEFAULT
    ) = RecipeTagUiModel.Regular(
        text = recipeTagNameProvider.apply(preset, tag.name, tag.type),
        textColor = style?.foregroundColor ?: Style.DEFAULT.foregroundColor,
        accessibility = recipeTagNameProvider.apply(preset, tag.name, tag.type),
        backgroundColor = style?.backgroundColor ?: Style.DEFAULT.backgroundColor
    )

    private fun toIconTagUiModel(
        preset: String?,
        icon: IconType,
        tag: RecipeTag,
        signaleticToggle: RecipeSignaleticToggle?
    ): RecipeTagUiModel {
        // Repeats the colorHandle lookup made in toSignaleticTagUiModel, so both paths share the
        // same colors.
        val style = signaleticToggle?.findHighlightedStyle(tag.colorHandle) ?: Style.DEFAULT
        return RecipeTagUiModel.IconWithText(
            iconId = icon.getIconId(),
            text = recipeTagNameProvider.apply(preset, tag.name, tag.type),
            textColor = style.foregroundColor,
            backgroundColor = style.backgroundColor,
            accessibility = recipeTagNameProvider.apply(preset, tag.name, tag.type)
        )
    }

    private fun toHighlightedTagUiModel(
        preset: String?,
        style: Style,
        icon: IconType?,
        tag: RecipeTag
    ): RecipeTagUiModel.Highlighted {
        val iconId = icon?.getIconId()
        val backgroundColor = style.backgroundColor
        val textColor = style.foregroundColor
        return RecipeTagUiModel.Highlighted(
            iconId = iconId,
            backgroundColor = backgroundColor,
            text = recipeTagNameProvider.apply(preset, tag.name, tag.type),
            textColor = textColor,
            accessibility = recipeTagNameProvider.apply(preset, tag.name, tag.type),
        )
    }

    private fun toPromotedTagUiModel(
        preset: String?,
        style: Style,
        icon: IconType?,
        tag: RecipeTag
    ): RecipeTagUiModel.PromotedWithText {
        val iconId = icon?.getIconId()
        val backgroundColor = style.backgroundColor
        val textColor = style.foregroundColor
        return RecipeTagUiModel.PromotedWithText(
            iconId = iconId,
            backgroundColor = backgroundColor,
            text = recipeTagNameProvider.apply(preset, tag.name, tag.type),
            textColor = textColor,
            accessibility = recipeTagNameProvider.apply(preset, tag.name, tag.type)
        )
    }
}
