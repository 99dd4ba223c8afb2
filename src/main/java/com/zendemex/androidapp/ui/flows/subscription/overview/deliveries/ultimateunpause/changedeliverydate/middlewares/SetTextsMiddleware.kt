/*
 * Supplies the localized texts for the change-delivery-date screen: on LoadInitialData it looks up
 * five strings by key through StringProvider and emits them in one SetTexts intent. Neither the
 * intent's fields nor the state are read, so the output depends only on the provider.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.middlewares

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents.Error
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents.LoadInitialData
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents.SetTexts
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.i18n.StringProvider

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.just

class SetTextsMiddleware(
    private val stringProvider: StringProvider
) : BaseMiddleware<LoadInitialData, UltimateUnpauseChangeDeliveryDateIntents, UltimateUnpauseChangeDeliveryDateState>() {

    /**
     * Declares the same intent type as LoadDateOptionsMiddleware, so one LoadInitialData intent
     * leads to both the texts and the date options.
     */
    override fun getFilterType(): Class<LoadInitialData> = LoadInitialData::class.java

    override fun processIntent(
        intent: LoadInitialData,
        state: UltimateUnpauseChangeDeliveryDateState
    ): Observable<UltimateUnpauseChangeDeliveryDateIntents> {
        // The lookups run eagerly while the intent is built. A provider that throws therefore
        // fails this call before any Observable is returned, rather than inside the stream.
        return just(
            SetTexts(
                title = stringProvider.getString("ultimate.unpause.change.delivery.date.title"),
                daysTitle = stringProvider.getString("ultimate.unpause.change.delivery.date.days.title"),
                timeWindowsTitle = stringProvider.getString("ultimate.unpause.change.delivery.date.windows.title"),
                backButtonText = stringProvider.getString("ultimate.unpause.change.delivery.date.back.button.text"),
                changeDateButtonText = stringProvider.getString("ultimate.unpause.change.delivery.date.order.button.text")
            )
        )
    }

    /**
     * Maps a failure to an Error intent carrying the throwable.
     */
    override fun getErrorHandler(throwable: Throwable): Error = Error(throwable)

    companion object
}
