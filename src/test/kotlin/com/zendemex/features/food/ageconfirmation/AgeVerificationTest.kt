/*
 * Checks when selecting a market item asks for the customer's age. The use case combines four
 * inputs: the age-verification flow from configuration and an enabled toggle, a session flag from
 * the flag store, the auto-save feature flag, and the week's menu. The menu's addons give each
 * recipe's tags. Three mutable fields feed the fakes on every call, so a test can flip them
 * between queries on the same use case. Each query blocks on the use case's single answer for week
 * 2026-W51 of sub-7.
 */
package com.zendemex.features.food.ageconfirmation

import android.content.ContextWrapper
import com.zendemex.core.food.ageconfirmation.api.ShouldShowSelectionAgeVerificationParams
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.DefaultFeatureLoader
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseByCategoriesExperiment
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.DefaultShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.IsBrowseByCategoriesToggleEnabled
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.toggle.IsAddonSectionsEnabledUseCase
import com.zendemex.domain.menu.usecase.GetAddonFeaturesStatusUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsEnabledUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsForLifeEnabledUseCase
import com.zendemex.domain.subscription.repository.PresetRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetPresetsUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.experimentation.FeatureToggleState
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.repository.FeatureToggleRepository
import com.zendemex.experimentation.version.AppVersionProvider
import com.zendemex.experimentation.version.VersionChecker
import com.zendemex.featureflag.utils.api.FeatureFlagKeys
import com.zendemex.featureflag.utils.api.MultiFeatureFlagProvider
import com.zendemex.features.food.ageconfirmation.domain.flag.DefaultSelectedAgeVerificationShowedFlag
import com.zendemex.features.food.ageconfirmation.domain.usecase.DefaultShouldShowSelectionAgeVerificationUseCase
import com.zendemex.features.food.ageconfirmation.domain.usecase.GetAgeVerificationFlowUseCase
import com.zendemex.features.food.autosave.domain.featuretoggle.DefaultAutoSaveFeatureFlagState
import com.zendemex.flag.FlagsRepository
import com.zendemex.food.menu.api.WeekId
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * Age confirmation when selecting a market item: the selection use case as the Hilt component builds it, over the
 * age-verification flow (configuration and toggle), the session flag, the auto-save flag and the week's menu;
 * repositories, the flag store and the feature-flag provider are faked.
 */
class AgeVerificationTest {

    @get:Rule val rx = RxTrampolineRule()

    /**
     * The fakes below read these on every call, so changing one mid-test changes the next answer.
     * The prompt starts enabled for selection, with auto-save off and the customer not yet asked.
     */
    private var selectionFlow = true
    private var autoSave = false
    private var alreadyAsked = false

