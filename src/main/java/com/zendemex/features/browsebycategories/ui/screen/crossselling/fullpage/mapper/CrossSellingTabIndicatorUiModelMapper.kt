/*
 * Builds the tab indicator for the cross-selling page, turning each domain subcategory into a pill
 * in input order. Positions are 1-based. The first pill is highlighted and becomes the selected
 * subcategory. Both the indicator's name and its category handle are the main category id.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.mapper

import com.zendemex.core.browsebycategories.widgets.subcategorypill.model.SubCategoryPillUiModel
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.domain.menu.model.browsebycategories.CrossSellingSubcategory
import com.zendemex.usecase.Mapper

class CrossSellingTabIndicatorUiModelMapper :
    Mapper<CrossSellingTabIndicatorUiModelMapper.Params, CategoryTabIndicatorUiModel> {
    data class Params(
        val subscription: String,
        val mainCategoryId: String,
        val crossSellingSubcategories: List<CrossSellingSubcategory>,
    )

    override fun apply(input: Params): CategoryTabIndicatorUiModel =
        with(input) {
            /**
             * `distinct` keeps first-appearance order, which gives each parent a stable rank. For
             * example, parents [A, B, A] give [A, B], so the third subcategory gets
             * `parentPosition` 1 and the second gets 2.
             */
            val parentCategories =
                crossSellingSubcategories.map { it.parentId }.distinct()
            val mappedSubcategories =
                crossSellingSubcategories.mapIndexed { index, subcategory ->
                    val isSelected = index == 0
                    SubCategoryPillUiModel(
                        parentId = subcategory.parentId,
                        handle = subcategory.id,
                        position = index + 1,
                        parentPosition =
                        parentCategories
                            .indexOf(subcategory.parentId) + 1,
                        name = subcategory.name,
                        parentCategoryName = subcategory.parentName,
                        backgroundColor =
                        if (isSelected) ZestColor.Functional.primary200 else ZestColor.Functional.transparent,
                        foregroundColor =
                        if (isSelected) ZestColor.Functional.primary800 else ZestColor.Functional.neutral700,
                    )
                }
            CategoryTabIndicatorUiModel(
                subscriptionPreset = subscription,
                name = mainCategoryId,
                categoryHandle = mainCategoryId,
                shouldHideName = false,
                subCategories = mappedSubcategories,
                selectedSubCategoryId = mappedSubcategories.firstOrNull()?.handle,
            )
        }
}
