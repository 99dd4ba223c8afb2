/*
 * Exercises the popup's load path without a running store. The test calls the reducer directly,
 * feeds the resulting command to the middleware, and reduces the middleware's outcome again. The
 * middleware's stack ends in a Retrofit API whose OkHttp client has an interceptor; it records
 * every request and returns a canned response built from the mutable status and body fields, so
 * nothing reaches the network. A local Proxy-based fake answers interface calls from the method
 * name alone.
 */
package com.zendemex.features.manualcreditpopup.ui

import com.google.gson.Gson
import com.zendemex.auth.di.NetworkModule
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.Endpoint
import com.zendemex.auth.endpoint.EndpointSelectionRepository
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.manualcreditpopup.data.DefaultManualCreditRedemptionRepository
import com.zendemex.features.manualcreditpopup.data.datasource.RemoteManualCreditRedemptionDataSource
import com.zendemex.features.manualcreditpopup.data.mapper.ManualCreditRedemptionErrorMapper
import com.zendemex.features.manualcreditpopup.data.mapper.ManualCreditRedemptionValueMapper
import com.zendemex.features.manualcreditpopup.di.ManualCreditPopupModule
import com.zendemex.features.manualcreditpopup.domain.usecase.ManualCreditRedemptionUseCase
import com.zendemex.features.manualcreditpopup.ui.mapper.ManualCreditPopupLoadInitialDataMapper
import com.zendemex.features.manualcreditpopup.ui.middleware.ManualCreditPopupLoadInitialDataMiddleware
import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditAction
import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditPopupCommand
import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditPopupEvent
import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditPopupState
import com.zendemex.features.manualcreditpopup.ui.model.UiCreditResult
import com.zendemex.localisation.StringProvider
import com.zendemex.route.HelloFriendsManualCreditPopupRoute.CDPDiscountSchemeTranslation
import com.zendemex.route.screen.HelloFriendsScreen.EntryPointSource
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Claiming a manual credit from the referral popup: the popup's reducer and loading middleware over the app's
 * use case, repository and Retrofit API on the app's network stack, with the server answered by the HTTP client.
 */
class ManualCreditPopupTest {

    /**
     * Every request the interceptor sees, in order. The tests check the method, the URL and the
     * count.
     */
    private val requests = mutableListOf<Request>()
    /**
     * The status and body of the next response. Tests change them between loads to steer the
     * result.
     */
    private var status = 200
    private var body = """{"rewardValue":25.0}"""

    /**
     * Answers every method of interface T with the same lambda, keyed only on the method name and
     * ignoring the arguments. Because T is reified, the interface class can be taken without
     * passing it in.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Built through the module providers, so the Retrofit setup matches the app's. The endpoint
     * fake supplies the base URL that the first test finds in the request URL.
     */
    private val api = ManualCreditPopupModule().providesManualCreditRedemptionApi(
        NetworkModule().providesRetrofitWithGson(
            OkHttpClient.Builder().addInterceptor { chain ->
                requests += chain.request()
                // The interceptor never calls chain.proceed, so it short-circuits the call. The
                // response is built here from whatever status and body hold at request time.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("")
                    .body(body.toResponseBody()).build()
            }.build(),
            CurrentEndpointHelper(fake<EndpointSelectionRepository> { Endpoint.createProductionEndpoint("Test", "https://api.zendemex.test/") }),
            Gson(),
        )
    )
    /**
     * Uses country GB and a build-config fake that returns one string for every method. That
     * string appears as the scheme of the settings link checked in the first test.
     */
    private val middleware = ManualCreditPopupLoadInitialDataMiddleware(
        ManualCreditRedemptionUseCase(
            DefaultManualCreditRedemptionRepository(
                RemoteManualCreditRedemptionDataSource(api),
                fake<ConfigurationRepository> { Country("GB", "en", "en-GB") },
                ManualCreditRedemptionValueMapper(),
                ManualCreditRedemptionErrorMapper(),
            )
        ),
        ManualCreditPopupLoadInitialDataMapper(StringProvider, fake<BuildConfigProvider> { "zendemex" }),
    )
    private val reducer = ManualCreditPopupReducer()
    private val source = EntryPointSource("home", "banner")

