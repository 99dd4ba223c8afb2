/*
 * Base for internal events, with a stateless Ignored singleton case.
 */
package com.zendemex.features.hellofriends.ui.mvi.model.event.internal

import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsEvent

sealed class Internal : HelloFriendsEvent {
    object Ignored : Internal()
}
