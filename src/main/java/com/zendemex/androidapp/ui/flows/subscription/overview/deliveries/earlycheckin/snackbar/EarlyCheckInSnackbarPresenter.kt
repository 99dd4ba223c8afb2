/*
 * Loads early check-in info for one subscription and delivery date, maps it to a UI model and
 * gives it to the attached view. It also routes message taps to opening the bottom sheet. The
 * stream is registered through subscribeToDisposeLater for later disposal by BasePresenter. Errors
 * are only logged, so the bar is never shown when loading fails.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.snackbar

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.GetEarlyCheckInInfoUseCase
import com.zendemex.legacy.presentation.BasePresenter
import timber.log.Timber

class EarlyCheckInSnackbarPresenter(
    private val getEarlyCheckInInfoUseCase: GetEarlyCheckInInfoUseCase,
    private val mapper: EarlyCheckInSnackbarMapper
) : BasePresenter<EarlyCheckInSnackbarContract.View>() {

    fun onInit(subscriptionId: String, deliveryDateId: String) {
        subscribeToDisposeLater(
            getEarlyCheckInInfoUseCase
                .build(
                    GetEarlyCheckInInfoUseCase.Params(
                        subscriptionId = subscriptionId,
                        deliveryDateId = deliveryDateId
                    )
                )
                .map { mapper.apply(it) }
                .withDefaultSchedulers(),
            { uiModel -> view?.render(uiModel) },
            { throwable -> Timber.e(throwable) }
        )
    }

    fun onMessageClick() {
        view?.openBottomSheet()
    }
}
