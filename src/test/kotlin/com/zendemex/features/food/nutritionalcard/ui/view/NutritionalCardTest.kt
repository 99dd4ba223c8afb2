/*
 * Drives the presenter's load and download flows end to end. Opening the screen looks up the
 * delivery date, reads the order for its postcode and requests the card through Retrofit. The
 * OkHttp interceptor records each request and answers with fixed bytes, so no network is used. The
 * view logs each call as a string, with byte arrays moved into bytes, so the tests compare the
 * exact sequence of view calls. The repository's memory cache lives inside the presenter's graph,
 * which lets a later download reuse the card fetched on open.
 */
package com.zendemex.features.food.nutritionalcard.ui.view

import com.google.gson.Gson
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.orders.GetOrderUseCase
import com.zendemex.domain.orders.repository.OrderRepository
import com.zendemex.domain.orders.repository.model.Order
import com.zendemex.features.food.nutritionalcard.data.datasource.MemoryNutritionalCardsDataSource
import com.zendemex.features.food.nutritionalcard.data.datasource.RemoteNutritionalCardsDataSource
import com.zendemex.features.food.nutritionalcard.data.di.ApiModule
import com.zendemex.features.food.nutritionalcard.data.repository.DefaultNutritionalCardsRepository
import com.zendemex.features.food.nutritionalcard.domain.analytics.NutritionalCardTrackingHelper
import com.zendemex.features.food.nutritionalcard.domain.usecase.GetNutritionalCardUseCase
import com.zendemex.localisation.StringProvider
import com.zendemex.storage.cache.MapCache
import com.zendemex.system.services.ExternalStoragePermission
import com.zendemex.test.fake
import com.zendemex.test.RxTrampolineRule
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * The nutritional card screen: its presenter as the Hilt component builds it, over the card use case, the
 * repository with its memory cache and the card API (answered by the HTTP client); the delivery date and
 * order repositories and the view are faked.
 */
class NutritionalCardTest {

