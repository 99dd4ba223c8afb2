package com.zendemex.features.legacy.ui.flows.main.deeplink.processor

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.domain.reactivationvoucher.UpdateReactivationVoucherUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentInactiveSubscriptionUseCase
import com.zendemex.route.ReactivationRoute
import io.reactivex.rxjava3.core.Single

class ReactivationProcessor(
    private val getCurrentInactiveSubscriptionUseCase: GetCurrentInactiveSubscriptionUseCase,
    private val updateReactivationVoucherUseCase: UpdateReactivationVoucherUseCase
) : DeepLinksProcessor() {

    override fun canHandle(deepLink: DeepLink): Boolean = deepLink is DeepLink.OpenReactivation

    /**
     * Stores the link's voucher code, then opens the reactivation of the current inactive
     * subscription.
     */
    override fun process(deepLink: DeepLink): Single<ProcessedDeepLink> =
        when (deepLink) {
            is DeepLink.OpenReactivation ->
                updateReactivationVoucherUseCase.execute(
                    UpdateReactivationVoucherUseCase.Params(voucherCode = deepLink.voucherCode, isFromDeepLink = true)
                ).andThen(getCurrentInactiveSubscriptionUseCase[Unit])
                    .map {
                        ProcessedDeepLink.OpenReactivation(
                            subscription = it,
                            entryPoint = ReactivationRoute.WebReactivationEntryPoint.MY_MENU,
                            voucherCode = deepLink.voucherCode,
                            utmCampaign = deepLink.utmCampaign
                        )
                    }
            else -> Single.just(ProcessedDeepLink.None)
        }
}
