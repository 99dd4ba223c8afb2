/*
 * Answers every single-week command with an empty stream, so handling a command never feeds an
 * internal event back to whatever consumes this delegate.
 */
package com.zendemex.single.week.view.delegate

import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.single.week.view.model.SingleWeekCommand
import com.zendemex.single.week.view.model.SingleWeekEvent
import io.reactivex.rxjava3.core.Observable

class SingleWeekMiddlewareDelegate : MiddlewareDelegate<SingleWeekCommand, SingleWeekEvent.Internal> {

    override fun processCommands(command: SingleWeekCommand): Observable<SingleWeekEvent.Internal> = Observable.empty()
}
