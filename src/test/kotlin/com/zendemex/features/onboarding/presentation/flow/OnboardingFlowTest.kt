/*
 * Checks the onboarding pager's pages by invoking the load middleware as a function over one-item
 * intent and state streams. Its first emitted intent is then folded into a fresh state by the
 * reducer. The revamp field, which the flag fake reads, selects the classic or the revamped page
 * set and must be set before load. The effect handler is checked against states from a production
 * and a non-production reducer, and the plan-config mapper is tested directly on raw data.
 */
package com.zendemex.features.onboarding.presentation.flow

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase
import com.zendemex.features.onboarding.data.mapper.PlanConfigMapper
import com.zendemex.features.onboarding.data.model.ConfigRaw
import com.zendemex.features.onboarding.data.model.PlanConfigRaw
import com.zendemex.features.onboarding.data.model.PlansControlRaw
import com.zendemex.features.onboarding.data.model.PlansRaw
import com.zendemex.features.onboarding.data.model.PreferencePlansChildrenRaw
import com.zendemex.features.onboarding.domain.model.Product
import com.zendemex.features.onboarding.presentation.flow.middleware.LoadInitialDataMiddleWare
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The onboarding pager: its initial-data middleware (with the page mapper) and reducer as the Hilt component builds
 * them for OnboardingFlowViewModel (with its effect handler), over a faked configuration and remote feature flag.
 */
class OnboardingFlowTest {

    /**
     * The fake reads this each time it is called, so setting it before load() changes the branch.
     */
    private var revamp = false
    /**
     * getCountry returns it, and it is listed second among the supported countries, which is why
     * the selected index is 1.
     */
    private val germany = Country("DE", "de", "de-DE")
    /**
     * Only the single-argument getString is overridden, giving "text:" plus the key.
     */
    private val strings = object : StringProvider by StringProvider {
        override fun getString(key: String) = "text:$key"
    }
    /**
     * The configuration fake throws on any method other than the two used.
     */
    private val middleware = LoadInitialDataMiddleWare(
        strings,
        OnboardingFlowModelsMapper(strings),
        IsGuestHomeRevampEnabledUseCase(fake { _, _ -> revamp }),
        fake<ConfigurationRepository> { name, _ ->
            when (name) {
                "getSupportedCountries" -> Single.just(listOf(Country("AT", "de", "de-AT"), germany))
                "getCountry" -> germany
                else -> error(name)
            }
        },
    )
    /**
     * The reducer puts this flag into state, as the first test checks.
     */
    private val reducer = OnboardingFlowReducer(isProductionBuild = true)

    /**
     * Takes only the middleware's first intent, within 10 seconds, and reduces it onto a default
     * state.
     */
    private fun load(): OnboardingFlowState {
        val intent = middleware(Observable.just(OnboardingFlowIntent.LoadInitialData), Observable.just(OnboardingFlowState()))
            .timeout(10, TimeUnit.SECONDS).blockingFirst()
        return reducer(OnboardingFlowState(), intent)
    }

    /**
     * Casts every item, so any item that is not a simple page throws ClassCastException.
     */
    private fun OnboardingFlowState.pages() = itemUiModels.map { it as OnboardingFlowItemUiModel.SimpleOnboardingUiModel }

    @Test
    fun `the classic flow shows pages two to four with the plan button highlighted on the last, and a production build offers no endpoint selector`() {
        val state = load()
        assertEquals(listOf("text:onboarding2.page2.title", "text:onboarding2.page3.title", "text:onboarding2.page4.title"), state.pages().map { it.title })
        assertEquals(listOf(ButtonState.SECONDARY, ButtonState.SECONDARY, ButtonState.PRIMARY), state.pages().map { it.actionButton.state })
        assertEquals(false, state.rootUiModel.showActionButtonsInRoot)
        assertEquals(true, state.isProductionBuild)
        // With a production build the handler returns null, so no effect is produced.
        assertEquals(null, OnboardingFlowEffectHandler()(OnboardingFlowIntent.OpenEndpointSelector, state))
        // Reducing SetUiModels with a non-production reducer gives a state from which the selector
        // opens.
        assertEquals(OnboardingFlowEffect.OpenEndpointSelection, OnboardingFlowEffectHandler()(OnboardingFlowIntent.OpenEndpointSelector, OnboardingFlowReducer(false)(state, OnboardingFlowIntent.SetUiModels(state.rootUiModel, state.itemUiModels))))
    }

    @Test
    fun `the revamped flow adds the first page, moves the buttons to the root and offers the countries`() {
        revamp = true
        val state = load()
        // Four pages: page1 placed before the classic three.
        assertEquals(4, state.pages().size)
        assertEquals("text:onboarding2.page1.title", state.pages().first().title)
        assertEquals(true, state.rootUiModel.showActionButtonsInRoot)
        assertEquals(listOf("AT", "DE"), state.rootUiModel.countrySelectionInfo.countryAdapterUiModels.map { it.code })
        assertEquals(1, state.rootUiModel.countrySelectionInfo.selectedCountryIndex)
    }

    @Test
    fun `the preference plan is the default product of the first plan group that offers it`() {
        // The two groups hold different product ids. The config names classic-2-3, and the
        // expected Product comes from the classic group rather than from the first listed group,
        // veggie.
        val raw = PlanConfigRaw(
            PlansControlRaw(
                ConfigRaw("classic", "classic-2-3", emptyList()),
                listOf(
                    PlansRaw("veggie", listOf(PreferencePlansChildrenRaw("Veggie 2x3", 45.0, "veggie-2-3"))),
                    PlansRaw("classic", listOf(PreferencePlansChildrenRaw("Classic 2x3", 50.0, "classic-2-3"))),
                ),
            ),
        )
        assertEquals(Product("classic-2-3", "classic", 50.0, "Classic 2x3"), PlanConfigMapper().toDomain(raw).product)
    }
}
