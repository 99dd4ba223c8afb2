/*
 * Builds the analytics event sent when the my_menu screen is destroyed, carrying the week id, a
 * menu mode and an experiment variation. bind copies the status out of the key and
 * createAnalyticsEvent reads it, so bind must run first for menu_mode to hold the key's status.
 */
package com.zendemex.features.food.autosave.domain.component.analytics.events

import com.zendemex.domain.menu.experiment.browsebycategories.usecase.ShouldShowBrowseByCategoriesUseCase
import com.zendemex.food.autosave.api.domain.components.ActivityDestroyedEventKey
import com.zendemex.food.autosave.api.domain.components.AutoSaveEventKey
import com.zendemex.food.autosave.api.domain.components.AutoSaveTrackingEvent
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.tracking.AnalyticsEvent

class ActivityDestroyedEvent(
    private val weekIdProvider: WeekIdProvider,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState,
    private val shouldShowBrowseByCategoriesUseCase: ShouldShowBrowseByCategoriesUseCase,
) : AutoSaveTrackingEvent<ActivityDestroyedEventKey> {

    /**
     * Shared between bind and createAnalyticsEvent, and left unchanged when a key of another type
     * is bound.
     */
    private var status: String = ""

    override fun bind(key: AutoSaveEventKey) {
        super.bind(key)
        if (key is ActivityDestroyedEventKey) {
            status = key.status
        }
    }

    override fun createAnalyticsEvent(): AnalyticsEvent {
        val weekId = weekIdProvider.weekId()

        return AnalyticsEvent(
            "my_menu",
            "MyMenuFragmentDestroyedEvent",
            "FragmentDestroyed",
        ).apply {
            addParameter("hf_week", weekId.id)
            addParameter("menu_mode", status)
            addParameter("variation", getVariation())
        }
    }

    /**
     * The auto-save flag wins over browse-by-categories, and the browse check runs only when
     * auto-save is off. blockingGet blocks the calling thread until the use case's result arrives.
     */
    private fun getVariation(): String {
        return when {
            autoSaveFeatureFlagState.isEnabled() -> "autoSave"
            shouldShowBrowseByCategoriesUseCase.get(Unit).blockingGet().isEnabled() -> "browse"
            else -> "control"
        }
    }
}
