/*
 * Tests the change-e-mail presenter with the real update use case and client token refresh over a
 * faked customer repository; `stored` and `patchOutcome` let each test change the customer and the
 * result of the patch. The view fake pushes "name firstArgument" strings into a blocking queue.
 * change() drains that queue until a second passes with nothing new, so it also collects calls
 * that arrive after onChangeEmailClick returns. `patches` and `refreshed` record what reached the
 * repository and the token refresh.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editemail

import com.zendemex.auth.api.domain.model.Authentication
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.Endpoint
import com.zendemex.auth.endpoint.EndpointSelectionRepository
import com.zendemex.auth.usecase.DefaultRefreshClientTokenUseCase
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.customer.api.model.CustomerPatch
import com.zendemex.customer.api.model.SocialLogin
import com.zendemex.errors.ServerException
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.test.fake
import com.zendemex.test.RxTrampolineRule
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * Changing the e-mail from the settings: the screen's presenter over the app's update use case and token refresh,
 * with the customer and access-token repositories, the endpoint selection and the view faked.
 */
class ChangeEmailTest {

    /**
     * A customer with SocialLogin(true, true, ...); the third test swaps in (false, false), after
     * which onStart turns e-mail editing off.
     */
    private val customer = Customer.EMPTY.copy(id = "42", email = "old@mail.test", socialLogin = SocialLogin(true, true, emptyList()))
    private var stored = customer
    /**
     * Returned for every patchCustomer call; tests swap in errors to check how the presenter tells
     * failures apart.
     */
    private var patchOutcome: Single<Customer> = Single.just(customer)
    private val patches = mutableListOf<CustomerPatch>()
    private val refreshed = mutableListOf<String>()
    /**
     * Supports the timed poll in change().
     */
    private val shown = LinkedBlockingQueue<String>()

    private val customers = fake<CustomerRepository> { name, args ->
        when (name) {
            "readCustomer" -> stored
            "patchCustomer" -> patchOutcome.doOnSubscribe { patches += args[0] as CustomerPatch }
            else -> error(name)
        }
    }
    private val presenter = ChangeEmailPresenter(
        customers,
        UpdateEmailUseCase(
            customers,
            DefaultRefreshClientTokenUseCase(
                CurrentEndpointHelper(fake<EndpointSelectionRepository> { _, _ -> Endpoint.createProductionEndpoint("Test", "https://api.zendemex.test/gw/") }),
                fake { name, args ->
                    when (name) {
                        "getAuthentication" -> Authentication("at-1", "rt-1", false, false)
                        "refreshClientAccessToken" -> Single.just(Authentication("at-2", "rt-2", false, false)).also { refreshed += args[1] as String }
                        else -> error(name)
                    }
                },
            ),
        ),
        StringProvider,
        ValidationErrorMessages(StringProvider),
    ).apply {
        attachView(fake { name, args ->
            shown += listOfNotNull(name, args.firstOrNull()).joinToString(" ")
            null
        })
    }

    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    private fun change(password: String, email: String): List<String> {
        shown.clear()
        presenter.onChangeEmailClick(password, email)
        val seen = mutableListOf<String>()
        // Each poll waits up to one second; the first empty poll returns everything collected
        // except showProgress calls, so every change() takes at least a second.
        while (true) seen += shown.poll(1, TimeUnit.SECONDS) ?: return seen.filter { !it.startsWith("showProgress") }
    }

    @Test
    fun `a valid form patches the e-mail with the current password, then refreshes the token and closes the screen`() {
        val seen = change("secret", "new@mail.test")
        // The patch carries the new address and the current password.
        assertEquals(listOf(CustomerPatch.UpdateEmailData("new@mail.test", "secret")), patches)
        assertEquals(listOf("rt-1"), refreshed)
        // The success message goes through showError, then the screen closes.
        assertEquals(listOf("showError changeEmail.emailChangedSuccess", "goBack"), seen.takeLast(2))
    }

    @Test
    fun `an address whose domain has a hyphenated label after the first is sent`() {
        change("secret", "ann@mail.green-kitchen.test")
        // The address passes validation and is sent unchanged.
        assertEquals(listOf(CustomerPatch.UpdateEmailData("ann@mail.green-kitchen.test", "secret")), patches)
    }

    @Test
    fun `every field shows its own error, an invalid form sends nothing, and a social account cannot edit the e-mail`() {
        // An empty password and "new@mail" each give their own field error.
        assertEquals(listOf("showCurrentPasswordError field_cannot_be_empty", "showEmailError invalid_email"), change("", "new@mail"))
        // A valid password clears its error (null argument), and a blank e-mail counts as empty.
        assertEquals(listOf("showCurrentPasswordError", "showEmailError field_cannot_be_empty"), change("secret", " "))
        // Neither invalid form reached the repository.
        assertEquals(emptyList<CustomerPatch>(), patches)

        stored = customer.copy(socialLogin = SocialLogin(false, false, emptyList()))
        shown.clear()
        presenter.onStart()
        // onStart reads the stored customer again, turns editing off, shows the social-login
        // message and still fills in the current address.
        assertEquals(listOf("enableEmailEditing false", "showSocialLoginMessage", "setEmail old@mail.test"), shown.toList())
    }

    @Test
    fun `a refused current password is told apart from other failures, and no token is refreshed`() {
        // A 400 from the patch is shown as a wrong current password.
        patchOutcome = Single.error(ServerException(400, "bad"))
        assertEquals("showError changeEmail.wrongCurrentPassword", change("secret", "new@mail.test").last())
        patchOutcome = Single.error(ServerException(500, "down"))
        // A 500 falls back to the generic error.
        assertEquals("showError toast_error_has_occurred_try_later", change("secret", "new@mail.test").last())
        // A failed patch never leads to a token refresh.
        assertEquals(emptyList<String>(), refreshed)
    }
}
