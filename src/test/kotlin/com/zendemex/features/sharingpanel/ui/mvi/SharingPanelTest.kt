/*
 * Drives the sharing panel by hand rather than through a store. dispatch feeds each event to the
 * reducer, keeps the new state and records every command. It then runs each command it knows
 * through the matching middleware and dispatches each event that middleware emits, recursively,
 * until no more arrive. The fakes answer only the calls named in them, and they return null for
 * any other. inviteTwoFriends builds a hello-share panel with two filled inputs and sends it.
 * Tests set answer first to cover a success, a server failure and replies that arrive out of
 * order. The freebie test runs its own init and send.
 */
package com.zendemex.features.sharingpanel.ui.mvi

import androidx.compose.ui.text.input.TextFieldValue
import com.google.gson.Gson
import com.zendemex.core.hellofriends.domain.usecase.GetFreebiesCountUseCase
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.freefood.FreeFoodRepository
import com.zendemex.errors.ServerException
import com.zendemex.features.sharingpanel.domain.usecase.IsAddAnotherEmailAllowedUseCase
import com.zendemex.features.sharingpanel.domain.usecase.SendFreebieInviteUseCase
import com.zendemex.features.sharingpanel.ui.mvi.mapper.FreebieSharingPanelHeaderUiMapper
import com.zendemex.features.sharingpanel.ui.mvi.mapper.SharingPanelBodyUiMapper
import com.zendemex.features.sharingpanel.ui.mvi.mapper.SharingPanelInputUiMapper
import com.zendemex.features.sharingpanel.ui.mvi.middleware.FreebieSharingPanelSendInviteMiddleware
import com.zendemex.features.sharingpanel.ui.mvi.middleware.HelloShareSharingPanelSendInviteMiddleware
import com.zendemex.features.sharingpanel.ui.mvi.middleware.SharingPanelAddAnotherEmailMiddleware
import com.zendemex.features.sharingpanel.ui.mvi.middleware.SharingPanelValidateEmailInputsMiddleware
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent.Ui
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState.Screen
import com.zendemex.localisation.StringProvider
import com.zendemex.route.SharingPanelRoute
import com.zendemex.sharingpanel.data.datasource.RemoteReferralInviteDataSource
import com.zendemex.sharingpanel.data.datasource.ReferralInviteApi
import com.zendemex.sharingpanel.data.mapper.FreebieInviteMapper
import com.zendemex.sharingpanel.data.mapper.FreebieReferralInviteEmailMapper
import com.zendemex.sharingpanel.data.mapper.HelloShareReferralInviteEmailMapper
import com.zendemex.sharingpanel.data.model.FreebieInviteRaw
import com.zendemex.sharingpanel.data.model.HelloShareReferralInviteEmailRaw
import com.zendemex.sharingpanel.di.SharingPanelModule
import com.zendemex.sharingpanel.domain.usecase.SendHelloShareInviteUseCase
import com.zendemex.sharingpanel.ui.model.EmailInputState
import com.zendemex.test.fake
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Inviting friends by e-mail from the referral sharing panel: the screen's reducer with the component's
 * add-input, validation and send-invite middlewares, use cases, repository and mappers; the invite API,
 * customer and configuration repositories are faked.
 */
class SharingPanelTest {

    /**
     * Filled by the invite API fake inside doOnSuccess, so a failing answer leaves it empty. The
     * tests compare it with the exact payloads expected.
     */
    private val invited = mutableListOf<HelloShareReferralInviteEmailRaw>()
    /**
     * Reply to every hello-share invite call. The fake reads this field each time it is called, so
     * a test that reassigns it before inviteTwoFriends changes every send that follows.
     */
    private var answer: Single<String> = Single.just("ok")

