/*
 * Turns a recipe's tags into display tag models. Tags go through a diet filter driven by the
 * selected add-ons, then a displayLabel filter, then a mapping to plain or signaletic variants
 * depending on a feature toggle. After that, duplicate icons are removed, the tags are sorted, and
 * all plain tags are merged into one bullet-separated entry. The signaletic toggle configuration
 * supplies the icons, promoted tag types and highlight styles used during mapping.
 */
package com.zendemex.domain.menu.recipeitem.mapper

import com.zendemex.data.configuration.model.feature.IconType
import com.zendemex.data.configuration.model.feature.RecipeSignaleticToggle
import com.zendemex.data.configuration.model.feature.Style
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.domain.menu.recipeitem.model.RecipeTagInfo
import com.zendemex.experimentation.UniversalToggle

class RecipeTagInfoMapper(
    private val universalToggle: UniversalToggle,
) {

    fun toRecipeTagInfo(
        tags: List<RecipeMenu.Tag>?,
        modularAddons: List<ModularAddon>?,
        preset: String,
        keyTagPreferences: List<String>?,
        signaleticToggle: RecipeSignaleticToggle?,
    ): List<RecipeTagInfo> {
        // Lazy, so the toggle is only queried when at least one tag reaches the mapping step, and
        // then only once for the whole list.
        val isRecipeSignaleticEnabled = lazy { universalToggle.isFeatureEnabled(signaleticToggle) }

        // Null tags give an empty list. Sorting uses RecipeTagInfo's own ordering and runs before
        // the bullet merge, which depends on the final first and last elements.
        return tags
            ?.filterWithModularAddonTags(modularAddons)
            ?.filter { it.displayLabel }
            ?.map { if (isRecipeSignaleticEnabled.value) toSignaleticTag(it, keyTagPreferences, signaleticToggle, preset) else toRegularTag(it) }
            ?.removeDuplicatedIcons()
            ?.sortedBy { it }
            ?.addBulletToRegularTags()
            ?: emptyList()
    }

    private fun toSignaleticTag(
        tag: RecipeMenu.Tag,
        keyTagPreferences: List<String>?,
        signaleticToggle: RecipeSignaleticToggle?,
        preset: String,
    ): RecipeTagInfo {
        val isVeryPopular = preset in tag.preferences
        val isPromotedTag = signaleticToggle?.isPromotedTagType(tag.type) ?: false
        val isKeyTag = keyTagPreferences?.contains(tag.type) ?: false
        val iconType = getIcon(tag, signaleticToggle)
        val style = getHighlightedTagStyle(signaleticToggle, tag)

        // Key preference tags get highlighted styling before anything else.
        if (isKeyTag && style != null) {
            // The null icon means key tags are highlighted without an icon, even when one is
            // configured for their type.
            return toHighlightedTag(tag, style, null)
        }

        // Promoted has priority over very popular highlighting,
        // which has priority over plain icon tags.
        if (isPromotedTag && iconType != null) {
            return toPromotedTag(tag, iconType)
        } else if (isVeryPopular && style != null) {
            return toHighlightedTag(tag, style, iconType)
        } else if (iconType != null) {
            return toIconTag(tag, iconType)
        }
        return toRegularTag(tag)
    }

    private fun toRegularTag(tag: RecipeMenu.Tag): RecipeTagInfo.Regular {
        return RecipeTagInfo.Regular(tag.name)
    }

    private fun toIconTag(tag: RecipeMenu.Tag, iconType: IconType): RecipeTagInfo.Icon {
        return RecipeTagInfo.Icon(iconType, tag.name)
    }

    private fun toPromotedTag(tag: RecipeMenu.Tag, iconType: IconType): RecipeTagInfo.Promoted {
        return RecipeTagInfo.Promoted(iconType, tag.name)
    }

    private fun toHighlightedTag(tag: RecipeMenu.Tag, style: Style, iconType: IconType?): RecipeTagInfo.Highlighted {
        return RecipeTagInfo.Highlighted(iconType, tag.name, style)
    }

    private fun getIcon(tag: RecipeMenu.Tag, signaleticToggle: RecipeSignaleticToggle?): IconType? {
        // Looks up the configured icon key for the tag type and matches it to an IconType by key.
        // An unknown key or a null toggle gives null, which rules out the promoted and icon
        // variants.
        return signaleticToggle?.findIconByTagType(tag.type)?.let { value ->
            IconType.values().firstOrNull { it.key == value }
        }
    }

    private fun getHighlightedTagStyle(signaleticToggle: RecipeSignaleticToggle?, tag: RecipeMenu.Tag): Style? {
        val colorBasedStyle = signaleticToggle?.findHighlightedStyle(tag.colorHandle)

        // Tag style has priority over style based on color
        return signaleticToggle?.findTagStyleByTagType(tag.type) ?: colorBasedStyle
    }

    /**
     * Keeps the first Icon for each icon key, removes every Icon, then appends the survivors.
     * Icons therefore sit after all other tags until the later sort, and non-icon tags keep their
     * relative order.
     */
    private fun List<RecipeTagInfo>.removeDuplicatedIcons() = this
        .filterIsInstance<RecipeTagInfo.Icon>()
        .distinctBy { it.icon.key }
        .let {
            toMutableList().apply {
                removeAll { tag -> tag is RecipeTagInfo.Icon }
                addAll(it)
            }
        }

    /**
     * Only selected add-ons count. If any of their tags is not-vegetarian, vegan and veggie tags
     * are dropped; otherwise a not-vegan add-on tag drops only vegan tags.
     */
    private fun List<RecipeMenu.Tag>.filterWithModularAddonTags(modularAddons: List<ModularAddon>?): List<RecipeMenu.Tag> {
        if (modularAddons.isNullOrEmpty()) return this
        val selectedAddons = modularAddons.filter { it.isSelected }.map { it.addon }
        val addonTags = selectedAddons.flatMap { it.recipe.tags }
        if (addonTags.isEmpty()) return this

        val vegetarianAddon = addonTags.any { it.type == "not-vegetarian" }
        return if (vegetarianAddon) {
            filter { it.type != "vegan" && it.type != "veggie" }
        } else {
            val veganAddon = addonTags.any { it.type == "not-vegan" }
            if (veganAddon) {
                filter { it.type != "vegan" }
            } else {
                return this
            }
        }
    }

    /**
     * Replaces all Regular tags with a single Regular at the end whose name joins theirs with
     * bullets. A leading bullet is added when the list starts with a non-regular tag and ends with
     * a regular one. For example, [Icon, Regular(Spicy), Regular(Quick)] becomes [Icon, Regular("
     * • Spicy • Quick")].
     */
    private fun List<RecipeTagInfo>.addBulletToRegularTags(): List<RecipeTagInfo> {
        val allRegularTagsNames = filterIsInstance<RecipeTagInfo.Regular>()
            .joinToString(BULLET) { it.name }

        if (allRegularTagsNames.isEmpty()) return this

        val regularTag =
            when {
                firstOrNull() !is RecipeTagInfo.Regular && lastOrNull() is RecipeTagInfo.Regular -> RecipeTagInfo.Regular(BULLET + allRegularTagsNames)
                else -> RecipeTagInfo.Regular(allRegularTagsNames)
            }

        return filter { it !is RecipeTagInfo.Regular }.plus(regularTag)
    }

    private companion object {

        private const val BULLET = " \u2022 "
    }
}
