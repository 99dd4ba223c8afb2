/*
 * Runs the referral FAQ store with its reducer, its three middlewares and the module-built API and
 * repository. Underneath sits an OkHttp interceptor that answers every request locally with the
 * current `status` and a fixed body. Rx io and computation work is moved onto the calling thread,
 * so each `accept` has finished by the time `currentState` is read. The tests check that the list
 * loads, that duplicate keys are dropped, that items expand and collapse, that only openings are
 * tracked, and that a failed load can be retried.
 */
package com.zendemex.features.faqdetails

import com.google.gson.Gson
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.errors.calladapter.ErrorHandlingCallAdapterFactory
import com.zendemex.features.faqdetails.data.datasource.RemoteFAQDataSource
import com.zendemex.features.faqdetails.data.mapper.FAQItemMapper
import com.zendemex.features.faqdetails.data.mapper.FAQMapper
import com.zendemex.features.faqdetails.di.HelloFriendsFAQModule
import com.zendemex.features.faqdetails.domain.model.FAQTrackingInfo
import com.zendemex.features.faqdetails.domain.tracking.HelloFriendsFAQDetailsTrackingEvent
import com.zendemex.features.faqdetails.domain.tracking.HelloFriendsFAQDetailsTrackingHelper
import com.zendemex.features.faqdetails.domain.usecase.GetFAQUseCase
import com.zendemex.features.faqdetails.ui.HelloFriendsFAQDetailsReducer
import com.zendemex.features.faqdetails.ui.mapper.HelloFriendsFAQDetailsMapper
import com.zendemex.features.faqdetails.ui.mapper.HelloFriendsFAQErrorMapper
import com.zendemex.features.faqdetails.ui.mapper.HelloFriendsFAQItemMapper
import com.zendemex.features.faqdetails.ui.middleware.HelloFriendsFAQDetailsAnalyticsMiddleware
import com.zendemex.features.faqdetails.ui.middleware.HelloFriendsFAQDetailsLoadInitialDataMiddleware
import com.zendemex.features.faqdetails.ui.middleware.HelloFriendsFAQDetailsMiddlewareDelegate
import com.zendemex.features.faqdetails.ui.middleware.HelloFriendsFAQItemClickedMiddleware
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsEvent
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsState
import com.zendemex.localisation.StringProvider
import com.zendemex.route.HelloFriendsFAQDetailsRoute.HelloFriendsFAQDetailsEntryPointSource
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The referral FAQ details screen: its store (reducer, middlewares, use case, repository and mappers as the
 * module builds them) loading the FAQ from the server, expanding an answer and tracking that (the expand event is
 * a data class, compared by value).
 */
class HelloFriendsFAQDetailsTest {

    /**
     * Every request that passes the interceptor is recorded, so the tests can count loads and
     * check the URL.
     */
    private val requests = mutableListOf<Request>()
    /**
     * Every fake response gets this code. Only a 200 carries `body`; any other code gets "{}".
     */
    private var status = 200
    /**
     * The key "earn" appears twice. The first test expects only its first entry to survive,
     * leaving two items.
     */
    private val body = """{"faqs":[
        {"key":"earn","question":"q.earn","answer":"a.earn"},
        {"key":"use","question":"q.use","answer":"a.use"},
        {"key":"earn","question":"q.earn.again","answer":"a.earn.again"}]}"""
    private val tracked = mutableListOf<TrackingEvent>()
    /**
     * Its two values reappear in the tracked FAQTrackingInfo, after the FAQ key.
     */
    private val entryPoint = HelloFriendsFAQDetailsEntryPointSource("rewards", "banner")

