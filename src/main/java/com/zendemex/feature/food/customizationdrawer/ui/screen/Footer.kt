/*
 * Draws the drawer's bottom add-meal bar from a footer UI model, or nothing at all when the model
 * is the EMPTY constant. Otherwise it wraps AddMealFooter in an elevated Surface and a padded Box,
 * passes the model's editableRecipeFooter through, and sends the add button click straight to the
 * caller's onClickAdd.
 */
package com.zendemex.feature.food.customizationdrawer.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerUiModel
import com.zendemex.food.recipeselector.ui.model.AddMealFooterTestTags
import com.zendemex.food.recipeselector.ui.view.addmealfooter.AddMealFooter

@Composable
internal fun Footer(
    modifier: Modifier,
    uiModel: CustomizationDrawerUiModel.Footer,
    onClickAdd: () -> Unit
) {
    when (uiModel) {
        // The model is matched by equality against EMPTY, so an empty footer takes no space and
        // draws no Surface or elevation.
        CustomizationDrawerUiModel.Footer.EMPTY -> Unit
        else -> {
            // The caller's modifier sizes and places only this Surface; the inner Box starts from
            // a fresh Modifier.
            Surface(
                modifier = modifier,
                elevation = ZestElevation.medium
            ) {
                Box(
                    modifier = Modifier.padding(
                        horizontal = ZestSpacing.small_2,
                        vertical = ZestSpacing.small_1
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // AddMealFooterTestTags("drawer") gives this footer its own test tags.
                    AddMealFooter(
                        model = uiModel.editableRecipeFooter,
                        testTags = AddMealFooterTestTags("drawer"),
                        onClickAddMealButton = onClickAdd
                    )
                }
            }
        }
    }
}
