/*
 * Builds the model for a category page's row of subcategory pills from the list of parent
 * categories. apply finds the parent category whose id equals categoryId and turns each of its
 * subcategories into a pill. It puts an "All" pill first unless the category is the featured one
 * or has no parent items. Selection is shown only through colours: the pill whose handle equals
 * subcategoryId (or "All" when subcategoryId is empty) gets the primary colours, and the others
 * stay transparent with neutral text.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage.mapper

import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory
import com.zendemex.features.browsebycategories.ui.shared.subcategorypill.model.SubCategoryPillUiModel
import com.zendemex.features.browsebycategories.ui.shared.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.localisation.StringProvider

class CategoryTabIndicatorUiModelMapper(
    private val stringProvider: StringProvider,
) {
    fun apply(
        subscriptionPreset: String,
        categoryId: String,
        subcategoryId: String,
        parentCategories: List<ParentCategory>,
    ): CategoryTabIndicatorUiModel {
        // An unknown categoryId, or a category without subcategories, returns EMPTY instead of a
        // row holding only an "All" pill.
        val selectedCategory = getSelectedCategory(parentCategories, categoryId)
            ?: return CategoryTabIndicatorUiModel.EMPTY
        if (selectedCategory.subcategories.isEmpty()) return CategoryTabIndicatorUiModel.EMPTY
        // An empty subcategoryId means no specific subcategory is chosen, so the "All" pill is the
        // highlighted one.
        val isAllPillSelected = subcategoryId.isEmpty()
        val allPillUiModel = allPillUiModel(selectedCategory, isAllPillSelected)
        val subcategoriesPillUiModels = getSubCategoryPillUiModels(
            parentCategory = selectedCategory,
            subcategoryId = subcategoryId
        )
        // subscriptionPreset is passed through unchanged as weekId. Example: for a non-featured
        // category with parent items, subcategories A and B, and an empty subcategoryId, the pills
        // are All (position 0, highlighted), A (1) and B (2).
        return CategoryTabIndicatorUiModel(
            weekId = subscriptionPreset,
            parentCategoryName = selectedCategory.name,
            parentCategoryId = selectedCategory.id,
            shouldShow = true,
            subCategoryPills = if (isFeatureCategory(selectedCategory) || selectedCategory.parentItems.isEmpty()) {
                subcategoriesPillUiModels
            } else {
                listOf(allPillUiModel) + subcategoriesPillUiModels
            },
            selectedSubCategoryHandle = subcategoryId
        )
    }

    private fun getSelectedCategory(
        parentCategories: List<ParentCategory>,
        categoryId: String
    ): ParentCategory? {
        return parentCategories.firstOrNull { it.id == categoryId }
    }

    /**
     * The "All" pill's empty handle matches the empty subcategoryId that selects it.
     */
    private fun allPillUiModel(
        selectedCategory: ParentCategory,
        isSubcategoryEmpty: Boolean
    ) = SubCategoryPillUiModel(
        categoryId = selectedCategory.id,
        handle = "",
        subCategoryPosition = 0,
        itemCount = 1,
        name = stringProvider.getString(ALL_PILL_NAME),
        categoryName = selectedCategory.name,
        chipPillColor = if (isSubcategoryEmpty) Functional.primary200 else Functional.transparent,
        textColor = if (isSubcategoryEmpty) Functional.primary800 else Functional.neutral700,
    )

    private fun getSubCategoryPillUiModels(
        parentCategory: ParentCategory,
        subcategoryId: String
    ): List<SubCategoryPillUiModel> {
        // Positions are assigned before filtering, so a dropped pill with an empty name or id
        // leaves a gap in the positions of the pills after it.
        return parentCategory.subcategories.mapIndexed { index, subCategory ->
            val isSelectedId = subCategory.id == subcategoryId
            SubCategoryPillUiModel(
                categoryId = parentCategory.id,
                handle = subCategory.id,
                subCategoryPosition = getSubcategoryPosition(parentCategory, index),
                itemCount = 1,
                name = subCategory.name,
                categoryName = parentCategory.name,
                chipPillColor = if (isSelectedId) Functional.primary200 else Functional.transparent,
                textColor = if (isSelectedId) Functional.primary800 else Functional.neutral700,
            )
        }.filter { it.name.isNotEmpty() && it.handle.isNotEmpty() }
    }

    // Outside the featured category, position 0 belongs to the "All" pill.
    private fun getSubcategoryPosition(parentCategory: ParentCategory, index: Int) =
        if (isFeatureCategory(parentCategory)) index else index + 1

    /**
     * Decides whether the "All" pill is shown and whether positions start at 0 or 1.
     */
    private fun isFeatureCategory(parentCategory: ParentCategory) = parentCategory.id == FEATURED_ID

    companion object {
        private const val ALL_PILL_NAME = "browseByCategories.categoryName.all"
        private const val FEATURED_ID = "featured"
    }
}
