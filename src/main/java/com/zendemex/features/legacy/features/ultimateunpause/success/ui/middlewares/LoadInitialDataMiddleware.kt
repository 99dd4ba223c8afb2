/*
 * Handles the LoadData intent by fetching screen info for the intent's subscription and delivery
 * date. Each emitted result is mapped into a LoadedTexts intent carrying the finished UI model.
 * The new date and the old window come from the intent itself, while the cutoff, weekday and
 * missing-delivery flag come from the fetched info. Failures are turned into Error intents by
 * getErrorHandler.
 */
package com.zendemex.features.legacy.features.ultimateunpause.success.ui.middlewares

import com.zendemex.features.legacy.features.ultimateunpause.success.domain.usecase.GetUltimateUnpauseSuccessScreenInfoUseCase
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.mappers.UltimateUnpauseSuccessUiModelMapper
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessIntents
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadInitialDataMiddleware(
    private val getUltimateUnpauseSuccessScreenInfoUseCase: GetUltimateUnpauseSuccessScreenInfoUseCase,
    private val ultimateUnpauseSuccessUiModelMapper: UltimateUnpauseSuccessUiModelMapper
) : BaseMviMiddleware<
    UltimateUnpauseSuccessIntents.LoadData,
        UltimateUnpauseSuccessIntents,
        UltimateUnpauseSuccessState>() {

    override fun processIntent(
        intent: UltimateUnpauseSuccessIntents.LoadData,
        state: UltimateUnpauseSuccessState
    ): Observable<UltimateUnpauseSuccessIntents> =
        getUltimateUnpauseSuccessScreenInfoUseCase.observe(
            GetUltimateUnpauseSuccessScreenInfoUseCase.Params(
                intent.subscriptionId,
                intent.deliveryDateId
            )
        ).map {
            // The mapping runs once for every emission of the use case's Observable, so a source
            // that emits again yields a fresh LoadedTexts intent each time.
            UltimateUnpauseSuccessIntents.LoadedTexts(
                ultimateUnpauseSuccessUiModelMapper.apply(
                    cutoffDate = (it.cutoffDate),
                    newDate = intent.newDeliveryDate,
                    deliveryWindow = intent.oldDeliveryWindow,
                    subscriptionDeliveryWeekday = it.subscriptionDeliveryWeekday,
                    isMissingDelivery = it.isMissingDelivery
                )
            )
        }

    override fun getErrorHandler(throwable: Throwable): UltimateUnpauseSuccessIntents.Error =
        UltimateUnpauseSuccessIntents.Error(throwable)

    /**
     * Returns the class that selects LoadData intents for this middleware, matching the first
     * generic type argument.
     */
    override fun getFilterType(): Class<UltimateUnpauseSuccessIntents.LoadData> =
        UltimateUnpauseSuccessIntents.LoadData::class.java
}
