/*
 * Drives one cooking step page in plain JVM tests: a real step presenter gets its data through a
 * real cooking-screen presenter used as its callback, which loads a fixed two-step risotto recipe
 * from a reflection-proxy repository. Setup puts RxJava and RxAndroid on the trampoline scheduler,
 * then initializes and attaches the cooking presenter, so loading runs synchronously. Each test
 * sets the callback and step index before attaching the step view, because the view calls it
 * inspects are those recorded during attach. Teardown detaches step, then cooking, and restores
 * the default schedulers.
 */
package com.zendemex.food.cookingsteps.cooking.step

import android.content.ContextWrapper
import com.google.gson.Gson
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.experimentation.FeatureToggleState
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.version.AppVersionProvider
import com.zendemex.experimentation.version.VersionChecker
import com.zendemex.food.cookingsteps.ProcessSpeechUseCase
import com.zendemex.food.cookingsteps.RecipeContract
import com.zendemex.food.cookingsteps.RecipeCookingStepsErrorHandler
import com.zendemex.food.cookingsteps.RecipeCookingStepsPresenter
import com.zendemex.food.cookingsteps.RecipeTrackingHelper
import com.zendemex.food.cookingsteps.ShouldShowVoiceControlFeatureDiscoveryFlag
import com.zendemex.food.cookingsteps.cooking.CookingTrackingHelper
import com.zendemex.food.cookingsteps.cooking.ingredients.ui.model.IngredientUiModel
import com.zendemex.food.cookingsteps.cooking.mapper.IngredientMapper
import com.zendemex.food.cookingsteps.timers.ui.model.TimerUiModel
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeCookingStep
import com.zendemex.food.recipe.api.domain.model.RecipeIngredient
import com.zendemex.food.recipe.api.domain.model.RecipeTimer
import com.zendemex.food.recipe.api.domain.model.RecipeYield
import com.zendemex.food.recipe.api.domain.model.YieldIngredient
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.food.recipe.domain.usecase.DefaultGetRecipeByIdUseCase
import com.zendemex.food.recipeutensils.ui.mapper.DefaultUtensilByStepStringsUiModelMapper
import com.zendemex.food.recipeutensils.ui.mapper.UtensilsTestTagMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.tracking.ScreenNameTracker
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * One cooking step page: its presenter as the Hilt component builds it, with the cooking screen's presenter as
 * the recipe callback (as the activity hands it over), over a faked recipe repository: the step's own ingredients
 * in the chosen serving size, its instructions and timer, and ticking an ingredient.
 */
class CookingStepTest {

    /**
     * Builds an interface instance whose every call goes to answer with the method name and its
     * arguments; Proxy passes null for a call without arguments, so that becomes an empty array.
     * The default answer returns null, which is enough for methods returning Unit but makes the
     * proxy throw for a method returning a primitive.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Each call the recording step view receives, as method name and argument list, in arrival
     * order.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Two serving sizes and two steps; the second step lists stock before rice and has one timer
     * written as an ISO-8601 duration, so PT18M is 18 × 60,000 = 1,080,000 ms in the timer
     * assertion.
     */
    private val recipe = Recipe.EMPTY.copy(
        id = "r-1", name = "Risotto",
        ingredients = listOf(RecipeIngredient("rice", "Rice", "rice", "", emptyList(), true), RecipeIngredient("stock", "Stock", "stock", "", emptyList(), true)),
        yields = listOf(
            RecipeYield(listOf(YieldIngredient("rice", 150f, "g"), YieldIngredient("stock", 0.5f, "l")), 2),
            RecipeYield(listOf(YieldIngredient("rice", 300f, "g"), YieldIngredient("stock", 1f, "l")), 4),
        ),
        steps = listOf(
            RecipeCookingStep("Toast the rice", "", listOf("rice"), emptyList(), emptyList(), emptyList()),
            RecipeCookingStep("Add the stock", "", listOf("stock", "rice"), emptyList(), emptyList(), listOf(RecipeCookingStep.Timer("Simmer", "PT18M"))),
        ),
    )
    /**
     * getRecipeById gets the fixed recipe and getRecipeTimers an empty Maybe, meaning no stored
     * timers; any other method throws IllegalStateException named after the method, failing the
     * test at that call.
     */
    private val repository = fake<RecipeRepository> { name, _ ->
        when (name) {
            "getRecipeById" -> Single.just(recipe)
            "getRecipeTimers" -> Maybe.empty<Map<Int, RecipeTimer>>()
            else -> error(name)
        }
    }
    private val config = fake<ConfigurationRepository> { _, _ -> Gson().fromJson("""{"features":{}}""", Configurations::class.java) }
    private val cooking = RecipeCookingStepsPresenter(
        repository, DefaultGetRecipeByIdUseCase(repository), RecipeTrackingHelper(object : ScreenNameTracker {}, fake()), config,
        ShouldShowVoiceControlFeatureDiscoveryFlag(fake()), fake(), fake(), fake(), StringProvider, ProcessSpeechUseCase(config),
        UniversalToggle(fake { _, _ -> FeatureToggleState.DISABLED }, emptySet(), VersionChecker(AppVersionProvider(ContextWrapper(null)))),
        RecipeCookingStepsErrorHandler(StringProvider),
    )
    private val step = CookingStepPresenter(
        CookingTrackingHelper(object : ScreenNameTracker {}, fake()),
        IngredientMapper(),
        DefaultUtensilByStepStringsUiModelMapper(StringProvider, UtensilsTestTagMapper()),
        fake(),
        StringProvider,
    )