    /**
     * Casts the command, so passing any other command type fails with ClassCastException. It runs
     * the middleware to its first outcome and reduces that outcome onto the given state.
     */
    private fun load(command: ManualCreditPopupCommand, state: ManualCreditPopupState): ManualCreditPopupState {
        val outcome = middleware.execute(command as ManualCreditPopupCommand.LoadInitialData).blockingFirst()
        return reducer.reduce(outcome, state).state
    }

    /**
     * Init for reward-1 must yield exactly one command, since single() throws otherwise. That
     * command is then loaded against the opened state.
     */
    private fun open(): ManualCreditPopupState {
        val opened = reducer.reduce(
            ManualCreditPopupEvent.Ui.Init(source, "reward-1", CDPDiscountSchemeTranslation("Share a box")),
            ManualCreditPopupState.EMPTY,
        )
        return load(opened.commands.single(), opened.state)
    }

    @Test
    fun `opening the popup redeems the reward and shows the credit with the translated call to action`() {
        val model = open().screenModel
        assertEquals(UiCreditResult.Claimed, model.result)
        assertEquals("hellofriends.manualCreditPopup.messageClaimed", model.message)
        assertEquals(ManualCreditAction.SendFreeBoxes("Share a box"), model.primaryButtonAction)
        assertEquals(ManualCreditAction.CheckCreditBalance("hellofriends.manualCreditPopup.checkCreditBalanceCTA", "zendemex://settings"), model.secondaryButtonAction)
        // Each load makes one POST, and the reward id is carried in the rewardUUID query
        // parameter.
        assertEquals("POST", requests.single().method)
        assertEquals("https://api.zendemex.test/gw/referrals/reward-issuance?rewardUUID=reward-1", requests.single().url.toString())
    }

    @Test
    fun `a reward redeemed before shows as already claimed, any other failure offers a retry that reloads`() {
        // A 409 with an empty object is expected to map to AlreadyClaimed.
        status = 409
        body = "{}"
        assertEquals(UiCreditResult.AlreadyClaimed, open().screenModel.result)

        // A 500 is expected to map to Failure, with no secondary button.
        status = 500
        val failed = open()
        assertEquals(UiCreditResult.Failure, failed.screenModel.result)
        assertEquals(null, failed.screenModel.secondaryButtonAction)

        status = 200
        body = """{"rewardValue":10.0}"""
        // Clicking the primary button on the failed state moves to Loading. The reload command
        // comes first and the TryAgain analytics command comes last.
        val retry = reducer.reduce(ManualCreditPopupEvent.Ui.PrimaryButtonClicked(source, "reward-1"), failed)
        assertEquals(UiCreditResult.Loading, retry.state.screenModel.result)
        assertTrue(retry.commands.last() is ManualCreditPopupCommand.Analytics.TryAgain)
        assertEquals(UiCreditResult.Claimed, load(retry.commands.first(), retry.state).screenModel.result)
        // Three requests were made: the 409, the 500 and the retry.
        assertEquals(3, requests.size)
    }

    @Test
    fun `the retry after a failure reports the failure it retries`() {
        status = 500
        // open() runs while the status is 500, so the state handed to the click is a Failure,
        // which TryAgain is expected to carry.
        val retry = reducer.reduce(ManualCreditPopupEvent.Ui.PrimaryButtonClicked(source, "reward-1"), open())
        val tryAgain = retry.commands.filterIsInstance<ManualCreditPopupCommand.Analytics.TryAgain>().single()
        assertEquals(UiCreditResult.Failure, tryAgain.result)
    }
}
