/*
 * Checks the landing page's middlewares by invoking each as a function over a one-item intent
 * stream and an empty state. The loaded intent is then reduced to check the countries, the plans
 * URL and the texts. One configuration fake serves every use case. Its guest promo is switched on
 * or off through a feature-toggle repository fake that reads the mutable promoState, so the promo
 * and discount middlewares, which share guestPromo, change behaviour together.
 */
package com.zendemex.features.onboarding.presentation.landing

import com.zendemex.weburl.WebViewUrlGenerator
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.Endpoint
import com.zendemex.auth.endpoint.EndpointSelectionRepository
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.base.presentation.url.UrlPresentationCreator
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.data.configuration.model.feature.GuestUserPromoToggle
import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase
import com.zendemex.domain.notificationoptin.IsNotificationOptInAvailableUseCase
import com.zendemex.domain.notificationoptin.ShouldShowNotificationOptInFromOnboardingUseCase
import com.zendemex.domain.url.GetPlansUrlUseCase
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.experimentation.FeatureToggleState
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.repository.FeatureToggleRepository
import com.zendemex.experimentation.version.AppVersionProvider
import com.zendemex.experimentation.version.VersionChecker
import com.zendemex.domain.onboarding.experimentation.OnboardingPromoExperiment
import com.zendemex.features.onboarding.domain.usecase.GetGuestUserPromoUseCase
import com.zendemex.features.onboarding.domain.usecase.GetOnboardingPromoFieldsUseCase
import com.zendemex.features.onboarding.domain.usecase.GetOnboardingPromoUseCase
import com.zendemex.features.onboarding.domain.usecase.IsOnboardingPromoEnabledUseCase
import com.zendemex.features.onboarding.presentation.landing.middleware.DiscountAcceptedMiddleware
import com.zendemex.features.onboarding.presentation.landing.middleware.LoadInitialDataMiddleware
import com.zendemex.features.onboarding.presentation.landing.middleware.OnboardingPromoMiddelware
import com.zendemex.features.onboarding.presentation.promo.mapper.OnboardingPromoModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The first-run landing page: its initial-data, promo and discount middlewares and its reducer as the Hilt component
 * builds them for OnboardingLandingPageViewModel, over a faked configuration (countries, website, promo toggle) and
 * feature-flag backend.
 */
class OnboardingLandingTest {

    private val germany = Country("DE", "de", "de-DE")
    private val austria = Country("AT", "de", "de-AT")
    private var promoState = FeatureToggleState.ENABLED

    /**
     * A fresh Configurations object is parsed per call. getConfiguration returns it directly,
     * while loadConfiguration wraps it in a Single. The current country is Austria, second in the
     * supported list, so the selected index is 1.
     */
    private val config = fake<ConfigurationRepository> { name, _ ->
        val configuration = json<Configurations>(
            """{"website":{"url":"https://www.zendemex.test","links":{"product_selection":"/plans"}},
                "features":{"guestUserPromo":{"enabled":true,"couponDeeplink":"zendemex://voucher?code=HELLO50","imageURL":"https://img.test/promo.png"}}}""",
        )
        when (name) {
            "getConfiguration" -> configuration
            "loadConfiguration" -> Single.just(configuration)
            "getCountry" -> austria
            "getSupportedCountries" -> Single.just(listOf(germany, austria))
            else -> error(name)
        }
    }
    private val strings = object : StringProvider by StringProvider {
        override fun getString(key: String) = "text:$key"
    }
    /**
     * The repository fake reports promoState only for GuestUserPromoToggle and DISABLED for any
     * other key. The version checker is built over a ContextWrapper with a null base.
     */
    private val toggle = UniversalToggle(
        fake<FeatureToggleRepository> { name, args ->
            if (name == "readFeatureStateForKey" && args[0] == GuestUserPromoToggle::class) promoState else FeatureToggleState.DISABLED
        },
        emptySet(),
        VersionChecker(AppVersionProvider(android.content.ContextWrapper(null))),
    )
    /**
     * Shared by both promo middlewares, so a change to promoState affects both of them.
     */
    private val guestPromo = GetGuestUserPromoUseCase(
        config, toggle,
        GetOnboardingPromoUseCase(GetOnboardingPromoFieldsUseCase(OnboardingPromoExperiment(fake { _, _ -> emptyMap<String, Any>() }, fake())), IsOnboardingPromoEnabledUseCase(config, toggle)),
    )
    private val reducer = OnboardingLandingPageReducer(strings)

