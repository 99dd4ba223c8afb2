/*
 * Loads the no-delivery content for a subscription and delivery date when LoadInitialData arrives,
 * passing the current expanded flag to GetNoDeliveryInfoUseCase. A successful result becomes a
 * ShowNoDeliveryItems intent. A failure is logged with both ids and becomes a
 * ShowLoadInitialDataError that carries the placeholder type.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.MenuError
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.usecase.GetNoDeliveryInfoUseCase
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

public class LoadNoDeliveryRecipesMiddleware(
    private val getNoDeliveryInfoUseCase: GetNoDeliveryInfoUseCase,
    private val errorHandler: ErrorHandler
) : BaseMviMiddleware<NoDeliveryIntents.LoadInitialData, NoDeliveryIntents, NoDeliveryState>() {

    /**
     * Set by processIntent and read only by the log message in getErrorHandler; that handler
     * relies on processIntent having run first, or reading these lateinit fields throws.
     */
    private lateinit var subscriptionId: String

    private lateinit var deliveryDateId: String

    override fun getFilterType(): Class<out NoDeliveryIntents.LoadInitialData> {
        return NoDeliveryIntents.LoadInitialData::class.java
    }

    override fun processIntent(
        intent: NoDeliveryIntents.LoadInitialData,
        state: NoDeliveryState
    ): Observable<NoDeliveryIntents> {
        subscriptionId = intent.subscriptionId
        deliveryDateId = intent.deliveryDateId
        // state.isExpanded is read when the intent arrives, so the use case sees the section's
        // open state at that moment.
        val params = GetNoDeliveryInfoUseCase.Params(
            intent.subscriptionId,
            intent.deliveryDateId,
            state.isExpanded
        )
        // The result is mapped up to the NoDeliveryIntents supertype before conversion, so the
        // stream type matches what processIntent returns.
        return getNoDeliveryInfoUseCase.get(params)
            .map<NoDeliveryIntents> { NoDeliveryIntents.ShowNoDeliveryItems(it) }
            .toObservable()
    }

    override fun getErrorHandler(throwable: Throwable): NoDeliveryIntents {
        Timber.e(
            MenuError(
                "GetNoDeliveryDataUseCase has failed " +
                    "Unable to load initial data for sub ID $subscriptionId and deliveryDateId $deliveryDateId", throwable
            )
        )

        // INTERNET and BACKEND pass through unchanged, so the error intent never carries OTHER.
        val errorPlaceholderType = errorHandler.getErrorPlaceholderType(throwable)

        // An unclassified failure is shown as a backend error
        return NoDeliveryIntents.ShowLoadInitialDataError(
            if (errorPlaceholderType == ErrorHandler.ErrorPlaceholderType.OTHER) {
                ErrorHandler.ErrorPlaceholderType.BACKEND
            } else {
                errorPlaceholderType
            }
        )
    }
}
