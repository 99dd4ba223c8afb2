/*
 * Builds PaymentUnskipVerificationPresenter with its real form-state use cases and mapper. Every
 * repository, provider and helper below is a lambda that picks its return value by method name.
 * The view records only showData, close and showError, with their arguments, so each test compares
 * the exact sequence of those calls after attachView and any web action.
 */
package com.zendemex.core.payment.verification

import com.zendemex.auth.api.domain.model.Authentication
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.core.payment.verification.mapper.PaymentChangeStateMapper
import com.zendemex.core.payment.verification.usecases.GetAccessTokenUseCase
import com.zendemex.core.payment.verification.usecases.GetPaymentChangeFormStateUseCase
import com.zendemex.core.payment.verification.usecases.GetPaymentChangeFormUrlUseCase
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.localisation.StringProvider
import com.zendemex.support.weburl.UrlGenerator
import com.zendemex.system.services.NetworkHelper
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.web.WebViewAction
import com.zendemex.web.WebViewTrackingHelper
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * PaymentUnskipVerificationActivity's presenter, built as the activity component builds it (form-state use
 * case over the access token, the configured form link and the web url generator). On attach it must open the
 * configured form for the subscription and workflow with the user's token, close on the web's success redirection,
 * and toast and close when there is no token.
 */
class PaymentUnskipVerificationPresenterTest {

    @get:Rule val rx = RxTrampolineRule()

    private val calls = mutableListOf<String>()
    /**
     * isNoInternetConnectionShown answers false. Other methods return null and are recorded only
     * if named, so view calls the assertions don't name cannot change the list.
     */
    private val view = fake<PaymentUnskipVerificationContract.View> { method, args ->
        if (method == "isNoInternetConnectionShown") false
        else { if (method in setOf("showData", "close", "showError")) calls += "$method${args.toList()}"; null }
    }

    private fun presenter(authentication: Authentication?): PaymentUnskipVerificationPresenter {
        // Every string is text:<first argument>, so the asserted error text shows which resource
        // key was looked up.
        val strings = fake<StringProvider> { _, args -> "text:${args.firstOrNull()}" }
        // The payment_change link has [SUBSCRIPTIONID] and [WORKFLOW] placeholders, and the
        // expected URL shows them filled with sub-7 and unpause.
        val configuration = json<Configurations>(
            """{"website":{"links":{"payment_change":"payment/verify?sub=[SUBSCRIPTIONID]&wf=[WORKFLOW]"}}}"""
        )
        val formState = GetPaymentChangeFormStateUseCase(
            GetAccessTokenUseCase(fake<AccessTokenRepository> { method, _ ->
                if (method == "getAuthentication") authentication else null
            }),
            GetPaymentChangeFormUrlUseCase(
                fake<ConfigurationRepository> { method, _ -> if (method == "getConfiguration") configuration else null },
                GetWebUrlUseCase(fake<UrlGenerator> { _, args -> "https://web.test/${args[0]}" }),
            ),
            PaymentChangeStateMapper(strings),
        )
        return PaymentUnskipVerificationPresenter(
            formState,
            fake<NetworkHelper> { _, _ -> Observable.never<Boolean>() },
            fake { _, _ -> "screen" },
            strings,
            fake { _, _ -> null },
            WebViewTrackingHelper(fake { _, _ -> null }, fake { _, _ -> "screen" }),
        ).apply {
            // Both are set before any test attaches the view, and the URL expected at attach
            // contains them.
            setSubscriptionId("sub-7")
            setWorkflow("unpause")
        }
    }

    @Test
    fun `the configured form opens with the token and the web's success redirection closes the screen`() {
        val presenter = presenter(Authentication("token-1", "refresh", isExpired = false, isClient = false))

        presenter.attachView(view)
        // This success redirection is what produces close[] right after showData.
        presenter.onMobileActionEventReceived(WebViewAction.Redirection(WebViewAction.Direction.CHANGE_PAYMENT_METHOD_SUCCESS))

        assertEquals(
            listOf("showData[https://web.test/payment/verify?sub=sub-7&wf=unpause, token-1]", "close[]"),
            calls,
        )
    }

    @Test
    fun `without an access token the error is shown and the screen closes`() {
        presenter(null).attachView(view)

        // A null authentication leads to the generic error text and then close, with no showData
        // call.
        assertEquals(listOf("showError[text:toast_error_has_occurred_try_later]", "close[]"), calls)
    }
}
