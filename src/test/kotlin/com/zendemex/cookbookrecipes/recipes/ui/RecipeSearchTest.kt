/*
 * Builds RecipeSearchPresenter from real use cases, mappers and tracking helper over a fake recipe
 * repository. Its searchRecipes looks results up by query in a map, where null marks the trending
 * request. The fake view writes a readable line for each list, header or bar it is shown into
 * seen, and the repository logs each search's arguments in searches, so tests compare what was
 * requested with what was displayed. search() opens a fresh presenter, clears what opening showed,
 * then types and submits a query. One test binds the shown list in RecipeSearchFilterAdapter, and
 * the last polls until a later reload arrives.
 */
package com.zendemex.cookbookrecipes.recipes.ui

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import com.zendemex.androidapp.image.loader.ImageUrlBuilder
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.url.UrlPresentationCreator
import com.zendemex.cookbookrecipes.filter.ui.RecipeFilterContract
import com.zendemex.cookbookrecipes.recipes.domain.SearchRecipesTrackingHelper
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.search.ui.RecipeFavoriteDecorator
import com.zendemex.cookbookrecipes.search.ui.RecipeSearchContract
import com.zendemex.cookbookrecipes.search.ui.mapper.RecipeSearchErrorMapper
import com.zendemex.cookbookrecipes.sort.ui.mapper.NonMenuRecipeMapper
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.main.recipe.RecipeSearchFilterAdapter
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
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Searching the cookbook: the search screen's presenter as the Hilt component builds it, with the app's search,
 * trending and recent-recipes use cases, the recipe card mapper and the tracking helper; the recipe, favourites,
 * customer and configuration repositories, the analytics sink and the view are faked; the rows that the screen shows
 * with no results are drawn by its list adapter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecipeSearchTest {

    @get:Rule val rx = RxTrampolineRule()

    /**
     * Each searchRecipes call as a line of its arguments 0, 1, 2, 4 and 5, with the query first
     * (null for trending).
     */
    private val searches = mutableListOf<String>()
    /**
     * Lists what the view was told, in order; search() clears it after opening.
     */
    private val seen = mutableListOf<String>()
    /**
     * Every event sent to the analytics fake.
     */
    private val tracked = mutableListOf<AnalyticsEvent>()
    /**
     * The last list passed to showRecipeList, kept for the adapter test.
     */
    private var listed: List<UiModel> = emptyList()
    /**
     * Results per query; the null key answers searches made with a null query.
     */
    private var results: Map<String?, List<Recipe>> = emptyMap()
    /**
     * While set, null-query searches never emit, so the trending load stays pending.
     */
    private var trendingInFlight = false

    /**
     * Each yield, ingredient and step is parsed from empty JSON. broken drops the steps, and the
     * first test expects such a recipe to be counted in the header but left out of the list.
     */
    private fun recipe(id: String, name: String, broken: Boolean = false) = Recipe.EMPTY.copy(
        id = id, name = name, headline = "with rice", imageUrl = "https://img.zendemex.test/$id.jpg",
        yields = listOf(json<RecipeYield>("{}")), ingredients = listOf(json<RecipeIngredient>("{}")),
        nutritionsList = listOf(RecipeNutrition("energy", "Energy", 640f, "kcal")),
        steps = if (broken) emptyList() else listOf(json<RecipeCookingStep>("{}")),
    )

    /**
     * Returns keys unchanged and appends formatting args after a space, so texts in seen read as
     * key plus values, for example allrecipesScreen.search.results 2.
     */
    private val strings = object : StringProvider {
        override fun getString(key: String) = key
        override fun getString(key: String, vararg args: Any) = "$key ${args.joinToString()}"
        override fun getQuantityString(key: String, count: Int) = key
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = key
    }

    /**
     * Builds a new presenter on each call. The fakes read the test's fields when each call is
     * made, not when they are created.
     */
    private fun open(): RecipeSearchPresenter {
        // Filter and sorting reads complete empty, and any repository call not handled here fails
        // with its name.
        val recipes = fake<RecipeRepository> { name, args ->
            when (name) {
                "getRecipesFilter", "getSorting" -> Maybe.empty<Any>()
                "searchRecipes" -> {
                    searches += "${args[0]} ${args[1]} ${args[2]} ${args[4]} ${args[5]}"
                    val found = results[args[0] as String?].orEmpty()
                    // A null query is the trending request, which never emits while
                    // trendingInFlight is set. Otherwise the page holds every match, with a total
                    // equal to their count.
                    if (args[0] == null && trendingInFlight) Single.never() else Single.just(PagedList(found, found.size))
                }
                else -> error(name)
            }
        }
        // getCountry answers GB; every other configuration call returns a configuration with no
        // features.
        val configuration = fake<ConfigurationRepository> { name, _ ->
            if (name == "getCountry") Country("GB", "en", "en-GB") else json<Configurations>("""{"features":{}}""")
        }
        // Favourites emit an empty list for any call.
        val favourites = fake<CulinaryFeedbackRepository> { _, _ -> Observable.just(emptyList<Any>()) }
        val author = GetRecipeAuthorUseCase(disabledToggle(), configuration)
        val populate = DefaultPopulateRecipeFavoritesUseCase(favourites)
        // The trending, recent and search use cases share one repository, one author use case and
        // one favourites populator.
        val trending = DefaultGetTrendingRecipesUseCase(recipes, author)
        val context = RuntimeEnvironment.getApplication()
        // The customer fake allows only readCustomer and returns a customer with just an id. The
        // analytics fake captures send calls, whose Cookbook_Search events the tests check by
        // event_label.
        val presenter = RecipeSearchPresenter(
            fake<CustomerRepository> { name, _ -> check(name == "readCustomer"); Customer.EMPTY.copy(id = "42") },
            recipes,
            SearchRecipesTrackingHelper(
                fake<ScreenNameTracker> { _, _ -> null },
                fake<HFAnalytics> { name, args -> if (name == "send") tracked += args[0] as AnalyticsEvent; null },
            ),
            NonMenuRecipeMapper(
                context, DefaultRecipeLabelUiModelMapper(strings, context), strings, ImageUrlBuilder(fake()),
                DefaultRecipeDurationFormatter(strings), DefaultRecipeCaloriesMapper(), UrlPresentationCreator(),
            ),
            configuration,
            trending,
            DefaultGetRecentRecipesUseCase(trending, populate),
            DefaultSearchRecipesUseCase(recipes, populate, author),
            RecipeFavoriteDecorator(RecipeFavoriteUiModelMapper(DefaultRecipeFavoriteAccessibilityProvider(strings))),
            strings,
            RecipeSearchErrorMapper(strings),
        )
        // Every filter query answers an empty map, so searches run with no active filters.
        presenter.setFilterProvider(fake<RecipeFilterContract.Provider> { _, _ -> emptyMap<Int, Any>() })
        // isAddOnExcluded answers false, the listed calls are recorded, and every other view call
        // is ignored.
        presenter.attachView(fake<RecipeSearchContract.View> { name, args ->
            when (name) {
                "isAddOnExcluded" -> return@fake false
                "showRecipeList" -> {
                    @Suppress("UNCHECKED_CAST")
                    listed = args[0] as List<UiModel>
                    // Items are cast to NonMenuRecipeUiModel and shown by card title; args[1] says
                    // whether the list holds recent recipes.
                    seen += "list ${listed.map { (it as NonMenuRecipeUiModel).recipeCardUiModel.title }} recent=${args[1]}"
                }
                "showTrendingRecipes" -> seen += "trending ${(args[0] as List<*>).map { (it as Recipe).id }}"
                "showSearchResultsAndSortHeader", "showNoSearchResultsBar" -> seen += "$name ${args[0]}"
            }
            null
        })
        return presenter
    }

    private fun search(query: String): List<String> {
        val presenter = open()
        // Drops what attaching showed, such as trending, so the returned lines start with the
        // search's own output.
        seen.clear()
        presenter.onSearchType(query)
        presenter.onSearchAction()
        return seen
    }

    @Test
    fun `a typed search shows the working recipes it finds with their count, and logs the search`() {
        results = mapOf(
            null to listOf(recipe("t1", "Trending stew")),
            "pasta" to listOf(recipe("p1", "Pesto pasta"), recipe("p2", "Broken pasta", broken = true)),
        )
        // The query is trimmed to pasta. The header counts both found recipes, but the list holds
        // only the one with steps.
        assertEquals(listOf("showSearchResultsAndSortHeader allrecipesScreen.search.results 2", "list [Pesto pasta] recent=false"), search("  pasta "))
        // The first search is the trending request made on opening, with sort null. The typed
        // search is sorted by -date.
        assertEquals(listOf("null 0 10 null ANY", "pasta 0 10 -date ANY"), searches)
        // With results, the search event label is the bare query.
        assertEquals(listOf("pasta"), tracked.filter { it.eventName == "Cookbook_Search" }.map { it.getParameter("event_label") })
    }

    @Test
    fun `a search with no results says so, logs it as such and falls back to recent recipes`() {
        results = mapOf(null to listOf(recipe("t1", "Trending stew")))
        // With no match for kale, the bar names the query, trending is fetched again, and its
        // recipes are shown as recent.
        assertEquals(
            listOf("showNoSearchResultsBar allrecipesScreen.search.noSearchResults kale", "list [Trending stew] recent=true"),
            search("kale"),
        )
        assertEquals(listOf("null 0 10 null ANY", "kale 0 10 -date ANY", "null 0 10 null ANY"), searches)
        // With no results, |noResults is appended to the label.
        assertEquals(listOf("kale|noResults"), tracked.filter { it.eventName == "Cookbook_Search" }.map { it.getParameter("event_label") })
    }

    @Test
    fun `the recent recipes after a search with no results show their name and headline in the collapsed rows`() {
        results = mapOf(null to listOf(recipe("t1", "Trending stew")))
        search("kale")
        // The adapter is built from bare fakes and a no-op callback; only updating, collapsing and
        // binding are exercised.
        val adapter = RecipeSearchFilterAdapter(fake(), null, fake(), {})
        adapter.updateList(listed)
        adapter.showCollapsedView(true)
        // A plain FrameLayout parent is enough for the adapter to inflate its row.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        // The collapsed row's title view joins the name and headline with a space.
        assertEquals("Trending stew with rice", holder.itemView.findViewById<TextView>(R.id.textViewRecipeTitle).text.toString())
    }

    @Test
    fun `a search submitted while the trending recipes are still loading searches the query`() {
        // Trending never completes, so the search must still go out while the opening request is
        // pending.
        trendingInFlight = true
        results = mapOf("pasta" to listOf(recipe("p1", "Pesto pasta")))
        assertEquals(listOf("showSearchResultsAndSortHeader allrecipesScreen.search.results 1", "list [Pesto pasta] recent=false"), search("pasta"))
    }

    @Test
    fun `clearing the search after scrolling its pages reloads trending from the first page`() {
        // Eleven matches are found against a requested page size of 10, so reaching the end asks
        // for a second page.
        results = mapOf("pasta" to (1..11).map { recipe("p$it", "Pasta $it") })
        val presenter = open()
        presenter.onSearchType("pasta")
        presenter.onSearchAction()
        // Reaching the end asks for the next page, which is logged with offset 10.
        presenter.onScreenEndAchieved()
        presenter.onFocusChangeSearchEditText(true)
        // Clearing the text while the field is focused reloads trending.
        presenter.onSearchType("")
        val deadline = System.currentTimeMillis() + 5_000
        // The reload can arrive after onSearchType returns, so the test polls every 50 ms, for up
        // to five seconds, until four searches are logged.
        while (searches.size < 4 && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // drop(2) skips the opening trending request and the first pasta page; the reload starts
        // again at offset 0.
        assertEquals(listOf("pasta 10 10 -date ANY", "null 0 10 null ANY"), searches.drop(2))
    }
}
