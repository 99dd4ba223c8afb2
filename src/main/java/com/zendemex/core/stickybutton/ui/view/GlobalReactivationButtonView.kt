/*
 * Hosts the Compose reactivation button inside a classic view hierarchy. bind and
 * setOnClickListener write Compose state, so each call recomposes Content. Content renders the
 * button only after a model other than EMPTY has been bound.
 */
package com.zendemex.core.stickybutton.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.core.stickybutton.ui.composable.GlobalReactivationButton
import com.zendemex.core.stickybutton.ui.model.ReactivationButtonUiModel

class GlobalReactivationButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    private var model by mutableStateOf(ReactivationButtonUiModel.EMPTY)
    /**
     * Starts as a no-op, so a click before setOnClickListener does nothing.
     */
    private var clickListener: () -> Unit by mutableStateOf({})

    @Composable
    override fun Content() {
        // Data-class equality applies here, so even a separately built model with all fields blank
        // renders nothing.
        if (model != ReactivationButtonUiModel.EMPTY) {
            GlobalReactivationButton(uiModel = model, onClickListener = clickListener)
        }
    }

    fun bind(model: ReactivationButtonUiModel) {
        this.model = model
    }

    fun setOnClickListener(onClickListener: () -> Unit) {
        clickListener = onClickListener
    }
}
