/*
 * Renders the action area of a food carousel item. FoodActionFooter picks what to draw from the
 * subtype of the model's actionFooter: an outlined add button, a quantity stepper, or nothing.
 * Every click callback is invoked with the item's id, so one handler can serve the whole carousel.
 * Enabled flags in the footer model become the design system's enabled or disabled button states.
 */
package com.zendemex.core.browsebycategories.widgets.fooditems.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseFeaturedCategoryFoodActionFooter
import com.zendemex.core.browsebycategories.widgets.fooditems.model.TiledSubcategoryCarouselItemUiModel
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestOutlinedButton
import com.zendemex.design.component.numberstepper.ButtonState
import com.zendemex.design.component.numberstepper.ZestNumberStepper
import com.zendemex.design.foundation.ZestSpacing

@Composable
fun FoodActionFooter(
    model: TiledSubcategoryCarouselItemUiModel.Food,
    onIncreaseButtonClick: (String) -> Unit,
    onDecreaseButtonClick: (String) -> Unit,
    onAddClick: (String) -> Unit
) {
    // Binding actionFooter to a local val lets the when smart-cast it, so each branch gets the
    // typed footer.
    with(model.actionFooter) {
        when (val footer = this) {
            is BrowseFeaturedCategoryFoodActionFooter.ShowAddButton -> ShowAddButton(model.id, footer, onAddClick)
            is BrowseFeaturedCategoryFoodActionFooter.ShowStepper ->
                ShowStepper(model.id, footer, onIncreaseButtonClick, onDecreaseButtonClick)
            else -> {
                // no-op
            }
        }
    }
}

/**
 * The Column fills the width and aligns its child to the end edge, which places the single button
 * at the top-right within the padding.
 */
@Composable
private fun ShowAddButton(
    id: String,
    button: BrowseFeaturedCategoryFoodActionFooter.ShowAddButton,
    onAddClick: (String) -> Unit
) = Column(
    modifier =
    Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .padding(end = ZestSpacing.extraSmall, bottom = ZestSpacing.extraSmall),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.End
) {
    // The button stays visible when disabled; only its state changes, driven by
    // isAddButtonEnabled.
    ZestOutlinedButton(
        text = button.text,
        onClick = { onAddClick.invoke(id) },
        state = if (button.isAddButtonEnabled) {
            ZestButtonState.Enabled
        } else {
            ZestButtonState.Disabled
        }
    )
}

/**
 * The Box pins the stepper to the bottom-end corner. It uses the same end and bottom padding as
 * the add button, so switching footers keeps the control in the same place.
 */
@Composable
private fun ShowStepper(
    id: String,
    stepper: BrowseFeaturedCategoryFoodActionFooter.ShowStepper,
    onIncreaseButtonClick: (String) -> Unit,
    onDecreaseButtonClick: (String) -> Unit
) = Box(
    modifier =
    Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .padding(end = ZestSpacing.extraSmall, bottom = ZestSpacing.extraSmall),
    contentAlignment = Alignment.BottomEnd
) {
    // Each side of the stepper has its own enabled flag and accessibility description. This lets
    // the model disable only one side, for example decrease when quantity is at its minimum.
    ZestNumberStepper(
        value = stepper.quantity,
        increaseButtonState = getButtonState(stepper.isIncreaseButtonEnabled),
        increaseButtonContentDescription = stepper.increaseButtonContentAccessibility,
        onIncreaseButtonClick = { onIncreaseButtonClick.invoke(id) },
        decreaseButtonState = getButtonState(stepper.isDecreaseButtonEnabled),
        decreaseButtonContentDescription = stepper.decreaseButtonContentAccessibility,
        onDecreaseButtonClick = { onDecreaseButtonClick.invoke(id) }
    )
}

/**
 * Maps to the stepper's ButtonState, a different type from the ZestButtonState used by the add
 * button.
 */
private fun getButtonState(isEnabled: Boolean) = if (isEnabled) ButtonState.Enabled else ButtonState.Disabled
