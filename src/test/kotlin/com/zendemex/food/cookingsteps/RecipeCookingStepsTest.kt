/*
 * Exercises the cooking steps presenter: the recipe is expected to be shown once a view is
 * attached after initializeData. Steps, timers, images and errors are reported through calls on
 * the view, and timer events published on RxBus turn into scheduled or cancelled work. The view is
 * a proxy that logs each call by name with its arguments into `calls`, and `called` reads them
 * back per method. Schedulers are replaced with trampoline so that loading and timer handling
 * finish before each assertion. The presenter is detached after every test.
 */
package com.zendemex.food.cookingsteps

import android.app.Application
import android.content.ContextWrapper
import com.google.gson.Gson
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.errors.NetworkException
import com.zendemex.experimentation.FeatureToggleState
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.version.AppVersionProvider
import com.zendemex.experimentation.version.VersionChecker
import com.zendemex.food.cookingsteps.timers.model.TimerEvent
import com.zendemex.food.cookingsteps.timers.ui.model.TimerUiModel
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeCookingStep
import com.zendemex.food.recipe.api.domain.model.RecipeTimer
import com.zendemex.food.recipe.api.domain.model.RecipeYield
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.food.recipe.domain.usecase.DefaultGetRecipeByIdUseCase
import com.zendemex.legacy.mvp.RxBus
import com.zendemex.localisation.StringProvider
import com.zendemex.system.services.WorkScheduler
import com.zendemex.tracking.ScreenNameTracker
import androidx.work.WorkRequest
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Cooking a recipe step by step: the cooking screen's presenter as the Hilt component builds it (recipe use case,
 * timers, tracking, speech use case, error handler) over a faked recipe repository and work scheduler.
 * A recipe with nothing stored gets its steps' own timers (the stored-timers read completes empty).
 */
@RunWith(RobolectricTestRunner::class)
// The work request needs the Android host.
@Config(application = Application::class)
class RecipeCookingStepsTest {

    /**
     * Proxy fake for interface T whose default answer returns null for every method, so fakes
     * built with fake() accept any call.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Every view call as a method name and an argument list, in call order.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Each work request passed to schedule, in order.
     */
    private val scheduled = mutableListOf<WorkRequest>()
    /**
     * Each work id passed to cancelWork.
     */
    private val cancelled = mutableListOf<UUID>()
    /**
     * Each timer map the presenter wrote back through saveRecipeTimers.
     */
    private val saved = mutableListOf<Map<Int, RecipeTimer>>()
    /**
     * The schedule fake returns this id every time, and the tests expect it to become the timer's
     * id.
     */
    private val workId = UUID.randomUUID()
    /**
     * Two yields of 2 and 4 servings, and two steps. Only the first step has a timer, PT10M, which
     * is 600,000 ms.
     */
    private val recipe = Recipe.EMPTY.copy(
        id = "r-1", name = "Risotto",
        yields = listOf(RecipeYield(emptyList(), 2), RecipeYield(emptyList(), 4)),
        steps = listOf(
            RecipeCookingStep("Boil", "", emptyList(), emptyList(), emptyList(), listOf(RecipeCookingStep.Timer("Boil rice", "PT10M"))),
            RecipeCookingStep("Serve", "", emptyList(), emptyList(), emptyList(), emptyList()),
        ),
    )
    /**
     * The error test replaces this before initializeData, so the load fails.
     */
    private var loaded: Single<Recipe> = Single.just(recipe)

    /**
     * getRecipeById checks that its second argument is the recipe id. Stored timers complete
     * empty, so the steps' own timers are used, and saves record the map they receive.
     */
    private val repository = fake<RecipeRepository> { name, args ->
        when (name) {
            "getRecipeById" -> loaded.also { check(args[1] == "r-1") }
            "getRecipeTimers" -> Maybe.empty<Map<Int, RecipeTimer>>()
            "saveRecipeTimers" -> Completable.complete().also { @Suppress("UNCHECKED_CAST") saved += args[1] as Map<Int, RecipeTimer> }
            else -> error(name)
        }
    }
    /**
     * Every configuration call returns a configuration whose features block is empty.
     */
    private val config = fake<ConfigurationRepository> { _, _ -> Gson().fromJson("""{"features":{}}""", Configurations::class.java) }
    private val presenter = RecipeCookingStepsPresenter(
        repository,
        DefaultGetRecipeByIdUseCase(repository),
        RecipeTrackingHelper(object : ScreenNameTracker {}, fake()),
        config,
        ShouldShowVoiceControlFeatureDiscoveryFlag(fake()),
        fake<WorkScheduler> { name, args ->
            when (name) {
                "schedule" -> workId.also { scheduled += args[0] as WorkRequest }
                "cancelWork" -> cancelled += args[0] as UUID
                else -> error(name)
            }
        },
        fake(),
        fake(),
        StringProvider,
        ProcessSpeechUseCase(config),
        UniversalToggle(fake { _, _ -> FeatureToggleState.DISABLED }, emptySet(), VersionChecker(AppVersionProvider(ContextWrapper(null)))),
        RecipeCookingStepsErrorHandler(StringProvider),
    )
    private val view = fake<RecipeContract.View> { name, args -> calls += name to args.toList(); null }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The init handler is replaced as well as the regular one, so the main scheduler is
        // trampoline even when it is first created here.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Detaches before the plugins are reset, while the trampoline handlers are still
        // installed.
        presenter.detachView()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * The argument lists of every logged call to the named view method, oldest first.
     */
    private fun called(name: String) = calls.filter { it.first == name }.map { it.second }

