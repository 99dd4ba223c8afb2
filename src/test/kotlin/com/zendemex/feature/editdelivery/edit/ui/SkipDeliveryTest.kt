/*
 * Runs the skip flow through three stages, each reduction's state feeding the next. First the
 * reducer answers a skip click with a ValidateSkipDelivery command. The validation middleware's
 * event then turns loading on and yields a SkipDelivery command. Finally the skip middleware's
 * result event is reduced into the final state and commands. The fake SkipDeliveryAction answers
 * with the outcome field and records the week id in skipped only when it completes. skipWeek()
 * returns the last state together with the last commands, so the failure case can check the
 * tracing command beside the message.
 */
package com.zendemex.feature.editdelivery.edit.ui

import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.core.editdelivery.util.ErrorMessageMapper
import com.zendemex.delivery.actions.api.data.SkipDeliveryAction
import com.zendemex.errors.ServerException
import com.zendemex.feature.editdelivery.edit.ui.middleware.EditDeliverySkipMiddleware
import com.zendemex.feature.editdelivery.edit.ui.middleware.EditDeliveryValidateSkipMiddleware
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryCommand
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryEvent
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryState
import com.zendemex.feature.editdelivery.edit.ui.reducer.EditDeliveryReducer
import com.zendemex.food.menu.api.WeekId
import com.zendemex.localisation.StringProvider
import io.reactivex.rxjava3.core.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Skipping a delivery from the edit-delivery sheet: its reducer with the validation and skip middlewares.
 */
class SkipDeliveryTest {

    private val week = WeekId("2026-W52", "sub-1")
    private val skipped = mutableListOf<String>()
    /**
     * Read each time skip() is called, so a test can set a failure before running skipWeek().
     */
    private var outcome: Completable = Completable.complete()
    private val reducer = EditDeliveryReducer()
    private val validate = EditDeliveryValidateSkipMiddleware()
    private val skip = EditDeliverySkipMiddleware(
        object : SkipDeliveryAction {
            // doOnComplete appends only on success, so a refused skip leaves skipped empty.
            override fun skip(weekId: String): Completable = outcome.doOnComplete { skipped += weekId }
        },
        ErrorMessageMapper(StringProvider),
    )

    /**
     * The MY_DELIVERIES entry point and the false argument are the values this flow is started
     * with here. Each single() fails unless exactly one command of that type is emitted at its
     * stage.
     */
    private fun skipWeek(): Pair<EditDeliveryState, List<EditDeliveryCommand>> {
        val opened = reducer.reduce(EditDeliveryEvent.Ui.Init(week, EditDeliveryRoute.EntryPoint.MY_DELIVERIES, false), EditDeliveryState.EMPTY).state
        val clicked = reducer.reduce(EditDeliveryEvent.Ui.OnSkipClicked, opened)
        val check = clicked.commands.filterIsInstance<EditDeliveryCommand.ValidateSkipDelivery>().single()
        val proceeding = reducer.reduce(validate.execute(check).blockingFirst(), clicked.state)
        // Validation must turn loading on before the request is made; the failure case then
        // expects the error event to turn it off again.
        assertTrue(proceeding.state.isLoading)
        val request = proceeding.commands.filterIsInstance<EditDeliveryCommand.SkipDelivery>().single()
        val done = reducer.reduce(skip.execute(request).blockingFirst(), proceeding.state)
        // Only the last reduction's commands are returned, so earlier commands such as the
        // validation request never appear in what the failure case compares.
        return done.state to done.commands
    }

    @Test
    fun `a skip is validated, sent for the week and ends the sheet with the skipped week`() {
        val (done, _) = skipWeek()
        assertEquals(listOf("2026-W52"), skipped)
        assertTrue(done.isFlowFinished)
        assertEquals(EditDeliveryRoute.EditDeliveryResult.DeliverySkipped("2026-W52"), done.result)
    }

    @Test
    fun `a refused skip keeps the sheet open with the server's message and marks the trace unsuccessful`() {
        outcome = Completable.error(ServerException(500, "down"))
        val (failed, commands) = skipWeek()
        assertFalse(failed.isFlowFinished)
        assertFalse(failed.isLoading)
        assertEquals("SYDALIO_SERVER_ERROR_OCCURRED", failed.message)
        // The list must be exactly this one tracing command, so the failed skip may emit nothing
        // else from its reduction.
        assertEquals(listOf(EditDeliveryCommand.Tracing.PauseWeekTracingRequestUnsuccessful), commands)
    }
}
