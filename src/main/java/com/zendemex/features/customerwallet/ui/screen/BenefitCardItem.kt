/*
 * Draws one benefit card for a lazy list index by reading the item at that index as a benefit
 * model and handing it, the drawer's active-week state and both click callbacks to BenefitCard.
 * The composer flags decide whether the earlier output can be reused, and the captured dirty value
 * is shifted into the flags BenefitCard receives.
 */
package com.zendemex.features.customerwallet.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.core.customerwallet.model.WalletBenefitUiModel
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.features.customerwallet.ui.model.WalletDrawerUiModel

class BenefitCardItem(
    private val items: List<Any>,
    private val uiModel: WalletDrawerUiModel,
    private val onDetailsButtonClick: (BenefitType, String) -> Unit,
    private val onSelectButtonClick: (Boolean, SelectButtonActionType, BenefitType) -> Unit,
    private val dirty: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Mark which of the scope and index changed since the last composition
        var flags = if ((changed and 0xe) == 0) {
            (if (composer.changed(lazyItemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // The composer is asked about the index only when the caller's value has none of the 0x70
        // bits set; otherwise those bits pass through unchanged.
        if ((changed and 0x70) == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }
        // Example: changed 128 with scope and index unchanged gives 128|2|16 = 146, so composition
        // is skipped if the composer allows it.
        if ((flags and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    flags,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)",
                )
            }
            // Throws if the index is out of range or the item there is not a BenefitUiModel.
            val model = items[index] as WalletDrawerUiModel.BenefitUiModel
            val modelFlags = ((flags and 0xe) shr 3 and 0xe) or
                (WalletBenefitUiModel.AdditionalInfo.`$stable` or SelectButtonActionType.`$stable`)
            BenefitCard(
                model,
                uiModel.isActiveWeek,
                onDetailsButtonClick,
                onSelectButtonClick,
                composer,
                modelFlags or (dirty shl 3 and 0x380) or (dirty shl 3 and 0x1c00),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
