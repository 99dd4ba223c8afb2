/*
 * An Android view backed by Compose that shows an icon-only order summary button when bound to a
 * Visible model, and draws nothing for Hidden. bind and setClickListener write into Compose state,
 * so each call makes Content recompose with the new model or click action.
 */
package com.zendemex.features.legacy.features.ordersummary.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.design.component.button.ButtonIcon
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.foundation.ZestBorderStroke
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.ordersummary.ui.model.OrderSummaryButtonUiModel

internal class OrderSummaryButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts as Hidden, so nothing is drawn until bind supplies a Visible model.
     */
    private var model: OrderSummaryButtonUiModel by mutableStateOf(OrderSummaryButtonUiModel.Hidden)
    /**
     * Defaults to a no-op lambda, so a click that comes before setClickListener does nothing.
     */
    private var onClick: () -> Unit by mutableStateOf({})

    @Composable
    override fun Content() {
        // Any model that is not Visible returns early and leaves the composition empty.
        val visible = model as? OrderSummaryButtonUiModel.Visible ?: return

        // The text is empty, so the Visible model's accessibility string, given as the icon's
        // content description, is the only description the button carries.
        ZestButton(
            text = "",
            onClick = onClick,
            icon = ButtonIcon(
                icon = R.drawable.ic_document_outline_24,
                iconContentDescription = visible.accessibility,
            ),
            size = ZestButtonSize.Large,
            colors = ZestButtonColors(
                backgroundColor = ZestColor.Functional.neutral100,
                contentColor = ZestColor.Functional.primary600
            ),
            border = ZestBorderStroke.Small(ZestColor.Functional.primary600),
            cornerRadius = ZestCornerRadius.small,
            contentPadding = PaddingValues(ZestSpacing.extraSmall),
            testTags = ButtonTestTags(root = "ORDER_SUMMARY_ICON_BUTTON")
        )
    }

    fun bind(model: OrderSummaryButtonUiModel) {
        this.model = model
    }

    fun setClickListener(action: () -> Unit) {
        this.onClick = action
    }

    companion object
}
