package com.zendemex.base.presentation.mvi

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The view model the MVI screens run on: intents a screen sends while middlewares answer earlier ones on the
 * computation scheduler are each reduced, none lost.
 */
class BaseMviViewModelTest {

    private data class Sent(val fromScreen: Boolean) : Intent
    private data class Count(val value: Int) : State

    @Test
    fun `intents sent while middlewares answer on another thread are all reduced`() {
        // each screen intent is answered by a middleware intent
        val viewModel = object : BaseMviViewModel<Sent, Count, Effect>(object : Reducer<Count, Sent> {
            override fun invoke(state: Count, intent: Sent) = Count(state.value + 1)
        }) {
            override fun initialState() = Count(0)
            override fun createMiddlewares() = listOf(object : MviMiddleware<Sent, Count> {
                override fun invoke(intents: Observable<Sent>, state: Observable<Count>) =
                    intents.filter { it.fromScreen }.map { Sent(fromScreen = false) }
            })
        }
        viewModel.initialize()
        repeat(50_000) { viewModel.userIntent(Sent(fromScreen = true)) }

        val reduced = viewModel.state.filter { it.value == 100_000 }.timeout(10, TimeUnit.SECONDS).onErrorResumeNext { viewModel.state.take(1) }
        assertEquals(100_000, reduced.blockingFirst().value)
    }
}
