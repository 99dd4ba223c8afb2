/*
 * Runs the reactivation home store for a cancelled subscription under Robolectric, with the
 * reducer and a middleware delegate wired from real use cases and mappers. Every repository is a
 * proxy from the local fake. Configuration, a customer repository and a string provider that
 * prefixes unknown keys give the greetings, tips and banners real content. Any repository call
 * left unanswered returns a failing Rx type, so the sections that depend on it take their error
 * paths. Tests send Init or RetryScreenLoading events to the store, then block on its state stream
 * until a predicate holds. The last test draws a recipe card into a bitmap and checks the colour
 * of its bottom edge.
 */
package com.zendemex.features.reactivationhome.ui

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.base.presentation.url.UrlPresentationCreator
import com.zendemex.core.cookbookcta.domain.mapper.CookbookCtaUiModelMapper
import com.zendemex.core.cookbookcta.domain.mapper.CookbookHomeBannerMapper
import com.zendemex.core.cookbookcta.domain.usecase.GetCookbookHomeBannerUseCase
import com.zendemex.core.home.domain.usecase.GetHomeConfigurationUseCase
import com.zendemex.core.reactivationfuturemenu.domain.mapper.ComingUpNextMenuDomainMapper
import com.zendemex.core.reactivationfuturemenu.domain.mapper.HomeRecipeDomainMapper
import com.zendemex.core.reactivationfuturemenu.domain.usecase.GetComingUpNextMenuUseCase
import com.zendemex.core.reactivationfuturemenu.domain.usecase.GetReactivationHomeMenuUseCase
import com.zendemex.core.reactivationsection.domain.usecase.GetReactivationFeatureAvailabilityUseCase
import com.zendemex.core.reactivationsection.domain.usecase.GetReactivationSectionModelUseCase
import com.zendemex.core.reactivationsection.domain.usecase.experiments.IsReactivationBaselineExperimentEnabledUseCase
import com.zendemex.core.reactivationsection.domain.usecase.experiments.ReactivationVoucherDiscoverabilityEnabledUseCase
import com.zendemex.core.reactivationsection.ui.mapper.ReactivationSectionMapper
import com.zendemex.core.reactivationsharedui.mapper.ErrorUiModelMapper
import com.zendemex.core.reactivationsharedui.model.ErrorUiModel
import com.zendemex.core.reactivationtipcarousel.domain.mapper.ReactivationTipsUiModelMapper
import com.zendemex.core.stickybutton.domain.usecase.ReactivationButtonExpansionUseCase
import com.zendemex.core.stickybutton.util.ReactivationCtaUtil
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.reactivation.ReactivationRepository
import com.zendemex.domain.reactivation.domain.transformer.PromoCouponTranslationTransformer
import com.zendemex.domain.reactivation.domain.usecases.GetDiscountCommunicationUseCase
import com.zendemex.domain.reactivation.domain.usecases.GetOnSiteReactivationPromoUseCase
import com.zendemex.domain.reactivation.domain.usecases.GetOnSiteVoucherUseCase
import com.zendemex.domain.reactivation.domain.usecases.GetReactivationDiscountUseCase
import com.zendemex.domain.reactivation.domain.usecases.GetReactivationMessageForVoucherUseCase
import com.zendemex.domain.reactivation.domain.usecases.GetReactivationMessageFromRawResponseUseCase
import com.zendemex.domain.reactivation.domain.usecases.GetReactivationPromoInfoUseCase
import com.zendemex.domain.reactivation.domain.usecases.GetReactivationVoucherUseCase
import com.zendemex.domain.reactivation.domain.usecases.GetValidatedReactivationVoucherUseCase
import com.zendemex.domain.reactivation.models.ReactivationSubscription
import com.zendemex.domain.reactivation.models.SubscriptionBFF
import com.zendemex.domain.reactivation.tracking.HFWeekProvider
import com.zendemex.domain.reactivation.tracking.ReactivationTrackerHelper
import com.zendemex.domain.reactivation.usecase.GetPriceCalculationWithVoucherUseCase
import com.zendemex.domain.reactivation.usecase.GetReactivationSubscriptionUseCase
import com.zendemex.domain.reactivation.usecase.IsReactivationDiscountPriceCalculationEnabledUseCase
import com.zendemex.domain.reactivation.utility.ReactivationPriceCalculationUtility
import com.zendemex.domain.reactivationvoucher.GetStoredReactivationVoucherUseCase
import com.zendemex.domain.reactivationvoucher.InvalidReactivationVoucherUseCase
import com.zendemex.domain.reactivationvoucher.UpdateReactivationVoucherUseCase
import com.zendemex.domain.voucher.VoucherValidationUseCase
import com.zendemex.features.reactivationhome.domain.mapper.ReactivationHomeConfigurationMapper
import com.zendemex.features.reactivationhome.domain.usecase.GetReactivationHomeConfigurationUseCase
import com.zendemex.features.reactivationhome.ui.mapper.ComingUpNextMenuUiModelMapper
import com.zendemex.features.reactivationhome.ui.mapper.DeliveriesSectionUiModelMapper
import com.zendemex.features.reactivationhome.ui.mapper.ReactivationBannersSectionMapper
import com.zendemex.features.reactivationhome.ui.mapper.ReactivationHomeGreetingsMapper
import com.zendemex.features.reactivationhome.ui.middleware.LoadReactivationHomePlanSectionMiddleware
import com.zendemex.features.reactivationhome.ui.middleware.LoadScrollableReactivateButtonMiddleware
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeAnalyticsMiddleware
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeBannersMiddleware
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeCookbookMiddleware
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeDeliveriesSectionMiddleware
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeGreetingsMiddleware
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeInitialMiddleware
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationHomeTipsMiddleware
import com.zendemex.features.reactivationhome.ui.middleware.ReactivationProcessErrorMiddleware
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent
import com.zendemex.features.reactivationhome.ui.model.uimodels.ReactivationHomeScreenState
import com.zendemex.features.reactivationhome.ui.view.OverlayRecipeCard
import com.zendemex.localisation.StringProvider
import com.zendemex.sharedui.color.ColorProviderImpl
import com.zendemex.sharedui.utils.ProductUtil
import com.zendemex.test.disabledToggle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The home for cancelled customers: its store with the reducer and all ten middlewares as the Hilt component builds
 * them, over faked configuration, reactivation, customer and other repositories; a repository nobody answers here
 * fails its call, as an offline backend would; and a recipe card of its deliveries section, drawn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReactivationHomeTest {

    /**
     * Returns a JDK dynamic proxy for interface T that passes each call's method name and
     * arguments, never null, to answer. Returning Unit, as the default answer does for everything,
     * means the call is unanswered. The proxy then returns an IOException named after the method,
     * wrapped in the declared Rx type, or throws IllegalStateException for any other return type.
     * That includes void methods and Object's toString, equals and hashCode, so an answer lambda
     * must name each call it serves. It works only for interfaces, because Proxy cannot implement
     * classes.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> Unit }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when (val result = answer(method.name, args ?: emptyArray())) {
                // An answer equal to the Unit singleton marks the call unanswered; the method's
                // exact declared return class then picks the failing stream.
                Unit -> when (method.returnType) {
                    // Each failure carries the method name as its message, so a section that went
                    // to its error path names the call it lacked.
                    Observable::class.java -> Observable.error<Any>(IOException(method.name))
                    Single::class.java -> Single.error<Any>(IOException(method.name))
                    Maybe::class.java -> Maybe.error<Any>(IOException(method.name))
                    Completable::class.java -> Completable.error(IOException(method.name))
                    else -> error(method.name)
                }
                else -> result
            }
        } as T

    /**
     * The backend subscription shape is parsed with Gson and wrapped as a reactivation
     * subscription; its id sub-7 is what later replaces the banner link's placeholder.
     */
    private val cancelled = ReactivationSubscription(
        Gson().fromJson(
            """{"id":"sub-7","customerPlanId":"plan-1","preset":"classic","nextDeliveryWeekId":"2026-W52","product":{"sku":"box-2"},
               "productType":{"specs":{"size":2,"meals":3}},"shippingAddress":{"postcode":"10115"},
               "reactivationDeliveryOption":{"handle":"opt-1","deliveryDate":"2026-12-22","cutoffDate":"2026-12-15"}}""",
            SubscriptionBFF::class.java,
        )
    )
    /**
     * The repository lambda reads this field on every call, so a test can swap it between Init and
     * retry and the next load sees the new value.
     */
    private var subscription: Single<ReactivationSubscription> = Single.just(cancelled)
    /**
     * Only getConfiguration and getCountry are answered. The configuration enables reactivation
     * home with greetings, one tip and one big banner whose texts are keys resolved through
     * strings. Home order and segments are left empty.
     */
    private val config = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getConfiguration" -> Gson().fromJson(
                """{"locale":{"timezone":"Europe/Berlin"},"home":{"order":[],"segments":[]},"features":{"reactivationHome":{"enabled":true,"configuration":{
                     "isGreetingsEnabled":true,
                     "tips":[{"icon":"ic_pig_bank_solid","title":"tip.save.title","subtitle":"tip.save.text"}],
                     "reactivationBanners":[{"type":"bigBanner","imageURL":"banner.image","campaignCategory":"c","campaignID":"7",
                       "campaignName":"winback","headline":"banner.headline","message":"banner.message",
                       "linkURL":"banner.link","fontColor":"#112233","backgroundColor":"#FFFFFF"}]}}}}""",
                Configurations::class.java,
            )
            "getCountry" -> Country("DE", "de", "de-DE")
            else -> Unit
        }
    }
    /**
     * Delegates everything to StringProvider except getString, which returns a greeting format and
     * a link template for their two keys and text:<key> for any other. This lets assertions see
     * which key a mapper asked for; for example "tip.save.title" comes back as
     * "text:tip.save.title".
     */
    private val strings = object : StringProvider by StringProvider {
        override fun getString(key: String) = when (key) {
            "home.greeting.headline" -> "Welcome back, %s"
            "banner.link" -> "zendemex://reactivate?subscription=[SUBSCRIPTION_ID]"
            else -> "text:$key"
        }
    }
    private val toggle = disabledToggle()
    /**
     * Date utilities come from the app's calendar module provider over the same faked
     * configuration.
     */
    private val dates = CalendarModule().provideDateTimeUtils(config)
    /**
     * Shared by the initial middleware and the price calculation; only getReactivationSubscription
     * is answered, with whatever subscription holds at call time.
     */
    private val getSubscription = GetReactivationSubscriptionUseCase(fake<ReactivationRepository> { name, _ ->
        if (name == "getReactivationSubscription") subscription else Unit
    })
    /**
     * Answers nothing, so every voucher repository call fails or throws, and the plan section runs
     * its voucher error paths in every test.
     */
    private val vouchers = fake<com.zendemex.domain.reactivationvoucher.ReactivationVoucherRepository>()

    /**
     * The store starts from the EMPTY state and start() is applied at construction, so each test's
     * fresh instance is already running when the test body sends its first event.
     */
    private val store = BaseStore(
        ReactivationHomeScreenState.EMPTY,
        ReactivationHomeReducer(),
        ReactivationHomeMiddlewareDelegate(
            ReactivationHomeInitialMiddleware(GetReactivationHomeConfigurationUseCase(config, ReactivationHomeConfigurationMapper()), getSubscription),
            ReactivationHomeGreetingsMiddleware(
                fake { name, _ -> if (name == "getCustomer") Observable.just(Gson().fromJson("""{"firstName":"Ada"}""", com.zendemex.customer.api.model.Customer::class.java)) else Unit },
                ReactivationHomeGreetingsMapper(strings),
            ),
            LoadReactivationHomePlanSectionMiddleware(
                GetReactivationSectionModelUseCase(
                    GetReactivationDiscountUseCase(
                        config,
                        GetValidatedReactivationVoucherUseCase(
                            GetReactivationVoucherUseCase(
                                GetStoredReactivationVoucherUseCase(vouchers),
                                GetOnSiteReactivationPromoUseCase(UpdateReactivationVoucherUseCase(vouchers), PromoCouponTranslationTransformer(strings), GetOnSiteVoucherUseCase(fake())),
                            ),
                            VoucherValidationUseCase(config, fake(), fake(), fake()),
                        ),
                        GetDiscountCommunicationUseCase(
                            GetReactivationPromoInfoUseCase(GetReactivationMessageForVoucherUseCase(fake(), GetReactivationMessageFromRawResponseUseCase())),
                            GetPriceCalculationWithVoucherUseCase(
                                config, fake(), getSubscription, InvalidReactivationVoucherUseCase(vouchers),
                                IsReactivationDiscountPriceCalculationEnabledUseCase(config, toggle),
                            ),
                        ),
                    ),
                    GetReactivationFeatureAvailabilityUseCase(
                        ReactivationVoucherDiscoverabilityEnabledUseCase(config, toggle),
                        IsReactivationBaselineExperimentEnabledUseCase(fake(), fake()),
                    ),
                ),
                ReactivationSectionMapper(strings, ProductUtil(strings), ReactivationPriceCalculationUtility()),
            ),
            ReactivationHomeTipsMiddleware(ReactivationTipsUiModelMapper(strings)),
            ReactivationHomeDeliveriesSectionMiddleware(
                GetReactivationHomeMenuUseCase(GetComingUpNextMenuUseCase(fake()), ComingUpNextMenuDomainMapper(HomeRecipeDomainMapper())),
                DeliveriesSectionUiModelMapper(ComingUpNextMenuUiModelMapper(strings, DeliveryFormatter(dates), dates, fake()), strings),
            ),
            ReactivationHomeBannersMiddleware(ReactivationBannersSectionMapper(strings, ColorProviderImpl(RuntimeEnvironment.getApplication()), UrlPresentationCreator())),
            ReactivationHomeCookbookMiddleware(GetCookbookHomeBannerUseCase(GetHomeConfigurationUseCase(config), CookbookHomeBannerMapper()), CookbookCtaUiModelMapper(strings, UrlPresentationCreator())),
            ReactivationHomeAnalyticsMiddleware(ReactivationTrackerHelper(fake(), fake(), fake(), HFWeekProvider())),
            LoadScrollableReactivateButtonMiddleware(ReactivationButtonExpansionUseCase(), ReactivationCtaUtil()),
            ReactivationProcessErrorMiddleware(ErrorUiModelMapper(strings)),
        ),
    ).start()

    @After
    fun tearDown() {
        // Stops the store so its work from one test does not outlive it.
        store.stop()
    }

    /**
     * Blocks until the first state that satisfies predicate and fails with a TimeoutException
     * after ten seconds, so the predicate has to describe the finished screen, not a partial one.
     */
    private fun awaitState(predicate: (ReactivationHomeScreenState) -> Boolean): ReactivationHomeScreenState =
        store.states.filter(predicate).timeout(10, TimeUnit.SECONDS).blockingFirst()

    @Test
    fun `greets the customer and shows the configured tips and banners for the cancelled subscription`() {
        // Init triggers loading of the whole screen.
        store.accept(ReactivationHomeEvent.Ui.Init)
        // Waits for greetings, tips and banners together, because each can arrive in a different
        // state.
        val state = awaitState { it.greetingsUiModel.title.isNotEmpty() && it.reactivationTipsUiModel.tips.isNotEmpty() && it.reactivationBannersSectionUiModel.banners.isNotEmpty() }
        // The greeting format's %s is filled with the first name from the faked customer
        // repository.
        assertEquals("Welcome back, Ada", state.greetingsUiModel.title)
        // Unknown to the string fake, the deactivated subtitle key comes back prefixed, which
        // shows which subtitle the mapper chose.
        assertEquals("text:home.greetings.subtitle.deactivated", state.greetingsUiModel.subtitle)
        assertEquals(listOf("text:tip.save.title" to "text:tip.save.text"), state.reactivationTipsUiModel.tips.map { it.headline to it.description })
        val banner = state.reactivationBannersSectionUiModel.banners.single()
        assertEquals("text:banner.headline", banner.title)
        // The link template's [SUBSCRIPTION_ID] is replaced with the loaded subscription's id,
        // sub-7, and the result is a UrlPresentation.Value.
        assertEquals("zendemex://reactivate?subscription=sub-7", (banner.linkURL as UrlPresentation.Value).url)
        // The voucher, menu and tracking fakes fail their calls, yet the screen-level error stays
        // empty.
        assertEquals(ErrorUiModel.EMPTY, state.errorUiModel)
    }

    @Test
    fun `a failed subscription load shows the server error, and a retry that succeeds clears it`() {
        // The initial subscription load now fails.
        subscription = Single.error(IOException("offline"))
        store.accept(ReactivationHomeEvent.Ui.Init)

        val failed = awaitState { it.errorUiModel != ErrorUiModel.EMPTY }
        // The error model carries the generic title, the server error description and the retry
        // label, each as a key through the string fake.
        assertEquals(ErrorUiModel("text:errorPlaceholder.generic.error", "text:errorPlaceholder.server.error", "text:Retry"), failed.errorUiModel)

        // Swapped before the retry event, since the repository lambda reads the field when the
        // retry calls it.
        subscription = Single.just(cancelled)
        store.accept(ReactivationHomeEvent.Ui.RetryScreenLoading)
        // One state must both clear the error and show the greeting, so the retry reloads the
        // screen rather than only hiding the error.
        assertEquals("Welcome back, Ada", awaitState { it.errorUiModel == ErrorUiModel.EMPTY && it.greetingsUiModel.title.isNotEmpty() }.greetingsUiModel.title)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a recipe card is darkest at its bottom edge, where its light title sits, over a white picture`() {
        // setup() takes the activity through create, start and resume, so content set on it is
        // laid out in a live window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Inspection mode keeps the image's URL as it is, which otherwise asks the app's Hilt graph to size it.
        val view = ComposeView(activity).apply {
            setContent { CompositionLocalProvider(LocalInspectionMode provides true) { OverlayRecipeCard(Modifier, 100.dp, "", "", {}) } }
        }
        activity.setContentView(view)
        // Running the pending main-looper work composes and lays out the card first; without it,
        // view.width could still be zero and createBitmap would throw.
        shadowOf(Looper.getMainLooper()).idle()

        // The bitmap is filled white before drawing, so the card is drawn over a white picture and
        // any darkening must come from the card itself.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.WHITE) }
        view.draw(Canvas(bitmap))
        // The window's exact size stretches the card over the whole view, so its bottom edge is the view's.
        val bottom = bitmap.getPixel(bitmap.width / 2, bitmap.height - 1)
        // A red channel below 0x60 out of 0xFF means the bottom edge is dark; pure white,
        // 0xFFFFFFFF, has red 0xFF and would fail, and the hex pixel in the message shows what was
        // drawn.
        assertTrue("bottom edge ${Integer.toHexString(bottom)}", android.graphics.Color.red(bottom) < 0x60)
    }
}
