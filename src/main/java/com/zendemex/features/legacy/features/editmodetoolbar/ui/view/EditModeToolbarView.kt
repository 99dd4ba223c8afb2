/*
 * Hosts a Compose edit-mode toolbar inside a classic Android view. Callers push a UI model and
 * click callbacks through the setters, which write Compose state so that Content recomposes with
 * the latest values. The toolbar is shown, with animation, only while the model differs from
 * EMPTY. onBackPressed uses the same EMPTY check to decide whether to consume back by running the
 * discard callback.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.design.component.base.ZestAbstractComposeView
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditModeToolbarUiModel

internal class EditModeToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZestAbstractComposeView(
    context = context,
    attrs = attrs,
    defStyle = defStyle
) {

    /**
     * Kept in Compose state so bind triggers recomposition; EMPTY doubles as the hidden marker.
     */
    private var model by mutableStateOf(EditModeToolbarUiModel.EMPTY)
        private set

    /**
     * Defaults to a no-op lambda, so a back press before a listener is set still returns true but
     * does nothing.
     */
    private var onDiscardClicked by mutableStateOf({})
        private set

    private var onEditableOrderSummaryBadgeClicked by mutableStateOf({})
        private set

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Ties disposal of the composition to the view tree's lifecycle being destroyed.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    @Composable
    override fun Content() {
        MdcTheme {
            // Uses equals on the model, so binding any value equal to EMPTY hides the toolbar.
            AnimatedVisibility(visible = model != EditModeToolbarUiModel.EMPTY) {
                EditModeToolbar(
                    uiModel = model,
                    onDiscardClicked = onDiscardClicked,
                    onEditableOrderSummaryBadgeClicked = onEditableOrderSummaryBadgeClicked
                )
            }
        }
    }

    fun bind(uiModel: EditModeToolbarUiModel) {
        model = uiModel
    }

    fun setOnDiscardClickListener(onDiscardClick: () -> Unit) {
        onDiscardClicked = onDiscardClick
    }

    fun setOnSelectedItemsBadgeViewClickListener(onSelectedItemsBadgeClick: () -> Unit) {
        onEditableOrderSummaryBadgeClicked = onSelectedItemsBadgeClick
    }

    /**
     * @return true if toolbar is currently visible and this request is handled
     *         or false, the request needs to be handled by the layout flow itself
     */
    fun onBackPressed(): Boolean {
        // Same condition that hides the toolbar, so back is consumed only while it is shown.
        return if (model == EditModeToolbarUiModel.EMPTY) {
            false
        } else {
            onDiscardClicked()
            true
        }
    }
}
