/*
 * Loads rate info for one delivery week and maps every emission of the use case stream into a
 * ShowRecipes intent for the reducer. The ids from the LoadInitialData intent are kept in fields
 * so that the error hook can log which week failed. On failure the error is logged and turned into
 * a placeholder type for ShowLoadInitialDataError.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.food.menu.api.WeekId
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.MenuError
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateIntents
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateState
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.usecase.GetRateInfoFromMenuUseCase
import com.zendemex.features.legacy.util.ErrorHandler
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class LoadRateRecipesMiddleware(
    private val getRateInfoFromMenuUseCase: GetRateInfoFromMenuUseCase,
    private val errorHandler: ErrorHandler
) : BaseMviMiddleware<RateIntents.LoadInitialData, RateIntents, RateState>() {

    /**
     * Both ids are set at the start of processIntent. If the error hook ran before any
     * processIntent call, reading these lateinit fields would throw.
     */
    private lateinit var subscriptionId: String
    private lateinit var deliveryDateId: String

    override fun processIntent(intent: RateIntents.LoadInitialData, state: RateState): Observable<RateIntents> {
        subscriptionId = intent.subscriptionId
        deliveryDateId = intent.deliveryDateId
        // WeekId takes deliveryDateId first and subscriptionId second. Since observe can emit more
        // than once, each new value re-renders the list.
        return getRateInfoFromMenuUseCase.observe(WeekId(intent.deliveryDateId, intent.subscriptionId))
            .map { RateIntents.ShowRecipes(it) }
    }

    override fun getErrorHandler(throwable: Throwable): RateIntents {
        Timber.e(MenuError("getRateInfoUseCase has failed Unable to load initial data for sub ID $subscriptionId and deliveryDateId $deliveryDateId", throwable))
        // OTHER is reported as BACKEND, and every other placeholder type passes through unchanged.
        val errorType = errorHandler.getErrorPlaceholderType(throwable)
            .let {
                if (it == ErrorHandler.ErrorPlaceholderType.OTHER) ErrorHandler.ErrorPlaceholderType.BACKEND else it
            }
        return RateIntents.ShowLoadInitialDataError(errorType)
    }

    override fun getFilterType() = RateIntents.LoadInitialData::class.java
}
