/*
 * Turns the edit-delivery button info for one subscription and delivery date into a stream of
 * NoMenuInfo. Each emitted button info is wrapped. When it is the EditDelivery variant with its
 * badge shown, an onboarding tooltip event is sent before the same item is passed on.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu

import com.zendemex.domain.delivery.edit.EditDeliveryButtonInfo
import com.zendemex.features.legacy.features.delivery.edit.domain.usecases.GetEditDeliveryButtonInfoUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetNoMenuInfoUseCase @Inject constructor(
    private val sendEditDeliveryOnboardingTooltipEventUseCase: SendEditDeliveryOnboardingTooltipEventUseCase,
    private val getEditDeliveryButtonInfoUseCase: GetEditDeliveryButtonInfoUseCase
    ) : ObservableUseCase<GetNoMenuInfoUseCase.Params, NoMenuInfo> {

    /**
     * Each upstream emission produces exactly one NoMenuInfo. Errors from the button-info stream
     * are passed through unchanged.
     */
    override fun observe(params: Params): Observable<NoMenuInfo> {
        return getEditDeliveryButtonInfo(params.subscriptionId, params.deliveryDateId)
            .map {
                NoMenuInfo(
                    editDeliveryButtonInfo = it
                )
            }
            .flatMap {
                val editDelivery = it.editDeliveryButtonInfo
                // Report the onboarding tooltip only when the edit button shows its badge
                if (editDelivery is EditDeliveryButtonInfo.EditDelivery && editDelivery.showBadge) {
                    // The event call is subscribed on its own and is not waited on, so the item
                    // below is emitted at once. It runs again for every badged emission.
                    sendEditDeliveryOnboardingTooltipEventUseCase.execute(
                        SendEditDeliveryOnboardingTooltipEventUseCase.Params(
                            subscriptionId = params.subscriptionId,
                            deliveryDateId = params.deliveryDateId
                        )
                    ).subscribe()
                }
                // The same item is re-emitted, so this flatMap behaves like a map that has a side
                // effect.
                Observable.just(it)
            }
    }

    private fun getEditDeliveryButtonInfo(
        subscriptionId: String,
        deliveryDateId: String,
    ) = getEditDeliveryButtonInfoUseCase
        .observe(GetEditDeliveryButtonInfoUseCase.Params(subscriptionId, deliveryDateId))

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
    )
}
