/*
 * Builds the tab indicator model from a list of parent categories and the selected category and
 * subcategory ids. It looks up the category by id, makes one pill per subcategory, and may put an
 * "All" pill in front. The selected pill gets the primary colours, and so does the "All" pill when
 * the subcategory id is empty. Every other pill is transparent with neutral text. A missing
 * category, or one with no subcategories, returns the shared EMPTY model.
 */
package com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.mapper

import com.zendemex.core.browsebycategories.widgets.subcategorypill.model.SubCategoryPillUiModel
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory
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
        // Only the first category with a matching id is used, and no match returns EMPTY.
        val selectedCategory = getSelectedCategory(parentCategories, categoryId)
            ?: return CategoryTabIndicatorUiModel.EMPTY
        if (selectedCategory.subcategories.isEmpty()) {
            return CategoryTabIndicatorUiModel.EMPTY
        }
        // An empty subcategoryId means no specific subcategory is chosen, so the "All" pill is the
        // one highlighted.
        val allPillUiModel = allPillUiModel(selectedCategory, subcategoryId.isEmpty())
        var subCategoryPillUiModels: List<SubCategoryPillUiModel> = getSubCategoryPillUiModels(
            selectedCategory,
            subcategoryId,
        )
        // The "All" pill is only shown for non-featured categories that have parent items
        if (!(isFeatureCategory(selectedCategory) || selectedCategory.parentItems.isEmpty())) {
            // Putting "All" first fills position 0, since getSubcategoryPosition numbers
            // non-featured subcategories from 1.
            subCategoryPillUiModels = listOf(allPillUiModel) + subCategoryPillUiModels
        }
        return CategoryTabIndicatorUiModel(
            subscriptionPreset = subscriptionPreset,
            name = selectedCategory.name,
            categoryHandle = selectedCategory.id,
            shouldHideName = true,
            subCategories = subCategoryPillUiModels,
            selectedSubCategoryId = subcategoryId,
        )
    }

    private fun getSelectedCategory(parentCategories: List<ParentCategory>, categoryId: String): ParentCategory? {
        return parentCategories.firstOrNull { parentCategory ->
            parentCategory.id == categoryId
        }
    }

    private fun allPillUiModel(category: ParentCategory, isSubcategoryEmpty: Boolean): SubCategoryPillUiModel {
        return SubCategoryPillUiModel(
            parentId = category.id,
            handle = "",
            position = 0,
            parentPosition = 1,
            name = stringProvider.getString(
                KEY_BBC_ALL_SUBCATEGORY,
            ),
            parentCategoryName = category.name,
            backgroundColor = if (isSubcategoryEmpty) ZestColor.Functional.primary200 else ZestColor.Functional.transparent,
            foregroundColor = if (isSubcategoryEmpty) ZestColor.Functional.primary800 else ZestColor.Functional.neutral700,
        )
    }

    private fun getSubCategoryPillUiModels(
        category: ParentCategory,
        subCategoryHandle: String,
    ): List<SubCategoryPillUiModel> {
        // Positions come from the index before filtering, so a dropped entry leaves a gap. For
        // example, if the second of three subcategories is removed, a non-featured category keeps
        // positions 1 and 3.
        return category.subcategories.mapIndexed { index, subcategory ->
            SubCategoryPillUiModel(
                parentId = category.id,
                handle = subcategory.id,
                position = getSubcategoryPosition(category, index),
                parentPosition = 1,
                name = subcategory.name,
                parentCategoryName = category.name,
                backgroundColor = if (subcategory.id == subCategoryHandle) {
                    ZestColor.Functional.primary200
                } else {
                    ZestColor.Functional.transparent
                },
                foregroundColor = if (subcategory.id == subCategoryHandle) {
                    ZestColor.Functional.primary800
                } else {
                    ZestColor.Functional.neutral700
                },
            )
        }.filter { it.name.isNotEmpty() && it.handle.isNotEmpty() }
    }

    /**
     * For example, index 2 gives position 3 in a non-featured category and 2 in the featured one,
     * which never gets an "All" pill at position 0.
     */
    private fun getSubcategoryPosition(category: ParentCategory, index: Int): Int {
        return if (!isFeatureCategory(category)) {
            index + 1
        } else {
            index
        }
    }

    private fun isFeatureCategory(category: ParentCategory): Boolean {
        return category.id == "featured"
    }

    private companion object {
        private const val KEY_BBC_ALL_SUBCATEGORY = "browseByCategories.categoryName.all"
    }
}
