package com.zendemex.androidapp.ui.flows.main.recipe.tags

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.RecipeSignaleticToggle
import com.zendemex.data.configuration.model.feature.Style
import com.zendemex.domain.recipe.repository.model.RecipeTag
import com.zendemex.experimentation.UniversalToggle

class RecipeSignaleticTagMapper(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    fun toRecipeTagModels(tags: List<RecipeTag>?, preset: String): List<RecipeTagUiModel> {
        // A null tag list yields an empty list rather than a merged bullet tag.
        if (tags == null) return emptyList()

        val signaleticConfiguration = configurationRepository.configuration.features.recipeSignaletic
        val tagModels = if (universalToggle.isFeatureEnabled(signaleticConfiguration)) {
            // the signaletic mapping can produce duplicated icons, they are removed below
            tags
                .map { toSignaleticTagUiModel(it, signaleticConfiguration, preset) }
                .distinct()
        } else {
            // Regular models carry no icon, so the duplicate removal below leaves them unchanged.
            tags.map { toRegularTagUiModel(it) }
        }

        // Sorting must come after deduplication and before merging, because the bullet prefix
        // depends on which model ends up first.
        return removeDuplicatedIcons(tagModels)
            .sortedBy { it }
            .let(::addBulletToRegularTags)
    }

    private fun removeDuplicatedIcons(list: List<RecipeTagUiModel>): List<RecipeTagUiModel> {
        // The first Icon per iconId is kept, so two tags sharing an icon but differing in name
        // show only the first name.
        val uniqueIcons = list
            .filterIsInstance<RecipeTagUiModel.Icon>()
            .distinctBy { it.iconId }
            .associateBy { it.iconId }

        // Unique icons are appended after all other models; the sort that follows restores the
        // intended order.
        return list.filter { it !is RecipeTagUiModel.Icon }
            .plus(uniqueIcons.values)
    }

    private fun toSignaleticTagUiModel(
        tag: RecipeTag,
        toggle: RecipeSignaleticToggle?,
        preset: String
    ): RecipeTagUiModel {
        val isSelectedByUser = preset in tag.preferences
        val shouldPromote = toggle?.isPromotedTagType(tag.type) ?: false
        val icon = getIcon(toggle, tag)
        val style = getHighlightedTagStyle(toggle, tag)
        return when {
            // Unlike the preview mapper, promotion here requires an icon rather than a style, and
            // the promoted model carries no colors.
            shouldPromote && icon != null -> toPromotedTagUiModel(icon, tag)
            isSelectedByUser && style != null -> toHighlightedTagUiModel(style, icon, tag)
            // Reached also when the user selected the tag but no style resolved, so it renders as
            // a plain icon.
            icon != null -> toIconTagUiModel(icon, tag)
            else -> toRegularTagUiModel(tag)
        }
    }

    private fun getIcon(
        toggle: RecipeSignaleticToggle?,
        tag: RecipeTag
    ): SignaleticIcon? {
        val iconTag: String? = toggle?.findIconByTagType(tag.type)
        // No exclusion rules apply here, so calorie-smart tags do get their icon in this mapper.
        return SignaleticIcon.values().firstOrNull { it.key == iconTag }
    }

    private fun getHighlightedTagStyle(
        toggle: RecipeSignaleticToggle?,
        tag: RecipeTag
    ): Style? {
        // a style configured for the tag type takes precedence over the color handle style
        val highlightedStyle = toggle?.findHighlightedStyle(tag.colorHandle)
        return toggle?.findTagStyleByTagType(tag.type) ?: highlightedStyle
    }

    private fun toRegularTagUiModel(tag: RecipeTag) = RecipeTagUiModel.Regular(
        name = tag.name,
        accessibilityName = tag.name
    )

    private fun toIconTagUiModel(
        icon: SignaleticIcon,
        tag: RecipeTag
    ) = RecipeTagUiModel.Icon(iconId = icon.iconId, accessibilityIconName = tag.name)

    private fun toPromotedTagUiModel(
        icon: SignaleticIcon,
        tag: RecipeTag
    ) = RecipeTagUiModel.Promoted(iconId = icon.iconId, accessibilityIconName = tag.name)

    private fun toHighlightedTagUiModel(
        style: Style,
        icon: SignaleticIcon?,
        tag: RecipeTag
    ) = RecipeTagUiModel.Highlighted(
        iconId = icon?.iconId,
        backgroundColor = style.backgroundColor,
        foregroundColor = style.foregroundColor,
        name = tag.name
    )

    /**
     *  Merges all regular tags into a single regular tag whose names are joined by bullets. If other tags
     *  come before the regular tags, the merged name is also prefixed with a bullet
     *
     * @param list list of tags
     * @return list of the non-regular tags followed by the merged regular tag
     */
    private fun addBulletToRegularTags(list: List<RecipeTagUiModel>): List<RecipeTagUiModel> {
        val regularTags = list.filterIsInstance<RecipeTagUiModel.Regular>()
        val newName = regularTags.joinToString(" $BULLET ") { it.name } // 1. combine the list of regular tags to one

        // Accessibility text joins with commas instead of bullets so screen readers do not
        // announce the bullet character.
        val newAccessibilityName = regularTags.joinToString(", ") { it.accessibilityName }

        // Empty only when there are no regular tags; a single regular tag with an empty name also
        // leaves the list unchanged.
        if (newName.isEmpty()) {
            return list // 5. if no regular tags exist return the original list
        }

        val newRegularTag =
            if (list.firstOrNull() !is RecipeTagUiModel.Regular && list.lastOrNull() is RecipeTagUiModel.Regular) {
                // 2. prefix the combined name with a bullet if other tags come before the regular tags
                RecipeTagUiModel.Regular(
                    name = " $BULLET $newName",
                    accessibilityName = newAccessibilityName
                )
            } else {
                // 3. otherwise keep the combined name as is
                RecipeTagUiModel.Regular(
                    name = newName,
                    accessibilityName = newAccessibilityName
                )
            }

        val tagsExceptRegular = list.filter { it !is RecipeTagUiModel.Regular }

        // The merged tag always goes last, whatever position the regular tags held.
        return tagsExceptRegular + newRegularTag // 4. add the new regular tag to the list
    }

    companion object {
        private const val BULLET = "\u2022"
    }
}
