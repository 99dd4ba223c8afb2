/*
 * Picks the reducer strategy for an internal event by the event's concrete subtype, so every
 * Internal event goes through one entry point. The four strategies are injected; createReducer
 * only selects one and never runs it.
 */
package com.zendemex.features.hellofriends.ui.mvi.reducer.internal

import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.FreebieInvite
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.HelloShareInvite
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Home
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.features.hellofriends.ui.mvi.reducer.HelloFriendsReducerStrategy

class HelloFriendsInternalReducerFactory(
    private val homeInternalReducer: HelloFriendsReducerStrategy<Home, HelloFriendsState, HelloFriendsCommand>,
    private val freebieInviteInternalReducer: HelloFriendsReducerStrategy<FreebieInvite, HelloFriendsState, HelloFriendsCommand>,
    private val helloShareInviteInternalReducer: HelloFriendsReducerStrategy<HelloShareInvite, HelloFriendsState, HelloFriendsCommand>,
    private val ignoredInternalReducer: HelloFriendsReducerStrategy<Internal.Ignored, HelloFriendsState, HelloFriendsCommand>
) {

    /**
     * This when has no else branch, so it compiles only while these four subtypes cover Internal.
     * Generics are erased, so the cast is unchecked at runtime and relies on each branch pairing a
     * subtype with its matching strategy.
     */
    fun createReducer(event: Internal) = when (event) {
        is FreebieInvite -> freebieInviteInternalReducer
        is HelloShareInvite -> helloShareInviteInternalReducer
        is Home -> homeInternalReducer
        is Internal.Ignored -> ignoredInternalReducer
    } as HelloFriendsReducerStrategy<Internal, HelloFriendsState, HelloFriendsCommand>
}
