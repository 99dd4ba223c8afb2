/*
 * Renders the footer for adding a meal, with a layout picked from the kind of info the Add model
 * carries. AddMealFooter narrows model.info and hands it to one of three private wrappers. Each
 * wrapper passes the same model, test tags, click handler and tooltip state to AddFooter, and
 * supplies its own content slot built from the narrowed info.
 */
package com.zendemex.food.recipeselector.ui.view.addmealfooter

import androidx.compose.runtime.Composable
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.food.recipeselector.ui.model.AddMealFooterTestTags
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel

@Composable
fun AddMealFooter(
    model: EditableRecipeFooterUiModel.Add,
    testTags: AddMealFooterTestTags = AddMealFooterTestTags(),
    onClickAddMealButton: () -> Unit = {},
    tooltip: SelectionTooltipUiModel = SelectionTooltipUiModel.EMPTY,
    hideTooltip: () -> Unit = {}
) {
    // Binding info with val lets the smart cast give each branch the specific subtype. Any info
    // outside these three kinds renders nothing at all, so no add button appears for it.
    when (val info = model.info) {
        is EditableRecipeFooterUiModel.Add.Info.Subscription -> PlannedSubscription(
            model, info, testTags, onClickAddMealButton, tooltip, hideTooltip
        )
        is EditableRecipeFooterUiModel.Add.Info.SurchargeAndSubscription -> SubscriptionPriceInfo(
            model, info, testTags, onClickAddMealButton, tooltip, hideTooltip
        )
        is EditableRecipeFooterUiModel.Add.Info.Surcharge -> Add(
            model, info, testTags, onClickAddMealButton, tooltip, hideTooltip
        )
        else -> {}
    }
}

@Composable
private fun SubscriptionPriceInfo(
    model: EditableRecipeFooterUiModel.Add,
    info: EditableRecipeFooterUiModel.Add.Info.SurchargeAndSubscription,
    testTags: AddMealFooterTestTags = AddMealFooterTestTags(),
    onClickAddMealButton: () -> Unit,
    tooltip: SelectionTooltipUiModel,
    hideTooltip: () -> Unit
) {
    // Both the subscription price and the surcharge are shown through a single content composable
    // that reads only info.
    AddFooter(
        model = model,
        testTags = testTags,
        onClickAddMealButton = onClickAddMealButton,
        tooltip = tooltip,
        hideTooltip = hideTooltip
    ) {
        SubscribedPriceInfoFooterContent(info)
    }
}

@Composable
private fun PlannedSubscription(
    model: EditableRecipeFooterUiModel.Add,
    info: EditableRecipeFooterUiModel.Add.Info.Subscription,
    testTags: AddMealFooterTestTags = AddMealFooterTestTags(),
    onClickAddMealButton: () -> Unit,
    tooltip: SelectionTooltipUiModel,
    hideTooltip: () -> Unit
) {
    // The trailing lambda is AddFooter's content slot; only this part differs between the three
    // wrappers.
    AddFooter(
        model = model,
        testTags = testTags,
        onClickAddMealButton = onClickAddMealButton,
        tooltip = tooltip,
        hideTooltip = hideTooltip,
    ) {
        PlannedSubscriptionFooterContent(info)
    }
}

@Composable
private fun Add(
    model: EditableRecipeFooterUiModel.Add,
    info: EditableRecipeFooterUiModel.Add.Info.Surcharge,
    testTags: AddMealFooterTestTags = AddMealFooterTestTags(),
    onClickAddMealButton: () -> Unit,
    tooltip: SelectionTooltipUiModel,
    hideTooltip: () -> Unit
) {
    AddFooter(
        model = model,
        testTags = testTags,
        onClickAddMealButton = onClickAddMealButton,
        tooltip = tooltip,
        hideTooltip = hideTooltip,
    ) {
        // Of the three content slots, only this one receives testTags, so surcharge elements can
        // be found in tests.
        SurchargeFooterContent(info, testTags)
    }
}
