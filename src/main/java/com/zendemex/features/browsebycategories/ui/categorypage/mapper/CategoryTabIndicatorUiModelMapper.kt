/*
 * Builds the tab indicator for a category page. It finds the parent category whose id matches
 * categoryId and turns its subcategories into a row of pills, with an "All" pill first. A missing
 * parent, or a parent with no subcategories, gives EMPTY instead. Selection is shown only through
 * colours: the selected pill gets primary200 on primary800, and the others get transparent on
 * neutral700.
 */
package com.zendemex.features.browsebycategories.ui.categorypage.mapper

import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory
import com.zendemex.domain.menu.model.browsebycategories.Subcategory
import com.zendemex.features.browsebycategories.ui.model.CategoryTabIndicatorUiModel
import com.zendemex.features.browsebycategories.ui.model.SubCategoryPillUiModel
import com.zendemex.localisation.StringProvider

class CategoryTabIndicatorUiModelMapper(
    private val stringProvider: StringProvider,
) {

    fun apply(
        categoryId: String,
        subcategoryId: String,
        parentCategories: List<ParentCategory>
    ): CategoryTabIndicatorUiModel {
        // find returns the first parent with a matching id, so a duplicate id after it is ignored.
        val parentCategory = parentCategories.find { it.id == categoryId }
            ?: return CategoryTabIndicatorUiModel.EMPTY
        // A parent without subcategories gives EMPTY rather than a model holding only the "All"
        // pill.
        return if (parentCategory.subcategories.isEmpty()) {
            CategoryTabIndicatorUiModel.EMPTY
        } else {
            CategoryTabIndicatorUiModel(
                screenTitle = parentCategory.name,
                shouldShow = true,
                subcategoryPillList = createSubCategoryPillList(
                    subcategoryId,
                    parentCategory.subcategories
                )
            )
        }
    }

    private fun createSubCategoryPillList(
        selectedSubcategoryId: String,
        subcategories: List<Subcategory>
    ): List<SubCategoryPillUiModel> {
        // An empty selection means the "All" pill is the selected one
        val isAllSubcategoriesSelected = selectedSubcategoryId.isEmpty()

        // The "All" pill has an empty handle. It is prepended after the filter below, so the
        // filter never removes it.
        val allSubcategoriesPill = SubCategoryPillUiModel(
            handle = "",
            name = stringProvider.getString("browsebycategories.tab.indicator.all.title"),
            containerColor = if (isAllSubcategoriesSelected) Functional.primary200 else Functional.transparent,
            contentColor = if (isAllSubcategoriesSelected) Functional.primary800 else Functional.neutral700
        )

        // For example, with subcategories a and b and selection "b", the result is All, a and b,
        // with only b highlighted. A selection matching no id highlights nothing. Pills with an
        // empty name or id are dropped. An empty id would share the "All" pill's handle and would
        // also be highlighted when the selection is empty.
        val list = subcategories.map { subcategory ->
            val isSelected = subcategory.id == selectedSubcategoryId
            SubCategoryPillUiModel(
                handle = subcategory.id,
                name = subcategory.name,
                containerColor = if (isSelected) Functional.primary200 else Functional.transparent,
                contentColor = if (isSelected) Functional.primary800 else Functional.neutral700
            )
        }.filter { subCategoryPill -> subCategoryPill.name.isNotEmpty() && subCategoryPill.handle.isNotEmpty() }

        return listOf(allSubcategoriesPill) + list
    }
}
