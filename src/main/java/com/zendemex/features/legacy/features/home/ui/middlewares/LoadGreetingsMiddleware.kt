/*
 * Turns each greetings UI model from the provider into a ShowGreetings intent, and turns failures
 * into HomeIntents.Error.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.LoadGreetings
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.home.greetings.api.HomeGreetingsUiModelProvider
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadGreetingsMiddleware(
    private val homeGreetingsUiModelProvider: HomeGreetingsUiModelProvider
) : BaseMviMiddleware<LoadGreetings, HomeIntents, HomeState>() {

    override fun processIntent(intent: LoadGreetings, state: HomeState): Observable<HomeIntents> =
        homeGreetingsUiModelProvider.get().map<HomeIntents> { HomeIntents.Internal.ShowGreetings(it) }

    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error = HomeIntents.Error(throwable)

    override fun getFilterType(): Class<out LoadGreetings> =
        LoadGreetings::class.java
}
