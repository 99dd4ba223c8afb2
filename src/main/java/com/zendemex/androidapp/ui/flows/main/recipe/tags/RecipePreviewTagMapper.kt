/*
 * Maps a recipe's tags to preview UI models. When the signaletic feature is enabled for the
 * configured toggle, each tag goes through toSignaleticTagUiModel, which picks a promoted,
 * highlighted, icon or regular model using the toggle's icon and style lookups, and equal results
 * are dropped with distinct. Otherwise every tag becomes a regular model with the default style.
 * Either list is then sorted by the models' natural order, so RecipeTagPreviewUiModel must be
 * Comparable. Icons are looked up by SignaleticIcon key, and tags rejected by
 * PreviewIconsExclusionRules get no icon.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.tags

import com.zendemex.base.presentation.model.ColorPresentation
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.RecipeSignaleticToggle
import com.zendemex.data.configuration.model.feature.Style
import com.zendemex.domain.recipe.repository.model.RecipeTag
import com.zendemex.experimentation.UniversalToggle

class RecipePreviewTagMapper(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val iconsExclusionRules: PreviewIconsExclusionRules
) {

    fun toModels(tags: List<RecipeTag>, preset: String?): List<RecipeTagPreviewUiModel> {
        val signaleticConfiguration = configurationRepository.configuration.features.recipeSignaletic
        return if (universalToggle.isFeatureEnabled(signaleticConfiguration)) {
            // distinct relies on the models' equals, so two tags that map to the same name, icon
            // and colors collapse into one entry.
            tags.map { toSignaleticTagUiModel(it, signaleticConfiguration, preset) }.distinct()
        } else {
            tags.map { toRegularTagUiModel(it) }
        }.sortedBy { it }
    }

    private fun toSignaleticTagUiModel(
        tag: RecipeTag,
        toggle: RecipeSignaleticToggle?,
        preset: String?
    ): RecipeTagPreviewUiModel {
        val isSelectedByUser = preset in tag.preferences
        val shouldPromote = toggle?.isPromotedTagType(tag.type) ?: false
        val icon = getIcon(toggle, tag)
        val style = getHighlightedTagStyle(toggle, tag)
        return when {
            // Order matters here: promotion wins over user selection, and both need a non-null
            // style. For example, a promoted tag with neither a type style nor a colorHandle style
            // falls through to the icon or regular case.
            shouldPromote && style != null -> toPromotedTagUiModel(style, icon, tag)
            isSelectedByUser && style != null -> toHighlightedTagUiModel(style, icon, tag)
            icon != null -> toIconTagUiModel(icon, tag, toggle)
            else -> toRegularTagUiModel(tag, toggle?.findHighlightedStyle(tag.colorHandle) ?: Style.DEFAULT)
        }
    }

    private fun getHighlightedTagStyle(
        toggle: RecipeSignaleticToggle?,
        tag: RecipeTag
    ): Style? {
        // a style configured for the tag type takes precedence over the color handle style
        val highlightedStyle = toggle?.findHighlightedStyle(tag.colorHandle)
        // The result is null only when the toggle is null or neither lookup finds a style.
        return toggle?.findTagStyleByTagType(tag.type) ?: highlightedStyle
    }

    private fun getIcon(
        toggle: RecipeSignaleticToggle?,
        tag: RecipeTag
    ): SignaleticIcon? {
        val iconTag: String? = toggle?.findIconByTagType(tag.type)
        // The exclusion check does not depend on the icon being tested, so a calorie-smart tag
        // always gets null. Such a tag never reaches the icon branch, but it can still be promoted
        // or highlighted with a null icon.
        return SignaleticIcon.values().firstOrNull { it.key == iconTag && !iconsExclusionRules.isExcluded(tag) }
    }

    private fun toRegularTagUiModel(tag: RecipeTag, style: Style? = Style.DEFAULT): RecipeTagPreviewUiModel {
        // Callers may pass null explicitly, and that also falls back to Style.DEFAULT.
        val confStyle = style ?: Style.DEFAULT
        val foregroundColor = ColorPresentation.fromValue(confStyle.foregroundColor)
        val backgroundColor = ColorPresentation.fromValue(confStyle.backgroundColor)
        return RecipeTagPreviewUiModel.Regular(
            name = tag.name,
            accessibilityName = tag.name,
            foregroundColor = foregroundColor,
            backgroundColor = backgroundColor
        )
    }

    private fun toIconTagUiModel(
        icon: SignaleticIcon,
        tag: RecipeTag,
        toggle: RecipeSignaleticToggle?
    ): RecipeTagPreviewUiModel {
        // Icon colors come only from the colorHandle style, never from a style configured for the
        // tag type.
        val style = toggle?.findHighlightedStyle(tag.colorHandle) ?: Style.DEFAULT
        return RecipeTagPreviewUiModel.Icon(
            icon = icon.iconId,
            name = tag.name,
            accessibilityName = tag.name,
            foregroundColor = ColorPresentation.fromValue(style.foregroundColor),
            backgroundColor = ColorPresentation.fromValue(style.backgroundColor)
        )
    }

    private fun toHighlightedTagUiModel(
        style: Style,
        icon: SignaleticIcon?,
        tag: RecipeTag
    ): RecipeTagPreviewUiModel {
        // Unlike the regular and icon models, these colors are passed raw from the style and not
        // converted with ColorPresentation.fromValue.
        return RecipeTagPreviewUiModel.Highlighted(
            icon = icon?.iconId,
            backgroundColor = style.backgroundColor,
            foregroundColor = style.foregroundColor,
            name = tag.name
        )
    }

    private fun toPromotedTagUiModel(
        style: Style,
        icon: SignaleticIcon?,
        tag: RecipeTag
    ): RecipeTagPreviewUiModel {
        // The fields are the same as in the highlighted model, so only the subtype tells a
        // promoted tag apart.
        return RecipeTagPreviewUiModel.Promoted(
            icon = icon?.iconId,
            backgroundColor = style.backgroundColor,
            foregroundColor = style.foregroundColor,
            name = tag.name
        )
    }
}