    @Test
    fun `the landing page lists the supported countries with the current one chosen, and links the plans page`() {
        val loadInitialData = LoadInitialDataMiddleware(
            strings,
            true,
            GetPlansUrlUseCase(
                config,
                GetWebUrlUseCase(
                    WebViewUrlGenerator(
                        config,
                        EndpointUrlResolverHelper(CurrentEndpointHelper(fake<EndpointSelectionRepository> { _, _ -> Endpoint.createProductionEndpoint("Live", "https://api.zendemex.test/gw/") }), true),
                    ),
                ),
            ),
            config,
            ShouldShowNotificationOptInFromOnboardingUseCase(IsGuestHomeRevampEnabledUseCase(fake { _, _ -> true }), IsNotificationOptInAvailableUseCase(fake { _, _ -> true })),
        )
        // take(3) expects three emissions: first the loaded data, then the open-screen analytics
        // intent, then the visibility intent.
        val emitted = loadInitialData(Observable.just(OnboardingLandingPageIntents.LoadInitialData), Observable.just(OnboardingLandingPageState.EMPTY))
            .take(3).timeout(10, TimeUnit.SECONDS).toList().blockingGet()
        assertEquals(listOf(OnboardingLandingPageIntents.Analytics.LogOpenScreen, OnboardingLandingPageIntents.OnboardingLandingPageVisible), emitted.drop(1))

        // Only the first emission is reduced; the other two are compared as values.
        val state = reducer(OnboardingLandingPageState.EMPTY, emitted.first())
        assertEquals(listOf("text:country_de-de", "text:country_de-at"), state.countrySelectionInfo.countryAdapterUiModels.map { it.name })
        assertEquals(1, state.countrySelectionInfo.selectedCountryIndex)
        // The website url plus the product_selection link, with the current country's locale added
        // as the query: "/plans?locale=de-AT".
        assertEquals("https://www.zendemex.test/plans?locale=de-AT", state.webPlansPageUiModel.url)
        assertEquals(true, state.isGuestHomeEnabled)
        assertEquals("text:onboarding2.landingPage.title", state.landingPageUiModel.title)
    }

    @Test
    fun `choosing a plan offers the guest promo, and accepting it opens its voucher link, with no promo both open the plans page`() {
        val promo = OnboardingPromoMiddelware(guestPromo, OnboardingPromoModelMapper(strings, UrlPresentationCreator()))
        val discount = DiscountAcceptedMiddleware(guestPromo)
        // There are two identical helpers because the middlewares have different types. Each feeds
        // one intent with an empty state and takes the first result, waiting at most 10 seconds.
        fun OnboardingPromoMiddelware.first(intent: OnboardingLandingPageIntents) =
            this(Observable.just(intent), Observable.just(OnboardingLandingPageState.EMPTY)).timeout(10, TimeUnit.SECONDS).blockingFirst()
        fun DiscountAcceptedMiddleware.first(intent: OnboardingLandingPageIntents) =
            this(Observable.just(intent), Observable.just(OnboardingLandingPageState.EMPTY)).timeout(10, TimeUnit.SECONDS).blockingFirst()

        // With the toggle enabled, the select-plan click becomes a promo intent carrying the
        // couponDeeplink from the configuration.
        val offered = promo.first(OnboardingLandingPageIntents.SelectPlanClicked) as OnboardingLandingPageIntents.ShowOnboardingPromo
        assertEquals("zendemex://voucher?code=HELLO50", offered.onboardingPromo.deepLink)
        assertEquals("text:onboarding.promo.title", offered.onboardingPromo.title)
        assertEquals(OnboardingLandingPageIntents.DiscountAccepted("zendemex://voucher?code=HELLO50"), discount.first(OnboardingLandingPageIntents.AcceptDiscountClicked))

        // Once the guest promo toggle is disabled, both clicks are expected to lead to the plans
        // page.
        promoState = FeatureToggleState.DISABLED
        assertEquals(OnboardingLandingPageIntents.OpenWebPlansPage, promo.first(OnboardingLandingPageIntents.SelectPlanClicked))
        assertEquals(OnboardingLandingPageIntents.OpenWebPlansPage, discount.first(OnboardingLandingPageIntents.AcceptDiscountClicked))
    }
}