    /**
     * Configuration parsed from JSON with a website URL and an empty features object. Country DE
     * with locale de-DE, which reappears as the locale in the expected invite payload.
     */
    private val config = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getConfiguration" -> Gson().fromJson("""{"website":{"url":"https://www.zendemex.test"},"features":{}}""", Configurations::class.java)
            "getCountry" -> Country("DE", "de", "de-DE")
            else -> null
        }
    }
    /**
     * The hello-share invite casts its first argument to the raw payload and records it only once
     * answer succeeds. The freebie invite always succeeds with a fixed id.
     */
    private val inviteApi = fake<ReferralInviteApi> { name, args ->
        when (name) {
            "helloShareInvite" -> answer.doOnSuccess { invited += args[0] as HelloShareReferralInviteEmailRaw }
            "freebieInvite" -> Single.just(FreebieInviteRaw("freebie-1"))
            else -> null
        }
    }
    /**
     * Customer with id "42", first name Ana and last name Lopez. The first test expects the
     * payload to carry "Ana Lopez" and the number 42 built from these fields.
     */
    private val customers = fake<CustomerRepository> { name, _ ->
        if (name == "getCustomer") Observable.just(Customer.EMPTY.copy(id = "42", firstName = "Ana", lastName = "Lopez")) else null
    }
    /**
     * The freebies-count use case inside gets a fake with no answers. Every test adds inputs with
     * useFreebies = false.
     */
    private val addEmail = SharingPanelAddAnotherEmailMiddleware(
        IsAddAnotherEmailAllowedUseCase(config, GetFreebiesCountUseCase(fake())),
        SharingPanelBodyUiMapper(StringProvider),
    )
    private val validate = SharingPanelValidateEmailInputsMiddleware(StringProvider)
    /**
     * Built through SharingPanelModule's provider over a remote data source on the faked API, so
     * the real mappers produce the raw payload recorded in invited.
     */
    private val invites = SharingPanelModule().provideReferralInviteRepository(
        RemoteReferralInviteDataSource(inviteApi), FreebieInviteMapper(), FreebieReferralInviteEmailMapper(), HelloShareReferralInviteEmailMapper(),
    )
    private val sendInvite = HelloShareSharingPanelSendInviteMiddleware(
        SendHelloShareInviteUseCase(customers, invites, config),
        SharingPanelInputUiMapper(StringProvider),
    )
    /**
     * The freebie repository emits a count of 3 and then 2, so the count keeps changing around the
     * send. The freebie test checks that its success still appears once.
     */
    private val sendFreebie = FreebieSharingPanelSendInviteMiddleware(
        SendFreebieInviteUseCase(invites, config),
        GetFreebiesCountUseCase(
            fake<FreeFoodRepository> { name, _ -> if (name == "getFreebieCount") Observable.just(3, 2) else null }
        ),
        FreebieSharingPanelHeaderUiMapper(StringProvider),
        SharingPanelInputUiMapper(StringProvider),
    )
    private val reducer = SharingPanelReducer()
    private var state = SharingPanelState.EMPTY
    /**
     * Every command from every dispatch, nested ones included. Tests clear it just before the send
     * so that only the send's commands are checked.
     */
    private val issued = mutableListOf<SharingPanelCommand>()

    /**
     * Runs depth first. For each command, the middleware stream is consumed and each emitted event
     * is fully dispatched before the next command of the same reduce runs. Commands with no
     * middleware here, such as analytics or success commands, give null and are only recorded.
     */
    private fun dispatch(event: SharingPanelEvent) {
        val result = reducer.reduce(event, state)
        // Stored before any command runs, so nested dispatches reduce against this newer state and
        // not the one this event started from.
        state = result.state
        issued += result.commands
        // blockingIterable makes the loop wait for the middleware's stream to finish, including
        // the 300 ms delayed reply in the out-of-order test. Every event is therefore applied
        // before dispatch returns.
        result.commands.forEach { command ->
            when (command) {
                is SharingPanelCommand.AddAnotherEmailInput -> addEmail.execute(command)
                is SharingPanelCommand.ValidateEmailInputs -> validate.execute(command)
                is SharingPanelCommand.SendHelloShareInvite -> sendInvite.execute(command)
                is SharingPanelCommand.SendFreebieInvite -> sendFreebie.execute(command)
                else -> null
            }?.blockingIterable()?.forEach(::dispatch)
        }
    }

    /**
     * Adds two inputs and fills index 0 with a valid address and index 1 with second. By default
     * second fails validation. Returns each row's input state once the whole send chain has
     * settled.
     */
    private fun inviteTwoFriends(second: String = "not-an-email"): List<EmailInputState> {
        dispatch(
            Ui.HelloShareInit(
                SharingPanelRoute.EntryPointSource("Home", "banner"), SharingPanelRoute.ShareDetails.EMPTY,
                SharingPanelRoute.CDPDiscountSchemeTranslation.EMPTY, SharingPanelRoute.SharingChallenge.EmptyChallenge,
            )
        )
        // emailInputsSize is the count of inputs before this one is added: 0, then 1.
        dispatch(Ui.AddAnotherEmailInput(emailInputsSize = 0, useFreebies = false))
        dispatch(Ui.AddAnotherEmailInput(emailInputsSize = 1, useFreebies = false))
        dispatch(Ui.ChangeEmailInput(0, TextFieldValue("friend@example.com")))
        dispatch(Ui.ChangeEmailInput(1, TextFieldValue(second)))
        // Drops the init, add and change commands so the assertions see only what the send issues.
        issued.clear()
        dispatch(Ui.SendDiscount(Screen.HELLO_SHARE))
        return state.uiModel.bodyUiModel.emailInputModels.map { it.emailInputState }
    }

    @Test
    fun `sending invites only the valid address, in the customer's name, and shows the success`() {
        // Only the valid first row succeeds. invited holds exactly one payload, so the invalid
        // address never reaches the API. The payload holds the address, full name, numeric id, the
        // country's de-DE locale and "android".
        assertEquals(listOf(EmailInputState.Success(), EmailInputState.Error.Validation), inviteTwoFriends())
        assertEquals(
            listOf(HelloShareReferralInviteEmailRaw("friend@example.com", "Ana Lopez", 42, "de-DE", "android")),
            invited,
        )
        // The invalid row carries the format-error key as its feedback message.
        assertEquals(
            "hellofriends.sharingPanel.input.formatError",
            state.uiModel.bodyUiModel.emailInputModels[1].feedbackMessage,
        )
        // single() fails if the success command is issued zero times or more than once. Its entry
        // point must be the one given at HelloShareInit.
        val success = issued.filterIsInstance<SharingPanelCommand.ShowHelloShareSuccess>().single()
        assertEquals(SharingPanelRoute.EntryPointSource("Home", "banner"), success.entryPointSource)
    }

    @Test
    fun `a rejected invite marks the input as a server error and reports the failure, with no success`() {
        // A failing reply, so doOnSuccess never runs and invited stays empty.
        answer = Single.error(ServerException(500, "down"))
        // The valid row becomes a server error, while the invalid row keeps its validation error.
        assertEquals(listOf(EmailInputState.Error.Server, EmailInputState.Error.Validation), inviteTwoFriends())
        assertEquals(
            "hellofriends.sharingPanel.input.genericError",
            state.uiModel.bodyUiModel.emailInputModels[0].feedbackMessage,
        )
        // No success command at all. The single analytics submit reports isSent false and lists
        // only the valid address.
        assertEquals(emptyList<Any>(), issued.filterIsInstance<SharingPanelCommand.ShowHelloShareSuccess>())
        val reported = issued.filterIsInstance<SharingPanelCommand.Analytics.SubmitHelloShare>().single()
        assertEquals(false to listOf("friend@example.com"), reported.isSent to reported.emailInputs.map { it.email.text })
    }

    @Test
    fun `invites answered out of order keep the rows in the order the addresses were entered`() {
        var calls = 0
        // defer runs its lambda on each subscription. The first invite gets a reply 300 ms late
        // and later ones reply at once, so the second address finishes first.
        answer = Single.defer { if (calls++ == 0) Single.just("ok").delay(300, TimeUnit.MILLISECONDS) else Single.just("ok") }
        assertEquals(listOf(EmailInputState.Success(), EmailInputState.Success()), inviteTwoFriends("other@example.com"))
        // Even though the replies finished in reverse order, the rows keep the order in which the
        // addresses were typed.
        assertEquals(
            listOf("friend@example.com", "other@example.com"),
            state.uiModel.bodyUiModel.emailInputModels.map { it.email.text },
        )
    }

    @Test
    fun `a sent freebie shows its success once while the freebie count keeps updating`() {
        dispatch(Ui.FreebieInit(SharingPanelRoute.EntryPointSource("Home", "banner")))
        dispatch(Ui.AddAnotherEmailInput(emailInputsSize = 0, useFreebies = false))
        dispatch(Ui.ChangeEmailInput(0, TextFieldValue("friend@example.com")))
        issued.clear()
        dispatch(Ui.SendFreebie(Screen.FREEBIE))
        // Counts the success commands issued by the send. The count must be exactly one even
        // though the freebie count emits twice.
        assertEquals(1, issued.filterIsInstance<SharingPanelCommand.ShowFreebieSuccess>().size)
    }
}
