/*
 * Checks the change-password presenter against a real Retrofit API whose OkHttp client never
 * reaches the network. An interceptor records every request and answers with an empty body and the
 * status held in a field. The customer repository is faked to return id "42" and uuid "u-42". A
 * recording view turns each call into its method name plus its first argument. Tests call change,
 * which runs the click handler and keeps only the outcome lines, then inspect the recorded
 * requests.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editpassword

import com.zendemex.auth.di.NetworkModule
import com.zendemex.auth.di.SerializationModule
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.Endpoint
import com.zendemex.auth.endpoint.EndpointSelectionRepository
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.users.DefaultUsersRepository
import com.zendemex.data.users.datasource.RemoteUsersDataSource
import com.zendemex.data.users.di.UsersModule
import com.zendemex.debug.logger.DebugLogger
import com.zendemex.domain.customer.usecase.ChangePasswordUseCase
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.test.fake
import com.zendemex.test.RxTrampolineRule
import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * Changing the password from the settings: the screen's presenter over the app's use case, repository and
 * Retrofit API on the app's network stack, with the server answered by the HTTP client.
 */
class ChangePasswordTest {

    /**
     * Every request the interceptor sees, in order; tests read the single one or check that none
     * was made.
     */
    private val requests = mutableListOf<Request>()
    /**
     * HTTP status the interceptor replies with: 204 by default, and changed per test to 403 or 500
     * to force a failure.
     */
    private var status = 204
    /**
     * Lines written by the fake view, each the method name followed by its first argument when
     * there is one.
     */
    private val shown = mutableListOf<String>()

    /**
     * The API comes from the app module's own providers, so URL building and JSON serialisation
     * follow them; only the endpoint is fixed to a test host.
     */
    private val api = UsersModule.providesUserApi(
        NetworkModule().providesRetrofitWithSerialization(
            OkHttpClient.Builder().addInterceptor { chain ->
                requests += chain.request()
                // Builds the reply locally from the recorded request, so no network call is made.
                // The code is whatever status holds when the request runs.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("")
                    .body("".toResponseBody()).build()
            }.build(),
            CurrentEndpointHelper(fake<EndpointSelectionRepository> { _, _ -> Endpoint.createProductionEndpoint("Test", "https://api.zendemex.test/gw/") }),
            SerializationModule().run { provideSerializationConverterFactory(providesJsonSerializer(), DebugLogger()) },
        )
    )
    /**
     * The use case gets the real users repository over the API. The customer fake answers every
     * call with a customer whose uuid u-42 ends up in the request path.
     */
    private val presenter = ChangePasswordPresenter(
        ChangePasswordUseCase(
            DefaultUsersRepository(RemoteUsersDataSource(api)),
            fake<CustomerRepository> { _, _ -> Observable.just(Customer.EMPTY.copy(id = "42", uuid = "u-42")) },
        ),
        ChangePasswordTrackingHelper(fake(), fake()),
        StringProvider,
        ValidationErrorMessages(StringProvider),
    ).apply {
        // listOfNotNull drops a missing first argument, so a call without arguments is recorded as
        // its bare name, e.g. goBack.
        attachView(fake { name, args -> shown += listOfNotNull(name, args.firstOrNull()).joinToString(" "); null })
    }

    /**
     * Applied to every test; the checks made right after each click rely on the presenter's Rx
     * work having finished by then.
     */
    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    /**
     * Clears earlier view output, then keeps only outcome lines: those starting with showError and
     * goBack. The presenter also reports success through showError.
     */
    private fun change(current: String, new: String, confirmation: String): List<String> {
        shown.clear()
        presenter.onChangePasswordClick(current, new, confirmation)
        return shown.filter { it.startsWith("showError") || it == "goBack" }
    }

    @Test
    fun `a valid form sends the new password for the signed-in customer and closes the screen`() {
        // Success shows passwordChangedSuccess through showError and then goBack, in that order.
        assertEquals(listOf("showError passwordChangedSuccess", "goBack"), change("old-secret", "new-secret-1", "new-secret-1"))
        val request = requests.single()
        // The path ends in the customer's uuid, not its id, and the /gw/ segment of the endpoint
        // is absent from the resulting URL.
        assertEquals("PUT https://api.zendemex.test/users/set_password/u-42", "${request.method} ${request.url}")
        // Copies the request body into an okio buffer to compare its JSON text; the confirmation
        // value is not part of it.
        assertEquals("""{"currentPassword":"old-secret","password":"new-secret-1"}""", Buffer().also { request.body!!.writeTo(it) }.readUtf8())
    }

    @Test
    fun `each field shows its own error and an invalid form sends nothing`() {
        // Each field breaks a different rule: an empty current password, a too-short new one, and
        // a confirmation that differs.
        change("", "short", "other")
        assertEquals(
            listOf(
                "showCurrentPasswordError field_cannot_be_empty",
                "showNewPasswordError field_too_short",
                "showPasswordMismatchError password_not_matched",
            ),
            shown.filter { it.endsWith("Error field_cannot_be_empty") || it.contains("Error field_too") || it.contains("password_not_matched") },
        )
        // An invalid form never reaches the API, so the interceptor recorded nothing.
        assertEquals(0, requests.size)
    }

    @Test
    fun `a refused current password is told apart from other failures`() {
        // 403 maps to the wrong-current-password message while 500 falls to the generic error.
        // status is changed between two calls on the same presenter.
        status = 403
        assertEquals(listOf("showError wrong_current_password"), change("old-secret", "new-secret-1", "new-secret-1"))
        status = 500
        assertEquals(listOf("showError toast_error_has_occurred_try_later"), change("old-secret", "new-secret-1", "new-secret-1"))
    }
}
