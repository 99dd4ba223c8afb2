/*
 * Turns the parent categories and the subscription into the carousel's UI model. Every parent
 * category is kept in list order, with its index as its position and an illustration URL built
 * from its id. Only a category whose id equals the featured id becomes a subcategory entry,
 * pointing at its first subcategory.
 */
package com.zendemex.core.browsebycategories.widgets.categoriescarousel.mapper

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseCategoriesCarouselUiModel
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseCategoryCarouselUiModel
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory
import com.zendemex.base.presentation.url.UrlPresentationFactory
import com.zendemex.usecase.Mapper

class BrowseCategoryCarouselUiModelMapper(
    private val urlPresentationFactory: UrlPresentationFactory
) : Mapper<BrowseCategoryCarouselUiModelMapperParams, BrowseCategoryCarouselUiModel> {

    override fun apply(input: BrowseCategoryCarouselUiModelMapperParams): BrowseCategoryCarouselUiModel =
        BrowseCategoryCarouselUiModel(
            categories = filterOutParentCategories(input.parentCategories),
            subscriptionPreset = input.subscription
        )

    /**
     * For ids ["featured", "vegan"], the result is a subcategory entry at position 0 and a parent
     * entry at position 1. Nothing is removed.
     */
    private fun filterOutParentCategories(parentCategories: List<ParentCategory>): List<BrowseCategoriesCarouselUiModel> =
        parentCategories.mapIndexed { index, parentCategory ->
            if (parentCategory.id == FEATURED_CATEGORY_ID) {
                // The featured entry is flagged isSubCategory and carries its first subcategory's
                // id, so that category must have at least one subcategory; first() throws
                // NoSuchElementException on an empty list.
                BrowseCategoriesCarouselUiModel(
                    parentId = parentCategory.id,
                    subcategoryId = parentCategory.subcategories.first().id,
                    name = parentCategory.name,
                    image = urlPresentationFactory.fromValue(getUrl(parentCategory.id)),
                    isSubCategory = true,
                    position = index
                )
            } else {
                // Other entries pass no subcategoryId and are flagged isSubCategory = false.
                BrowseCategoriesCarouselUiModel(
                    parentId = parentCategory.id,
                    name = parentCategory.name,
                    image = urlPresentationFactory.fromValue(getUrl(parentCategory.id)),
                    isSubCategory = false,
                    position = index
                )
            }
        }

    /**
     * Puts the id in place of the %s placeholder, so the id "featured" yields a URL ending in
     * /featured.png.
     */
    private fun getUrl(slug: String): String =
        ILLUSTRATION_URL.format(slug)

    private companion object {
        private const val ILLUSTRATION_URL = "https://assets.example/categories/illustrations/40/%s.png"
        private const val FEATURED_CATEGORY_ID = "featured"
    }
}
