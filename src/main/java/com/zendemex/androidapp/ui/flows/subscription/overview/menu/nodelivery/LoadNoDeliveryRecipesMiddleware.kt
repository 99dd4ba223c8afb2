/*
 * Loads the initial no-delivery data. It records the subscription and delivery date IDs, requests
 * the info from GetNoDeliveryInfoUseCase using the state's current expansion flag, and emits
 * ShowNoDeliveryItems with the result. Failures are logged with the recorded IDs and become
 * ShowLoadInitialDataError, whose placeholder type is derived from the error.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderType
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.MenuError
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class LoadNoDeliveryRecipesMiddleware(
    private val getNoDeliveryInfoUseCase: GetNoDeliveryInfoUseCase,
    private val errorHandleUtils: ErrorHandleUtils
) :
    BaseMiddleware<NoDeliveryIntents.LoadInitialData, NoDeliveryIntents, NoDeliveryState>() {

    /**
     * Both IDs are overwritten on each processIntent call, so they hold the latest LoadInitialData
     * values. getErrorHandler reads them only to build the log message.
     */
    private lateinit var subscriptionId: String
    private lateinit var deliveryDateId: String
    override fun processIntent(
        intent: NoDeliveryIntents.LoadInitialData,
        state: NoDeliveryState
    ): Observable<NoDeliveryIntents> {
        subscriptionId = intent.subscriptionId
        deliveryDateId = intent.deliveryDateId
        val params = GetNoDeliveryInfoUseCase.Params(
            intent.subscriptionId,
            intent.deliveryDateId,
            state.isExpanded
        )

        return getNoDeliveryInfoUseCase
            .build(params)
            .map<NoDeliveryIntents> { NoDeliveryIntents.ShowNoDeliveryItems(it) }
            .toObservable()
    }

    override fun getErrorHandler(throwable: Throwable): NoDeliveryIntents {
        Timber.e(
            MenuError(
                "GetNoDeliveryDataUseCase has failed Unable to load initial data for sub ID $subscriptionId and deliveryDateId $deliveryDateId"
            )
        )
        // OTHER is replaced with BACKEND, so this error intent never carries OTHER. Every other
        // placeholder type passes through unchanged.
        val type = errorHandleUtils.getErrorPlaceholderType(throwable)
            .takeIf { it != ErrorPlaceholderType.OTHER }
            ?: ErrorPlaceholderType.BACKEND

        return NoDeliveryIntents.ShowLoadInitialDataError(type)
    }

    override fun getFilterType() = NoDeliveryIntents.LoadInitialData::class.java
}
