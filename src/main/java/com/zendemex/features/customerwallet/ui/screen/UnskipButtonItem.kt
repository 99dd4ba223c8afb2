/*
 * Draws the unskip button as a lazy list entry, and takes its text, action type and benefit type
 * from the drawer's first benefit, which must be a BenefitUiModel. When the caller's flags show
 * nothing relevant changed and the composer allows skipping, the earlier output is reused, and
 * otherwise UnskipButton is composed with flags built partly from the captured dirty value.
 */
package com.zendemex.features.customerwallet.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.features.customerwallet.ui.model.WalletDrawerUiModel

internal class UnskipButtonItem(
    private val uiModel: WalletDrawerUiModel,
    private val onSelectButtonClick: (Boolean, SelectButtonActionType, BenefitType) -> Unit,
    private val dirty: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing relevant changed: reuse the previous composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Example: changed 16 skips, but 17 or 80 set a bit in 0x41 and force composition.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -129993033,
                    changed,
                    -1,
                    "com.zendemex.features.customerwallet.ui.screen.BenefitList.<anonymous>.<anonymous>.<anonymous> (WalletDrawerScreen.kt:124)",
                )
            }
            // benefits.first() throws when the list is empty and is read three times, and
            // isParentSkipped is always true for this entry.
            UnskipButton(
                isActiveWeek = uiModel.isActiveWeek,
                selectButtonText = (uiModel.benefits.first() as WalletDrawerUiModel.BenefitUiModel).selectButtonText,
                selectButtonActionType = (uiModel.benefits.first() as WalletDrawerUiModel.BenefitUiModel).selectButtonActionType,
                benefitType = (uiModel.benefits.first() as WalletDrawerUiModel.BenefitUiModel).benefitType,
                isParentSkipped = true,
                onSelectButtonClick = onSelectButtonClick,
                composer,
                (SelectButtonActionType.`$stable` shl 6) or 0x6000 or (dirty shl 9 and 0x70000),
            )
            // Closes the trace section opened above, and both ends run only while tracing is
            // active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
