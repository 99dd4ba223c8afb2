/*
 * Wires the cooking-done presenter to real rating, rating-update and menu-update use cases over
 * fake repositories, with a cooking steps presenter as its callback. That presenter is initialised
 * and attached in setUp. The stored rating flows from the feedback fake to the view. Each
 * rateRecipe call records its arguments in `rated` only when the Completable in `sent` completes,
 * so switching `sent` to an error makes the next rating fail. View calls land in `calls` and
 * tracking events in `tracked`. Each test calls initWith, setCallback and attachView in that
 * order, and tearDown detaches the done presenter before the cooking one.
 */
package com.zendemex.food.cookingsteps.cooking.done

import com.google.gson.Gson
import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseByCategoriesExperiment
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.DefaultShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.IsBrowseByCategoriesToggleEnabled
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.toggle.IsAddonSectionsEnabledUseCase
import com.zendemex.domain.menu.usecase.GetAddonFeaturesStatusUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsEnabledUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsForLifeEnabledUseCase
import com.zendemex.domain.menu.usecase.UpdateMenusWithRecipeUseCase
import com.zendemex.domain.subscription.multiplesubscription.MultipleSubscriptionAccountChecker
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase
import com.zendemex.domain.subscription.usecase.GetMostRecentlyCanceledSubscriptionUseCase
import com.zendemex.domain.subscription.usecase.GetPresetsUseCase
import com.zendemex.domain.subscription.usecase.GetSelectedSubscriptionUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.pastdeliveries.domain.DefaultUpdatePastDeliveriesRateAndReviewUseCase
import com.zendemex.food.cookingsteps.ProcessSpeechUseCase
import com.zendemex.food.cookingsteps.RecipeContract
import com.zendemex.food.cookingsteps.RecipeCookingStepsErrorHandler
import com.zendemex.food.cookingsteps.RecipeCookingStepsPresenter
import com.zendemex.food.cookingsteps.RecipeTrackingHelper
import com.zendemex.food.cookingsteps.ShouldShowVoiceControlFeatureDiscoveryFlag
import com.zendemex.food.cookingsteps.cooking.CookingTrackingHelper
import com.zendemex.food.pastdeliveries.api.domain.repository.PastDeliveriesRepository
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeLabel
import com.zendemex.food.recipe.api.domain.model.RecipeTimer
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.food.recipe.domain.usecase.DefaultGetRecipeByIdUseCase
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRatingOrigin
import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository
import com.zendemex.menu.recipefeedback.domain.analytics.RecipeRatingTrackingHelper
import com.zendemex.menu.recipefeedback.domain.usecase.GetRecipeRatingUseCase
import com.zendemex.menu.recipefeedback.domain.usecase.RateRecipeUseCase
import com.zendemex.menu.recipefeedback.ui.analytics.RecipeRatingSubmitTrackingEvent
import com.zendemex.menu.recipefeedback.ui.mapper.RecipeRatingUiModelMapper
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.RxTrampolineRule
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test

/**
 * The "cooking done" page: its presenter as the Hilt component builds it (rating use cases, mapper, error helpers,
 * tracking) with the cooking screen's presenter as the recipe callback, over faked recipe, feedback, menu and
 * subscription repositories: the stored rating is shown, a new star is sent and confirmed, a failed one reverts.
 */
class CookingDoneTest {

    /**
     * Every done-view call by method name and arguments.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * The arguments of each rateRecipe call that completed. A failing call adds nothing.
     */
    private val rated = mutableListOf<List<Any?>>()
    private val tracked = mutableListOf<TrackingEvent>()
    /**
     * The fake reads this when rateRecipe is called, so a change affects the next rating only.
     */
    private var sent: Completable = Completable.complete()
    /**
     * The stored rating of 3 stars with a comment. The comment is carried into the submitted
     * rating and into the dialog.
     */
    private val stored = RecipeRating(3, "Nice", "r-1", "2026-W51")
    /**
     * The image URL and the label name are what the view and the rating dialog are expected to
     * show.
     */
    private val recipe = Recipe.EMPTY.copy(id = "r-1", name = "Risotto", imageUrl = "https://img.test/r-1.jpg",
        label = RecipeLabel("Chef", "", null, null), userRating = stored)

