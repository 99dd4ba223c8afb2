/*
 * Runs the past-deliveries use case and repository over the app's real Retrofit and Gson stack. An
 * OkHttp interceptor records each request and answers it with one canned body, so no socket is
 * opened. The use case goes to the repository, which calls the remote source and keeps the week in
 * a memory cache. A favourites source shares that same cache. The tests count recorded requests to
 * tell cache hits from network calls, and they check how feedback and favourite updates merge into
 * what is observed.
 */
package com.zendemex.features.pastdeliveries.data

import com.google.gson.Gson
import com.zendemex.auth.di.NetworkModule
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.Endpoint
import com.zendemex.auth.endpoint.EndpointSelectionRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.data.menu.mapper.RecipeMenuDomainMapper
import com.zendemex.features.pastdeliveries.data.datasource.MemoryPastDeliveriesDataSource
import com.zendemex.features.pastdeliveries.data.datasource.MemoryPastDeliveryFavoritesDataSource
import com.zendemex.features.pastdeliveries.data.datasource.RemotePastDeliveriesDataSource
import com.zendemex.features.pastdeliveries.data.mapper.PastDeliveriesDomainMapper
import com.zendemex.features.pastdeliveries.di.DataModule
import com.zendemex.features.pastdeliveries.domain.DefaultGetPastDeliveriesUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.pastdeliveries.api.domain.model.RecipeFeedback
import com.zendemex.storage.di.StorageModule
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Past deliveries, the data the past-deliveries screen lists, rates and favourites: the app's use case and
 * repository over its Retrofit API, memory cache and favourites store, with the server answered by the HTTP client.
 */
class PastDeliveriesRepositoryTest {

    /**
     * Holds every request the interceptor sees, in order. It is a fresh list per test because
     * JUnit builds a new instance for each test method.
     */
    private val requests = mutableListOf<Request>()
    /**
     * Holds one week with two meals. r1 has full feedback and is not a favourite. r2 has only
     * favorite:true and no prep or total times.
     */
    private val body = """{"weeks":[{"week":"2026-W05","menuId":"m-5","meals":[
        {"id":"r1","name":"Pasta","headline":"Quick","prepTime":"PT20M","totalTime":"PT30M","image":"p.jpg","websiteURL":"",
         "feedback":{"comment":"Nice","rating":3,"favorite":false}},
        {"id":"r2","name":"Curry","headline":"Hot","image":"c.jpg","websiteURL":"","feedback":{"favorite":true}}]}],
        "nextWeek":"2026-W04"}"""

    /**
     * Builds a JDK dynamic proxy for interface T. Every method, including toString and equals,
     * returns answer(method name), and the arguments are ignored. T must be reified so
     * T::class.java is available.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * The interceptor never calls chain.proceed, so every request ends here with a 200 carrying
     * the canned body.
     */
    private val api = DataModule.providesPastDeliveriesApi(
        NetworkModule().providesRetrofitWithGson(
            OkHttpClient.Builder().addInterceptor { chain ->
                requests += chain.request()
                // Response.Builder needs a request, protocol, code and message before build(), so
                // the message is set, here to an empty one.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                    .body(body.toResponseBody()).build()
            }.build(),
            CurrentEndpointHelper(fake<EndpointSelectionRepository> { Endpoint.createProductionEndpoint("Test", "https://api.zendemex.test/") }),
            Gson(),
        )
    )
    /**
     * One cache instance goes to both memory sources, so deliveries and favourites are stored side
     * by side.
     */
    private val cache = StorageModule().provideCache()
    private val repository = DefaultPastDeliveriesRepository(
        RemotePastDeliveriesDataSource(api),
        MemoryPastDeliveriesDataSource(cache),
        MemoryPastDeliveryFavoritesDataSource(cache),
        PastDeliveriesDomainMapper(RecipeMenuDomainMapper()),
    )
    /**
     * Every ConfigurationRepository method returns this Country. Its en-GB locale is the one
     * expected in the request URL.
     */
    private val getPastDeliveries = DefaultGetPastDeliveriesUseCase(fake<ConfigurationRepository> { Country("GB", "en", "en-GB") }, repository)
    /**
     * The second value is the subscription id, which is sent as the subscription query parameter.
     */
    private val weekId = WeekId("2026-W05", "sub-1")

    @Test
    fun `past deliveries are fetched once for the week, then served from memory with the favourites they carry`() {
        // blockingFirst waits for the first emission of the observed week.
        val weeks = getPastDeliveries.observe(weekId).blockingFirst()
        // single() also asserts that exactly one request was made. The query carries subscription,
        // locale from the Country, and the week as from.
        assertEquals("https://api.zendemex.test/my-deliveries/past-deliveries?subscription=sub-1&locale=en-GB&from=2026-W05", requests.single().url.toString())
        assertEquals("2026-W04", weeks.nextWeek)
        // single() asserts one week. Destructuring takes the first two meals.
        val (pasta, curry) = weeks.weeks.single().meals
        assertEquals(listOf("Pasta", "Curry"), listOf(pasta.name, curry.name))
        assertEquals(3 to "Nice", pasta.feedback.rating to pasta.feedback.comment)

        // The equal result with the request count still at 1 shows the second observe is served
        // from memory.
        assertEquals(weeks, getPastDeliveries.observe(weekId).blockingFirst())
        assertEquals(1, requests.size)
        // The favourites come from the feedback in the response, and only r2 had favorite true.
        assertEquals(setOf("r2"), repository.getFavoriteRecipes("sub-1").blockingFirst())
    }

    @Test
    fun `a past recipe shows its total and preparation times as the server sends them`() {
        val pasta = getPastDeliveries.observe(weekId).blockingFirst().weeks.single().meals.first()
        // The times come through as the duration strings from the body, not parsed.
        assertEquals("PT30M" to "PT20M", pasta.totalTime to pasta.prepTime)
    }

    @Test
    fun `rating a recipe keeps its comment, and favouriting updates the favourites and notifies listeners`() {
        // A TestObserver keeps every emission, so the rating update below shows up in values().
        val live = getPastDeliveries.observe(weekId).test()
        // The comment is null here. The expectation below shows a null comment keeps the stored
        // "Nice" while the rating becomes 5.
        repository.updateRecipeFeedback(weekId, "r1", RecipeFeedback(rating = 5, comment = null)).blockingAwait()
        val pasta = live.values().last().weeks.single().meals.first()
        assertEquals(5 to "Nice", pasta.feedback.rating to pasta.feedback.comment)

        // Subscribing before the two updates ensures both are recorded.
        val updates = repository.getFavoriteUpdates().test()
        repository.updateRecipeFavorite("sub-1", "r1", true).blockingAwait()
        repository.updateRecipeFavorite("sub-1", "r2", false).blockingAwait()
        // Each update emits its recipe id and favourite flag in call order.
        assertEquals(listOf("r1" to true, "r2" to false), updates.values())
        // Adding r1 and removing r2 turns the favourites {r2} into {r1}.
        assertEquals(setOf("r1"), repository.getFavoriteRecipes("sub-1").blockingFirst())
        // Neither update sends a request through this client.
        assertEquals(1, requests.size)
    }
}
