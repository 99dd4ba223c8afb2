/*
 * Loads basket info for a week and turns each response into either a rendered basket or an error
 * toast. initBasket subscribes on the default schedulers and hands the subscription to
 * BasePresenter for later disposal. Each emission goes to onUpdateBasketSuccess, which maps
 * Success through BasketMapper, renders Loading directly and sends Error responses to the same
 * handler as stream errors.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.mapper.BasketMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketResponse
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketUiModel
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import timber.log.Timber

class BasketPresenter(
    private val getBasketInfoUseCase: GetBasketInfoUseCase,
    private val basketMapper: BasketMapper,
    private val stringProvider: StringProvider
) : BasePresenter<BasketContract.View>() {

    companion object;

    fun initBasket(weekId: WeekId) {
        // Because GetBasketInfoUseCase converts stream errors into Error responses, failures
        // usually arrive through onUpdateBasketSuccess rather than this error callback.
        subscribeToDisposeLater(getBasketInfoUseCase.build(weekId).withDefaultSchedulers(),
            ::onUpdateBasketSuccess,
            ::onUpdateBasketError
        )
    }

    fun onUpdateBasketSuccess(response: BasketResponse<BasketInfo>) {
        when (response) {
            is BasketResponse.Success -> renderUiModel(basketMapper.apply(response.data))
            is BasketResponse.Error -> onUpdateBasketError(response.error)
            is BasketResponse.Loading -> renderUiModel(BasketUiModel.Loading)
        }
    }

    private fun renderUiModel(model: BasketUiModel) {
        // The view is nullable, so updates that arrive after the view detaches are dropped.
        view?.renderBasket(model)
    }

    fun onUpdateBasketError(e: Throwable) {
        Timber.d(e, "onUpdateBasketError")
        // Whichever path reports the failure, the user sees the same localized message looked up
        // by key, and the throwable is only logged.
        view?.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
    }
}
