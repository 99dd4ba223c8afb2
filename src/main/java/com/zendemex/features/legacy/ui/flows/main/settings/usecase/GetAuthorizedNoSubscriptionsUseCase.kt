/*
 * Builds the settings state for a signed-in user without subscriptions by joining five sources
 * into one AuthorizedNoSubs value. Nothing is emitted until every source has emitted once. After
 * that, each new item from any source yields a fresh value built with the latest item of every
 * other source.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.usecase

import com.zendemex.androidapp.ui.flows.main.settings.usecase.GetMoreInfoUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.MoreInfo
import com.zendemex.features.legacy.ui.flows.main.settings.AuthorizedNoSubs
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetAuthorizedNoSubscriptionsUseCase(
    private val getAppSettingsUseCase: GetAppSettingsUseCase,
    private val getMoreInfoUseCase: GetMoreInfoUseCase,
    private val getContactCustomerCareUseCase: GetContactCustomerCareUseCase,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val getCustomerInfoUseCase: GetCustomerInfoUseCase
) : ObservableUseCase<Unit, AuthorizedNoSubs> {
    /**
     * Contact care is always requested as logged in, and the more-info result is cut down to its
     * gift-card flag before the join.
     */
    override fun observe(params: Unit): Observable<AuthorizedNoSubs> = Observable.combineLatest(
        getAppSettingsUseCase[params].toObservable(),
        getMoreInfoUseCase.build(params).map { MoreInfo(it.showGiftCards) }.toObservable(),
        getContactCustomerCareUseCase[GetContactCustomerCareUseCase.Params(true)].toObservable(),
        getAccountInfoUseCase.observe(params),
        getCustomerInfoUseCase.observe(params)
    ) { appSettings, moreInfo, contactCustomerCare, accountInfo, customerInfo ->
        AuthorizedNoSubs(appSettings, moreInfo, contactCustomerCare, accountInfo, customerInfo)
    }
}