    /**
     * The JSON is rebuilt inside the lambda on each call, so shouldShowSelectionFlow follows the
     * current selectionFlow. The prompt is enabled for the tag "alcohol" only.
     */
    private val configuration = fake<ConfigurationRepository> { _, _ ->
        json<Configurations>(
            """{"features":{"addOnsSections":{},"browseByCategories":{},"freeAddOns":{},
               "ageVerificationPrompt":{"enabled":true,"shouldShowSelectionFlow":$selectionFlow,"tags":["alcohol"]}}}""",
        )
    }
    /**
     * A toggle whose repository always reports ENABLED is handed to the age-verification flow,
     * while the menu's feature use cases get disabled toggles.
     */
    private val enabledToggle = UniversalToggle(
        fake<FeatureToggleRepository> { _, _ -> FeatureToggleState.ENABLED },
        emptySet(),
        VersionChecker(AppVersionProvider(ContextWrapper(null))),
    )
    /**
     * Subscription sub-7 with a four-meal, two-person product, matching the delivery date's box
     * specs below.
     */
    private val subscriptions = fake<SubscriptionRepository> { _, _ ->
        Observable.just(json<Subscription>(
            """{"id":"sub-7","preset":"","weekWithLatestMenu":"2026-W52","deliveryTime":"","shippingAddress":{"postcode":"10115"},
               "product":{"sku":"sku-4"},"productType":{"handle":"classic-4-2","specs":{"meals":4,"size":2}}}""",
        ))
    }
    /**
     * Assembles the menu use case from faked subscription, preset, delivery-date, menu and
     * customer sources. The menu for 2026-W51 has no courses and two addons: wine, tagged alcohol
     * and market, and cookies, tagged market only.
     */
    private val menu = GetMenuUseCase(
        GetSubscriptionByIdWithPresetUseCase(GetSubscriptionUseCase(subscriptions), GetPresetsUseCase(fake<PresetRepository> { _, _ -> Single.just(emptyList<Any>()) })),
        GetDeliveryDateUseCase(fake<DeliveryDateRepository> { _, _ ->
            Observable.just(json<DeliveryDate>(
                """{"id":"2026-W51","productFamilyHandle":"classic","productHandle":"classic-4-2",
                   "boxSpecs":{"numberOfPeople":2,"meals":4},"deliveryOption":{"handle":"opt"}}""",
            ))
        }),
        fake<MenuRepository> { _, _ ->
            Observable.just(json<Menu>(
                """{"id":"menu","week":"2026-W51","meals":{"courses":[]},"collections":[],"categoriesToBrowse":{},
                   "extras":{"modularityAddons":[],"addons":[
                     {"recipe":{"id":"wine","tags":[{"type":"alcohol"},{"type":"market"}]}},
                     {"recipe":{"id":"cookies","tags":[{"type":"market"}]}}]}}""",
            ))
        },
        GetAddonFeaturesStatusUseCase(
            DefaultShouldShowBrowseByCategoriesUseCase(BrowseByCategoriesExperiment({ "GB" }, fake(), fake()), IsBrowseByCategoriesToggleEnabled(configuration, disabledToggle())),
            IsAddonSectionsEnabledUseCase(configuration, disabledToggle()),
            IsFreeAddOnsForLifeEnabledUseCase(
                IsFreeAddOnsEnabledUseCase(DefaultFeatureLoader(configuration, disabledToggle())),
                fake<CustomerRepository> { _, _ -> Observable.just(json<Customer>("""{"freeAddOnSubscriptions":[]}""")) },
            ),
        ),
    )

    /**
     * The flag-store fake checks that it is asked to observe the flag named
     * DefaultSelectedAgeVerificationShowedFlag and answers with alreadyAsked. The auto-save
     * provider is on only for the "autoSave" key and only while autoSave is true.
     */
    private val useCase = DefaultShouldShowSelectionAgeVerificationUseCase(
        GetAgeVerificationFlowUseCase(configuration, enabledToggle),
        DefaultSelectedAgeVerificationShowedFlag(fake<FlagsRepository> { name, args ->
            check(name == "observe" && args[0] == "DefaultSelectedAgeVerificationShowedFlag"); Observable.just(alreadyAsked)
        }),
        DefaultAutoSaveFeatureFlagState(object : MultiFeatureFlagProvider {
            override fun isEnabled(featureFlagKeys: FeatureFlagKeys) = autoSave && featureFlagKeys.rcsKey == "autoSave"
        }),
        menu,
    )

    /**
     * Blocks on the use case's single result for the given recipe in week 2026-W51 of sub-7.
     */
    private fun asksWhenSelecting(recipeId: String) =
        useCase.get(ShouldShowSelectionAgeVerificationParams(recipeId, WeekId("2026-W51", "sub-7"))).blockingGet()

    @Test
    fun `selecting an item with a restricted tag asks for the customer's age once a session`() {
        // Wine carries the configured alcohol tag, so it asks. Cookies carry only market, so they
        // do not. Once the session flag reports already asked, wine no longer asks either.
        assertEquals(true, asksWhenSelecting("wine"))
        assertEquals(false, asksWhenSelecting("cookies"))
        alreadyAsked = true
        assertEquals(false, asksWhenSelecting("wine"))
    }

    @Test
    fun `when the prompt is configured for saving only, selecting asks only if selections auto-save`() {
        // With shouldShowSelectionFlow false and auto-save off, wine does not ask. Turning
        // auto-save on makes the same query answer true.
        selectionFlow = false
        assertEquals(false, asksWhenSelecting("wine"))
        autoSave = true
        assertEquals(true, asksWhenSelecting("wine"))
    }
}
