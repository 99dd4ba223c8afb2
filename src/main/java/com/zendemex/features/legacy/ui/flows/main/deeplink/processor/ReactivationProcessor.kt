/*
 * Turns reactivation deep links into navigation results. It handles the plain reactivation link
 * and the reactivation web-view link. For each, it saves the link's voucher with a from-deep-link
 * flag, then looks up the current inactive subscription and wraps it with the link's parameters.
 * Both branches follow the same update-then-lookup chain and differ only in the fields they carry
 * over. Any other link yields ProcessedDeepLink.None without calling either use case.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.processor

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.domain.reactivationvoucher.UpdateReactivationVoucherUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentInactiveSubscriptionUseCase
import com.zendemex.route.ReactivationRoute
import com.zendemex.route.ReactivationWebViewRoute
import io.reactivex.rxjava3.core.Single

class ReactivationProcessor(
    private val getCurrentInactiveSubscriptionUseCase: GetCurrentInactiveSubscriptionUseCase,
    private val updateReactivationVoucherUseCase: UpdateReactivationVoucherUseCase
) : DeepLinksProcessor() {

    /**
     * True for exactly the two link types that process maps to a result other than None.
     */
    override fun canHandle(deepLink: DeepLink): Boolean =
        deepLink is DeepLink.OpenReactivation || deepLink is DeepLink.Reactivation.OpenWebView

    /**
     * Stores the link's voucher code, then opens the reactivation of the current inactive
     * subscription; a web view link opens the reactivation web view of that subscription.
     */
    override fun process(deepLink: DeepLink): Single<ProcessedDeepLink> =
        when (deepLink) {
            is DeepLink.OpenReactivation ->
                updateReactivationVoucherUseCase.execute(
                    UpdateReactivationVoucherUseCase.Params(voucherCode = deepLink.voucherCode, isFromDeepLink = true)
                ).andThen(getCurrentInactiveSubscriptionUseCase[Unit])
                    .map {
                        // The entry point is fixed to MY_MENU whatever the link contains. The
                        // voucher code is both saved by the update step and passed on in the
                        // result.
                        ProcessedDeepLink.OpenReactivation(
                            subscription = it,
                            entryPoint = ReactivationRoute.WebReactivationEntryPoint.MY_MENU,
                            voucherCode = deepLink.voucherCode,
                            utmCampaign = deepLink.utmCampaign
                        )
                    }
            is DeepLink.Reactivation.OpenWebView ->
                updateReactivationVoucherUseCase.execute(
                    UpdateReactivationVoucherUseCase.Params(voucherCode = deepLink.withPromoCode, isFromDeepLink = true)
                ).andThen(getCurrentInactiveSubscriptionUseCase[Unit]).map {
                    // The web-view link's withPromoCode serves as the voucher, and its oc value
                    // becomes utmCampaign. The entry point is always UNKNOWN, and meals and the
                    // three dm fields pass through under new names.
                    ProcessedDeepLink.Reactivation.OpenWebView(
                        subscription = it,
                        screenEntryPoint = ReactivationWebViewRoute.ScreenEntryPoint.UNKNOWN,
                        utmCampaign = deepLink.oc,
                        mealSize = deepLink.meals,
                        dmGifts = deepLink.dm_gifts,
                        dm = deepLink.dm,
                        dmDollars = deepLink.dm_dollars
                    )
                }
            else -> Single.just(ProcessedDeepLink.None)
        }
}
