/*
 * Drives the personal info presenter through name edits against a faked customer repository that
 * records every patch it receives. The fields patchResult and customerResult can switch the save
 * or the initial load to failure. The presenter gets real use cases and mappers, and a fake view
 * is attached before each test. That view logs each rendered model into rendered, and each error
 * or finish call as text into shown. Tests call onUpdateAccountClick and compare the recorded
 * patches, the last rendered model and the shown log. The first render comes from loading the
 * customer on attach, so a test that changes the load must detach and attach again.
 */
package com.zendemex.features.personalinfo.ui

import com.google.gson.Gson
import com.zendemex.core.pushnotification.LocalNotificationChannels
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.customer.api.model.CustomerPatch
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.customer.usecase.ResetPasswordUseCase
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.personalinfo.domain.NotificationChannelsTrackingHelper
import com.zendemex.features.personalinfo.domain.PersonalInfoTrackingHelper
import com.zendemex.features.personalinfo.domain.usecase.ConnectToSocialLoginProviderUseCase
import com.zendemex.features.personalinfo.domain.usecase.DisconnectFromSocialLoginProviderUseCase
import com.zendemex.features.personalinfo.domain.usecase.GetEmailPreferencesUrlUseCase
import com.zendemex.features.personalinfo.domain.usecase.GetNotificationChannelsInfoUseCase
import com.zendemex.features.personalinfo.domain.usecase.GetPersonalInfoScreenInfoUseCase
import com.zendemex.features.personalinfo.domain.usecase.UpdateUserNamesUseCase
import com.zendemex.features.personalinfo.ui.mapper.AccountDeletionUiMapper
import com.zendemex.features.personalinfo.ui.mapper.CustomerLoginUiMapper
import com.zendemex.features.personalinfo.ui.mapper.NotificationChannelsUiMapper
import com.zendemex.features.personalinfo.ui.mapper.PersonalInfoErrorMapper
import com.zendemex.features.personalinfo.ui.mapper.PersonalInfoUiMapper
import com.zendemex.features.personalinfo.ui.model.PersonalInfoUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.validation.ValidationErrorMessages
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.RxTrampolineRule
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test

/**
 * Saving the customer's names on the personal info screen: its presenter with the use cases and mappers the Hilt
 * component passes, over a faked customer repository and configuration.
 */
class PersonalInfoTest {

    /**
     * Each argument passed to patchCustomer, in call order, so a test can tell whether a save
     * reached the repository at all and with what patch.
     */
    private val patches = mutableListOf<Any?>()
    /**
     * When null, patchCustomer answers with the customer unchanged; a test sets a Single.error
     * here to make the save fail.
     */
    private var patchResult: Single<Customer>? = null
    /**
     * Null makes getCustomer emit the customer; setting an error before attachScreen makes the
     * screen's initial load fail, as the last test does.
     */
    private var customerResult: Observable<Customer>? = null
    /**
     * Text log of view calls other than render, as "showError <argument>" or "finish", so one
     * assertEquals checks both their order and their content.
     */
    private val shown = mutableListOf<String>()
    /**
     * Every model passed to render, in order; last() is what the screen currently shows.
     */
    private val rendered = mutableListOf<PersonalInfoUiModel>()