    @Before
    fun setUp() {
        // Trampoline runs scheduled work at once on the calling thread, so io and main-thread hops
        // finish before the next statement; the init handler also spares the main-thread scheduler
        // an Android Looper when first created.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Comes after the scheduler swap so any load this starts is already synchronous.
        cooking.initializeData("r-1", false, null)
        cooking.attachView(fake<RecipeContract.View>())
    }

    @After
    fun tearDown() {
        // Step first, since it holds the cooking presenter as its callback; resetting both plugins
        // afterwards keeps the trampoline handlers out of other test classes.
        step.detachView()
        cooking.detachView()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Argument lists of every recorded call to the named view method, oldest first; empty if never
     * called.
     */
    private fun called(name: String) = calls.filter { it.first == name }.map { it.second }

    @Test
    fun `a step shows its own ingredients for the serving size, its instructions and timer, and ticks an ingredient`() {
        // Callback and index must be set before attach, since the assertions read what the view
        // got during attach with no further trigger.
        step.setCallback(cooking)
        step.setStepIndex(1)
        step.attachView(fake<CookingStepContract.View> { name, args -> calls += name to args.toList(); null })

        @Suppress("UNCHECKED_CAST")
        val shown = called("showIngredients").last()[0] as List<IngredientUiModel>
        // Only the second step's ingredients, in the step's own order (stock, rice), with the
        // 2-serving amounts rather than the 4-serving 300 g and 1 l.
        assertEquals(listOf("Stock" to "0.5 l", "Rice" to "150 g"), shown.map { it.name to it.amountWithUnit })
        assertEquals(listOf<Any?>("Add the stock", ""), called("showRecipeDescription").single())
        assertEquals("Simmer" to 18 * 60_000L, (called("showTimer").single()[0] as TimerUiModel).let { it.name to it.duration })
        // Shown exactly once, with true, for a step that has a timer.
        assertEquals(listOf(listOf<Any?>(true)), called("showTimersSection"))

        // Position 1 is Rice: the tick lands in the cooking presenter's tickStates by ingredient
        // id, the view refreshes only row 1, and the model already handed out flips to selected.
        step.onIngredientClick(1)
        assertEquals(setOf("rice"), cooking.tickStates)
        assertEquals(listOf(listOf<Any?>(1)), called("updateIngredient"))
        assertEquals(listOf(false, true), shown.map { it.isSelected })
    }

    @Test
    fun `a step page attached again lists its ingredients once`() {
        step.setCallback(cooking)
        step.setStepIndex(1)
        // A first attach through a silent view fills the page; then detach and attach again with
        // the recording view.
        step.attachView(fake<CookingStepContract.View>())
        step.detachView()
        step.attachView(fake<CookingStepContract.View> { name, args -> calls += name to args.toList(); null })

        @Suppress("UNCHECKED_CAST")
        val shown = called("showIngredients").last()[0] as List<IngredientUiModel>
        // Two names, not four: attaching again replaces the list rather than appending to it.
        assertEquals(listOf("Stock", "Rice"), shown.map { it.name })
    }
}
