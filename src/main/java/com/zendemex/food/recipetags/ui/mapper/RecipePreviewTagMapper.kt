/*
 * Maps recipe tags to preview chip models, keeping only tags with displayLabel set. When the
 * signaletic toggle is enabled, each tag is classified as highlighted, promoted, icon or regular
 * using the toggle's styles and icons. When it is disabled, every tag becomes a regular chip in
 * default colors. Styles come from the toggle by tag type or color handle, and icons come from
 * IconType keys unless PreviewIconsExclusionRules excludes the tag.
 */
package com.zendemex.food.recipetags.ui.mapper

import com.zendemex.base.presentation.model.ColorPresentation
import com.zendemex.data.configuration.model.feature.IconType
import com.zendemex.data.configuration.model.feature.RecipeSignaleticToggle
import com.zendemex.data.configuration.model.feature.Style
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.food.recipe.api.domain.model.RecipeTag
import com.zendemex.food.recipetags.ui.model.RecipeTagPreviewUiModel
import com.zendemex.food.recipetags.ui.util.getIconId

class RecipePreviewTagMapper(
    private val universalToggle: UniversalToggle,
    private val iconsExclusionRules: PreviewIconsExclusionRules,
) {
    fun toModels(
        tags: List<RecipeTag>,
        bundleId: String?,
        validToggle: RecipeSignaleticToggle?,
        isSurprise: Boolean,
    ): List<RecipeTagPreviewUiModel> {
        val displayableTags = tags.filter { it.displayLabel }

        return if (universalToggle.isFeatureEnabled(validToggle)) {
            // The distinct call drops equal models, so two tags that map to the same chip appear
            // only once.
            displayableTags
                .map { toSignaleticTagUiModel(it, validToggle, bundleId, isSurprise) }
                .distinct()
        } else {
            displayableTags.map { toRegularTagUiModel(it) }
        }
    }

    private fun toSignaleticTagUiModel(
        tag: RecipeTag,
        toggle: RecipeSignaleticToggle?,
        bundleId: String?,
        isSurprise: Boolean,
    ): RecipeTagPreviewUiModel {
        // A tag counts as being for the plan when its preferences contain the given bundle id.
        val isForPlan = tag.preferences.contains(bundleId)
        val isPromoted = toggle?.isPromotedTagType(tag.type) == true
        val tagIcon = getIcon(toggle, tag)
        val highLightedTagStyle = getHighlightedTagStyle(toggle, tag)
        val tagStyle = toggle?.findHighlightedStyle(tag.colorHandle) ?: Style.DEFAULT

        // The order of these branches matters. A surprise recipe comes first and drops the icon,
        // then promoted tags, then plan-matched tags. Each of these three needs a highlighted
        // style; without one, the tag falls through to an icon chip or a regular chip. Example: a
        // promoted tag with no type or color-handle style but with an icon becomes an Icon model.
        return when {
            isSurprise && highLightedTagStyle != null -> {
                toHighlightedTagUiModel(
                    style = highLightedTagStyle,
                    icon = null,
                    tag = tag,
                )
            }
            isPromoted && highLightedTagStyle != null -> {
                toPromotedTagUiModel(highLightedTagStyle, tagIcon, tag)
            }
            isForPlan && highLightedTagStyle != null -> {
                toHighlightedTagUiModel(
                    style = highLightedTagStyle,
                    icon = tagIcon,
                    tag = tag,
                )
            }
            tagIcon != null -> toIconTagUiModel(tagIcon, tag, toggle)
            else -> toRegularTagUiModel(tag, tagStyle)
        }
    }

    private fun getHighlightedTagStyle(
        toggle: RecipeSignaleticToggle?,
        tag: RecipeTag,
    ): Style? {
        val highlightedStyle = toggle?.findHighlightedStyle(tag.colorHandle)
        val typeStyle = toggle?.findTagStyleByTagType(tag.type)
        // A style configured for the tag type wins over one found by color handle.
        return typeStyle ?: highlightedStyle
    }

    private fun getIcon(
        toggle: RecipeSignaleticToggle?,
        tag: RecipeTag,
    ) = toggle
        ?.findIconByTagType(tag.type)
        .let { key ->
            val isExcluded = iconsExclusionRules.isExcluded(tag)
            IconType.values()
                .firstOrNull { it.key == key && !isExcluded }
        }

    /**
     * A null style, or null color fields within it, fall back to Style.DEFAULT's colors, and these
     * are wrapped via ColorPresentation.fromValue.
     */
    private fun toRegularTagUiModel(
        tag: RecipeTag,
        style: Style? = Style.DEFAULT,
    ) = RecipeTagPreviewUiModel.Regular(
        text = tag.name,
        a11yText = tag.name,
        foregroundColor = ColorPresentation.fromValue(style?.foregroundColor ?: Style.DEFAULT.foregroundColor),
        backgroundColor = ColorPresentation.fromValue(style?.backgroundColor ?: Style.DEFAULT.backgroundColor),
    )

    private fun toIconTagUiModel(
        icon: IconType,
        tag: RecipeTag,
        toggle: RecipeSignaleticToggle?,
    ): RecipeTagPreviewUiModel.Icon {
        val style = toggle?.findHighlightedStyle(tag.colorHandle) ?: Style.DEFAULT
        return RecipeTagPreviewUiModel.Icon(
            iconId = icon.getIconId(),
            text = tag.name,
            a11yText = tag.name,
            foregroundColor = ColorPresentation.fromValue(style.foregroundColor),
            backgroundColor = ColorPresentation.fromValue(style.backgroundColor),
        )
    }

    /**
     * Highlighted and promoted models take the style's color strings as they are. Regular and icon
     * models instead wrap their colors in ColorPresentation.
     */
    private fun toHighlightedTagUiModel(
        style: Style,
        icon: IconType?,
        tag: RecipeTag,
    ) = RecipeTagPreviewUiModel.Highlighted(
        iconId = icon?.getIconId(),
        backgroundColor = style.backgroundColor,
        foregroundColor = style.foregroundColor,
        a11yText = tag.name,
    )

    private fun toPromotedTagUiModel(
        style: Style,
        icon: IconType?,
        tag: RecipeTag,
    ) = RecipeTagPreviewUiModel.Promoted(
        iconId = icon?.getIconId(),
        backgroundColor = style.backgroundColor,
        foregroundColor = style.foregroundColor,
        a11yText = tag.name,
    )
}