    /**
     * Every recipe load returns this recipe, and no stored timers exist.
     */
    private val recipes = fake<RecipeRepository> { name, _ ->
        when (name) {
            "getRecipeById" -> Single.just(recipe)
            "getRecipeTimers" -> Maybe.empty<Map<Int, RecipeTimer>>()
            else -> error(name)
        }
    }
    /**
     * getRecipeRatingById always emits the stored rating. rateRecipe returns the current `sent`,
     * with a hook that records the arguments on completion.
     */
    private val feedback = fake<CulinaryFeedbackRepository> { name, args ->
        when (name) {
            "getRecipeRatingById" -> Observable.just(stored)
            "rateRecipe" -> sent.doOnComplete { rated += args.toList() }
            else -> error(name)
        }
    }
    private val config = fake<ConfigurationRepository> { _, _ -> Gson().fromJson("""{"features":{}}""", Configurations::class.java) }
    /**
     * The cooking presenter and the menu use cases share one disabled toggle.
     */
    private val toggle = disabledToggle()
    /**
     * Built like the cooking screen's presenter. Its view, attached in setUp, is a fake that
     * answers null to every call.
     */
    private val cooking = RecipeCookingStepsPresenter(
        recipes, DefaultGetRecipeByIdUseCase(recipes), RecipeTrackingHelper(object : ScreenNameTracker {}, fake()), config,
        ShouldShowVoiceControlFeatureDiscoveryFlag(fake()), fake(), fake(), fake(), StringProvider, ProcessSpeechUseCase(config),
        toggle, RecipeCookingStepsErrorHandler(StringProvider),
    )

    /**
     * Gson sets only the id and canceledAt. The current-subscription chain is fed this single
     * subscription.
     */
    private val subscription = Gson().fromJson("""{"id":"sub-7","canceledAt":""}""", Subscription::class.java)
    /**
     * Every subscription repository call returns a list holding just that subscription.
     */
    private val customerSubscriptions = fake<CustomerSubscriptionRepository> { _, _ -> Observable.just(listOf(subscription)) }
    private val currentSubscription = GetCurrentSubscriptionUseCase(
        GetAllSubscriptionsUseCase(customerSubscriptions),
        GetCurrentActiveSubscriptionUseCase(GetActiveSubscriptionsUseCase(customerSubscriptions)),
        GetMostRecentlyCanceledSubscriptionUseCase(customerSubscriptions, CalendarModule().provideDateTimeUtils(fake())),
        MultipleSubscriptionAccountChecker(),
        GetSubscriptionUseCase(fake()),
        GetSelectedSubscriptionUseCase(fake()),
    )
    /**
     * Every menu repository call emits one empty list.
     */
    private val menus = fake<MenuRepository> { _, _ -> Observable.just(emptyList<Any>()) }
    private val done = CookingDonePresenter(
        CookingTrackingHelper(object : ScreenNameTracker {}, fake()),
        GetRecipeRatingUseCase(feedback),
        RateRecipeUseCase(
            feedback,
            DefaultUpdatePastDeliveriesRateAndReviewUseCase(currentSubscription, fake<PastDeliveriesRepository> { _, _ -> Completable.complete() }),
            UpdateMenusWithRecipeUseCase(
                currentSubscription,
                GetMenuUseCase(
                    GetSubscriptionByIdWithPresetUseCase(GetSubscriptionUseCase(fake()), GetPresetsUseCase(fake())),
                    GetDeliveryDateUseCase(fake()),
                    menus,
                    GetAddonFeaturesStatusUseCase(
                        DefaultShouldShowBrowseByCategoriesUseCase(BrowseByCategoriesExperiment({ "DE" }, fake(), fake()), IsBrowseByCategoriesToggleEnabled(fake(), toggle)),
                        IsAddonSectionsEnabledUseCase(fake(), toggle),
                        IsFreeAddOnsForLifeEnabledUseCase(IsFreeAddOnsEnabledUseCase(fake()), fake()),
                    ),
                ),
                menus,
            ),
        ),
        RecipeRatingUiModelMapper(),
        CookingDoneErrorHelper(StringProvider),
        RecipeCookingStepsErrorHandler(StringProvider),
        object : TrackingEventProcessor { override fun track(trackingEvent: TrackingEvent) { tracked += trackingEvent } },
    )

    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    @Before
    fun setUp() {
        // Initialised and attached before each test, so the cooking presenter has its recipe
        // before the done presenter uses it as its callback.
        cooking.initializeData("r-1", true, null)
        cooking.attachView(fake<RecipeContract.View>())
    }

