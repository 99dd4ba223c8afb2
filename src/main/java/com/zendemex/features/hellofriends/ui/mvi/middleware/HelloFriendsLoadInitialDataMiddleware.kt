/*
 * Turns a LoadInitialData command into one Home.InitialDataLoaded event. It first starts a launch
 * trace flow, then asks the layout toggle use case for its value and passes the toggle's enabled
 * state to the greetings mapper. The mapper's result becomes the event's greetings.
 */
package com.zendemex.features.hellofriends.ui.mvi.middleware

import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.features.hellofriends.domain.usecase.GetHelloFriendsNewLayoutToggleUseCase
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsGreetingsMapper
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Home
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.RafLaunchTraceFlow
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class HelloFriendsLoadInitialDataMiddleware(
    private val helloFriendsGreetingsMapper: HelloFriendsGreetingsMapper,
    private val getHelloFriendsNewLayoutToggleUseCase: GetHelloFriendsNewLayoutToggleUseCase,
    private val tracer: Tracer,
) : SimpleMiddleware<HelloFriendsCommand.LoadInitialData, Internal> {

    override fun execute(command: HelloFriendsCommand.LoadInitialData): Observable<Internal> = run {
        // This runs as soon as execute is called, not on subscription. Each call therefore starts
        // a new trace flow, even if nothing ever subscribes to the returned stream.
        startLaunchTrace()
        // The command's contents are never read. Only the toggle's enabled state, as a boolean,
        // decides which greetings the event carries.
        getHelloFriendsNewLayoutToggleUseCase.invoke()
            .flatMapObservable { newLayoutToggle ->
                Observable.just(
                    Home.InitialDataLoaded(
                        greetings = helloFriendsGreetingsMapper.apply(newLayoutToggle.isEnabled()),
                    ),
                )
            }
    }

    private fun startLaunchTrace() {
        val launchTraceFlow = RafLaunchTraceFlow()
        tracer.startTraceFlow(launchTraceFlow)
        // The page type is set on the same flow instance after the tracer has been given it, so
        // the tracer gets the flow before the page type is set.
        launchTraceFlow.setPageType("native")
    }
}
