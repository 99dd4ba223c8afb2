/*
 * Sends each screen event to one of two delegate reducers. UI events go to the UI reducer and
 * internal events go to the internal reducer. The Ui and Internal classes are handed to the base
 * class. Both overrides run as extensions on the base class's Result and call their delegate the
 * same way.
 */
package com.zendemex.features.hellofriends.ui.mvi

import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsEffect
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsEvent
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.Ui
import com.zendemex.features.hellofriends.ui.mvi.reducer.internal.HelloFriendsInternalReducer
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsUiReducer
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class HelloFriendsReducer(
    private val uiReducer: HelloFriendsUiReducer,
    private val internalReducer: HelloFriendsInternalReducer,
) : ScreenDslReducer<HelloFriendsEvent, Ui, Internal, HelloFriendsState, HelloFriendsEffect, HelloFriendsCommand>(
    Ui::class,
    Internal::class
) {

    override fun ScreenDslReducer<HelloFriendsEvent, Ui, Internal, HelloFriendsState, HelloFriendsEffect, HelloFriendsCommand>.Result.ui(event: Ui) {
        // Passing a lambda instead of the value lets the delegate read the Result's state when it
        // needs it. The ::state and ::commands references are bound to this Result.
        uiReducer.reduce(event, { state }, ::state, ::commands)
    }

    override fun ScreenDslReducer<HelloFriendsEvent, Ui, Internal, HelloFriendsState, HelloFriendsEffect, HelloFriendsCommand>.Result.internal(event: Internal) {
        internalReducer.reduce(event, { state }, ::state, ::commands)
    }
}
