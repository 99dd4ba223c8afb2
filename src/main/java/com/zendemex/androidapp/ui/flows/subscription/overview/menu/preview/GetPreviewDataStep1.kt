package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview

import com.zendemex.androidapp.domain.ModularityAddonsSelectionRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.repository.model.Menu
import io.reactivex.rxjava3.core.Observable

class GetPreviewDataStep1(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val modularityAddonsSelectionRepository: ModularityAddonsSelectionRepository
) {

    /**
     * combineLatest emits nothing until all three sources have emitted once, then re-emits
     * whenever any of them changes.
     */
    fun build(params: Params): Observable<PreviewDataStep1> = Observable.combineLatest(
            getDeliveryDateUseCase.build(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    weekId = params.weekId
                )
            ),
            getMenuUseCase.build(
                GetMenuUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    weekId = params.weekId,
                    false
                )
            ),
            isModularityAddonSelected(params)
        ) { deliveryDate: DeliveryDate,
            menu: Menu,
            isSelectedModularityAddon: Boolean
            ->
            PreviewDataStep1(
                deliveryDate = deliveryDate,
                menu = menu,
                isAddonsModularitySelected = isSelectedModularityAddon
            )
        }

    /**
     * Emits false when the selection is empty, and re-evaluates on every emission from the
     * repository.
     */
    private fun isModularityAddonSelected(params: Params): Observable<Boolean> =
        modularityAddonsSelectionRepository.getSelectedModularityAddons(
            weekId = params.weekId,
            subscriptionId = params.subscriptionId

        ).map { addonsWithSelection ->
            addonsWithSelection.any {
                // Matches by recipe id only, so any selected addon with this id counts.
                it.recipeId == params.recipeId
            }
        }

    data class Params(
        val weekId: String,
        val subscriptionId: String,
        val recipeId: String
    )

    /**
     * First preview stage, built from live streams, so it can change while the preview stays open.
     */
    data class PreviewDataStep1(
        val deliveryDate: DeliveryDate,
        val menu: Menu,
        val isAddonsModularitySelected: Boolean
    )
}
