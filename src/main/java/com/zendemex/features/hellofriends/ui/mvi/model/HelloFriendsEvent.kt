/*
 * Marker interface with no members, used to type hello-friends events.
 */
package com.zendemex.features.hellofriends.ui.mvi.model

interface HelloFriendsEvent
