/*
 * Checks that a course quantity change passed through the auto-save interceptor leaves the saved
 * pill at SAVED and records exactly one analytics event. The selection repository, tracker, pill
 * and validator are real, and the remote calls are fakes built from lambdas. The tracked event's
 * screen and week providers are taken from the page through the fragment module, and the tracking
 * processor writes into a local list. Every collaborator is built before intercept is called, and
 * the pill and the list are read only after intercept returns.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import android.os.Bundle
import com.zendemex.features.food.autosave.di.AutoSaveFragmentModule
import com.zendemex.features.food.autosave.domain.component.AutoSaveInterceptor
import com.zendemex.features.food.autosave.domain.component.DefaultAutoSaveValidator
import com.zendemex.features.food.autosave.domain.component.analytics.AutoSaveScreenProvider
import com.zendemex.features.food.autosave.domain.component.analytics.DefaultAutoSaveTracker
import com.zendemex.features.food.autosave.domain.component.analytics.DefaultGetSelectedRecipesProvider
import com.zendemex.features.food.autosave.domain.component.analytics.DefaultMealStepProvider
import com.zendemex.features.food.autosave.domain.component.analytics.events.OrderFinalisedFoodItemSavedEvent
import com.zendemex.features.food.autosave.domain.component.analytics.events.OrderFinalisedFoodItemSavedEventKey
import com.zendemex.features.food.savedpill.domain.flag.DefaultMenuSelectionSavedPillComponent
import com.zendemex.food.autosave.api.domain.components.AutoSaveEventKey
import com.zendemex.food.autosave.api.domain.components.AutoSaveTrackingEvent
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.mealselection.data.datasource.DefaultSelectionMemoryDataSource
import com.zendemex.food.mealselection.data.mappers.SelectedMealCacheMapper
import com.zendemex.food.mealselection.data.mappers.SelectedMealMapper
import com.zendemex.food.mealselection.data.repository.DefaultMealsSelectionRepository
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.savedpilll.api.domain.flag.SaveState
import com.zendemex.storage.cache.MapCache
import com.zendemex.test.fake
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A card's change on a parent category page with auto-save on: the page's meal selector hands the changed selection
 * to the auto-save interceptor of the page's fragment component, whose save tracks the saved items of the week that
 * the page's fragment gives (AutoSaveFragmentModule) before the saved pill leaves SAVING; the page's cards take taps
 * only while it is not saving.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutoSaveOnCategoryPageTest {

    @Test
    fun `an auto-saved change on a category page is tracked for its week and frees the page's cards`() {
        // These week and subscription strings are the same ones passed to intercept below, so the
        // page's providers and the interceptor use one week.
        val page = ParentCategoryFragment().apply {
            arguments = Bundle().apply { putString("week_id", "2027-W01"); putString("subscription_id", "5001") }
        }
        // This list is both what the faked remote returns and what the changed state carries, so
        // the selection read back for the event matches the change.
        val meals = listOf(SelectedMeal("r-101", 1, SelectedMeal.Type.Course), SelectedMeal("r-106", 1, SelectedMeal.Type.Course))
        // A fresh MapCache keeps this repository's in-memory selection separate from every other
        // test.
        val selection = DefaultMealsSelectionRepository(
            fake { _, _ -> Single.just(meals) },
            DefaultSelectionMemoryDataSource(MapCache(), SelectedMealMapper(), SelectedMealCacheMapper(), fake(), fake(), fake(), fake()),
        )
        // One screen name provider is shared by the screen and meal step providers, so both report
        // the same page.
        val screen = AutoSaveFragmentModule.provideScreenNameProvider(page)
        // Its selected-recipes provider reads the same repository the interceptor is given, so the
        // event sees the selection being saved.
        val saved = OrderFinalisedFoodItemSavedEvent(
            AutoSaveScreenProvider(screen), AutoSaveFragmentModule.provideWeekIdProvider(page), DefaultMealStepProvider(screen),
            DefaultGetSelectedRecipesProvider(selection),
        )
        // The string form of each tracked analytics event is collected here, so its size counts
        // the events sent.
        val tracked = mutableListOf<String>()
        // The map has a single key, so this tracker can only resolve the order-finalised saved
        // event. Its Provider hands back the same instance on every call.
        val tracker = DefaultAutoSaveTracker(
            object : TrackingEventProcessor {
                // Events are recorded instead of sent anywhere.
                override fun track(trackingEvent: TrackingEvent) { tracked += trackingEvent.createAnalyticsEvent().toString() }
            },
            mapOf<Class<out AutoSaveEventKey>, Provider<AutoSaveTrackingEvent<out AutoSaveEventKey>>>(
                OrderFinalisedFoodItemSavedEventKey::class.java to Provider { saved },
            ),
        )
        // A real pill component is used so that its state for the week can be read after the save.
        val pill = DefaultMenuSelectionSavedPillComponent()
        // The remote save completes at once and the other faked call answers true. The validator's
        // flag always reports enabled, so the change takes the auto-save path.
        val interceptor = AutoSaveInterceptor(
            fake { _, _ -> Completable.complete() }, fake { _, _ -> Single.just(true) }, fake(), selection, pill,
            DefaultAutoSaveValidator(object : AutoSaveFeatureFlagState { override fun isEnabled() = true }), tracker, fake(),
        )
        // The change names r-106 and carries the full two-meal list.
        val added = SelectionState.Success.CourseQuantityChanged(meals, "r-106")

        // assertValues checks that the interceptor emits the incoming state unchanged, once, and
        // nothing else.
        interceptor.intercept(added, "5001", "2027-W01").test().assertValues(added)

        // blockingFirst reads the pill's current state for the week. SAVED shows the save has
        // finished and the page's cards take taps again.
        assertEquals(SaveState.SAVED, pill.observe("2027-W01").blockingFirst())
        // Exactly one event means the single registered key was tracked once for this save.
        assertEquals(1, tracked.size)
    }
}
