/*
 * Gathers three add-on experiment flags for a week into one Experiments value. Single.zip runs the
 * toggles, new-icon and price-drop pill use cases. The result emits only after all three succeed,
 * and an error from any one fails the whole Single. Only the price-drop check receives the week
 * id, while the other two take Unit.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases

import com.zendemex.domain.menu.toggle.GetAddonTogglesUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetAddonExperimentsResultUseCase(
    private val getAddonTogglesUseCase: GetAddonTogglesUseCase,
    private val isAddOnsCategoryNewIconEnabledUseCase: IsAddOnsCategoryNewIconEnabledUseCase,
    private val shouldShowPriceDropCommunicationPillUseCase: ShouldShowPriceDropCommunicationPillUseCase
) : UseCase<WeekId, GetAddonExperimentsResultUseCase.Experiments> {

    override fun get(params: WeekId): Single<Experiments> =
        Single.zip(
            getAddonTogglesUseCase.get(Unit),
            isAddOnsCategoryNewIconEnabledUseCase.get(Unit),
            shouldShowPriceDropCommunicationPillUseCase.get(params)
        ) { toggles, addonsNewIcon, shouldShowPriceDropCommunicationPill ->
            Experiments(
                isAddOnsNewIconEnabled = addonsNewIcon,
                isAddOnsSectionsEnabled = toggles.isAddonSectionsEnabled,
                shouldShowPriceDropCommunicationPill = shouldShowPriceDropCommunicationPill
            )
        }

    /**
     * Only isAddonSectionsEnabled is read from the toggles object, so the other toggle fields do
     * not reach this model.
     */
    data class Experiments(
        val isAddOnsNewIconEnabled: Boolean,
        val isAddOnsSectionsEnabled: Boolean,
        val shouldShowPriceDropCommunicationPill: Boolean
    )
}
