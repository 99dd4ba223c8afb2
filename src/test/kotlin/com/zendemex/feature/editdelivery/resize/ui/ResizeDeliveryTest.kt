/*
 * Follows a resize from opening to closing. Init must ask only to load initial data, and the
 * loaded model offers 2 or 4 people and 3 or 5 meals with 2 and 3 selected. Each option choice
 * asks for a price covering both current values. Confirming sends a ConfirmResize command through
 * the middleware to a fake ResizeDeliveryAction, which records its arguments in asked and answers
 * with outcome. Besides success, the cases cover OnSizeUnchangedException, which closes the flow
 * with no result and no message, and a server error, which keeps it open with the mapped message
 * key.
 */
package com.zendemex.feature.editdelivery.resize.ui

import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.core.editdelivery.util.ErrorMessageMapper
import com.zendemex.delivery.actions.api.data.ResizeDeliveryAction
import com.zendemex.delivery.actions.api.data.exception.OnSizeUnchangedException
import com.zendemex.errors.ServerException
import com.zendemex.feature.editdelivery.resize.ui.middleware.ConfirmResizeDeliveryMiddleware
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryCommand
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryEvent
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryState
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryUiModel
import com.zendemex.feature.editdelivery.resize.ui.reducer.ResizeDeliveryReducer
import com.zendemex.food.menu.api.WeekId
import com.zendemex.localisation.StringProvider
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Changing a week's box size: the screen's reducer and its confirm middleware, with the resize action answering.
 */
class ResizeDeliveryTest {

    private val week = WeekId("2026-W51", "sub-1")
    /**
     * Each entry is one call's week id, people and meals, in call order.
     */
    private val asked = mutableListOf<Triple<String, Int, Int>>()
    /**
     * Successful answer; the success case expects this string back as the DeliveryResized result.
     */
    private var outcome: Single<String> = Single.just("sku-4p-5m")
    private val reducer = ResizeDeliveryReducer()
    private val confirm = ConfirmResizeDeliveryMiddleware(
        object : ResizeDeliveryAction {
            // doOnSubscribe records the call when the middleware subscribes, so the arguments are
            // recorded even when outcome is an error.
            override fun resize(weekId: String, numberOfPeople: Int, numberOfMeals: Int): Single<String> =
                outcome.doOnSubscribe { asked += Triple(weekId, numberOfPeople, numberOfMeals) }
        },
        ErrorMessageMapper(StringProvider),
    )
    /**
     * Selected values are 2 people and 3 meals. These are the values each price request starts
     * from, and the values the unchanged-size case confirms with.
     */
    private val loaded = ResizeDeliveryUiModel.EMPTY.copy(
        peopleSizeSelector = ResizeDeliveryUiModel.SizeSelector("people", listOf("2", "4"), "2"),
        mealsSizeSelector = ResizeDeliveryUiModel.SizeSelector("meals", listOf("3", "5"), "3"),
    )

    /**
     * The Init must produce exactly one LoadInitialData command for the week, and reducing
     * InitialDataLoaded then makes the loaded model the current state.
     */
    private fun open(): ResizeDeliveryState {
        val init = reducer.reduce(ResizeDeliveryEvent.Ui.Init(EditDeliveryRoute.EntryPoint.HOME, week), ResizeDeliveryState.EMPTY)
        assertEquals(listOf(ResizeDeliveryCommand.LoadInitialData(week)), init.commands)
        return reducer.reduce(ResizeDeliveryEvent.Internal.InitialDataLoaded(loaded), init.state).state
    }

    /**
     * The click must turn loading on before the request is made. Exactly one ConfirmResize command
     * must follow, and the middleware's first event is reduced into the post-click state.
     */
    private fun confirmed(state: ResizeDeliveryState): ResizeDeliveryState {
        val clicked = reducer.reduce(ResizeDeliveryEvent.Ui.OnConfirmed, state)
        assertTrue(clicked.state.isLoading)
        val request = clicked.commands.filterIsInstance<ResizeDeliveryCommand.ConfirmResize>().single()
        return reducer.reduce(confirm.execute(request).blockingFirst(), clicked.state).state
    }

    @Test
    fun `each choice prices the new people and meals together and a confirmed size closes with the new box`() {
        // Choosing 4 people keeps the loaded 3 meals, so the price request is for 4 and 3.
        // Choosing 5 meals next keeps the chosen 4 people, giving 4 and 5.
        val people = reducer.reduce(ResizeDeliveryEvent.Ui.OnPeopleOptionSelected("4"), open())
        assertEquals(listOf(ResizeDeliveryCommand.UpdatePrice(week, numberOfPeople = 4, numberOfMeals = 3)), people.commands)
        val meals = reducer.reduce(ResizeDeliveryEvent.Ui.OnMealsOptionSelected("5"), people.state)
        assertEquals(listOf(ResizeDeliveryCommand.UpdatePrice(week, numberOfPeople = 4, numberOfMeals = 5)), meals.commands)

        val done = confirmed(meals.state)
        // The action must receive the week's id with the last chosen values, 4 people and 5 meals,
        // exactly once.
        assertEquals(listOf(Triple("2026-W51", 4, 5)), asked)
        assertTrue(done.isFlowFinished)
        assertEquals(EditDeliveryRoute.EditDeliveryResult.DeliveryResized("sku-4p-5m"), done.result)
    }

    @Test
    fun `the same size closes without a result, and a failed resize stays open with the reason`() {
        // The exception carries the week id and the loaded sizes 2 and 3. The reducer must treat
        // it as closing the flow without a result or message, unlike the server error below.
        outcome = Single.error(OnSizeUnchangedException("2026-W51", 2, 3))
        val unchanged = confirmed(open())
        assertTrue(unchanged.isFlowFinished)
        assertNull(unchanged.result)
        assertNull(unchanged.message)

        outcome = Single.error(ServerException(500, "down"))
        val failed = confirmed(open())
        assertFalse(failed.isFlowFinished)
        assertFalse(failed.isLoading)
        assertNull(failed.result)
        assertEquals("SYDALIO_SERVER_ERROR_OCCURRED", failed.message)
    }
}
