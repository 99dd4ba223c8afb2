/*
 * Hosts the Compose ZestPill inside a classic Android view. bind and setOnCloseClickListener write
 * into Compose state, and Content reads that state under MdcTheme, so each write recomposes the
 * pill. Until bind is called, the pill shows an empty label in the neutral800 color.
 */
package com.zendemex.design.component.pill

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.design.component.base.ZestAbstractComposeView
import com.zendemex.design.foundation.ZestColor

class ZestPillView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZestAbstractComposeView(context, attrs, defStyle) {

    private var uiModel by mutableStateOf(PillUiModel("", ZestColor.Functional.neutral800))
    /**
     * Defaults to a no-op, so a close tap before any listener is set does nothing.
     */
    private var onCloseClicked by mutableStateOf<() -> Unit>({})
    private var onCloseClickLabel by mutableStateOf<String?>(null)
    private var onPillClicked by mutableStateOf<() -> Unit>({})
    private var onPillClickLabel by mutableStateOf<String?>(null)

    @Composable
    override fun Content() {
        MdcTheme {
            ZestPill(
                uiModel = uiModel,
                onCloseClickLabel = onCloseClickLabel,
                onCloseClicked = onCloseClicked,
                onClickLabel = onPillClickLabel,
                onClicked = onPillClicked
            )
        }
    }

    fun bind(model: PillUiModel) {
        uiModel = model
    }

    fun setOnCloseClickListener(onClickListener: () -> Unit, clickLabel: String? = null) {
        // The listener and its label are replaced together, so calling again without a label
        // resets the label to null.
        onCloseClicked = onClickListener
        onCloseClickLabel = clickLabel
    }

}
