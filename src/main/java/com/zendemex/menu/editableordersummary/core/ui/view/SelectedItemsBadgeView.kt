/*
 * Hosts the Compose badge inside a classic View hierarchy. The model and click handler live in
 * Compose state, so calling bind or setOnBadgeClicked recomposes Content. Content draws nothing
 * while the model equals EMPTY. The two setters are independent and can be called in either order.
 */
package com.zendemex.menu.editableordersummary.core.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.menu.editableordersummary.core.ui.model.EditableOrderSummaryBadgeUiModel
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel

class SelectedItemsBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Defaults to a no-op, so a tap before setOnBadgeClicked does nothing.
     */
    private var onClick by mutableStateOf({})
    private var uiModel by mutableStateOf(SelectedItemsBadgeUiModel.EMPTY)

    @Composable
    override fun Content() {
        // Nothing is drawn for the empty model
        if (uiModel == SelectedItemsBadgeUiModel.EMPTY) return
        // MdcTheme builds the Compose Material theme from the view Context's theme.
        MdcTheme {
            SelectedItemsBadge(
                uiModel = uiModel,
                onClick = onClick
            )
        }
    }

    fun bind(uiModel: SelectedItemsBadgeUiModel) {
        this.uiModel = uiModel
    }

    /**
     * Hidden maps to EMPTY, so Content's empty check hides the badge. Visible unwraps its nested
     * model.
     */
    fun bind(uiModel: EditableOrderSummaryBadgeUiModel) {
        this.uiModel = when (uiModel) {
            is EditableOrderSummaryBadgeUiModel.Hidden -> SelectedItemsBadgeUiModel.EMPTY
            is EditableOrderSummaryBadgeUiModel.Visible -> uiModel.selectedItemsBadgeUiModel
        }
    }

    fun setOnBadgeClicked(onBadgeClicked: () -> Unit) {
        this.onClick = onBadgeClicked
    }
}
