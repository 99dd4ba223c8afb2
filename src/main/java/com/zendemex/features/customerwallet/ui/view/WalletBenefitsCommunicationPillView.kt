/*
 * Hosts the wallet pill inside a classic View hierarchy by wrapping the composable in an
 * AbstractComposeView. bind writes the model and click callback into Compose state, which makes
 * Content recompose with the new values. Until bind is first called, the pill shows
 * WalletPillUiModel.EMPTY and clicks do nothing.
 */
package com.zendemex.features.customerwallet.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.zendemex.core.customerwallet.model.WalletPillUiModel

class WalletBenefitsCommunicationPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    private var model by mutableStateOf(WalletPillUiModel.EMPTY)
    /**
     * Held as state too, so a callback passed to a later bind replaces the one Content hands to
     * the pill.
     */
    private var onPillClick by mutableStateOf<() -> Unit>({})

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The composition is kept until the view tree's lifecycle owner is destroyed, instead of
        // being torn down on detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    override fun Content() {
        WalletBenefitsCommunicationPill(
            message = model.message,
            showRightIcon = model.showRightIcon,
            onBannerClick = onPillClick
        )
    }

    fun bind(model: WalletPillUiModel, onPillClick: () -> Unit) {
        this.model = model
        this.onPillClick = onPillClick
    }
}
