/*
 * Turns the parent category that matches a given id into the tab indicator model shown on the
 * editable menu, with one pill for each subcategory that has a name and a handle. apply first
 * looks up the category. If none matches it returns the EMPTY model. Otherwise it copies the
 * category's name and id and the subscription string into the model, and the name is never hidden.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu.mapper

import com.zendemex.core.browsebycategories.widgets.subcategorypill.model.SubCategoryPillUiModel
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory

class RootTabIndicatorUiModelMapper {

    fun apply(
        subscription: String,
        mainCategoryId: String,
        parentCategories: List<ParentCategory>,
    ): CategoryTabIndicatorUiModel {
        val selectedCategory = getSelectedCategory(
            parentCategories = parentCategories,
            mainCategoryId = mainCategoryId
        )

        // Both an empty category list and an id that no category has end up here.
        return if (selectedCategory == null) {
            CategoryTabIndicatorUiModel.EMPTY
        } else {
            val pills = subCategoryPillUiModels(selectedCategory)
            CategoryTabIndicatorUiModel(
                subscriptionPreset = subscription,
                name = selectedCategory.name,
                categoryHandle = selectedCategory.id,
                shouldHideName = false,
                subCategories = pills,
            )
        }
    }

    private fun getSelectedCategory(
        parentCategories: List<ParentCategory>,
        mainCategoryId: String,
    ): ParentCategory? {
        // If several categories share the id, the first one in the list wins.
        return parentCategories.firstOrNull {
            it.id == mainCategoryId
        }
    }

    private fun subCategoryPillUiModels(
        parentCategory: ParentCategory,
    ): List<SubCategoryPillUiModel> {
        // Positions are set before filtering, so dropped pills leave gaps: subcategories [A,
        // unnamed, C] give pill A at position 1 and pill C at position 3. Every pill gets parent
        // position 1 and the same two colours.
        return parentCategory.subcategories
            .mapIndexed { index, subcategory ->
                SubCategoryPillUiModel(
                    parentId = parentCategory.id,
                    handle = subcategory.id,
                    position = index + 1,
                    parentPosition = 1,
                    name = subcategory.name,
                    parentCategoryName = parentCategory.name,
                    backgroundColor = ZestColor.Functional.primary200,
                    foregroundColor = ZestColor.Functional.primary800,
                    iconUrl = null,
                )
            }
            .filter { it.name.isNotEmpty() && it.handle.isNotEmpty() }
    }
}
