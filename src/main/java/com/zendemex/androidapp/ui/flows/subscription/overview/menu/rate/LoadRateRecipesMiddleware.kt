/*
 * Loads the recipes to rate for one delivery week and subscription, and emits ShowRecipes for each
 * result from GetRateInfoFromMenuUseCase. processIntent stores both ids in fields before it builds
 * the request, so getErrorHandler can name them in the log when loading fails. Errors are mapped
 * to a placeholder type, and OTHER is replaced by BACKEND.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderType
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.MenuError
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.rate.GetRateInfoFromMenuUseCase
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class LoadRateRecipesMiddleware(
    private val getRateInfoFromMenuUseCase: GetRateInfoFromMenuUseCase,
    private val errorHandleUtils: ErrorHandleUtils
) : BaseMiddleware<RateIntents.LoadInitialData, RateIntents, RateState>() {

    /**
     * Assigned on every LoadInitialData; reading it in getErrorHandler before any processIntent
     * call would throw, because lateinit fields have no default.
     */
    private lateinit var subscriptionId: String
    private lateinit var deliveryDateId: String

    override fun processIntent(intent: RateIntents.LoadInitialData, state: RateState): Observable<RateIntents> {
        subscriptionId = intent.subscriptionId
        deliveryDateId = intent.deliveryDateId
        return getRateInfoFromMenuUseCase
            .build(WeekId(intent.deliveryDateId, intent.subscriptionId))
            .map<RateIntents> {
                RateIntents.ShowRecipes(it)
            }
    }

    override fun getErrorHandler(throwable: Throwable): RateIntents {
        Timber.e(MenuError("getRateInfoUseCase has failed Unable to load initial data for sub ID $subscriptionId and deliveryDateId $deliveryDateId"))
        val errorType = errorHandleUtils.getErrorPlaceholderType(throwable)
        // Example: OTHER becomes BACKEND, so the screen always shows a specific placeholder; any
        // other type passes through unchanged.
        val validErrorType = if (ErrorPlaceholderType.OTHER == errorType) ErrorPlaceholderType.BACKEND else errorType
        return RateIntents.ShowLoadInitialDataError(errorType = validErrorType)
    }

    override fun getFilterType() = RateIntents.LoadInitialData::class.java
}
