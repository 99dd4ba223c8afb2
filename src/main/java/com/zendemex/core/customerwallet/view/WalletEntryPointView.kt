/*
 * Hosts the Compose WalletEntryPoint inside a classic Android view so view-based layouts can show
 * it. Callers push data only through bind, which writes two Compose state holders. Content reads
 * both, so each bind recomposes it with the new model and click handler. Until bind runs, the view
 * shows the EMPTY model and ignores clicks.
 */
package com.zendemex.core.customerwallet.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zendemex.core.customerwallet.model.WalletEntryPointUiModel

class WalletEntryPointView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    // The value is kept in mutableStateOf so that writes from bind are observed by Content and
    // trigger recomposition.
    private var uiModel by mutableStateOf<WalletEntryPointUiModel>(WalletEntryPointUiModel.EMPTY)

    // The default is a no-op lambda, so a click before bind does nothing instead of failing.
    private var onWalletEntryPointClick by mutableStateOf<() -> Unit>({})

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view is detached from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    override fun Content() {
        WalletEntryPoint(
            walletEntryPointUiModel = uiModel,
            onWalletEntryPointClick = onWalletEntryPointClick
        )
    }

    fun bind(
        uiModel: WalletEntryPointUiModel,
        onWalletEntryPointClick: () -> Unit
    ) {
        this.uiModel = uiModel
        this.onWalletEntryPointClick = onWalletEntryPointClick
    }
}
