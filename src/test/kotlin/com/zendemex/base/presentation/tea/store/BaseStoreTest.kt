package com.zendemex.base.presentation.tea.store

import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.base.presentation.tea.StateReducer
import com.zendemex.base.presentation.tea.dslreducer.Result
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The store every TEA screen runs on: events a screen sends while middlewares answer earlier commands on the io
 * scheduler are each reduced, none lost.
 */
class BaseStoreTest {

    @Test
    fun `events sent while middlewares answer on other threads are all reduced`() {
        // each screen event (1) asks for a command, whose middleware answers with an event (0) on the io scheduler
        val reducer = object : StateReducer<Int, Int, Unit, Unit> {
            override fun reduce(event: Int, state: Int) = Result<Int, Unit, Unit>(state + 1, emptyList(), if (event == 1) listOf(Unit) else emptyList())
        }
        val middlewares = object : MiddlewareDelegate<Unit, Int> {
            override fun processCommands(command: Unit): Observable<Int> = Observable.just(0)
        }
        val store = BaseStore(0, reducer, middlewares).start()
        repeat(50_000) { store.accept(1) }

        assertEquals(100_000, store.states.filter { it == 100_000 }.timeout(10, TimeUnit.SECONDS).onErrorReturn { store.currentState }.blockingFirst())
    }
}