    @After
    fun tearDown() {
        done.detachView()
        cooking.detachView()
    }

    private fun called(name: String) = calls.filter { it.first == name }.map { it.second }

    @Test
    fun `the stored rating is shown, a new star is sent and confirmed, and a failed one falls back to it`() {
        // true turns the rating option on, and the week string must match the one the rating is
        // later submitted with.
        done.initWith(true, "2026-W51")
        done.setCallback(cooking)
        done.attachView(fake<CookingDoneContract.View> { name, args -> calls += name to args.toList(); null })
        // The stored 3 stars are shown.
        assertEquals(listOf(listOf<Any?>("https://img.test/r-1.jpg")), called("setRecipeImage"))
        assertEquals(listOf(listOf<Any?>(3)), called("setStarsRating"))

        // Clicking the star count already stored sends nothing.
        done.onRateClick(3)
        assertEquals(emptyList<Any>(), rated)

        done.onRateClick(5)
        // The arguments, in order, are the recipe id, the stars, the stored comment, the origin
        // name and the week string. Only the first five are checked.
        assertEquals(listOf("r-1", 5, "Nice", RecipeRatingOrigin.RDP_COOKING_DONE.originName, "2026-W51"), rated.single().take(5))
        // The rating dialog gets the recipe id and name, the mapped 5-star model with the stored
        // comment, the label name, the week string and the origin.
        assertEquals(
            listOf<Any?>("r-1", "Risotto", RecipeRatingUiModelMapper().toUiModel(5, "Nice"), "Chef", "2026-W51", RecipeRatingOrigin.RDP_COOKING_DONE),
            called("showRatingDialog").single(),
        )
        // One submit event is expected for the final cooking step screen with 5 stars.
        assertEquals(
            listOf(RecipeRatingSubmitTrackingEvent(RecipeRatingTrackingHelper.ScreenName.FINAL_COOKING_STEP.value, "r-1", "2026-W51", 5)),
            tracked,
        )

        // The next rateRecipe call fails with an IO error.
        sent = Completable.error(IOException("offline"))
        done.onRateClick(4)
        // A failed rating shows the rate-error key and sets the stars back to 5, the last rating
        // that went through, rather than the stored 3.
        assertEquals(listOf(listOf<Any?>("ratePopup.rateError")), called("showError"))
        assertEquals(listOf<Any?>(5), called("setStarsRating").last())
    }

    @Test
    fun `without the rating option the stars stay hidden`() {
        // false hides the stars once, and setStarsRating is never called.
        done.initWith(false, "2026-W51")
        done.setCallback(cooking)
        done.attachView(fake<CookingDoneContract.View> { name, args -> calls += name to args.toList(); null })
        assertEquals(1, called("hideStars").size)
        assertEquals(emptyList<Any>(), called("setStarsRating"))
    }
}
