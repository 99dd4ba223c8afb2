/*
 * Runs the recipe presenter against dynamic-proxy implementations of its dependencies and records
 * every call it makes on its view, so a test can assert on the sequence of view calls. The proxies
 * and the presenter are built once per test instance. setUp swaps the Rx schedulers for
 * trampoline, so the presenter's chains run on the calling thread before each presenter call
 * returns. tearDown detaches the view and restores the schedulers. The test drives page selection
 * and image loading, then checks the arguments of the recorded showImage calls.
 */
package com.zendemex.features.legacy.ui.flows.recipe

import android.app.Application
import android.content.ContextWrapper
import com.google.gson.Gson
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.experimentation.FeatureToggleState
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.version.AppVersionProvider
import com.zendemex.experimentation.version.VersionChecker
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeCookingStep
import com.zendemex.food.recipe.api.domain.model.RecipeTimer
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.food.recipe.domain.usecase.DefaultGetRecipeByIdUseCase
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.recipefeedback.api.domain.usecase.IsRecipeReviewSocialEnabledUseCase
import com.zendemex.menu.recipefeedback.domain.analytics.RecipeFavoriteTrackingHelper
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The recipe screen's presenter (details page, then the cooking steps) over a faked recipe repository: a
 * two-step recipe with nothing stored, opened neither cooked nor delivered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecipeTest {

    /**
     * Builds an implementation of interface T with java.lang.reflect.Proxy that routes every
     * method call to answer, passing the method name and its arguments (an empty array when the
     * method takes none). Whatever answer returns becomes the call's result. The default answer
     * returns null for every method, so such a proxy only holds up while the code under test never
     * calls a method that needs a real value. T must be an interface, because Proxy cannot
     * implement classes.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Every call the presenter makes on the view, in call order, as the method name paired with
     * its argument list; the test filters this list by name.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Two cooking steps give the pager pages 0 and 1 for the test to move between. Every other
     * field comes from Recipe.EMPTY.
     */
    private val recipe = Recipe.EMPTY.copy(
        id = "r-1", name = "Risotto",
        steps = listOf(
            RecipeCookingStep("Boil", "", emptyList(), emptyList(), emptyList(), emptyList()),
            RecipeCookingStep("Serve", "", emptyList(), emptyList(), emptyList(), emptyList()),
        ),
    )
    /**
     * Answers only the two repository methods this flow calls. Any other method name throws via
     * error(name), so an unexpected repository call fails the test with that name as its message.
     * Timers come back as an empty Maybe.
     */
    private val repository = fake<RecipeRepository> { name, _ ->
        when (name) {
            "getRecipeById" -> Single.just(recipe)
            "getRecipeTimers" -> Maybe.empty<Map<Int, RecipeTimer>>()
            else -> error(name)
        }
    }
    /**
     * Every ConfigurationRepository method gets the same shape of answer: a freshly parsed
     * Configurations whose features object is empty.
     */
    private val config = fake<ConfigurationRepository> { _, _ -> Gson().fromJson("""{"features":{}}""", Configurations::class.java) }
    /**
     * The constructor arguments are positional. Each bare fake() infers its interface from the
     * parameter type and answers null to everything. The same repository proxy is passed directly
     * and also wrapped in DefaultGetRecipeByIdUseCase.
     */
    private val presenter = RecipePresenter(
        fake(),
        fake(),
        repository,
        DefaultGetRecipeByIdUseCase(repository),
        fake(),
        fake<IsRecipeReviewSocialEnabledUseCase> { _, _ -> Single.just(false) },
        RecipeTrackingHelper(object : ScreenNameTracker {}, fake()),
        config,
        ShouldShowVoiceControlFeatureDiscoveryFlag(fake()),
        fake(),
        fake(),
        fake(),
        fake(),
        StringProvider,
        ProcessSpeechUseCase(config),
        UniversalToggle(fake { _, _ -> FeatureToggleState.DISABLED }, emptySet(), VersionChecker(AppVersionProvider(ContextWrapper(null)))),
        RecipeFavoriteTrackingHelper(object : ScreenNameTracker {}, fake()),
        ErrorHandler(fake(), StringProvider),
    )
    /**
     * Appends each view call to calls and returns null.
     */
    private val view = fake<RecipeActivityContract.View> { name, args -> calls += name to args.toList(); null }

    @Before
    fun setUp() {
        // Set before any presenter call subscribes, so io work runs inline on the test thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Both the init handler and the per-use handler are replaced, so the main-thread scheduler
        // is trampoline whether or not it was already initialised.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        presenter.detachView()
        // Resetting the plugins after detaching keeps the trampoline handlers from leaking into
        // later tests in the same JVM.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun `a page visited again shows its image once it has loaded`() {
        // Opens recipe r-1 with all five flags false and a null last argument. This happens before
        // attachView, so the test also covers data set up before a view exists.
        presenter.initializeData("r-1", false, false, false, false, false, null)
        presenter.attachView(view)
        // Visits page 0, then 1, then 0 again, reporting a successful image load after each
        // selection. The third pass is the revisit named in the test.
        listOf(0, 1, 0).forEach {
            presenter.onPageSelected(it)
            presenter.onImageLoadSuccess()
        }
        // Expects exactly three showImage calls, each with the single argument true, one per
        // onImageLoadSuccess. If the revisit to page 0 showed nothing, only two entries would
        // remain; a showImage(false) would appear as listOf(false).
        assertEquals(listOf(listOf(true), listOf(true), listOf(true)), calls.filter { it.first == "showImage" }.map { it.second })
    }
}
