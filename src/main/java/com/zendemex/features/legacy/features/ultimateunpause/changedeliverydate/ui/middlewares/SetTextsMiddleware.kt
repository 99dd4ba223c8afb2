/*
 * Produces all the screen texts in response to the initial-load intent. The dialog title comes
 * from the use case for the given subscription and delivery date and passes through the title
 * mapper. The four other labels are read from fixed localisation keys. The use case result is
 * converted to an Observable, and each value becomes one SetTexts intent, so nothing is emitted
 * until a title arrives. Errors are wrapped in an Error intent.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares

import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.domain.usecases.GetDialogTitleForUltimateUnpauseUseCase
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.mapper.UltimateUnpauseChangeDeliveryDateTitleMapper
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class SetTextsMiddleware(
    private val getDialogTitleForUltimateUnpauseUseCase: GetDialogTitleForUltimateUnpauseUseCase,
    private val stringProvider: StringProvider,
    private val titleMapper: UltimateUnpauseChangeDeliveryDateTitleMapper
) : BaseMviMiddleware<
    UltimateUnpauseChangeDeliveryDateIntents.LoadInitialData,
    UltimateUnpauseChangeDeliveryDateIntents,
    UltimateUnpauseChangeDeliveryDateState
    >() {

    override fun getErrorHandler(throwable: Throwable) =
        UltimateUnpauseChangeDeliveryDateIntents.Error(throwable)

    // LoadInitialData is the handled type, so texts are set only as part of initial loading.
    override fun getFilterType() =
        UltimateUnpauseChangeDeliveryDateIntents.LoadInitialData::class.java

    // The use case is keyed by the intent's subscriptionId and deliveryDateId, and the state is
    // not read. SetTexts receives the mapped title first, then the days title, windows title, back
    // button text and order button text, each looked up by its key at the time the title arrives.
    override fun processIntent(
        intent: UltimateUnpauseChangeDeliveryDateIntents.LoadInitialData,
        state: UltimateUnpauseChangeDeliveryDateState
    ): Observable<UltimateUnpauseChangeDeliveryDateIntents> =
        getDialogTitleForUltimateUnpauseUseCase.get(
            GetDialogTitleForUltimateUnpauseUseCase.Params(
                intent.subscriptionId,
                intent.deliveryDateId
            )
        )
            .toObservable()
            .map { title ->
                UltimateUnpauseChangeDeliveryDateIntents.SetTexts(
                    titleMapper.apply(title),
                    stringProvider.getString("ultimate.unpause.change.delivery.date.days.title"),
                    stringProvider.getString("ultimate.unpause.change.delivery.date.windows.title"),
                    stringProvider.getString("ultimate.unpause.change.delivery.date.back.button.text"),
                    stringProvider.getString("ultimate.unpause.change.delivery.date.order.button.text")
                )
            }

    companion object
}
