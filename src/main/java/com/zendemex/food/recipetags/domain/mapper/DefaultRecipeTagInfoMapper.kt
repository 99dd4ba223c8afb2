/*
 * Turns a recipe's menu tags into display models, picking a regular, icon, promoted or highlighted
 * form for each tag. Tags are first pruned by the dietary tags of selected modular addons and by
 * displayLabel. They are then converted through the signaletic feature toggle, or all become
 * regular when the toggle is absent. Afterwards icon tags are deduplicated, the list is sorted by
 * RecipeTagInfo's natural order, and all regular tags are merged into one bullet-joined entry.
 * Apart from its three collaborators the class holds no state.
 */
package com.zendemex.food.recipetags.domain.mapper

import com.zendemex.data.configuration.FeatureLoader
import com.zendemex.data.configuration.extension.featureToggle
import com.zendemex.data.configuration.model.feature.IconType
import com.zendemex.data.configuration.model.feature.RecipeSignaleticToggle
import com.zendemex.data.configuration.model.feature.Style
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.model.RecipeMenu.Tag
import com.zendemex.food.recipeinfo.api.domain.provider.IsCaloriesPrepTimeEnabled
import com.zendemex.food.recipetags.api.domain.mapper.RecipeTagInfoMapper
import com.zendemex.domain.menu.recipeitem.model.RecipeTagInfo
import com.zendemex.food.recipetags.api.ui.mapper.RecipeTagNameProvider

