/*
 * Draws the wallet entry point as a lazy list entry, passing the drawer's active-week state, its
 * entry point model and the click callback to WalletEntryPoint. When the caller's flags show
 * nothing relevant changed and the composer allows skipping, the earlier output is reused.
 */
package com.zendemex.features.customerwallet.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zendemex.features.customerwallet.ui.model.WalletDrawerUiModel

internal class WalletEntryPointItem(
    private val uiModel: WalletDrawerUiModel,
    private val onWalletEntryPointClick: () -> Unit,
    private val dirty: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing relevant changed: reuse the previous composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Reached only when the 0x51 bits of changed equal exactly 16.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1537096078,
                    changed,
                    -1,
                    "com.zendemex.features.customerwallet.ui.screen.BenefitList.<anonymous>.<anonymous>.<anonymous> (WalletDrawerScreen.kt:117)",
                )
            }
            WalletEntryPoint(
                uiModel.isActiveWeek,
                uiModel.walletEntryPoint,
                onWalletEntryPointClick,
                composer,
                dirty shr 3 and 0x380,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
