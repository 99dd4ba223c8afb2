/*
 * Checks the customization drawer's reducer together with its two meal-selector middlewares. The
 * action middleware passes MealSelectorAction commands to MealSelector.perform, and the observe
 * middleware turns updates from subscribeToUpdates into drawer events. The fake selector records
 * performed actions and exposes a PublishSubject, so the test decides when a selection update
 * arrives. loaded() reduces a JSON ui model into a loaded state naming the shown recipe. The
 * variation case shows the reducer emits selector actions only from that loaded state, never while
 * Loading.
 */
package com.zendemex.feature.food.customizationdrawer.ui

import com.zendemex.feature.food.customizationdrawer.ui.middleware.MealSelectorActionMiddleware
import com.zendemex.feature.food.customizationdrawer.ui.middleware.MealSelectorObserveMiddleWare
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerCommand
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerCommand.MealSelectorAction
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerEvent
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerState
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerUiModel
import com.zendemex.feature.food.customizationdrawer.ui.reducer.CustomizationDrawerReducer
import com.zendemex.featureflag.utils.api.FeatureFlagKeys
import com.zendemex.featureflag.utils.api.MultiFeatureFlagProvider
import com.zendemex.features.food.autosave.domain.component.DefaultAutoSaveDebounceDelay
import com.zendemex.features.food.autosave.domain.featuretoggle.DefaultAutoSaveFeatureFlagState
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.food.menu.api.WeekId
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Customising a recipe in the drawer: its reducer with the meal-selector action and observe middlewares as the
 * Hilt component builds them; the meal selector (the selection engine) is faked at its interface.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomizeRecipeTest {

    private val reducer = CustomizationDrawerReducer()
    private val recipe = RecipeId("pasta-beef", "2026-W51", "sub-7")
    private val performed = mutableListOf<MealSelector.Action>()
    /**
     * A PublishSubject only delivers items pushed after subscription, so the observe middleware
     * must be subscribed before onNext is called.
     */
    private val selection = PublishSubject.create<SelectionState>()
    private val selector = object : MealSelector {
        override fun subscribeToUpdates(weekId: String, subscriptionId: String): Observable<SelectionState> =
            selection.also { check(weekId == "2026-W51" && subscriptionId == "sub-7") }
        override fun perform(action: MealSelector.Action) { performed += action }
    }
    /**
     * The multi feature flag provider answers false for every key, and the debounce delay is built
     * over the auto-save flag state that reads it.
     */
    private val actions = MealSelectorActionMiddleware(
        DefaultAutoSaveDebounceDelay(DefaultAutoSaveFeatureFlagState(object : MultiFeatureFlagProvider {
            override fun isEnabled(featureFlagKeys: FeatureFlagKeys) = false
        })),
        selector,
    )
    /**
     * The toast callback throws if invoked, so any path that tries to show a toast fails the test.
     */
    private val observe = MealSelectorObserveMiddleWare(selector) { error("no toast expected") }

    /**
     * A DataUpdate reduced from Loading gives the loaded state. The recipeId in the JSON becomes
     * the shown recipe, which later actions use as their source course.
     */
    private fun loaded(shownRecipe: String) = reducer.reduce(
        CustomizationDrawerEvent.Internal.DataUpdate(json<CustomizationDrawerUiModel>("""{"recipeId":"$shownRecipe"}""")),
        CustomizationDrawerState.Loading,
    ).state

    @Test
    fun `adding the customised recipe adds the course to its week and closes the drawer once saved`() {
        val init = reducer.reduce(CustomizationDrawerEvent.Ui.Init(recipe), CustomizationDrawerState.Loading)
        // Init must emit exactly one observe command, and its WeekId is built from the recipe's
        // week and subscription.
        val observeCommand = init.commands.filterIsInstance<CustomizationDrawerCommand.InitMealSelectorObserve>().single()
        assertEquals(WeekId("2026-W51", "sub-7"), observeCommand.weekId)
        // test() subscribes now, before the Add, so the later selection update is captured in
        // events.
        val events = observe.execute(observeCommand).test()

        val add = reducer.reduce(CustomizationDrawerEvent.Ui.Add(recipe), loaded("pasta-beef"))
        // Each forwarded action must complete once perform returns, and performed must then hold
        // only the AddCourse for the shown recipe in its week and subscription.
        add.commands.filterIsInstance<MealSelectorAction>().forEach { actions.execute(it).test().assertComplete() }
        assertEquals(listOf<MealSelector.Action>(MealSelector.Action.AddCourse("pasta-beef", "2026-W51", "sub-7")), performed)

        // A quantity change for the added recipe must become exactly one drawer event, which
        // reduces the adding state to DismissedAfterAdding.
        selection.onNext(SelectionState.Success.CourseQuantityChanged(emptyList(), "pasta-beef"))
        val saved = events.values().single()
        val dismissed = reducer.reduce(saved, add.state).state
        assertEquals(CustomizationDrawerState.DismissedAfterAdding, dismissed)
        // Once dismissed, a DataUpdate for another recipe must leave the state unchanged rather
        // than reopen the drawer.
        assertEquals(dismissed, reducer.reduce(CustomizationDrawerEvent.Internal.DataUpdate(json("""{"recipeId":"x"}""")), dismissed).state)
    }

    @Test
    fun `a variation swaps from the shown recipe only once the drawer has loaded`() {
        val chosen = RecipeId("pasta-chicken", "2026-W51", "sub-7")
        // From Loading the reducer must emit no MealSelectorAction at all, so nothing is swapped
        // before a recipe is shown.
        assertNull(reducer.reduce(CustomizationDrawerEvent.Ui.SelectVariation(chosen), CustomizationDrawerState.Loading)
            .commands.filterIsInstance<MealSelectorAction>().firstOrNull())

        // With pasta-beef shown, choosing pasta-chicken must yield one swap between them in the
        // same week and subscription, with addIfNotSelected set to false.
        val swap = reducer.reduce(CustomizationDrawerEvent.Ui.SelectVariation(chosen), loaded("pasta-beef"))
            .commands.filterIsInstance<MealSelectorAction>().single()
        actions.execute(swap).test().assertComplete()
        assertEquals(
            listOf<MealSelector.Action>(MealSelector.Action.SwapCourses("pasta-beef", "pasta-chicken", "2026-W51", "sub-7", addIfNotSelected = false)),
            performed,
        )
    }
}
