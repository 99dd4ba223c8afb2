/*
 * Loads the discounted delivery dates for a subscription and picks one of them. It then fetches
 * that date's delivery status and discount category, and binds the mapped UI model to the view. If
 * either request fails, the view is hidden and the error is logged. reloadUi stores the
 * subscription and date ids, which onMessageClicked later passes to the dialog. Both streams run
 * on the default schedulers and are subscribed through subscribeToDisposeLater.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mapper.DiscountAwarenessUiModelMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.model.DiscountAwarenessUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.usecase.GetDeliveryStatusWithDiscountCategoryUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.usecase.GetDiscountedDeliveryDatesUseCase
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.legacy.presentation.BasePresenter
import timber.log.Timber

class DiscountAwarenessFloatingActionPresenter(
    private val discountAwarenessUiModelMapper: DiscountAwarenessUiModelMapper,
    private val getDiscountedDeliveryDatesUseCase: GetDiscountedDeliveryDatesUseCase,
    private val getDeliveryStatusWithDiscountCategoryUseCase: GetDeliveryStatusWithDiscountCategoryUseCase
) : BasePresenter<DiscountAwarenessFloatingActionContract.View>() {

    /**
     * This is set only by reloadUi. Until then it is empty, so a click before any reload passes an
     * empty id.
     */
    private var subscriptionId: String = ""
    /**
     * An empty value means no date has been chosen yet. Outside this class it can only be read.
     */
    internal var lastSelectedDeliveryDateId: String = ""
        private set

    fun initialize(subscriptionId: String) {
        getDiscountedDeliveryDatesUseCase.build(GetDiscountedDeliveryDatesUseCase.Param(subscriptionId))
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ discountedDeliveryDates ->
                when {
                    // no delivery date has been selected yet:
                    lastSelectedDeliveryDateId.isEmpty() -> {
                        // If the first load returns no dates, nothing is bound and the view is
                        // left as it is.
                        if (discountedDeliveryDates.isNotEmpty()) {
                            reloadUi(subscriptionId, discountedDeliveryDates.first().id)
                        }
                    }
                    // a delivery date was selected before:
                    else -> {
                        // The UI reloads when the earlier choice is still in the list, or when the
                        // list is empty. For example, with "A" chosen before, [B, C] causes no
                        // reload, while [] reloads "A".
                        if (discountedDeliveryDates.any { it.id == lastSelectedDeliveryDateId } or discountedDeliveryDates.isEmpty()) {
                            reloadUi(subscriptionId, lastSelectedDeliveryDateId)
                        }
                    }
                }
            }, { error ->
                view?.hide()
                Timber.e(error)
            })
    }

    fun reloadUi(subscriptionId: String, deliveryDateId: String) {
        // The ids are saved before the request starts, so a click while it is loading already uses
        // the new date.
        this.subscriptionId = subscriptionId
        this.lastSelectedDeliveryDateId = deliveryDateId
        getDeliveryStatusWithDiscountCategoryUseCase.build(GetDeliveryStatusWithDiscountCategoryUseCase.Params(subscriptionId, deliveryDateId))
            .map { result ->
                if (result.deliveryStatus is DeliveryStatus.Upcoming) {
                    discountAwarenessUiModelMapper.apply(result.discountCategory)
                } else {
                    DiscountAwarenessUiModel.Empty
                }
            }
            .withDefaultSchedulers()
            .subscribeToDisposeLater({
                view?.bind(it)
            }, {
                view?.hide()
                Timber.e(it)
            })
    }

    fun onMessageClicked(dialogModel: DiscountAwarenessUiModel.Dialog) {
        // This uses the ids saved by the latest reloadUi call, not ids taken from the dialog
        // model.
        view?.showDiscountAwarenessDialog(
            subscriptionId,
            lastSelectedDeliveryDateId,
            dialogModel
        )
    }
}