class DefaultRecipeTagInfoMapper(
    private val featureLoader: FeatureLoader,
    private val recipeTagNameProvider: RecipeTagNameProvider,
    private val isCaloriesPrepTimeEnabled: IsCaloriesPrepTimeEnabled
) : RecipeTagInfoMapper {

    @Suppress("ComplexMethod")
    override fun toRecipeTagInfo(
        tags: List<Tag>?,
        modularAddons: List<ModularAddon>?,
        preset: String,
        tagsIdsToHighlight: List<String>?
    ): List<RecipeTagInfo> {
        // The toggle is read once per call and shared by every tag; when it is null, each tag goes
        // through toRegularTag.
        val toggle = featureLoader { recipeSignaletic }.featureToggle
        // Merging regular tags must come after sorting, because addBulletToRegularTags decides on
        // the leading bullet from the first and last items of the sorted list.
        return tags.orEmpty()
            .let { filterWithModularAddonTags(it, modularAddons) }
            .filter { it.displayLabel }
            .map { tag ->
                toggle?.let {
                    toSignaleticTag(tag, tagsIdsToHighlight, it, preset)
                } ?: toRegularTag(tag, preset)
            }
            .let { tags -> removeDuplicatedIcons(tags) }
            .sortedBy { it }
            .let { tags -> addBulletToRegularTags(tags) }
    }

    @Suppress("ComplexMethod")
    private fun toSignaleticTag(
        tag: Tag,
        tagsIdsToHighlight: List<String>?,
        toggle: RecipeSignaleticToggle?,
        preset: String
    ): RecipeTagInfo {
        // A tag counts as promoted for this call when the preset appears among its preferences.
        val isTagPromoted = tag.preferences.any { preset == it }
        val isPromotedTagType = toggle?.isPromotedTagType(tag.type) ?: false
        // Entries of tagsIdsToHighlight are compared with the tag's type, so they must be tag
        // types.
        val isHighlightedByPerformance = tagsIdsToHighlight?.any { it == tag.type } ?: false
        val icon = getIcon(tag, toggle)
        val highlightedStyle: Style? = getHighlightedTagStyle(toggle, tag)
        // Branch order sets precedence. A tag highlighted by performance becomes Highlighted
        // without an icon, even if it is also a promoted type with an icon. A performance
        // highlight with no style falls through to the later checks.
        return when {
            isHighlightedByPerformance && highlightedStyle != null -> {
                toHighlightedTag(tag, preset, highlightedStyle)
            }
            isPromotedTagType && icon != null -> {
                toPromotedTag(tag, preset, icon)
            }
            isTagPromoted && highlightedStyle != null -> {
                toHighlightedTag(tag, preset, highlightedStyle, icon)
            }
            // This branch is reached only by non-promoted tags. It shows a CALORIE_SMART tag as
            // highlighted without its icon, and requireNotNull cannot fail because the predicate
            // already checked the style.
            shouldShowCaloriesSmartAsHighlightedTag(highlightedStyle, icon) -> {
                toHighlightedTag(tag, preset, requireNotNull(highlightedStyle), null)
            }
            icon != null -> {
                toIconTag(tag, preset, icon)
            }
            else -> {
                toRegularTag(tag, preset)
            }
        }
    }

    /**
     * True only when the calories/prep-time provider is enabled, a style exists and the icon is
     * CALORIE_SMART.
     */
    private fun shouldShowCaloriesSmartAsHighlightedTag(
        highlightedStyle: Style?,
        icon: IconType?
    ) = isCaloriesPrepTimeEnabled.isEnabled() &&
        highlightedStyle != null &&
        icon?.run { this == IconType.CALORIE_SMART } == true

    private fun toRegularTag(
        tag: Tag,
        preset: String
    ) = RecipeTagInfo.Regular(
        recipeTagNameProvider.apply(preset, tag.name, tag.type)
    )

    private fun toIconTag(
        tag: Tag,
        preset: String,
        icon: IconType
    ) = RecipeTagInfo.Icon(
        icon = icon,
        name = recipeTagNameProvider.apply(preset, tag.name, tag.type)
    )

    private fun toPromotedTag(
        tag: Tag,
        preset: String,
        icon: IconType
    ) = RecipeTagInfo.Promoted(
        icon = icon,
        name = recipeTagNameProvider.apply(preset, tag.name, tag.type)
    )

    private fun toHighlightedTag(
        tag: Tag,
        preset: String,
        style: Style,
        icon: IconType? = null
    ) = RecipeTagInfo.Highlighted(
        icon = icon,
        name = recipeTagNameProvider.apply(preset, tag.name, tag.type),
        style = style
    )

    /**
     * The toggle gives an icon key, which is matched against IconType keys. An unknown key yields
     * null, so the tag is treated as if it had no icon.
     */
    private fun getIcon(tag: Tag, toggle: RecipeSignaleticToggle?): IconType? {
        return toggle?.findIconByTagType(tag.type)
            ?.let { iconKey ->
                IconType.values().find { it.key == iconKey }
            }
    }

    private fun getHighlightedTagStyle(
        toggle: RecipeSignaleticToggle?,
        tag: Tag
    ): Style? {
        // The fallback is looked up even when a type-specific style exists.
        val fallbackStyle = toggle?.findHighlightedStyle(tag.colorHandle)
        // the style configured for the tag type wins over the color handle style
        return toggle?.findTagStyleByTagType(tag.type) ?: fallbackStyle
    }

    /**
     * Keeps the first Icon for each icon key in list order; mutableMapOf preserves insertion
     * order. Non-icon tags keep their order and the kept icons are appended after them, e.g. [Icon
     * A(key x), Regular r, Icon B(key x)] becomes [r, A].
     */
    private fun removeDuplicatedIcons(tags: List<RecipeTagInfo>): List<RecipeTagInfo> {
        val iconTags = tags.filterIsInstance<RecipeTagInfo.Icon>()
            .fold(mutableMapOf<String, RecipeTagInfo.Icon>()) { map, tag ->
                if (!map.containsKey(tag.icon.key)) {
                    map[tag.icon.key] = tag
                }
                map
            }
        return tags.toMutableList().apply {
            removeAll { it is RecipeTagInfo.Icon }
        }.apply { addAll(iconTags.values) }
    }

    @SuppressWarnings("ComplexMethod")
    private fun filterWithModularAddonTags(tags: List<Tag>, modularAddons: List<ModularAddon>?): List<Tag> {
        // Tags stay untouched when addons are null or empty, or when no selected addon contributes
        // any tag.
        if (modularAddons == null || modularAddons.isEmpty()) return tags
        val addonTags = modularAddons
            .filter { it.isSelected }
            .flatMap { it.addon.recipe.tags }
            .takeUnless { it.isEmpty() } ?: return tags
        // not-vegetarian wins over not-vegan and removes both vegan and veggie, while not-vegan
        // removes only vegan.
        return if (addonTags.any { it.type == SP_NOT_VEGETARIAN_TAG_TYPE }) {
            tags
                .filter { it.type != SP_VEGAN_TAG_TYPE }
                .filter { it.type != SP_VEGGIE_TAG_TYPE }
        } else if (addonTags.any { it.type == SP_NOT_VEGAN_TAG_TYPE }) {
            tags.filter { it.type != SP_VEGAN_TAG_TYPE }
        } else {
            tags
        }
    }

    /**
     * Example: [Icon i, Regular "a", Regular "b"] joins to "a • b". The first item is not regular
     * and the last is, so the result is [Icon i, Regular(" • a • b")]. The merged entry always
     * goes last.
     */
    private fun addBulletToRegularTags(tags: List<RecipeTagInfo>): List<RecipeTagInfo> {
        val regularTags = tags.filterIsInstance<RecipeTagInfo.Regular>()
        val regularTagsString = regularTags.joinToString(" $BULLET ") { it.name }
        return if (regularTagsString.isNotEmpty()) {
            val updatedRegularTag = when {
                (tags.firstOrNull() !is RecipeTagInfo.Regular && tags.lastOrNull() is RecipeTagInfo.Regular) -> {
                    // add bullet character at the start of list if it starts with not regular item & ends with regular
                    RecipeTagInfo.Regular(" $BULLET $regularTagsString")
                }
                else -> {
                    // just replace only regular tags with updated regular tag to preserve other items position
                    RecipeTagInfo.Regular(regularTagsString)
                }
            }
            tags.filter { it !is RecipeTagInfo.Regular } + updatedRegularTag
        } else {
            tags
        }
    }

    /**
     * Tag types that filterWithModularAddonTags compares with Tag.type, plus the separator used
     * when joining regular tags.
     */
    private companion object {
        const val SP_NOT_VEGETARIAN_TAG_TYPE = "not-vegetarian"
        const val SP_NOT_VEGAN_TAG_TYPE = "not-vegan"
        const val SP_VEGAN_TAG_TYPE = "vegan"
        const val SP_VEGGIE_TAG_TYPE = "veggie"
        const val BULLET = "\u2022"
    }
}
