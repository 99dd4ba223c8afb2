/*
 * Turns each parent category into a CategoryDrawerUiModel holding the subscription preset, the
 * name, an illustration URL and a list of pills. apply drives the mapping for each parent.
 * checkAndAddAllPill decides whether an All pill leads the list, and convertToDrawerUiModel maps
 * the subcategories after it. Subcategory positions are offset by the number of leading pills, so
 * positions run from 0 without gaps.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorydrawer.mapper

import com.zendemex.core.browsebycategories.widgets.subcategorypill.model.SubCategoryPillUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory
import com.zendemex.domain.menu.model.browsebycategories.Subcategory
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model.CategoryDrawerUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.url.UrlPresentationFactory
import com.zendemex.usecase.Mapper

class CategoryDrawerUiModelMapper(
    private val stringProvider: StringProvider,
    private val urlPresentationFactory: UrlPresentationFactory
) : Mapper<CategoryDrawerUiModelMapper.Params, List<CategoryDrawerUiModel>> {

    /**
     * The output keeps the input order and size, and an empty parent list gives an empty result.
     * Each parent's list index becomes the parentPosition of all its pills.
     */
    override fun apply(params: Params): List<CategoryDrawerUiModel> {
        return params.parentCategories.mapIndexed { index, parentCategory ->
            convertToSubCategoryPillUiModel(parentCategory, params.subscription, index)
        }
    }

    private fun convertToSubCategoryPillUiModel(
        parentCategory: ParentCategory,
        subscription: String,
        index: Int
    ): CategoryDrawerUiModel {
        // Holds zero or one pill, and its size becomes the position offset for the subcategory
        // pills.
        val allPillUiModel = checkAndAddAllPill(parentCategory, index)

        return CategoryDrawerUiModel(
            subscriptionPreset = subscription,
            name = parentCategory.name,
            image = urlPresentationFactory.fromValue(getUrl(parentCategory.id)),
            subCategories = allPillUiModel + convertToDrawerUiModel(
                parentCategory.subcategories,
                index,
                parentCategory.name,
                parentCategory.id,
                allPillUiModel.size
            )
        )
    }

    private fun checkAndAddAllPill(parentCategory: ParentCategory, index: Int): List<SubCategoryPillUiModel> {
        // The All pill depends only on parentItems, so a parent with subcategories but no
        // parentItems gets none.
        return if (parentCategory.parentItems.isNotEmpty()) {
            listOf(allPillModel(parentCategory, index))
        } else {
            emptyList()
        }
    }

    /**
     * The All pill takes position 0 and has an empty handle. Its label comes from the string
     * provider under STRINGS_CATEGORY_ALL_TAB.
     */
    private fun allPillModel(parentCategory: ParentCategory, index: Int): SubCategoryPillUiModel {
        return SubCategoryPillUiModel(
            parentId = parentCategory.id,
            handle = "",
            position = 0,
            parentPosition = index,
            name = stringProvider.getString(STRINGS_CATEGORY_ALL_TAB),
            parentCategoryName = parentCategory.name,
            backgroundColor = ZestColor.Functional.primary200,
            foregroundColor = ZestColor.Functional.primary800
        )
    }

    private fun convertToDrawerUiModel(
        subcategories: List<Subcategory>,
        parentIndex: Int,
        parentCategoryName: String,
        parentId: String,
        allPillUiModelSize: Int
    ): List<SubCategoryPillUiModel> {
        // Positions are shifted by the leading pill count: three subcategories get 1, 2 and 3
        // after an All pill, or 0, 1 and 2 without one.
        return subcategories.mapIndexed { index, subcategory ->
            SubCategoryPillUiModel(
                parentId = parentId,
                handle = subcategory.id,
                position = index + allPillUiModelSize,
                parentPosition = parentIndex,
                name = subcategory.name,
                parentCategoryName = parentCategoryName,
                backgroundColor = ZestColor.Functional.primary200,
                foregroundColor = ZestColor.Functional.primary800,
            )
        }
    }

    /**
     * Inserts the parent category id into a fixed illustration path template without escaping it.
     */
    private fun getUrl(slug: String): String {
        return "https://assets.example/categories/illustrations/40/$slug.png"
    }

    data class Params(
        val subscription: String,
        val parentCategories: List<ParentCategory>
    )

    private companion object {
        private const val STRINGS_CATEGORY_ALL_TAB = "browseByCategories.categoryName.all"
    }
}
