/*
 * Builds a cache of category titles and subtitles for addons, grouped by addon type, and serves
 * them by type. Call buildCategoriesData first; until a type has been built, getTitle and
 * getSubtitle return the type string itself.
 */
package com.zendemex.domain.menu.mapper

import com.zendemex.domain.menu.model.Addon
import com.zendemex.localisation.StringProvider

class AddonCategoryDataHelper(
    private val stringProvider: StringProvider
) {

    /**
     * Keyed by addon type. Later builds overwrite entries for the same type, but nothing ever
     * clears the map, so types from earlier builds persist.
     */
    private val categories: MutableMap<String, Category> = mutableMapOf()

    fun buildCategoriesData(addons: List<Addon>, isAddonSectionsEnabled: Boolean) {
        val addonsByType = addons.groupBy { it.type }

        addonsByType.forEach {
            if (isAddonSectionsEnabled) {
                // With sections on, only the first addon of each type supplies the group texts;
                // for example, two "drinks" addons both get the first one's groupName.
                categories[it.key] = createCategoryWithSectionsData(it.key, it.value.firstOrNull())
            } else {
                categories[it.key] = createCategoryWithSydalio(it.key)
            }
        }
    }

    /**
     * Falls back to the raw type when no category was built for it, and getSubtitle does the same.
     */
    fun getTitle(type: String): String = categories[type]?.title ?: type

    fun getSubtitle(type: String): String = categories[type]?.subtitle ?: type

    private fun createCategoryWithSectionsData(key: String, addon: Addon?): Category {
        val titleKey = "menuAddOns.title.groupType.$key"
        val subTitleKey = "menuAddOns.subtitle.groupType.$key"

        // Prefer the addon's own group texts, falling back to localised strings
        val title = addon?.groupName ?: stringProvider.getString(titleKey).trim()
        // Title and subtitle fall back independently of each other, and only the localised strings
        // are trimmed.
        val subTitle = addon?.groupDescription ?: stringProvider.getString(subTitleKey).trim()

        return Category(key, title, subTitle)
    }

    private fun createCategoryWithSydalio(key: String): Category {
        val titleKey = "menuAddOns.title.groupType.$key"
        val subTitleKey = "menuAddOns.subtitle.groupType.$key"

        val title = stringProvider.getString(titleKey).trim()
        val subTitle = stringProvider.getString(subTitleKey).trim()

        return Category(key, title, subTitle)
    }

    data class Category(
        private val type: String,
        val title: String,
        val subtitle: String
    )
}
