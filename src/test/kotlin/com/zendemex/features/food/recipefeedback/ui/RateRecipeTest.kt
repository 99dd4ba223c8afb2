/*
 * Sends ratings through the presenter into a real RateRecipeUseCase whose faked repositories all
 * write into one calls log. The tests check both what was sent and its order: the rating, then the
 * menu read, then the past-delivery feedback, then tracking. On read, the culinary repository
 * serves the stored rating; every other call answers with the swappable sent Completable, so a
 * test can make saving fail with an error it chooses. The view keeps only show* and finish* calls,
 * which traces the error message and the rating shown back after a failure.
 */
package com.zendemex.features.food.recipefeedback.ui

import android.content.ContextWrapper
import com.google.gson.Gson
import com.zendemex.androidapp.di.modules.CalendarModule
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
import com.zendemex.errors.NetworkException
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.version.AppVersionProvider
import com.zendemex.experimentation.version.VersionChecker
import com.zendemex.features.food.recipefeedback.RateRecipeScreenData
import com.zendemex.features.pastdeliveries.domain.DefaultUpdatePastDeliveriesRateAndReviewUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.pastdeliveries.api.domain.model.RecipeFeedback
import com.zendemex.food.pastdeliveries.api.domain.repository.PastDeliveriesRepository
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating
import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository
import com.zendemex.menu.recipefeedback.domain.analytics.RecipeRatingTrackingHelper
import com.zendemex.menu.recipefeedback.domain.usecase.RateRecipeUseCase
import com.zendemex.menu.recipefeedback.ui.mapper.RecipeRatingUiModelMapper
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel
import com.zendemex.test.fake
import com.zendemex.test.RxTrampolineRule
import com.zendemex.tracking.utils.EventTracker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * Rating a recipe in its dialog: the presenter as the Hilt component builds it, over the real rate use case, its
 * menu and past-deliveries updates and the current-subscription lookup, with the repositories faked.
 */
class RateRecipeTest {

    /**
     * Ordered log of repository writes, menu reads and tracking calls.
     */
    private val calls = mutableListOf<String>()
    private val shown = mutableListOf<String>()
    /**
     * The rating the repository returns for recipe-9; after a failed save, the second test sees it
     * shown back.
     */
    private var stored = RecipeRating(3, "Nice", "recipe-9", "2026-W51")
    /**
     * Result of every culinary repository write other than the read. A write is logged only when
     * it completes, so a failing write leaves no entry in calls.
     */
    private var sent: Completable = Completable.complete()

    /**
     * The account's only subscription, sub-7, with an empty canceledAt.
     */
    private val subscription = Gson().fromJson("""{"id":"sub-7","canceledAt":""}""", Subscription::class.java)
    /**
     * Every method of this repository returns the one-element list, so the all, active and
     * recently canceled lookups all see sub-7.
     */
    private val customerSubscriptions = fake<CustomerSubscriptionRepository> { _, _ -> Observable.just(listOf(subscription)) }
    /**
     * One current-subscription lookup shared by the past-deliveries update and the menu update.
     */
    private val currentSubscription = GetCurrentSubscriptionUseCase(
        GetAllSubscriptionsUseCase(customerSubscriptions),
        GetCurrentActiveSubscriptionUseCase(GetActiveSubscriptionsUseCase(customerSubscriptions)),
        GetMostRecentlyCanceledSubscriptionUseCase(customerSubscriptions, CalendarModule().provideDateTimeUtils(fake())),
        MultipleSubscriptionAccountChecker(),
        GetSubscriptionUseCase(fake()),
        GetSelectedSubscriptionUseCase(fake()),
    )
    /**
     * Toggle built over a context wrapper with no base context. It is used here only by the
     * browse-by-categories and add-on sections checks.
     */
    private val toggle = UniversalToggle(fake(), emptySet(), VersionChecker(AppVersionProvider(ContextWrapper(null))))
    /**
     * Logs the repository method at the moment its result is subscribed, so a menu read shows in
     * calls in the order the use case runs it. The empty list gives no menus to change.
     */
    private val menus = fake<MenuRepository> { name, _ -> Observable.just(emptyList<Any>()).doOnSubscribe { calls += "menus $name" } }