    /**
     * The bytes the interceptor returns as every card response. Tests compare the image the view
     * received against them.
     */
    private val card = byteArrayOf(1, 2, 3)
    /**
     * Every request that reached the client; its size counts the fetches that reached the server.
     */
    private val requests = mutableListOf<Request>()
    /**
     * The card API built by the app's own module. createSynchronous runs each call on the thread
     * that subscribes. The asserted URLs drop the base URL's gw/ segment, so the API's paths
     * resolve from the host root.
     */
    private val api = ApiModule().providesNutritionalCardsApi(
        Retrofit.Builder()
            .baseUrl("https://api.zendemex.test/gw/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                requests += chain.request()
                // Every request gets a 200 with the card bytes, whatever its path.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                    .body(card.toResponseBody()).build()
            }.build())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .build()
    )

    /**
     * Order id written into the delivery date JSON. The last test empties it to model a delivery
     * without an order.
     */
    private var orderId = "order-1"
    /**
     * Fails the test unless the presenter asks for exactly subscription sub-7, week 2026-W51 and
     * false. It then returns a delivery for 2 people with delivery day 3.
     */
    private val deliveryDates = fake<DeliveryDateRepository> { name, args ->
        assertEquals("getDeliveryDate [sub-7, 2026-W51, false]", "$name ${args.toList()}")
        Observable.just(Gson().fromJson(
            """{"id":"2026-W51","orderId":"$orderId","boxSpecs":{"numberOfPeople":2},"deliveryOption":{"deliveryDay":3}}""",
            DeliveryDate::class.java,
        ))
    }
    /**
     * Echoes the requested order id and always gives postcode 10115, the postcode that ends up in
     * the card URL.
     */
    private val orders = fake<OrderRepository> { _, args ->
        Single.just(Gson().fromJson("""{"id":"${args[0]}","shippingAddress":{"postcode":"10115"}}""", Order::class.java))
    }
    private val tracked = mutableListOf<AnalyticsEvent>()
    /**
     * The answer to the storage-permission check. While it is true, a download click starts the
     * permission flow first.
     */
    private var mustAsk = true
    private val shown = mutableListOf<String>()
    /**
     * The last image the view received through loadImage or saveNutritionalCard.
     */
    private var bytes: ByteArray? = null

    /**
     * StringProvider is passed in as it is, and the asserted log shows the view receiving string
     * keys such as nutritionalCard.download.error.title.
     */
    private val presenter = NutritionalCardPresenter(
        object : ExternalStoragePermission {
            override fun shouldRequestWriteStoragePermission() = mustAsk
        },
        GetDeliveryDateUseCase(deliveryDates),
        GetNutritionalCardUseCase(
            DefaultNutritionalCardsRepository(RemoteNutritionalCardsDataSource(api), MemoryNutritionalCardsDataSource(MapCache())),
            GetOrderUseCase(orders),
        ),
        NutritionalCardTrackingHelper(fake<HFAnalytics> { name, args -> if (name == "send") tracked += args[0] as AnalyticsEvent; null }),
        StringProvider,
    )

    /**
     * Byte arrays go into bytes and are left out of the log, so the log entries stay comparable
     * strings.
     */
    private val view = fake<NutritionalCardContract.View> { name, args ->
        if (name == "loadImage" || name == "saveNutritionalCard") bytes = args.firstNotNullOf { it as? ByteArray }
        shown += "$name ${args.filterNot { it is ByteArray }}"
        null
    }

    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    private fun open() {
        // Parameters are set before the view attaches. The log asserted right after open() already
        // holds the whole load, from setTitle to hideLoadingIndicator.
        presenter.initWith("MyMenu", "recipe-9", "Pasta", "2026-W51", "sub-7")
        presenter.attachView(view)
    }

    @Test
    fun `opening fetches the card of the delivery for the order's postcode and shows it`() {
        open()

        // The path is built from week 2026-W51, recipe-9 joined with the delivery's 2 people,
        // postcode 10115 from the order, and delivery day 3.
        assertEquals(
            "https://api.zendemex.test/nutritional-cards/2026-W51/recipe-9-2/10115/3",
            requests.single().url.toString(),
        )
        assertArrayEquals(card, bytes)
        assertEquals(
            listOf(
                "setTitle [Pasta]",
                "showLoadingIndicator []",
                "loadImage [week:2026-W51 recipeId:recipe-9 orderId:order-1]",
                "hideLoadingIndicator []",
            ),
            shown,
        )
    }

    @Test
    fun `downloading asks for storage first, then saves the cached card under the recipe name`() {
        open()
        shown.clear()
        bytes = null

        // With mustAsk true, the click only starts the permission flow and tracks the download
        // event; nothing is saved yet.
        presenter.onDownloadClick()
        assertEquals(listOf("startDownloadNutritionalCardPermissionFlow [permissions.externalStorage.nutritionalCard]"), shown)
        assertEquals("Nutrition Facts - Download", tracked.single().parameters.values.first { "$it".startsWith("Nutrition Facts") })

        // The grant saves the card under the title Pasta, as the third view call after the click.
        presenter.onPermissionGranted()
        assertEquals("saveNutritionalCard [Pasta]", shown[2])
        assertArrayEquals(card, bytes)
        // Still one request: the saved card comes from the memory cache filled when the screen
        // opened.
        assertEquals(1, requests.size)
    }

    @Test
    fun `a card cached for one postcode is not served for another`() {
        // A separate repository with an empty cache, so only these two calls count.
        val repository = DefaultNutritionalCardsRepository(RemoteNutritionalCardsDataSource(api), MemoryNutritionalCardsDataSource(MapCache()))
        repository.getNutritionalCard("2026-W51", "recipe-9", 2, "10115", "3").test().assertComplete()
        repository.getNutritionalCard("2026-W51", "recipe-9", 2, "20095", "3").test().assertComplete()

        // The second call differs only in postcode and still reaches the server, so a cached card
        // is tied to its postcode.
        assertEquals("https://api.zendemex.test/nutritional-cards/2026-W51/recipe-9-2/20095/3", requests.last().url.toString())
        assertEquals(2, requests.size)
    }

    @Test
    fun `a delivery without an order offers to retry the fetch and asks nothing of the server`() {
        // An empty order id leaves no order to read a postcode from.
        orderId = ""
        open()

        assertEquals(emptyList<Request>(), requests)
        // This entry follows setTitle and showLoadingIndicator. The popup's title, message and
        // both buttons arrive as string keys.
        assertEquals(
            "showRetryFetchPopUp [nutritionalCard.download.error.title, nutritionalCard.download.error.message, dgts__try_again, cancel]",
            shown[2],
        )
        assertEquals("hideLoadingIndicator []", shown.last())
    }
}
