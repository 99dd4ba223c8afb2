/*
 * Resolves a reactivation deep link by finding, among the user's inactive subscriptions, the one
 * whose id the link carries. It then wraps that subscription with the link's voucher code and UTM
 * campaign. Only OpenReactivation is accepted, and any other link maps to ProcessedDeepLink.None.
 */
package com.zendemex.androidapp.deeplink.processor

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.domain.subscription.GetInactiveSubscriptionsUseCase
import com.zendemex.route.ReactivationRoute
import io.reactivex.rxjava3.core.Single

class ReactivationProcessor(
    private val getInactiveSubscriptionsUseCase: GetInactiveSubscriptionsUseCase
) : DeepLinksProcessor() {

    override fun canHandle(deepLink: DeepLink): Boolean = deepLink is DeepLink.OpenReactivation

    override fun process(deepLink: DeepLink): Single<ProcessedDeepLink> {
        return when (deepLink) {
            is DeepLink.OpenReactivation -> {
                getReactivationForSubscription(deepLink)
            }
            else -> Single.just(ProcessedDeepLink.None)
        }
    }

    private fun getReactivationForSubscription(reactivation: DeepLink.OpenReactivation): Single<ProcessedDeepLink> {
        // Only the first emitted list is used. It is split into single subscriptions so the id
        // filter can keep the first match. If no inactive subscription has the link's id, the
        // Single fails with NoSuchElementException instead of returning None.
        return getInactiveSubscriptionsUseCase.build(Unit)
            .firstOrError()
            .withDefaultSchedulers()
            .flattenAsObservable { it }
            .filter { it.id == reactivation.subscriptionId }
            .firstOrError()
            .map {
                // The entry point is fixed to MY_MENU for every link. The cast widens the type so
                // the result fits Single<ProcessedDeepLink>.
                ProcessedDeepLink.OpenReactivation(
                    subscription = it,
                    entryPoint = ReactivationRoute.WebReactivationEntryPoint.MY_MENU,
                    voucherCode = reactivation.voucherCode,
                    utmCampaign = reactivation.utmCampaign
                ) as ProcessedDeepLink
            }
    }
}
