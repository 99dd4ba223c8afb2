/*
 * Shows only the surcharge text, aligned to start and top, for the footer state that carries a
 * surcharge but no subscription icon.
 */
package com.zendemex.food.recipeselector.ui.view.addmealfooter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.food.recipeselector.ui.model.AddMealFooterTestTags
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.food.surcharge.ui.view.SurchargeText

/**
 * Unlike the subscribed variant, this one takes the whole AddMealFooterTestTags and picks out its
 * surchargeTestTags itself.
 */
@Composable
fun SurchargeFooterContent(
    model: EditableRecipeFooterUiModel.Add.Info.Surcharge,
    testTags: AddMealFooterTestTags = AddMealFooterTestTags()
) {
    // The row has no width modifier; only the text inside wraps its content width.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        SurchargeText(
            modifier = Modifier.wrapContentWidth(Alignment.Start),
            model = model.surchargeModel,
            tags = testTags.surchargeTestTags
        )
    }
}
