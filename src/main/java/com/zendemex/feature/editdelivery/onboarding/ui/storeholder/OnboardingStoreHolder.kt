/*
 * Builds a WeekId from the saved navigation arguments and sends Init to the store when the holder
 * is created.
 */
package com.zendemex.feature.editdelivery.onboarding.ui.storeholder

import androidx.lifecycle.SavedStateHandle
import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingEvent
import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.support.tea.holder.ViewModelStoreHolder
import com.zendemex.base.presentation.tea.store.Store

class OnboardingStoreHolder(
    savedStateHandle: SavedStateHandle,
    onboardingStore: Store<OnboardingEvent, Any, OnboardingState>,
) : ViewModelStoreHolder<OnboardingEvent, OnboardingState, Any>(onboardingStore) {

    /**
     * checkNotNull throws IllegalStateException if either key is missing, so construction fails
     * before Init is sent.
     */
    private val weekId = WeekId(
        id = checkNotNull(savedStateHandle["weekId"]),
        subscriptionId = checkNotNull(savedStateHandle["subscriptionId"]),
    )

    init {
        store.accept(OnboardingEvent.Ui.Init(weekId = weekId))
    }
}