    /**
     * The interceptor never calls chain.proceed, so no request leaves the process. It builds the
     * response from `status` instead.
     */
    private val api = HelloFriendsFAQModule().providesFAQApi(
        Retrofit.Builder()
            .baseUrl("https://api.zendemex.test/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                requests += chain.request()
                // OkHttp's Response.Builder needs a request, a protocol, a code and a non-null
                // message before build succeeds, so an empty message is given.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("")
                    .body((if (status == 200) body else "{}").toResponseBody()).build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create())
            .build()
    )
    private val repository = HelloFriendsFAQModule().provideFAQRepository(RemoteFAQDataSource(api), FAQMapper(FAQItemMapper()))
    /**
     * The screen name "HelloFriendsFAQ" becomes the first field of the expected expand event.
     * Every tracked event lands in `tracked`.
     */
    private val tracking = HelloFriendsFAQDetailsTrackingHelper(
        object : ScreenNameProvider { override val screenName = "HelloFriendsFAQ" },
        object : TrackingEventProcessor { override fun track(trackingEvent: TrackingEvent) { tracked += trackingEvent } },
    )
    /**
     * The store starts from the EMPTY state. Each accepted event goes to the reducer and, through
     * the delegate, to the load, click and analytics middlewares.
     */
    private val store = BaseStore(
        HelloFriendsFAQDetailsState.EMPTY,
        HelloFriendsFAQDetailsReducer(),
        HelloFriendsFAQDetailsMiddlewareDelegate(
            HelloFriendsFAQDetailsLoadInitialDataMiddleware(
                GetFAQUseCase(repository),
                HelloFriendsFAQDetailsMapper(HelloFriendsFAQItemMapper(StringProvider), StringProvider),
                HelloFriendsFAQErrorMapper(StringProvider),
            ),
            HelloFriendsFAQItemClickedMiddleware(),
            HelloFriendsFAQDetailsAnalyticsMiddleware(tracking),
        ),
    )

    @Before
    fun setUp() {
        // With both handlers returning trampoline, work scheduled on io or computation runs on the
        // calling thread. The asserts right after accept then see the finished state.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The store must be started before any event is accepted.
        store.start()
    }

    @After
    fun tearDown() {
        store.stop()
        // reset removes both scheduler handlers again, so other tests get the normal schedulers.
        RxJavaPlugins.reset()
    }

    @Test
    fun `the FAQ loads once per key and an opened answer is tracked, a closed one is not`() {
        // One Init produces exactly one GET to helloshare/faq.
        store.accept(HelloFriendsFAQDetailsEvent.Ui.Init(entryPoint))
        assertEquals("https://api.zendemex.test/helloshare/faq", requests.single().url.toString())
        val loaded = store.currentState
        assertFalse(loaded.hasProgress)
        assertEquals("hellofriends.faq.details.title", loaded.uiModel.faqDetailsTitle)
        // Of the two "earn" entries, only the first one is kept, in server order.
        assertEquals(listOf("earn" to "q.earn", "use" to "q.use"), loaded.uiModel.faqs.map { it.id to it.faqQuestionText })

        // Clicking "use" twice opens and then closes it, and "earn" stays closed throughout.
        store.accept(HelloFriendsFAQDetailsEvent.Ui.FAQItemClicked("use"))
        assertEquals(listOf(false, true), store.currentState.uiModel.faqs.map { it.isExpanded })
        store.accept(HelloFriendsFAQDetailsEvent.Ui.FAQItemClicked("use"))
        assertEquals(listOf(false, false), store.currentState.uiModel.faqs.map { it.isExpanded })
        // Only the opening click is tracked; the closing click adds no event.
        assertEquals(
            listOf(HelloFriendsFAQDetailsTrackingEvent.FAQExpandEvent("HelloFriendsFAQ", FAQTrackingInfo("use", "rewards", "banner"))),
            tracked,
        )
    }

    @Test
    fun `a failed load shows the error and a retry loads again`() {
        // The failed load clears the progress flag and fills the error title.
        status = 500
        store.accept(HelloFriendsFAQDetailsEvent.Ui.Init(entryPoint))
        assertFalse(store.currentState.hasProgress)
        assertEquals("hellofriends.faq.error.title", store.currentState.errorUiModel.faqErrorTitle)

        status = 200
        // A second Init with status 200 clears the error title and loads both items again, for two
        // requests in total.
        store.accept(HelloFriendsFAQDetailsEvent.Ui.Init(entryPoint))
        assertEquals("", store.currentState.errorUiModel.faqErrorTitle)
        assertEquals(2, store.currentState.uiModel.faqs.size)
        assertEquals(2, requests.size)
    }
}
