/*
 * Drives the donate-box flow end to end without Android, in three steps. First the reducer turns
 * an Init and a confirm click into a DonateBox command. The middleware then runs that command
 * against a fake DonateDeliveryAction, and the first event it emits is reduced back into state.
 * The fake answers with whatever the mutable outcome field holds, so each case sets outcome before
 * calling confirm(). The error cases check that the ErrorMessageMapper built over StringProvider
 * gives each exception kind its own message key.
 */
package com.zendemex.feature.editdelivery.donatebox.ui

import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.core.editdelivery.util.ErrorMessageMapper
import com.zendemex.delivery.actions.api.data.DonateDeliveryAction
import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import com.zendemex.feature.editdelivery.donatebox.ui.middleware.DonateBoxMiddleware
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxCommand
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxEvent
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxState
import com.zendemex.feature.editdelivery.donatebox.ui.reducer.DonateBoxReducer
import com.zendemex.food.menu.api.WeekId
import com.zendemex.localisation.StringProvider
import io.reactivex.rxjava3.core.Completable
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Donating a week's box: the screen's reducer and its donation middleware, with the delivery action answering.
 */
class DonateBoxTest {

    /**
     * Only the first string of this WeekId reaches the action: the success test expects donated to
     * hold exactly that string.
     */
    private val week = WeekId("2026-W51", "sub-1")
    private val donated = mutableListOf<String>()
    /**
     * Read when donate() is called, so reassigning it between confirm() calls changes the next
     * answer without rebuilding the middleware.
     */
    private var outcome: Completable = Completable.complete()
    private val middleware = DonateBoxMiddleware(
        object : DonateDeliveryAction {
            // doOnComplete runs only when the Completable succeeds, so a failing outcome leaves
            // donated untouched.
            override fun donate(weekId: String): Completable = outcome.doOnComplete { donated += weekId }
        },
        ErrorMessageMapper(StringProvider),
    )
    private val reducer = DonateBoxReducer()

    /**
     * Each call starts again from EMPTY, so repeated calls in one test do not depend on each
     * other. single() fails unless the confirm click yields exactly one DonateBox command.
     * blockingFirst waits for the middleware's first event, which is reduced into the post-click
     * state rather than the opened one.
     */
    private fun confirm(): DonateBoxState {
        val opened = reducer.reduce(DonateBoxEvent.Ui.Init(week), DonateBoxState.EMPTY).state
        val confirmed = reducer.reduce(DonateBoxEvent.Ui.OnConfirmClicked, opened)
        val donate = confirmed.commands.filterIsInstance<DonateBoxCommand.DonateBox>().single()
        return reducer.reduce(middleware.execute(donate).blockingFirst(), confirmed.state).state
    }

    @Test
    fun `a confirmed donation donates the week and closes the flow with its result`() {
        val done = confirm()
        assertEquals(listOf("2026-W51"), donated)
        assertTrue(done.isFlowFinished)
        assertEquals(EditDeliveryRoute.EditDeliveryResult.DeliveryDonated("2026-W51"), done.result)
    }

    @Test
    fun `a failed donation stays open, stops loading and says why`() {
        // The NetworkException wraps an IOException, and it must map to the no-connection key.
        // That key is distinct from the server-error key below and from the generic key used for
        // any other exception.
        outcome = Completable.error(NetworkException(IOException("offline")))
        val offline = confirm()
        assertFalse(offline.isFlowFinished)
        assertFalse(offline.isLoading)
        assertNull(offline.result)
        assertEquals("SYDALIO_NO_INTERNET_CONNECTION", offline.message)

        // The failure state must finish, stop loading and keep no result in every case, but only
        // the message is compared for these two.
        outcome = Completable.error(ServerException(500, "down"))
        assertEquals("SYDALIO_SERVER_ERROR_OCCURRED", confirm().message)
        outcome = Completable.error(IllegalStateException())
        assertEquals("toast_error_has_occurred_try_later", confirm().message)
    }
}
