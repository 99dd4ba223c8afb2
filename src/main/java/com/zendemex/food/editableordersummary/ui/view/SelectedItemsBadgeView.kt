/*
 * Hosts a Compose selected-items badge inside a classic View layout. Callers supply data through
 * either bind overload and a handler through setOnBadgeClicked; both are kept in Compose snapshot
 * state, so each assignment makes Content recompose with the new values. Content draws nothing
 * while the model equals EMPTY.
 */
package com.zendemex.food.editableordersummary.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryBadgeUiModel
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel
import com.zendemex.menu.editableordersummary.core.ui.view.SelectedItemsBadge
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel.Companion.EMPTY

class SelectedItemsBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Starts as a no-op lambda, so taps before setOnBadgeClicked is called do nothing.
     */
    private var onClick: () -> Unit by mutableStateOf({})
    private var uiModel: SelectedItemsBadgeUiModel by mutableStateOf(EMPTY)

    @Composable
    override fun Content() {
        // Equality check against EMPTY, so any model equal to it hides the badge, not only the
        // shared instance.
        if (uiModel == EMPTY) return

        MdcTheme {
            SelectedItemsBadge(
                uiModel = uiModel,
                modifier = Modifier.widthIn(min = 72.dp),
                onClick = onClick,
            )
        }
    }

    fun bind(uiModel: SelectedItemsBadgeUiModel) {
        this.uiModel = uiModel
    }

    fun bind(uiModel: EditableOrderSummaryBadgeUiModel) {
        // Hidden maps to EMPTY, which makes Content skip drawing; Visible unwraps its badge model.
        this.uiModel = when (uiModel) {
            is EditableOrderSummaryBadgeUiModel.Hidden -> EMPTY
            is EditableOrderSummaryBadgeUiModel.Visible -> uiModel.selectedItemsBadgeUiModel
        }
    }

    fun setOnBadgeClicked(onBadgeClicked: () -> Unit) {
        onClick = onBadgeClicked
    }
}
