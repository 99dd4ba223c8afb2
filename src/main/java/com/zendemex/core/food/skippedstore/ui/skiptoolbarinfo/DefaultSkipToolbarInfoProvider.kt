/*
 * Maps the skipped-store state of a week to the toolbar model. An Enabled state gets a titled
 * Default model; every other state gets Disabled.
 */
package com.zendemex.core.food.skippedstore.ui.skiptoolbarinfo

import com.zendemex.core.food.skippedstore.api.domain.SkippedStoreInfoStateProvider
import com.zendemex.core.food.skippedstore.api.domain.model.SkippedStoreInfoState
import com.zendemex.core.food.skippedstore.api.ui.skiptoolbarinfo.model.SkipToolbarUiModel
import com.zendemex.core.food.skippedstore.api.ui.skiptoolbarinfo.provider.SkipToolbarInfoProvider
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.localisation.StringProvider
import io.reactivex.rxjava3.core.Observable

class DefaultSkipToolbarInfoProvider(
    private val skippedStoreInfoStateProvider: SkippedStoreInfoStateProvider,
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
) : SkipToolbarInfoProvider {

    /**
     * One toolbar model is emitted for each state that the upstream Observable emits for this
     * weekId. Errors from upstream pass through unchanged.
     */
    override fun get(weekId: String): Observable<SkipToolbarUiModel> {
        // Only SkippedStoreInfoState.Enabled has deliveryInfo, so the smart cast here is what lets
        // the title read its delivery date.
        return skippedStoreInfoStateProvider.get(weekId = weekId).map { skippedStoreInfoState ->
            if (skippedStoreInfoState is SkippedStoreInfoState.Enabled) {
                // The title names the skipped week by its delivery date.
                SkipToolbarUiModel.Default(
                    stringProvider.getString(
                        "myMenu.menuviewinterface.skipped.toolbar.title",
                        deliveryFormatter.formatDateShort(skippedStoreInfoState.deliveryInfo.deliveryDate)
                    )
                )
            } else {
                // Any state other than Enabled, including any state added later, falls into this
                // branch.
                SkipToolbarUiModel.Disabled
            }
        }
    }
}
