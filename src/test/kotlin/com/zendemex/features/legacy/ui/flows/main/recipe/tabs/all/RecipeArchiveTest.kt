/*
 * Drives the all-recipes archive presenter through one helper, open(), which wires the real use
 * cases, card mapper and favourite decorator over a faked recipe repository and a faked view. The
 * recipe fake answers every search with whatever the mutable `pages` lambda returns and records
 * each search in `searches`. The view fake writes what it is told to show into `seen` and keeps
 * the last progress state in `progress`. Attaching the view starts the first load at once, so each
 * test sets `pages` and `filters` before calling open(). The tests then check both recorded lists.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all

import android.app.Application
import com.zendemex.androidapp.image.loader.ImageUrlBuilder
import com.zendemex.auth.repository.DefaultAuthenticationStatusRepository
import com.zendemex.base.presentation.url.UrlPresentationCreator
import com.zendemex.cookbookrecipes.filter.ui.RecipeFilterContract
import com.zendemex.cookbookrecipes.recipes.domain.SearchRecipesTrackingHelper
import com.zendemex.cookbookrecipes.recipes.domain.usecase.ShowThermomixPopupUseCase
import com.zendemex.cookbookrecipes.recipes.domain.usecase.ThermomixPopupShownFlag
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.search.ui.RecipeFavoriteDecorator
import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.cookbookrecipes.search.ui.model.RecipeFilterUiModel
import com.zendemex.cookbookrecipes.sort.ui.mapper.NonMenuRecipeMapper
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.onboarding.usecase.IsUserLoggedInUseCase
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.flag.FlagsRepository
import com.zendemex.food.recipe.api.domain.model.PagedList
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeCookingStep
import com.zendemex.food.recipe.api.domain.model.RecipeIngredient
import com.zendemex.food.recipe.api.domain.model.RecipeNutrition
import com.zendemex.food.recipe.api.domain.model.RecipeYield
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.food.recipe.domain.usecase.DefaultGetRecentRecipesUseCase
import com.zendemex.food.recipe.domain.usecase.DefaultGetTrendingRecipesUseCase
import com.zendemex.food.recipe.domain.usecase.DefaultPopulateRecipeFavoritesUseCase
import com.zendemex.food.recipe.domain.usecase.DefaultSearchRecipesUseCase
import com.zendemex.food.recipe.domain.usecase.GetRecipeAuthorUseCase
import com.zendemex.food.recipeinfo.domain.mapper.DefaultRecipeCaloriesMapper
import com.zendemex.food.recipeinfo.domain.mapper.DefaultRecipeDurationFormatter
import com.zendemex.food.recipelabel.ui.mapper.DefaultRecipeLabelUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository
import com.zendemex.menu.recipefeedback.ui.mapper.DefaultRecipeFavoriteAccessibilityProvider
import com.zendemex.menu.recipefeedback.ui.mapper.RecipeFavoriteUiModelMapper
import com.zendemex.system.services.NetworkHelper
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The cookbook's all-recipes tab: the recipe archive presenter as the Hilt component builds it, with the app's
 * search, recent-recipes and Thermomix-popup use cases, the recipe card mapper and favourite decorator; the recipe,
 * favourites, customer, subscription, token, flag and configuration repositories, analytics, network and the view
 * are faked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecipeArchiveTest {

    /**
     * The assertions read `seen` and `searches` straight after each presenter call, so they rely
     * on this rule letting the Rx chains finish before the call returns.
     */
    @get:Rule val rx = RxTrampolineRule()

    /**
     * One entry per searchRecipes call: the first, second and fifth arguments joined by spaces.
     * For example, "null 0 -date" is a null query at skip 0 with "-date" as the fifth argument;
     * the filter fallback sends null there.
     */
    private val searches = mutableListOf<String>()
    /**
     * Each view call in order, with recipe lists reduced to their card titles, e.g. "list [Pesto
     * pasta]".
     */
    private val seen = mutableListOf<String>()
    /**
     * True after showProgress and false after hideProgress; only the latest call counts.
     */
    private var progress = false
    /**
     * Returned by the faked filter provider on every call; the empty default means no active
     * filters.
     */
    private var filters: Map<Int, ActiveRecipeFiltersUiModel> = emptyMap()
    /**
     * Receives the query and the skip of each search; the default gives an empty page with a total
     * of 0.
     */
    private var pages: (String?, Int) -> PagedList<Recipe> = { _, _ -> PagedList(emptyList(), 0) }

    /**
     * Starts from Recipe.EMPTY and adds one yield, ingredient, nutrition entry and cooking step;
     * broken = true leaves the steps empty, and the first test expects such a recipe to be missing
     * from the shown list.
     */
    private fun recipe(id: String, name: String, broken: Boolean = false) = Recipe.EMPTY.copy(
        id = id, name = name, headline = "with rice", imageUrl = "https://img.zendemex.test/$id.jpg",
        yields = listOf(json<RecipeYield>("{}")), ingredients = listOf(json<RecipeIngredient>("{}")),
        nutritionsList = listOf(RecipeNutrition("energy", "Energy", 640f, "kcal")),
        steps = if (broken) emptyList() else listOf(json<RecipeCookingStep>("{}")),
    )

    /**
     * Returns the key itself, so assertions compare against resource keys such as
     * "recipeArchive.filter.noResults"; the vararg form appends the arguments joined by ", ".
     */
    private val strings = object : StringProvider {
        override fun getString(key: String) = key
        override fun getString(key: String, vararg args: Any) = "$key ${args.joinToString()}"
        override fun getQuantityString(key: String, count: Int) = key
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = key
    }

    /**
     * Casts the view argument to a list of NonMenuRecipeUiModel and keeps each card's title; any
     * other element type throws ClassCastException and fails the test.
     */
    private fun titles(models: Any?) = (models as List<*>).map { (it as NonMenuRecipeUiModel).recipeCardUiModel.title }

    /**
     * Sets the filter provider before attachView, so the first load, which attaching starts, can
     * already read `filters`.
     */
    private fun open(): RecipeArchivePresenter {
        // getRecipesFilter and getSorting complete empty; any other method name fails through
        // error(name), so a new repository call surfaces here as a test failure.
        val recipes = fake<RecipeRepository> { name, args ->
            when (name) {
                "getRecipesFilter", "getSorting" -> Maybe.empty<Any>()
                "searchRecipes" -> {
                    // Recorded when searchRecipes is called, before the Single is subscribed, so
                    // `searches.size` already counts the current call when `pages` runs.
                    searches += "${args[0]} ${args[1]} ${args[4]}"
                    // fromCallable defers `pages` until subscription, so a lambda that throws
                    // (third test) reaches the presenter as an error signal rather than an
                    // exception out of the fake.
                    Single.fromCallable { pages(args[0] as String?, args[1] as Int) }
                }
                else -> error(name)
            }
        }
        // getCountry gives GB; every other call returns configurations parsed from JSON with an
        // empty thermomix feature entry.
        val configuration = fake<ConfigurationRepository> { name, _ ->
            if (name == "getCountry") Country("GB", "en", "en-GB") else json<Configurations>("""{"features":{"thermomix":{}}}""")
        }
        // check fails the test on any call other than readCustomer, which returns a customer with
        // id "42".
        val customers = fake<CustomerRepository> { name, _ -> check(name == "readCustomer"); Customer.EMPTY.copy(id = "42") }
        // The connectivity observable never emits and hasNetworkConnection is always true; other
        // calls return null.
        val network = fake<NetworkHelper> { name, _ ->
            when (name) {
                "getInternetConnectedObservable" -> Observable.never<Boolean>()
                "hasNetworkConnection" -> true
                else -> null
            }
        }
        // Swallows every event, so tracking never affects the results.
        val analytics = fake<HFAnalytics> { _, _ -> null }
        val author = GetRecipeAuthorUseCase(disabledToggle(), configuration)
        // The favourites feedback source emits an empty list for any call.
        val populate = DefaultPopulateRecipeFavoritesUseCase(fake<CulinaryFeedbackRepository> { _, _ -> Observable.just(emptyList<Any>()) })
        val context = RuntimeEnvironment.getApplication()
        val presenter = RecipeArchivePresenter(
            customers,
            RecipeArchiveTrackingHelper(fake<ScreenNameTracker>(), analytics),
            SearchRecipesTrackingHelper(fake<ScreenNameTracker>(), analytics),
            strings,
            NonMenuRecipeMapper(
                context, DefaultRecipeLabelUiModelMapper(strings, context), strings, ImageUrlBuilder(fake()),
                DefaultRecipeDurationFormatter(strings), DefaultRecipeCaloriesMapper(), UrlPresentationCreator(),
            ),
            DefaultGetRecentRecipesUseCase(DefaultGetTrendingRecipesUseCase(recipes, author), populate),
            DefaultSearchRecipesUseCase(recipes, populate, author),
            network,
            RecipeFavoriteDecorator(RecipeFavoriteUiModelMapper(DefaultRecipeFavoriteAccessibilityProvider(strings))),
            ShowThermomixPopupUseCase(
                IsUserLoggedInUseCase(fake { _, _ -> false }, customers),
                disabledToggle(),
                configuration,
                ThermomixPopupShownFlag(fake<FlagsRepository> { name, args -> if (name == "observe") Observable.just(args[1]!!) else null }),
                GetActiveSubscriptionsUseCase(fake { _, _ -> Observable.just(emptyList<Any>()) }),
            ),
            ErrorHandler(network, strings),
            DefaultAuthenticationStatusRepository(),
        )
        // The lambda reads `filters` at each call, so the provider sees the value the test set
        // before open().
        presenter.setFilterProvider(fake<RecipeFilterContract.Provider> { _, _ -> filters })
        // isAddOnExcluded and isRecipeListLoaded answer false and isViewAdded true; the other
        // calls listed are recorded, and unlisted calls are ignored.
        presenter.attachView(fake<RecipeArchiveContract.View> { name, args ->
            when (name) {
                "isAddOnExcluded", "isRecipeListLoaded" -> return@fake false
                "isViewAdded" -> return@fake true
                "showProgress", "hideProgress" -> progress = name == "showProgress"
                "showRecipeList" -> seen += "list ${titles(args[0])}"
                "appendRecipeList" -> seen += "append ${titles(args[0])}"
                "showNoFilterResultsHeader", "showSearchResultsAndSortHeader", "showError" -> seen += "$name ${args[0]}"
                "showNoMenuPlaceholder", "showGetBoxesInNoFilterResultsHeader" -> seen += name
            }
            // The value for every call not answered by an early return above.
            null
        })
        return presenter
    }

    @Test
    fun `the tab lists the archive's working recipes and loads the next page at the end of the list`() {
        // Skip 0 gives two recipes with a total of 12; any later skip gives one more recipe.
        pages = { _, skip ->
            if (skip == 0) PagedList(listOf(recipe("r1", "Pesto pasta"), recipe("r2", "Broken pie", broken = true)), 12)
            else PagedList(listOf(recipe("r11", "Fish tacos")), 12)
        }
        val presenter = open()
        // Only the working recipe reaches the first list; "Broken pie" is left out.
        assertEquals(listOf("list [Pesto pasta]"), seen)

        // Called twice, yet the records below show one append and one extra search, at skip 10, so
        // the second call starts no request.
        presenter.onScreenEndAchieved()
        presenter.onScreenEndAchieved()
        assertEquals(listOf("list [Pesto pasta]", "append [Fish tacos]"), seen)
        assertEquals(listOf("null 0 -date", "null 10 -date"), searches)
    }

    @Test
    fun `when the active filters match nothing the tab says so and shows the most recent recipes instead`() {
        // One active filter, "Vegetarian", under key 1.
        filters = mapOf(1 to ActiveRecipeFiltersUiModel(mutableListOf(RecipeFilterUiModel("Vegetarian", "veggie", 1))))
        // The first search (size 1 when `pages` runs) finds nothing; the second, the fallback,
        // returns one recipe.
        pages = { _, _ -> if (searches.size == 1) PagedList(emptyList(), 0) else PagedList(listOf(recipe("t1", "Trending stew")), 1) }
        open()
        assertEquals(listOf("showNoFilterResultsHeader recipeArchive.filter.noResults", "list [Trending stew]"), seen)
        // The fallback searches again at skip 0 with null as the fifth argument.
        assertEquals(listOf("null 0 -date", "null 0 null"), searches)
    }

    @Test
    fun `a failed load takes the progress away and shows the error`() {
        // Every load fails with an IOException.
        pages = { _, _ -> throw IOException("offline") }
        open()
        // The generic error key is shown once, and no list is shown.
        assertEquals(listOf("showError toast_error_has_occurred_try_later"), seen)
        // hideProgress was the last progress call, so the spinner is gone after the failure.
        assertFalse(progress)
    }
}
