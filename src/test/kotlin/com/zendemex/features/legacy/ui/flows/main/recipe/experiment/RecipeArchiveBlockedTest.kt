/*
 * Builds RecipeArchiveBlockedPresenter with the real use case, mapper and tracking helpers over
 * fake repositories, attaches a fake view, and checks what the view is given. The recipe fake
 * accepts only searchRecipesByWeeks, records its week and count arguments, and returns two
 * recipes. The view fake reduces showRecipes to a list of card titles and button texts, and
 * records popups, logins and errors in seen. Because strings returns every key unchanged, the
 * expected texts are the keys themselves.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.experiment

import android.app.Application
import com.zendemex.androidapp.image.loader.ImageUrlBuilder
import com.zendemex.base.presentation.url.UrlPresentationCreator
import com.zendemex.cookbookrecipes.recipes.domain.SearchRecipesTrackingHelper
import com.zendemex.cookbookrecipes.recipes.domain.usecase.GetTwoRecipesForNextWeekUseCase
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.sort.ui.mapper.NonMenuRecipeMapper
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.food.recipeinfo.domain.mapper.DefaultRecipeCaloriesMapper
import com.zendemex.food.recipeinfo.domain.mapper.DefaultRecipeDurationFormatter
import com.zendemex.food.recipelabel.ui.mapper.DefaultRecipeLabelUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.system.services.NetworkHelper
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.fake
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate
import java.time.temporal.IsoFields
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The cookbook tab of a guest whose recipe archive is blocked: its presenter as the Hilt component builds it, with
 * the app's next-week recipes use case and recipe card mapper; the recipe and customer repositories, analytics,
 * network and the view are faked. Next week's two recipes are shown, then the button that offers to sign in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecipeArchiveBlockedTest {

    /**
     * Lets the recipe load started by attachView finish before the assertions that follow it.
     */
    @get:Rule val rx = RxTrampolineRule()

    /**
     * Returns the key itself for every lookup, ignoring counts and format arguments.
     */
    private val strings = object : StringProvider {
        override fun getString(key: String) = key
        override fun getString(key: String, vararg args: Any) = key
        override fun getQuantityString(key: String, count: Int) = key
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = key
    }

    @Test
    fun `a guest sees next week's two recipes and a button whose popup leads to signing in`() {
        val context = RuntimeEnvironment.getApplication()
        val asked = mutableListOf<String>()
        val recipes = fake<RecipeRepository> { name, args ->
            check(name == "searchRecipesByWeeks")
            asked += "${args[0]} ${args[1]}"
            Single.just(listOf(Recipe.EMPTY.copy(id = "r1", name = "Pesto pasta"), Recipe.EMPTY.copy(id = "r2", name = "Fish tacos")))
        }
        val analytics = fake<HFAnalytics>()
        // Reports true for every call, including calls made through ErrorHandler.
        val network = fake<NetworkHelper> { _, _ -> true }
        val seen = mutableListOf<String>()
        val presenter = RecipeArchiveBlockedPresenter(
            GetTwoRecipesForNextWeekUseCase(recipes),
            NonMenuRecipeMapper(
                context, DefaultRecipeLabelUiModelMapper(strings, context), strings, ImageUrlBuilder(fake()),
                DefaultRecipeDurationFormatter(strings), DefaultRecipeCaloriesMapper(), UrlPresentationCreator(),
            ),
            RecipeArchiveBlockedTrackingHelper(analytics),
            SearchRecipesTrackingHelper(fake<ScreenNameTracker>(), analytics),
            fake<CustomerRepository> { _, _ -> Customer.EMPTY },
            strings,
            network,
            ErrorHandler(network, strings),
        )
        // Attaching the view starts the load; no separate call is needed before the first
        // assertions.
        presenter.attachView(fake<RecipeArchiveBlockedContract.View> { name, args ->
            when (name) {
                "showRecipes" -> seen += (args[0] as List<*>).map { (it as? NonMenuRecipeUiModel)?.recipeCardUiModel?.title ?: (it as ButtonUiModel).text }.toString()
                "showExperimentPopup" -> seen += "popup ${args[0]}"
                "openLogin", "showError" -> seen += name
            }
            null
        })

        // the week after this one, as the app counts weeks (a Saturday or Sunday already counts to the next week)
        val next = LocalDate.now().plusDays(2).plusWeeks(1)
        // Uses the ISO week-based year, not the calendar year, so a date at the turn of the year
        // is matched to the week's own year; the week is padded to two digits, so week 3 becomes
        // W03.
        val week = "%d-W%02d".format(next.get(IsoFields.WEEK_BASED_YEAR), next.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR))
        // The second argument is the number of recipes asked for, 2.
        assertEquals(listOf("$week 2"), asked)
        assertEquals(listOf("[Pesto pasta, Fish tacos, recipeArchiveBlocking.seeMore.cta]"), seen)

        // A plain View is enough for the click; the popup is shown with its title key.
        presenter.onBlockingButtonClicked(android.view.View(context))
        presenter.onPopupConfirm()
        // drop(1) skips the recipe list entry, leaving the popup and openLogin in the order they
        // happened.
        assertEquals(listOf("popup recipeArchiveBlocking.seeMore.popup.title", "openLogin"), seen.drop(1))
    }
}
