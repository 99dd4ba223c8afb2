package com.zendemex.features.legacy.ui.flows.main.deeplink

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.domain.reactivationvoucher.UpdateReactivationVoucherUseCase
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetCurrentInactiveSubscriptionUseCase
import com.zendemex.domain.subscription.usecase.GetInactiveSubscriptionsUseCase
import com.zendemex.features.legacy.ui.flows.main.deeplink.mappers.OpenReactivationDeepLinkMapper
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.DeepLinkData
import com.zendemex.features.legacy.ui.flows.main.deeplink.processor.ReactivationProcessor
import com.zendemex.route.ReactivationWebViewRoute
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A reactivation web view link (the reactivation deep link's path, the reactivate step after cancelling): the
 * legacy reactivation processor and the reactivation mapper as the main deep-link manager joins them, over the
 * customer's cancelled subscription.
 */
class ReactivationDeepLinkTest {

    private val subscriptions = fake<CustomerSubscriptionRepository> { _, _ ->
        Observable.just(listOf(json<Subscription>("""{"id":"5002"}""")))
    }
    private val processor = ReactivationProcessor(
        GetCurrentInactiveSubscriptionUseCase(GetInactiveSubscriptionsUseCase(subscriptions)),
        UpdateReactivationVoucherUseCase(fake()),
    )

    @Test
    fun `a reactivation web view link opens the reactivation page of the cancelled subscription with the link's campaign`() {
        val processed = processor.handle(DeepLink.Reactivation.OpenWebView(oc = "winback", meals = "4")).blockingGet()

        val route = (OpenReactivationDeepLinkMapper().map(processed as ProcessedDeepLink.Reactivation) as DeepLinkData.NavigateToRoute)
            .route as ReactivationWebViewRoute
        assertEquals(listOf("5002", "winback", "4", true), listOf(route.subscriptionId, route.utmCampaign, route.mealSize, route.isOpenedThroughDeepLink))
    }
}