    @Test
    fun `the recipe opens with its step timers, and a started timer schedules its notification until cancelled`() {
        presenter.initializeData("r-1", false, null)
        presenter.attachView(view)
        // The 2 is the first yield's serving count, which selectedServingSize also reports.
        assertEquals(listOf(listOf<Any?>(2, false, null)), called("showRecipe"))
        assertEquals(2, presenter.selectedServingSize)

        presenter.onMenuInitialized()
        // The recipe has one timer in all, shown with the text timer.quantity.
        assertEquals(listOf(listOf<Any?>(1, "timer.quantity")), called("showTimers"))
        // The last voice-control menu call hides the item.
        assertEquals(listOf(false), called("showVoiceControlMenuItem").last())

        val timer = presenter.getTimersForStep(0)!!
        // PT10M is parsed to 600,000 ms.
        assertEquals("Boil rice" to 600_000L, timer.name to timer.duration)
        // The second step has no timer, so it gives null.
        assertEquals(null, presenter.getTimersForStep(1))

        // A STARTED event schedules one work request delayed by the full duration, with the recipe
        // id in its input. The scheduler's returned id is stored on the timer.
        RxBus.publish(TimerEvent(timer, TimerEvent.EventType.STARTED))
        val request = scheduled.single()
        assertEquals(600_000L, request.workSpec.initialDelay)
        assertEquals("r-1", request.workSpec.input.getString("timer:recipe_id"))
        assertEquals(workId, timer.id)

        // CANCELED cancels the work under that id and saves the timer map, which is empty
        // afterwards.
        RxBus.publish(TimerEvent(timer, TimerEvent.EventType.CANCELED))
        assertEquals(listOf(workId), cancelled)
        assertEquals(listOf(emptyMap<Int, RecipeTimer>()), saved)

        // Page 2 lies past the two step indices, and there the timers menu item and the image are
        // expected to be hidden.
        presenter.onPageSelected(2)
        assertEquals(listOf(false), called("showTimersMenuItem").last())
        assertEquals(listOf(false), called("showImage").last())
    }

    @Test
    fun `the timers dialog shows a timer that its step started as running, and stopped once cancelled`() {
        presenter.initializeData("r-1", false, null)
        presenter.attachView(view)
        val stepTimer = presenter.getTimersForStep(0)!!
        // The start time is set before publishing, so the dialog model can be checked for carrying
        // it over.
        stepTimer.startedAt = 1_000L
        RxBus.publish(TimerEvent(stepTimer, TimerEvent.EventType.STARTED))
        presenter.onTimersClick()
        @Suppress("UNCHECKED_CAST")
        val dialogTimer = (called("showTimersDialog").single()[0] as List<TimerUiModel>).single()
        // The dialog timer keeps the work id and the start time and counts as running.
        assertEquals(Triple(workId, 1_000L, true), Triple(dialogTimer.id, dialogTimer.startedAt, dialogTimer.isRunning()))

        // After the dialog's copy is reset and cancelled, the step's own timer is expected to stop
        // running too, and the same work id is cancelled once.
        dialogTimer.startedAt = 0L
        RxBus.publish(TimerEvent(dialogTimer, TimerEvent.EventType.CANCELED))
        assertEquals(false, presenter.getTimersForStep(0)!!.isRunning())
        assertEquals(listOf(workId), cancelled)
    }

    @Test
    fun `a step visited again shows its image once it has loaded`() {
        presenter.initializeData("r-1", false, null)
        presenter.attachView(view)
        // Visits steps 0, 1 and 0 again, reporting a loaded image after each. Every visit is
        // expected to show the image, the revisit included.
        listOf(0, 1, 0).forEach {
            presenter.onPageSelected(it)
            presenter.onImageLoadSuccess()
        }
        assertEquals(listOf(listOf(true), listOf(true), listOf(true)), called("showImage"))
    }

    @Test
    fun `a recipe that cannot be loaded shows the error and closes the screen`() {
        // A network error wrapping an IOException is expected to show the no-connection error key,
        // close the screen once and never show the recipe.
        loaded = Single.error(NetworkException(java.io.IOException("offline")))
        presenter.initializeData("r-1", false, null)
        presenter.attachView(view)
        assertEquals(listOf(listOf<Any?>("SYDALIO_NO_INTERNET_CONNECTION")), called("showError"))
        assertEquals(1, called("close").size)
        assertEquals(emptyList<Any>(), called("showRecipe"))
    }
}
