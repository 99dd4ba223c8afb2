/*
 * Turns a subcategory into a lazy-list item lambda that draws its name as a full-width headline.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CategoriesRecipesUiModel

/**
 * Each call captures one subcategory, whose name and id are read when the item composes.
 */
internal val crossSellingRecipeListTitle: (CategoriesRecipesUiModel.SubcategoryUiModel) -> @Composable LazyItemScope.() -> Unit =
    { subcategory ->
        {
            // Keys the group by the prefixed subcategory id, so Compose tracks this title by its
            // subcategory and not by call position; for example, id 7 gives
            // crossSellingSubcategoryTitle-7.
            key("crossSellingSubcategoryTitle-" + subcategory.subcategoryId) {
                Text(
                    text = subcategory.name,
                    modifier = Modifier.fillMaxWidth(),
                    style = ZestTextStyle.headlineMedium,
                    color = ZestColor.Functional.neutral800
                )
            }
        }
    }
