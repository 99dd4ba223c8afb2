/*
 * Turns featured subcategories and parent categories into drawer sections of pills. apply builds
 * at most one featured section, titled from a localised string, then one section per parent
 * category, and joins them in that order. Every section uses the same week icon, and every pill
 * uses the same primary background and foreground colours. A parent section starts with an extra
 * all pill that carries the parent's own id when the parent has items of its own, followed by one
 * pill per subcategory.
 */
package com.zendemex.features.browsebycategories.ui.categorydrawer.mapper

import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.design.foundation.ZestColor
import com.zendemex.domain.menu.model.browsebycategories.FeaturedSubcategory
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory
import com.zendemex.domain.menu.model.browsebycategories.Subcategory
import com.zendemex.features.browsebycategories.R
import com.zendemex.features.browsebycategories.ui.categorydrawer.model.CategoryDrawerUiModel
import com.zendemex.features.browsebycategories.ui.model.SubCategoryPillUiModel
import com.zendemex.localisation.StringProvider

class CategoryDrawerUiModelMapper(
    private val stringProvider: StringProvider,
) {

    fun apply(
        featuredSubcategories: List<FeaturedSubcategory>,
        parentCategories: List<ParentCategory>,
    ): List<CategoryDrawerUiModel> {
        val weekIcon = UrlPresentation.fromResource(R.drawable.ic_week)
        // Featured subcategories come first, as one section holding a pill for each under the
        // featured title.
        val binnedCategories = convertToCategoryDrawerUiModels(
            list = featuredSubcategories,
            iconUrl = weekIcon,
        )
        // For example, parent A with items and subcategories s1 and s2, plus parent B with no
        // items and subcategory s3, gives sections A: [all, s1, s2] and B: [s3].
        val activeCategories = parentCategories.map { category ->
            convertToSubCategoryPillUiModel(category = category, iconUrl = weekIcon)
        }
        // Order is preserved: the featured section, then one section per parent category in input
        // order.
        return binnedCategories + activeCategories
    }

    private fun convertToCategoryDrawerUiModels(
        list: List<FeaturedSubcategory>,
        iconUrl: UrlPresentation,
    ): List<CategoryDrawerUiModel> {
        // No featured items means no featured section at all rather than an empty one, so the
        // drawer starts with the parent sections.
        if (list.isEmpty()) return emptyList()
        return listOf(
            CategoryDrawerUiModel(
                name = stringProvider.getString(
                    BROWSE_BY_CATEGORIES_DRAWER_FEATURED_SECTION_TITLE,
                ),
                image = iconUrl,
                subCategories = list.map { item ->
                    SubCategoryPillUiModel(
                        handle = item.id,
                        name = item.name,
                        backgroundColor = ZestColor.Functional.primary200,
                        foregroundColor = ZestColor.Functional.primary800,
                    )
                },
            ),
        )
    }

    private fun convertToSubCategoryPillUiModel(
        category: ParentCategory,
        iconUrl: UrlPresentation,
    ): CategoryDrawerUiModel = CategoryDrawerUiModel(
        name = category.name,
        image = iconUrl,
        subCategories = checkAndAddAllPill(category) + convertToDrawerUiModel(category.subcategories),
    )

    /**
     * The all pill's handle is the parent id, so it stands for the whole parent rather than any
     * one subcategory.
     */
    private fun checkAndAddAllPill(
        category: ParentCategory,
    ) = if (category.parentItems.isNotEmpty()) {
        listOf(
            SubCategoryPillUiModel(
                handle = category.id,
                name = stringProvider.getString(BROWSE_BY_CATEGORIES_DRAWER_SUBCATEGORY_ALL_TITLE),
                backgroundColor = ZestColor.Functional.primary200,
                foregroundColor = ZestColor.Functional.primary800,
            ),
        )
    } else {
        emptyList()
    }

    /**
     * Subcategory order is kept as given, and an empty list adds no pills.
     */
    private fun convertToDrawerUiModel(list: List<Subcategory>): List<SubCategoryPillUiModel> = list.map { subcategory ->
        SubCategoryPillUiModel(
            handle = subcategory.id,
            name = subcategory.name,
            backgroundColor = ZestColor.Functional.primary200,
            foregroundColor = ZestColor.Functional.primary800,
        )
    }

    private companion object {
        /**
         * These are keys passed to StringProvider, not display text.
         */
        const val BROWSE_BY_CATEGORIES_DRAWER_FEATURED_SECTION_TITLE =
            "browsebycategories.category.drawer.featured.section.title"
        const val BROWSE_BY_CATEGORIES_DRAWER_SUBCATEGORY_ALL_TITLE =
            "browsebycategories.category.drawer.subcategory.all.title"
    }
}
