/*
 * Maps each Ui event subtype to one of eight injected reducers, each typed to its own subtype.
 * HelloFriendsUiReducer calls createReducer once per event and then runs the result with that same
 * event. The reducer that comes back therefore always matches the event's runtime type, even
 * though it is cast to a reducer for Ui in general.
 */
package com.zendemex.features.hellofriends.ui.mvi.reducer.ui

import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.CreditAchievement
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.FreebieCard
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.FreebieHistory
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.HelloShareCard
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.HelloShareHistory
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.Home
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.RewardProgression
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.SharingOptions
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.Ui
import com.zendemex.features.hellofriends.ui.mvi.reducer.HelloFriendsReducerStrategy

class HelloFriendsUiReducerFactory(
    private val homeUiReducer: HelloFriendsReducerStrategy<Home, HelloFriendsState, HelloFriendsCommand>,
    private val freebieCardUiReducer: HelloFriendsReducerStrategy<FreebieCard, HelloFriendsState, HelloFriendsCommand>,
    private val helloShareCardUiReducer: HelloFriendsReducerStrategy<HelloShareCard, HelloFriendsState, HelloFriendsCommand>,
    private val freebieHistoryUiReducer: HelloFriendsReducerStrategy<FreebieHistory, HelloFriendsState, HelloFriendsCommand>,
    private val helloShareHistoryUiReducer: HelloFriendsReducerStrategy<HelloShareHistory, HelloFriendsState, HelloFriendsCommand>,
    private val creditAchievementUiReducer: HelloFriendsReducerStrategy<CreditAchievement, HelloFriendsState, HelloFriendsCommand>,
    private val sharingOptionsUiReducer: HelloFriendsReducerStrategy<SharingOptions, HelloFriendsState, HelloFriendsCommand>,
    private val rewardProgressionUiReducer: HelloFriendsReducerStrategy<RewardProgression, HelloFriendsState, HelloFriendsCommand>
) {
    /**
     * The when has no else branch, so it must cover every Ui subtype: a new subtype needs its own
     * branch and reducer here. Branches are checked in order, so an event matching two listed
     * types would go to the first. The compiler cannot check the cast, so the reducer that comes
     * back must only be given the event it was chosen for.
     */
    @Suppress("UNCHECKED_CAST")
    fun createReducer(event: Ui) = when (event) {
        is FreebieCard -> freebieCardUiReducer
        is HelloShareCard -> helloShareCardUiReducer
        is FreebieHistory -> freebieHistoryUiReducer
        is HelloShareHistory -> helloShareHistoryUiReducer
        is CreditAchievement -> creditAchievementUiReducer
        is SharingOptions -> sharingOptionsUiReducer
        is Home -> homeUiReducer
        is RewardProgression -> rewardProgressionUiReducer
    } as HelloFriendsReducerStrategy<Ui, HelloFriendsState, HelloFriendsCommand>
}