    private val presenter = RateRecipePresenter(
        RateRecipeUseCase(
            fake<CulinaryFeedbackRepository> { name, args ->
                when (name) {
                    "getRecipeRatingById" -> Observable.just(stored)
                    else -> sent.doOnComplete { calls += "$name ${args.toList()}" }
                }
            },
            DefaultUpdatePastDeliveriesRateAndReviewUseCase(
                currentSubscription,
                fake<PastDeliveriesRepository> { name, args -> Completable.complete().also { calls += "$name ${args.toList()}" } },
            ),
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
        RecipeRatingTrackingHelper(fake<EventTracker> { name, args ->
            if (name == "create") calls += "tracked ${args[2]} ${args[5]}"
            // Logs the create call's third and sixth arguments, which the asserts show are the
            // event name and a "week | recipe" label. The proxy returns itself from every builder
            // method, so chained builder calls keep working.
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventTracker.EventBuilder::class.java)) { builder, _, _ -> builder }
        }),
        RateRecipeErrorHelper(StringProvider),
        StringProvider,
        RecipeRatingUiModelMapper(),
        fake(),
    )

    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    private fun open() {
        // The dialog starts at 3 stars with the comment Nice, the same as stored, which lets the
        // second test send an unchanged rating.
        presenter.setParams(
            RateRecipeScreenData("recipe-9", "Risotto", RecipeRatingUiModelMapper().toUiModel(3, "Nice"), "Chef", false, "MyMenu", "menu-1", "sub-7", "2026-W51")
        )
        // Keeps each show* or finish* call except showProgress, as its name followed by its
        // non-null arguments.
        presenter.attachView(fake { name, args ->
            if (name != "showProgress" && (name.startsWith("show") || name.startsWith("finish"))) shown += listOfNotNull(name, *args).joinToString(" ")
            null
        })
        // Drops whatever attaching showed, so each test sees only what its own actions cause.
        shown.clear()
    }

    @Test
    fun `a new rating with a comment is saved for the recipe, its menus and past week, then closes and is tracked`() {
        open()
        // Choosing 2 stars shows the two-star message key.
        presenter.onRatingChange(2)
        assertEquals(listOf("showSelectedRatingMessage ratePopup.rating.stars.two"), shown)
        presenter.onSendCommentClick("Too salty")

        // rateRecipe completes first; only then are the menus read and the week's feedback
        // updated, and the comment submit is tracked last.
        assertEquals(
            listOf(
                "rateRecipe [recipe-9, 2, Too salty, MyMenu, 2026-W51, menu-1]",
                "menus getAllMenus",
                "updateRecipeFeedback [${WeekId("2026-W51", "sub-7")}, recipe-9, ${RecipeFeedback(2, "Too salty")}]",
                "tracked Review_RecipeCommentSubmit 2026-W51 | recipe-9",
            ),
            calls,
        )
        // The success result carries recipe-9 and the new rating and comment as a UI model.
        assertEquals("finishFlowSuccess recipe-9 ${RecipeRatingUiModel(2, true, true, "Too salty")}", shown.last())
    }

    @Test
    fun `an unchanged rating is not sent again, and a failed save says why and shows the saved rating back`() {
        open()
        // Same stars and comment as stored: nothing reaches rateRecipe, yet the submit is still
        // tracked.
        presenter.onSendCommentClick("Nice")
        assertEquals(listOf("tracked Review_RecipeCommentSubmit 2026-W51 | recipe-9"), calls)

        // A NetworkException wrapping an IOException makes the next save fail as an offline error.
        sent = Completable.error(NetworkException(IOException("offline")))
        presenter.onRatingChange(1)
        shown.clear()
        presenter.onSendCommentClick("Bland")
        // A network failure shows the no-internet message, then restores the stored 3 stars, their
        // message and the comment Nice.
        assertEquals(
            listOf(
                "showError errorMessage.noInternet.snackbar",
                "showRating 3",
                "showSelectedRatingMessage ratePopup.rating.stars.three",
                "showEditableComment Nice",
            ),
            shown,
        )
        // Any other error leads to the generic rate error.
        sent = Completable.error(IllegalStateException())
        shown.clear()
        presenter.onSendCommentClick("Bland")
        assertEquals("showError ratePopup.rateError", shown.first())
        // Only the first tracking entry remains, since neither failed save logged a write or a
        // tracking call.
        assertEquals(1, calls.size)
    }
}
