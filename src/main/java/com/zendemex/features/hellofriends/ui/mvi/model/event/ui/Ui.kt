/*
 * Sealed root of UI events, so each UI event is also a HelloFriendsEvent.
 */
package com.zendemex.features.hellofriends.ui.mvi.model.event.ui

import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsEvent

sealed class Ui : HelloFriendsEvent
