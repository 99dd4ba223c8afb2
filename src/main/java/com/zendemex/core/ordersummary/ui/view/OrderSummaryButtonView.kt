/*
 * Hosts the order summary icon button as an Android View backed by Compose. The model and click
 * action live in Compose snapshot state. As a result, bind and setClickListener cause
 * recomposition and never touch the view tree directly. Content draws the button only for a
 * Visible model, and for Hidden it draws nothing.
 */
package com.zendemex.core.ordersummary.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import com.zendemex.core.ordersummary.R
import com.zendemex.core.ordersummary.ui.model.OrderSummaryButtonUiModel
import com.zendemex.design.component.button.ButtonIcon
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.foundation.ZestBorderStroke
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing

internal class OrderSummaryButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Starts Hidden, so nothing is drawn before the first bind.
     */
    private var model by mutableStateOf<OrderSummaryButtonUiModel>(OrderSummaryButtonUiModel.Hidden)
    /**
     * Defaults to a no-op, so a click before setClickListener does nothing.
     */
    private var onClick by mutableStateOf<() -> Unit>({})

    @Composable
    override fun Content() {
        // Returning early emits no composable, so a Hidden model leaves the view empty.
        val visibleModel = model as? OrderSummaryButtonUiModel.Visible ?: return
        val onCLickListener = onClick
        // The text is empty, so the button shows only the icon. The model's accessibility string
        // is the only description screen readers get.
        ZestButton(
            text = "",
            onClick = onCLickListener,
            icon = ButtonIcon(
                icon = R.drawable.ic_document_outline_24,
                iconContentDescription = visibleModel.accessibility,
            ),
            size = ZestButtonSize.Large,
            colors = ZestButtonColors(
                backgroundColor = ZestColor.Functional.neutral100,
                contentColor = ZestColor.Functional.primary600,
            ),
            border = ZestBorderStroke.Small(ZestColor.Functional.primary600),
            contentPadding = PaddingValues(ZestSpacing.extraSmall),
            cornerRadius = ZestCornerRadius.small,
            testTags = ButtonTestTags(ORDER_SUMMARY_ICON_BUTTON_TAG),
        )
    }

    /**
     * Assigning snapshot state schedules a recomposition that shows or hides the button.
     */
    fun bind(model: OrderSummaryButtonUiModel) {
        this.model = model
    }

    fun setClickListener(action: () -> Unit) {
        onClick = action
    }

    companion object {
        private const val ORDER_SUMMARY_ICON_BUTTON_TAG = "ORDER_SUMMARY_ICON_BUTTON"
    }
}
