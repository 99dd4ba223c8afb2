/*
 * Checks that the endpoint dialog's presenter keeps a chosen backend across restarts and handles a
 * typed custom address. Every presenter() call builds a new repository over the same "endpoints"
 * preferences, so a second presenter sees only what the first one persisted. The faked view and
 * the logout listener write into two lists, and the tests assert on those lists in call order.
 */
package com.zendemex.features.legacy.ui.flows.base.endpoint

import android.app.Application
import com.google.gson.Gson
import com.zendemex.auth.LogoutNotifier
import com.zendemex.auth.di.EndpointModule
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.Endpoint
import com.zendemex.auth.endpoint.EndpointSelectionHelper
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.test.fake
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * (Internal) switching the backend endpoint: the endpoint dialog's presenter over the app's endpoint
 * repository and helpers as the Hilt component builds them for a debug build, stored in the device's
 * preferences; the view is faked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EndpointSelectionTest {

    private val prefs = SharedPrefsHelper(RuntimeEnvironment.getApplication(), "endpoints", Gson())
    /**
     * Each view call is recorded as its name followed by its first argument, if there is one, so a
     * call with no arguments is recorded as its name alone.
     */
    private val shown = mutableListOf<String>()
    private val loggedOut = mutableListOf<Boolean>()

    /**
     * Builds a new repository on each call, holding a production entry and a staging entry. Each
     * new repository can only see an earlier selection through the shared prefs.
     */
    private fun repository() = EndpointModule().provideEndpointSelectionRepository(
        prefs, true,
        Endpoint.createProductionEndpoint("Production", "https://gw.zendemex.test/"),
        Endpoint.createStagingEndpoint("Staging", "https://gw-staging.zendemex.test/", "www-staging."),
    )

    /**
     * Builds a new presenter over a new repository, so asserting on a second presenter shows what
     * was persisted and not what is held in memory.
     */
    private fun presenter() = repository().let { repository ->
        EndpointSelectionPresenter(
            CurrentEndpointHelper(repository),
            EndpointSelectionHelper(repository),
            LogoutNotifier().apply {
                setLoggedOutListener(object : LogoutNotifier.LoggedOutListener {
                    // Adds one entry per logout, so the list size counts logouts and each value
                    // records isUserAction.
                    override fun onLogout(isUserAction: Boolean) { loggedOut += isUserAction }
                })
            },
        ).apply { attachView(fake { name, args -> shown += listOfNotNull(name, args.firstOrNull()).joinToString(" "); null }) }
    }

    @Test
    fun `choosing a listed endpoint keeps it for the next start and restarts the app`() {
        val dialog = presenter()
        // The names are the two configured endpoints plus one trailing free-text entry, which is
        // why the size minus one is 2.
        assertEquals(2, dialog.endpointNames.size - 1)
        assertEquals("Other", dialog.endpointNames.last())
        assertEquals(0, dialog.selectedEndpointIndex)

        // Index 1 is the staging entry. Choosing it asks the view for a restart, which takes no
        // arguments and so is recorded as the name alone.
        dialog.onEndpointSelected(1)
        assertEquals(listOf("restartApp"), shown)
        assertEquals(1, presenter().selectedEndpointIndex)
        assertEquals(true, repository().isStagingEndpointSelected)
    }

    @Test
    fun `a typed address becomes the gateway endpoint and signs the customer out, and a bad one is refused`() {
        val dialog = presenter()
        // The last index opens the free-text dialog. Nothing has been typed yet, so the dialog's
        // prefill prints as nothing after the name.
        dialog.onEndpointSelected(dialog.endpointNames.lastIndex)
        assertEquals("showFreeTextDialog ", shown.single())

        dialog.onFreeTextDone("https://www-dev.zendemex.test")
        assertEquals(listOf(true), loggedOut)
        val next = presenter()
        // A custom address is reported as a selection of the trailing free-text entry.
        assertEquals(next.endpointNames.lastIndex, next.selectedEndpointIndex)
        assertEquals("https://gw-dev.zendemex.test/", CurrentEndpointHelper(repository()).currentSelectedEndpoint.endpointApiV2)

        shown.clear()
        next.onEndpointSelected(next.endpointNames.lastIndex)
        // The dialog now opens prefilled with the stored custom address. An unparsable entry only
        // shows an error and causes no second logout.
        next.onFreeTextDone("not a url")
        assertEquals(listOf("showFreeTextDialog https://gw-dev.zendemex.test/", "showError Invalid URL"), shown)
        assertEquals(listOf(true), loggedOut)
    }
}
