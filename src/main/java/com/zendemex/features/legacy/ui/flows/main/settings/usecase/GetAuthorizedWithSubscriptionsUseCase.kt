/*
 * Builds the settings state for a signed-in user with subscriptions. It joins the same five
 * sources as the no-subscription screen with a blocked message derived from the customer's
 * subscriptions. combineLatest holds back output until all six sources have emitted, and an error
 * in any of them ends the stream.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.usecase

import com.zendemex.androidapp.ui.flows.main.settings.usecase.GetMoreInfoUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.MoreInfo
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.features.legacy.ui.flows.main.settings.AuthorizedWithSubs
import com.zendemex.features.legacy.ui.flows.subscription.settings.GetBlockedMessageUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetAuthorizedWithSubscriptionsUseCase(
    private val getAppSettingsUseCase: GetAppSettingsUseCase,
    private val getMoreInfoUseCase: GetMoreInfoUseCase,
    private val getContactCustomerCareUseCase: GetContactCustomerCareUseCase,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val getCustomerInfoUseCase: GetCustomerInfoUseCase,
    private val getBlockedMessageUseCase: GetBlockedMessageUseCase,
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) : ObservableUseCase<Unit, AuthorizedWithSubs> {
    /**
     * Only the first subscription list is taken, so the blocked message is computed once per
     * subscription to this stream and later repository changes do not refresh it. If the
     * repository completes without a list, firstOrError fails and the whole combined stream fails
     * with it.
     */
    override fun observe(params: Unit): Observable<AuthorizedWithSubs> = Observable.combineLatest(
        getAppSettingsUseCase[params].toObservable(),
        getMoreInfoUseCase.build(params).map { MoreInfo(it.showGiftCards) }.toObservable(),
        getContactCustomerCareUseCase[GetContactCustomerCareUseCase.Params(true)].toObservable(),
        getAccountInfoUseCase.observe(params),
        getCustomerInfoUseCase.observe(params),
        customerSubscriptionRepository.getAllSubscriptions()
            .firstOrError()
            .flatMap { subscriptions ->
                getBlockedMessageUseCase[GetBlockedMessageUseCase.Params(subscriptions)]
            }.toObservable()
    ) { appSettings, moreInfo, contactCustomerCare, accountInfo, customerInfo, blockedMessage ->
        AuthorizedWithSubs(appSettings, moreInfo, contactCustomerCare, accountInfo, customerInfo, blockedMessage)
    }
}
