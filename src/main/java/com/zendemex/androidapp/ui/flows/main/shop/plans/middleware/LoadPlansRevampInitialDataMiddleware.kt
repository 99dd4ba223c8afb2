/*
 * Turns a LoadInitialData intent into an InitialDataLoaded intent that carries the result of
 * GetPlansUrlUseCase together with a localized navigation title. BaseMiddleware receives only
 * intents of the class named by getFilterType, and getErrorHandler supplies the Error intent for a
 * failure.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans.middleware

import com.zendemex.androidapp.domain.checkout.GetPlansUrlUseCase
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.main.shop.plans.PlansRevampIntents
import com.zendemex.androidapp.ui.flows.main.shop.plans.PlansRevampState
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadPlansRevampInitialDataMiddleware(
    private val getPlansUrlUseCase: GetPlansUrlUseCase,
    private val stringProvider: StringProvider
) : BaseMiddleware<PlansRevampIntents.LoadInitialData, PlansRevampIntents, PlansRevampState>() {

    override fun getFilterType(): Class<out PlansRevampIntents.LoadInitialData> =
        PlansRevampIntents.LoadInitialData::class.java

    /**
     * Wraps the throwable unchanged in an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable): PlansRevampIntents.Error =
        PlansRevampIntents.Error(throwable)

    override fun processIntent(
        intent: PlansRevampIntents.LoadInitialData,
        state: PlansRevampState
    ): Observable<PlansRevampIntents> =
        getPlansUrlUseCase.build(Unit)
            .toObservable()
            .flatMap {
                // Read inside flatMap, so the title is looked up only after the use case emits; if
                // it emits nothing, no InitialDataLoaded is produced.
                val title = stringProvider.getString("plansRevamp.navigation.title")
                Observable.just(PlansRevampIntents.InitialDataLoaded(it, title))
            }
}
