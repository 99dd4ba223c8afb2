/*
 * Builds a cached title and subtitle for each addon type. buildCategoriesData groups the addons by
 * type and stores one Category per type, taken from the first addon's group fields or from
 * localized string keys. getTitle and getSubtitle then read from that cache, so they return the
 * type string itself until a build has covered that type.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases

import com.zendemex.domain.menu.repository.model.Addon
import com.zendemex.i18n.StringProvider

class AddonCategoryDataHelper(
    private val stringProvider: StringProvider
) {

    /**
     * Keyed by addon type. Each build adds or overwrites entries and never removes any, so types
     * from earlier calls remain.
     */
    private val categories = mutableMapOf<String, Category>()

    fun buildCategoriesData(addons: List<Addon>, useSectionsData: Boolean) {
        addons.groupBy { it.type }.forEach { (type, addons) ->
            if (useSectionsData) {
                // Only the first addon of each group supplies groupName and groupDescription. Each
                // null field falls back to the trimmed string for the menuAddOns title or subtitle
                // key of that type.
                categories[type] = createCategoryWithSectionsData(type, addons.firstOrNull())
            } else {
                categories[type] = createCategoryWithSydalio(type)
            }
        }
    }

    fun getTitle(type: String) = categories[type]?.title ?: type

    fun getSubtitle(type: String) = categories[type]?.subtitle ?: type

    private fun createCategoryWithSydalio(type: String): Category {
        val titleKey = "menuAddOns.title.groupType.$type"
        val subtitleKey = "menuAddOns.subtitle.groupType.$type"
        return Category(
            type = type,
            title = stringProvider.getString(titleKey).trim(),
            subtitle = stringProvider.getString(subtitleKey).trim()
        )
    }

    private fun createCategoryWithSectionsData(type: String, addon: Addon?): Category {
        val titleKey = "menuAddOns.title.groupType.$type"
        val subtitleKey = "menuAddOns.subtitle.groupType.$type"
        return Category(
            type = type,
            title = addon?.groupName ?: stringProvider.getString(titleKey).trim(),
            subtitle = addon?.groupDescription ?: stringProvider.getString(subtitleKey).trim()
        )
    }

    data class Category(
        val type: String,
        val title: String,
        val subtitle: String
    )
}
