/*
 * Contract for an Observable stream of home greeting UI models.
 */
package com.zendemex.home.greetings.api

import io.reactivex.rxjava3.core.Observable

@JvmSuppressWildcards
interface HomeGreetingsUiModelProvider {

    @JvmSuppressWildcards
    fun get(): Observable<HomeGreetingsUiModel>
}
