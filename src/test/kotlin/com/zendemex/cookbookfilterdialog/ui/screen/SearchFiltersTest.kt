/*
 * Drives SearchFiltersPresenter through a fake view that records every call with its arguments, a
 * screen tracker that records screen names, and a configuration with no features. Each test starts
 * the presenter with a map from category index to active filters, opens a category and changes
 * picks. It then reads back what acceptFilters, confirmDismissFilters, showFilterError and
 * exitDialog received. The default recipe repository answers only getCuisines, with an
 * IOException. The last test instead wires the real recipe repository over Retrofit, with an
 * OkHttp interceptor answering every request with one ingredient family.
 */
package com.zendemex.cookbookfilterdialog.ui.screen

import android.app.Application
import com.google.gson.Gson
import com.zendemex.auth.di.SerializationModule
import com.zendemex.cookbookrecipes.filter.ui.SearchFiltersContract
import com.zendemex.cookbookrecipes.filter.ui.SearchFiltersPresenter
import com.zendemex.cookbookrecipes.filter.ui.view.CookingTimeFilterCategory
import com.zendemex.cookbookrecipes.filter.ui.view.CuisinesFilterCategory
import com.zendemex.cookbookrecipes.filter.ui.view.EnergyFilterCategory
import com.zendemex.cookbookrecipes.filter.ui.view.IngredientsFilterCategory
import com.zendemex.cookbookrecipes.filter.ui.model.MultiFilterSelectionItemUiModel
import com.zendemex.cookbookrecipes.filter.ui.view.MultiFilterSelectionMapper
import com.zendemex.cookbookrecipes.recipes.domain.SearchFiltersTrackingHelper
import com.zendemex.cookbookrecipes.recipes.ui.mapper.RecipeFilterErrorMapper
import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.cookbookrecipes.search.ui.model.RecipeFilterUiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.debug.logger.DebugLogger
import com.zendemex.food.recipe.data.datasource.DiskRecipeDataSource
import com.zendemex.food.recipe.data.datasource.MemoryRecipeDataSource
import com.zendemex.food.recipe.data.datasource.RemoteRecipeDataSource
import com.zendemex.food.recipe.data.mapper.AllRecipeFiltersDataStorageMapper
import com.zendemex.food.recipe.data.mapper.DefaultRecipeMapper
import com.zendemex.food.recipe.data.mapper.RecipeIngredientFamilyMapper
import com.zendemex.food.recipe.data.mapper.RecipeSuggestionMapper
import com.zendemex.food.recipe.data.repository.DefaultRecipeRepository
import com.zendemex.food.recipe.di.RecipeModule
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.localisation.StringProvider
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.storage.cache.MapCache
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.RxTrampolineRule
import com.zendemex.tracking.ScreenNameTracker
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * The recipe search filter dialog: its presenter with the filter categories, mapper, tracking and error mapper
 * the Hilt component passes, over a faked recipe repository (or the app's own, answered by the HTTP client); the
 * view records what the dialog is told.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchFiltersTest {

    /**
     * Holds every view call in order as a name and an argument list; called() filters it by name.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val screens = mutableListOf<String>()
    /**
     * Records each call and returns null for every view method.
     */
    private val view = fake<SearchFiltersContract.View> { name, args -> calls += name to args.toList(); null }
    /**
     * check fails the test on any ConfigurationRepository call other than getConfiguration. The
     * configuration it returns has an empty features object.
     */
    private val config = fake<ConfigurationRepository> { name, _ ->
        check(name == "getConfiguration"); Gson().fromJson("""{"features":{}}""", Configurations::class.java)
    }
    /**
     * Only getCuisines may be called, and it fails with an IOException that the second test
     * expects shown as an error.
     */
    private val recipes = fake<RecipeRepository> { name, _ ->
        check(name == "getCuisines"); Single.error<Any>(IOException("offline"))
    }
    /**
     * Used by both the field presenter and the last test, so the two presenters differ only in
     * their recipe repository.
     */
    private fun presenter(recipes: RecipeRepository) = SearchFiltersPresenter(
        recipes,
        MultiFilterSelectionMapper(),
        SearchFiltersTrackingHelper(object : ScreenNameTracker {
            override fun sendOpenScreenEvent(screenName: String, parameters: Map<String, String>?) { screens += screenName }
        }),
        CookingTimeFilterCategory(StringProvider),
        EnergyFilterCategory(StringProvider),
        IngredientsFilterCategory(StringProvider),
        CuisinesFilterCategory(StringProvider),
        config,
        disabledToggle(),
        RecipeFilterErrorMapper(StringProvider),
    )
    /**
     * Attached to the view in setUp; the last test builds and attaches a presenter of its own.
     */
    private val presenter = presenter(recipes)

    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    @Before
    fun setUp() {
        presenter.attachView(view)
    }

    // The search screen always hands over all four categories (cooking time, energy, ingredients, cuisines).
    private fun filters(vararg set: Pair<Int, ActiveRecipeFiltersUiModel>) =
        (0..3).associateWith { ActiveRecipeFiltersUiModel() } + set

    /**
     * Returns the argument lists of each call to the named method, oldest first, or an empty list
     * if it was never called.
     */
    private fun called(name: String) = calls.filter { it.first == name }.map { it.second }

    @Test
    fun `a cooking time picked and applied is accepted with the other active filters`() {
        // An energy filter that is not marked applied. It must reach acceptFilters unchanged at
        // index 1.
        val energy = ActiveRecipeFiltersUiModel(mutableListOf(RecipeFilterUiModel("max", "energy", 600)))
        // filters() gives index 1 this energy model and empty models at indices 0, 2 and 3. The
        // test expects acceptFilters' second argument to be false as well.
        presenter.onStart(filters(1 to energy), false)
        // Starting alone sends exactly one screen event.
        assertEquals(listOf("Refine Search"), screens)

        presenter.onCookingTimeClick()
        // Cooking time is category 0, so its details view is created with index 0.
        assertEquals(listOf(listOf<Any?>(0)), called("createDetailsView"))
        presenter.onUpdateFilter(RecipeFilterUiModel("quick", "time", 20))
        // A second pick in the same category replaces the first: only 30 is accepted, not 20 and
        // 30.
        presenter.onUpdateFilter(RecipeFilterUiModel("quick", "time", 30))
        // Only the most recent setApplyButtonEnabled call is checked, and after a pick it enables
        // the button.
        assertEquals(listOf(true), called("setApplyButtonEnabled").last())
        presenter.onApply()
        presenter.onAccept()

        // single fails if acceptFilters was sent more than once. The second argument is
        // destructured as thermomix.
        val (accepted, thermomix) = called("acceptFilters").single()
        @Suppress("UNCHECKED_CAST")
        val map = accepted as Map<Int, ActiveRecipeFiltersUiModel>
        assertEquals(listOf(30), map.getValue(0).recipeFilterList.map { it.value })
        // onApply is what marks the pick applied before onAccept sends the map.
        assertTrue(map.getValue(0).recipeFilterList.single().isApplied)
        // Untouched categories pass through equal to what onStart received.
        assertEquals(energy, map.getValue(1))
        assertEquals(false, thermomix)
        // Opening the cooking-time category sends its own screen event after the opening one.
        assertEquals(listOf("Refine Search", "Refine Search Cooking Time"), screens)
    }

    @Test
    fun `going back drops an unapplied pick, dismissing asks first, and a failed load is shown`() {
        // An already applied 20-minute filter, which must survive the back press.
        val time = ActiveRecipeFiltersUiModel(mutableListOf(RecipeFilterUiModel("quick", "time", 20).apply { isApplied = true }))
        presenter.onStart(filters(0 to time), true)
        presenter.onCookingTimeClick()
        presenter.onUpdateFilter(RecipeFilterUiModel("long", "time", 60))
        // The 60-minute pick was never applied, so going back discards it and the accepted map
        // still holds only 20.
        presenter.onBackPressed()
        presenter.onAccept()
        @Suppress("UNCHECKED_CAST")
        val map = called("acceptFilters").single()[0] as Map<Int, ActiveRecipeFiltersUiModel>
        assertEquals(listOf(20), map.getValue(0).recipeFilterList.map { it.value })

        // Accepting earlier does not let dismiss skip the confirmation; the view is asked once,
        // with true.
        presenter.onDismiss()
        assertEquals(listOf(listOf<Any?>(true)), called("confirmDismissFilters"))

        presenter.onCuisinesClick()
        // Cuisines load through getCuisines, which fails here, so the view receives the error text
        // key.
        assertEquals(listOf(listOf<Any?>("toast_error_has_occurred_try_later")), called("showFilterError"))
        presenter.onBackPressed()
        presenter.onBackPressed()
        // Two back presses from the cuisines details produce exactly one exitDialog, so the first
        // press does not close the dialog.
        assertEquals(1, called("exitDialog").size)
    }

    @Test
    fun `a removed active filter stays in the search screen's filters until accepted, so dismissing asks first`() {
        // A mutable list, so a removal could change it in place; the assertion below checks that
        // it did not.
        val time = ActiveRecipeFiltersUiModel(mutableListOf(RecipeFilterUiModel("quick", "time", 20).apply { isApplied = true }))
        presenter.onStart(filters(0 to time), false)
        presenter.onCookingTimeClick()
        // The filter to remove is passed as a new model with equal values, not the instance given
        // to onStart.
        presenter.onRemoveActiveFilter(RecipeFilterUiModel("quick", "time", 20))
        presenter.onDismiss()
        // The map handed to onStart is untouched, because removal only takes effect on accept.
        assertEquals(listOf(20), time.recipeFilterList.map { it.value })
        // Because the removal is still pending, dismissing asks for confirmation, here with false.
        assertEquals(listOf(listOf<Any?>(false)), called("confirmDismissFilters"))
    }

    @Test
    fun `the ingredients category lists the families that the recipe API answers`() {
        // The recipe repository as the Hilt component builds it, on the serialization Retrofit; the HTTP client answers
        val paths = mutableListOf<String>()
        // The app's provider receives a Retrofit built with the serialization converter and a
        // synchronous RxJava3 adapter, so each call runs on the calling thread. The interceptor
        // records each request's encoded path and answers every request with 200 and one
        // ingredient family, so no network is used. OkHttp requires the request, protocol, code
        // and message before build.
        val api = RecipeModule.providesRecipeApi(Retrofit.Builder()
            .baseUrl("https://api.zendemex.test/gw/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                paths += chain.request().url.encodedPath
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                    .body("""{"items":[{"id":"if-1","name":"Chicken","slug":"chicken"}],"total":1}""".toResponseBody())
                    .build()
            }.build())
            .addConverterFactory(SerializationModule().let { it.provideSerializationConverterFactory(it.providesJsonSerializer(), DebugLogger()) })
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .build())
        // The disk source keeps data in shared preferences named recipes in the Robolectric
        // application, and the memory source in a new MapCache.
        val repository = DefaultRecipeRepository(
            RemoteRecipeDataSource(api),
            DiskRecipeDataSource(SharedPrefsHelper(RuntimeEnvironment.getApplication(), "recipes", Gson()), Gson(), AllRecipeFiltersDataStorageMapper()),
            MemoryRecipeDataSource(MapCache()),
            RecipeSuggestionMapper(),
            RecipeIngredientFamilyMapper(),
            DefaultRecipeMapper(),
        )
        val presenter = presenter(repository)
        presenter.attachView(view)
        // filters() with no arguments gives all four categories empty models.
        presenter.onStart(filters(), false)

        presenter.onIngredientsClick()

        // The base URL's /gw/ prefix is kept, and exactly one request was made, to
        // recipes/ingredient-families.
        assertEquals(listOf("/gw/recipes/ingredient-families"), paths)
        assertEquals(emptyList<Any>(), called("showFilterError"))
        @Suppress("UNCHECKED_CAST")
        val shown = called("updateMultiSelectionFilter").single()[0] as List<MultiFilterSelectionItemUiModel>
        // The API's name and slug reach the view's items unchanged.
        assertEquals(listOf("Chicken" to "chicken"), shown.map { it.name to it.slug })
    }
}
