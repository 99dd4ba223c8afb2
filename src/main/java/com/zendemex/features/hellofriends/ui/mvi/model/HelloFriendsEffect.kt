/*
 * Sealed base type for hello-friends effects; its subclasses must share this package and module.
 */
package com.zendemex.features.hellofriends.ui.mvi.model

sealed class HelloFriendsEffect