    /**
     * Both names are filled, so the first render can be checked against them.
     */
    private val customer = Customer.EMPTY.copy(id = "42", firstName = "Anna", lastName = "Weber", email = "anna@example.com")
    /**
     * Any method other than the two named throws with its own name as message, so an unexpected
     * repository call surfaces instead of passing silently.
     */
    private val customers = fake<CustomerRepository> { name, args ->
        when (name) {
            "getCustomer" -> customerResult ?: Observable.just(customer)
            "patchCustomer" -> {
                patches += args[0]
                patchResult ?: Single.just(customer)
            }
            else -> error(name)
        }
    }
    /**
     * Configuration parsed from JSON with an empty notificationChannels feature object; fields
     * absent from the JSON stay as Gson leaves them.
     */
    private val config = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getConfiguration" -> Gson().fromJson("""{"features":{"notificationChannels":{}}}""", Configurations::class.java)
            "getCountry" -> Country("DE", "de", "de-DE")
            else -> error(name)
        }
    }
    private val toggle = disabledToggle()
    /**
     * Every feature flag reads as off, whatever its key.
     */
    private val flags = object : FeatureFlagProvider {
        override fun isEnabled(key: String) = false
    }

    /**
     * Built as a field, so each test method gets a fresh presenter and fresh recording lists,
     * because JUnit creates a new instance per test.
     */
    private val presenter = PersonalInfoPresenter(
        ConnectToSocialLoginProviderUseCase(fake()),
        DisconnectFromSocialLoginProviderUseCase(fake()),
        UpdateUserNamesUseCase(customers),
        PersonalInfoTrackingHelper(fake { name, _ -> if (name == "getScreenName") "Profile Edit" else null }, fake()),
        ResetPasswordUseCase(fake()),
        fake(),
        NotificationChannelsTrackingHelper(fake()),
        fake(),
        PersonalInfoErrorMapper(StringProvider),
        StringProvider,
        LocalNotificationChannels(StringProvider),
        ValidationErrorMessages(StringProvider),
        GetEmailPreferencesUrlUseCase(fake(), config, GetWebUrlUseCase(fake()), customers),
        GetPersonalInfoScreenInfoUseCase(
            config,
            customers,
            flags,
            fake { name, _ -> if (name == "getHelloCredits") Observable.just(12f) else error(name) },
            GetNotificationChannelsInfoUseCase(fake(), fake(), config, toggle),
            toggle,
        ),
        PersonalInfoUiMapper(StringProvider, CustomerLoginUiMapper(StringProvider), NotificationChannelsUiMapper(StringProvider), AccountDeletionUiMapper(StringProvider)),
    )

    /**
     * The tests assert right after each presenter call with no waiting, so the Rx work must finish
     * within the call; this rule is applied for that.
     */
    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    @Before
    fun attach() {
        // Attaching triggers the customer load, so every test starts with one render already
        // recorded.
        attachScreen()
    }

    private fun attachScreen() {
        // Records render, showError and finish and ignores every other view call; each call
        // returns null, which fits view methods that return nothing.
        presenter.attachView(fake { name, args ->
            when (name) {
                "render" -> rendered += args[0] as PersonalInfoUiModel
                "showError" -> shown += "showError ${args[0]}"
                "finish" -> shown += name
            }
            null
        })
    }

    @Test
    fun `valid names are saved through the customer repository and the screen closes`() {
        // The load on attach produced exactly one render, showing the stored first and last names
        // joined by a space.
        assertEquals("Anna Weber", rendered.single().run { "$firstNameValue $lastNameValue" })

        presenter.onUpdateAccountClick("Ana", "Lima")
        // Valid names become exactly one UpdateUserData patch carrying the typed values.
        assertEquals(listOf(CustomerPatch.UpdateUserData("Ana", "Lima")), patches)
        // After saving, the screen is rendered with the new names and an empty error string for
        // both fields.
        assertEquals(listOf("Ana", "", "Lima", ""), rendered.last().run { listOf(firstNameValue, firstNameError, lastNameValue, lastNameError) })
        // A successful save closes the screen and shows no error.
        assertEquals(listOf("finish"), shown)
    }

    @Test
    fun `invalid names show their field errors without saving, and a failed save shows the generic error`() {
        // "A" fails as too short and " " fails as empty, so a whitespace-only name counts as
        // empty.
        presenter.onUpdateAccountClick("A", " ")
        assertEquals(listOf("field_too_short", "field_cannot_be_empty"), rendered.last().run { listOf(firstNameError, lastNameError) })
        // Validation failure stops before the repository, so nothing is patched.
        assertEquals(0, patches.size)

        patchResult = Single.error(IOException("offline"))
        presenter.onUpdateAccountClick("Ana", "Lima")
        assertEquals(1, patches.size)
        // Valid names clear the field errors left by the previous attempt, even though this save
        // then fails.
        assertEquals(listOf("", ""), rendered.last().run { listOf(firstNameError, lastNameError) })
        // The IOException maps to the generic error text, and finish is not called.
        assertEquals(listOf("showError toast_error_has_occurred_try_later"), shown)
    }

    @Test
    fun `a screen whose customer cannot be loaded shows the generic error`() {
        // Detaches the view attached in @Before and drops its render, so only what the second
        // attach produces is counted.
        presenter.detachView()
        rendered.clear()
        customerResult = Observable.error(IOException("offline"))
        attachScreen()
        // A failed load renders nothing at all; only the error is shown.
        assertEquals(0, rendered.size)
        assertEquals(listOf("showError toast_error_has_occurred_try_later"), shown)
    }
}
