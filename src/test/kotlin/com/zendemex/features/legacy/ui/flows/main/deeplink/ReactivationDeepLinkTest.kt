/*
 * Sends a reactivation web-view deep link through ReactivationProcessor, then through
 * OpenReactivationDeepLinkMapper, and checks both the route that results and the voucher the
 * processor writes. The processor is built from real use cases over two faked repositories. The
 * subscription fake answers every call with one subscription whose id is 5002. The voucher fake
 * records each voucher passed to updateVoucher. The processed link is cast to
 * ProcessedDeepLink.Reactivation and the mapper's result to NavigateToRoute, so any other branch
 * fails the test with a cast error.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.domain.reactivationvoucher.ReactivationVoucherRepository
import com.zendemex.domain.reactivationvoucher.UpdateReactivationVoucherUseCase
import com.zendemex.domain.reactivationvoucher.model.ReactivationVoucher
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
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A reactivation web view link (the reactivation deep link's path, the reactivate step after cancelling): the
 * legacy reactivation processor and the reactivation mapper as the main deep-link manager joins them, over the
 * customer's cancelled subscription; the link's code is stored as the reactivation voucher that the page reads.
 */
class ReactivationDeepLinkTest {

    /**
     * The fake ignores the method name and its arguments, so whatever the inactive-subscription
     * use cases ask for, they get this single-item list; the expected id 5002 comes from here.
     */
    private val subscriptions = fake<CustomerSubscriptionRepository> { _, _ ->
        Observable.just(listOf(json<Subscription>("""{"id":"5002"}""")))
    }
    /**
     * Filled only by the updateVoucher branch below, in call order; the test expects exactly one
     * entry.
     */
    private val stored = mutableListOf<ReactivationVoucher>()
    /**
     * Any method other than the two named ones throws with the method's name, so an unexpected
     * repository call fails the test. The current code WINBACK25 differs from the link's code, so
     * the stored assertion shows which code was written and with which flags.
     */
    private val vouchers = fake<ReactivationVoucherRepository> { name, args ->
        when (name) {
            "getCurrentVoucherCode" -> Observable.just(ReactivationVoucher("WINBACK25", isFromDeeplink = false, isValid = true))
            "updateVoucher" -> Completable.complete().also { stored += args[0] as ReactivationVoucher }
            else -> error(name)
        }
    }
    private val processor = ReactivationProcessor(
        GetCurrentInactiveSubscriptionUseCase(GetInactiveSubscriptionsUseCase(subscriptions)),
        UpdateReactivationVoucherUseCase(vouchers),
    )

    @Test
    fun `a reactivation web view link opens the reactivation page of the cancelled subscription with the link's campaign and code`() {
        // The link's code, oc and meals arguments reappear below as the stored voucher code, the
        // route's utmCampaign and its mealSize.
        val processed = processor.handle(DeepLink.Reactivation.OpenWebView("NOTACODE", oc = "winback", meals = "4")).blockingGet()

        val route = (OpenReactivationDeepLinkMapper().map(processed as ProcessedDeepLink.Reactivation) as DeepLinkData.NavigateToRoute)
            .route as ReactivationWebViewRoute
        // Comparing one list of four values reports every route field in a single failure message;
        // the route must also be marked as opened through the deep link.
        assertEquals(listOf("5002", "winback", "4", true), listOf(route.subscriptionId, route.utmCampaign, route.mealSize, route.isOpenedThroughDeepLink))
        assertEquals(listOf(ReactivationVoucher("NOTACODE", isFromDeeplink = true, isValid = true)), stored)
    }
}
