/*
 * Builds the add-ons screen's reducer and its increase and decrease middlewares from real mappers,
 * over a configuration proxy and a meal-selector proxy, and drives them with intents. loaded()
 * folds the initial intents through the reducer to get a starting state. The tests read rows and
 * category index ranges from that state. They then pass the state with an intent to a middleware
 * and check two things: the actions recorded by the selector proxy and the intents the middleware
 * emits. Each test runs on a fresh instance, so performed starts empty in every test.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers.CalculationModelReducer
import com.zendemex.base.presentation.url.UrlPresentationCreator
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.DefaultFeatureLoader
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.ShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.mapper.AddonCategoryDataHelper
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.toggle.IsAddonSectionsEnabledUseCase
import com.zendemex.domain.menu.usecase.CalculateAddonSelectionQuantityUseCase
import com.zendemex.domain.menu.usecase.GetAddonFeaturesStatusUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsEnabledUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsForLifeEnabledUseCase
import com.zendemex.domain.subscription.usecase.GetPresetsUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.food.autosave.domain.component.ConfirmationToastUiModelMapper
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers.AddonCategoryMapper
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers.AddonFeatureMapper
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers.AddonRecipeMapper
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers.AddonsToCategoriesMapper
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.DecreaseAddonMiddleWare
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.IncreaseAddonMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.AddonCategoryDataBuilderReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.AddonCategorySelectedReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.AddonQuantityUpdateReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.AddonsAndCategoriesReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.AddonsInteractionsReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.DisplayPriceDropCommunicationPillReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.IncreaseQuantityReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.RemovePriceDropCommunicationPillReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.ScrollChangesReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.SkippedWeekUpdateReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.UpdateAddonLimitsReducer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.AddonModelProvider
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.DecreaseAddonTrackingIntentProvider
import com.zendemex.food.addonssubscription.ui.mapper.ActionMapper
import com.zendemex.food.addonssubscription.ui.mapper.AddonSubscriptionStatusMapper
import com.zendemex.food.addonssubscription.ui.mapper.AddonSubscriptionUiModelMapper
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.recipecard.ui.mapper.ImageAlphaMapper
import com.zendemex.food.recipeinfotags.api.ui.mapper.RecipeInfoTagsUiModelMapper
import com.zendemex.food.recipeinfotags.api.ui.model.RecipeInfoTagsUiModel
import com.zendemex.food.recipelabel.domain.mapper.AddonLabelProvider
import com.zendemex.food.recipelabel.ui.mapper.DefaultRecipeLabelUiModelMapper
import com.zendemex.food.recipetags.domain.mapper.DefaultAddonTagsInfoMapper
import com.zendemex.food.recipetags.domain.provider.AddonTagsResultProvider
import com.zendemex.food.surcharge.ui.mapper.DefaultAddonSurchargeUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Shopping add-ons for a week: the week's add-ons are mapped into categories and rows of the screen's state by the
 * screen's reducer and mappers (as the Hilt component builds them), then a tap on "add" goes through
 * IncreaseAddonMiddleware to the meal selector and the new quantity comes back into the state; a removal goes through
 * DecreaseAddonMiddleWare.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopAddonsTest {

    private val strings = StringProvider
    /**
     * Returned by the configuration proxy's getCountry and also passed in the loaded intent, so
     * both paths see the same country.
     */
    private val country = Country("de", "DE", "de-DE")
    /**
     * Both listed features carry enabled false. This object is what the configuration proxy
     * returns for getConfiguration.
     */
    private val config = json<Configurations>("""{"features":{"recipeSignaletic":{"enabled":false},"addOnTags":{"enabled":false}}}""")
    /**
     * Only getCountry and getConfiguration are answered. Any other call throws with the method
     * name, so an unexpected configuration lookup shows up in the failure message.
     */
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getCountry" -> country
            "getConfiguration" -> config
            else -> error(name)
        }
    }
    /**
     * Each of the four providers returns a constant, so date handling inside the subscription
     * mapper does not depend on the host machine's settings.
     */
    private val dateTimeUtils = DateTimeUtils({ Locale.GERMANY }, { "UTC" }, { "de" }, { "DE" })
    private val subscriptionUiModelMapper = AddonSubscriptionUiModelMapper(strings, dateTimeUtils)
    /**
     * This single provider instance is shared by AddonRecipeMapper, AddonQuantityUpdateReducer and
     * UpdateAddonLimitsReducer.
     */
    private val addonModelProvider = AddonModelProvider(DefaultAddonSurchargeUiModelMapper(strings), subscriptionUiModelMapper, strings)

    /**
     * A composite reducer built from these sub-reducers in this order. The tests call it as
     * (state, intent) to new state, both through fold in loaded() and directly.
     */
    private val reducer = AddonsReducer(
        AddonsAndCategoriesReducer(
            AddonCategoryMapper(strings, AddonCategoryDataHelper(strings)),
            AddonRecipeMapper(
                ImageAlphaMapper(),
                addonModelProvider,
                DefaultRecipeLabelUiModelMapper(strings, RuntimeEnvironment.getApplication()),
                subscriptionUiModelMapper,
                AddonLabelProvider(),
                DefaultAddonTagsInfoMapper(AddonTagsResultProvider(DefaultFeatureLoader(configuration, disabledToggle()))),
                UrlPresentationCreator(),
                // the ribbon of time/calorie tags is a presentation edge of its own
                fake<RecipeInfoTagsUiModelMapper> { _, _ -> RecipeInfoTagsUiModel.EMPTY },
            ),
        ),
        AddonCategorySelectedReducer(),
        AddonQuantityUpdateReducer(addonModelProvider, configuration),
        AddonCategoryDataBuilderReducer(AddonCategoryDataHelper(strings)),
        CalculationModelReducer(),
        DisplayPriceDropCommunicationPillReducer(strings),
        IncreaseQuantityReducer(),
        RemovePriceDropCommunicationPillReducer(),
        ScrollChangesReducer(),
        SkippedWeekUpdateReducer(),
        UpdateAddonLimitsReducer(addonModelProvider),
        AddonsInteractionsReducer(),
    )

    /**
     * Actions received by the selector proxy, in call order. The increase and decrease middlewares
     * share the selector, so both write to this list.
     */
    private val performed = mutableListOf<MealSelector.Action>()
    /**
     * Any method other than perform fails the check with its name. perform records its first
     * argument as an action and returns Unit.
     */
    private val selector = fake<MealSelector> { name, args -> check(name == "perform") { name }; performed += args[0] as MealSelector.Action; Unit }
    /**
     * Sends IncreaseQuantity intents to the shared selector and emits follow-up intents such as
     * analytics.
     */
    private val increase = IncreaseAddonMiddleware(
        selector,
        AddonFeatureMapper(AddonSubscriptionStatusMapper(), ActionMapper()),
        ConfirmationToastUiModelMapper(strings),
    )

    // the tracking's menu lookup stays pending: the week's subscription and delivery date never arrive
    private val decrease = DecreaseAddonMiddleWare(
        DecreaseAddonTrackingIntentProvider(
            CalculateAddonSelectionQuantityUseCase(
                GetMenuUseCase(
                    GetSubscriptionByIdWithPresetUseCase(GetSubscriptionUseCase(fake { _, _ -> Observable.never<Any>() }), GetPresetsUseCase(fake())),
                    GetDeliveryDateUseCase(fake { _, _ -> Observable.never<Any>() }),
                    fake(),
                    GetAddonFeaturesStatusUseCase(
                        fake<ShouldShowBrowseByCategoriesUseCase>(),
                        IsAddonSectionsEnabledUseCase(configuration, disabledToggle()),
                        IsFreeAddOnsForLifeEnabledUseCase(IsFreeAddOnsEnabledUseCase(DefaultFeatureLoader(configuration, disabledToggle())), fake()),
                    ),
                ),
            ),
        ),
        selector,
        AddonFeatureMapper(AddonSubscriptionStatusMapper(), ActionMapper()),
        ConfirmationToastUiModelMapper(strings),
    )

    /**
     * Builds an Addon from JSON with two quantity options, zero and one portion, and every limit
     * at zero. id feeds the recipe id, name, image URL and sku, so r-2 gets sku-r-2. type becomes
     * the category key, and chosen is the quantity already in the box.
     */
    private fun addon(id: String, type: String, chosen: Int) = json<Addon>(
        """{"index":0,"selectionLimit":0,"isSoldOut":false,"quantityChosen":$chosen,
           "quantityOptions":[{"quantity":0,"totalPrice":0,"people":1},{"quantity":1,"totalPrice":499,"people":1}],
           "recipe":{"id":"$id","name":"Name $id","headline":"","preparationTime":"","cookingTime":"","imageUrl":"img-$id",
             "websiteUrl":"","tags":[],"feedback":{"favorite":false,"rating":0,"comment":""},"nutrition":{}},
           "linkedCourses":[],"type":"$type","isNew":false,"isPseudoCategory":false,"sku":"sku-$id",
           "selectionLimitPerType":0,"isPreselectable":false,"preselectedQuantity":0,"addOnTags":[]}""",
    )

    /** The state after LoadData and the categories the initial-data middleware computes from the week's menu. */
    private fun loaded(vararg addons: Addon, skipped: Boolean = false): AddonsState {
        // The initial load intent for subscription sub-1 and the week id. The remaining arguments
        // are empty strings, an empty list or false.
        val load = AddonsIntents.LoadData.Initial("sub-1", "2026-W51", "", emptyList(), false, "", false, false)
        // AddonsToCategoriesMapper groups the add-ons into categories. skipped is passed here and
        // again in the loaded intent below, so both the mapping and the reducer see the same
        // value.
        val categories = AddonsToCategoriesMapper().apply(
            AddonsToCategoriesMapper.Param(4, addons.toList(), skipped, emptyList(), false, "2026-12-21"),
        )
        // Folds the two intents over AddonsState.newState in order. The subscription id and week
        // asserted later are the ones given in the LoadData intent.
        return listOf(
            load,
            AddonsIntents.OnAddonsAndCategoriesLoaded(categories, emptyList(), country, skipped, "preset"),
        ).fold(AddonsState.newState, reducer::invoke)
    }

    /**
     * Only the recipe rows, in display order, without category headers or any other row type.
     */
    private fun AddonsState.recipes() = items.filterIsInstance<AddonUiModel.AddonRecipe>()

    @Test
    fun `the week's add-ons are listed by category and an added one ends up selected`() {
        // Two dessert add-ons and one drinks add-on, none in the box yet.
        val state = loaded(addon("r-1", "dessert", 0), addon("r-2", "dessert", 0), addon("r-3", "drinks", 0))

        assertEquals("sub-1" to "2026-W51", state.subscriptionId to state.week)
        // Flattens the rows: each category header, then its recipes. Here a row that is neither a
        // header nor a recipe sits between the two categories.
        assertEquals(
            listOf("dessert", "r-1", "r-2", "divider", "drinks", "r-3"),
            state.items.map {
                when (it) {
                    is AddonUiModel.AddonCategory -> it.key
                    is AddonUiModel.AddonRecipe -> it.recipeId
                    else -> "divider"
                }
            },
        )
        // Ranges are inclusive and start at the header. Dessert covers indices 0 to 2 (header,
        // r-1, r-2), index 3 is the row between, and drinks covers 4 to 5 (header, r-3).
        assertEquals(mapOf("dessert" to 0..2, "drinks" to 4..5), state.categoryIndexRangeMap)
        // Every quantityChosen is 0, so no row starts selected.
        assertTrue(state.recipes().none { it.isSelected })

        val dessert = state.recipes().first { it.recipeId == "r-2" }
        // The second argument, 2, is r-2's index in items (header 0, r-1 1, r-2 2).
        // toList().blockingGet() waits for the middleware's Observable to complete and collects
        // everything it emitted.
        val emitted = increase.processIntent(AddonsIntents.IncreaseQuantity(dessert, 2), state).toList().blockingGet()
        // From zero portions the middleware asks the selector to add the add-on, taking the week
        // and subscription from the state. Exactly one action is expected.
        assertEquals(listOf(MealSelector.Action.AddAddon("r-2", "2026-W51", "sub-1")), performed)
        // The analytics intent carries the sku, the recipe id and the category key.
        assertTrue(emitted.contains(AddonsIntents.Analytics.Selected("sku-r-2", "r-2", "dessert")))

        // the selector's new quantity comes back as AddonQuantityChanged
        val after = reducer.invoke(
            reducer.invoke(state, AddonsIntents.IncreaseQuantity(dessert, 2)),
            AddonsIntents.AddonQuantityChanged(dessert.copy(selectedQuantity = 1), "2026-12-21"),
        )
        // The state goes through IncreaseQuantity and then AddonQuantityChanged with quantity 1,
        // in that order. Afterwards r-2 is the only selected row.
        assertEquals(listOf("r-2"), after.recipes().filter { it.isSelected }.map { it.recipeId })
        assertEquals(1, after.recipes().first { it.recipeId == "r-2" }.selectedQuantity)
    }

    @Test
    fun `a week without add-ons loads an empty list`() {
        // With no add-ons the reduced state has no rows at all: no headers and no rows between
        // categories.
        assertTrue(loaded().items.isEmpty())
    }

    @Test
    fun `the add-ons of a skipped week are shown as of a skipped week`() {
        // Each recipe row, across both categories, carries the skipped-week mark.
        assertEquals(listOf(true, true), loaded(addon("r-1", "dessert", 0), addon("r-2", "drinks", 0), skipped = true).recipes().map { it.isSkippedWeek })
    }

    @Test
    fun `an add-on already in the box is listed first under your extras and a further tap increases it`() {
        // r-2 already has one portion in the box; r-1 has none.
        val state = loaded(addon("r-1", "dessert", 0), addon("r-2", "dessert", 1))

        // An add-on with a quantity chosen goes into a your-extras category placed ahead of the
        // regular categories. The expected key order is the display order.
        assertEquals(listOf("your-extras", "dessert"), state.categoryIndexRangeMap.keys.toList())
        // r-2 is listed once, under your-extras, and does not appear again under dessert.
        assertEquals(listOf("r-2", "r-1"), state.recipes().map { it.recipeId })
        assertEquals(listOf(true, false), state.recipes().map { it.isSelected })

        val chosen = state.recipes().first()
        // Index 1 is r-2's position right after the your-extras header.
        val emitted = increase.processIntent(AddonsIntents.IncreaseQuantity(chosen, 1), state).toList().blockingGet()
        // Because r-2 already has a portion, the middleware asks for a quantity increase instead
        // of an AddAddon.
        assertEquals(listOf(MealSelector.Action.IncreaseAddonQuantity("r-2", "2026-W51", "sub-1")), performed)
        // An extra portion is reported as AddedPortion rather than Selected.
        assertTrue(emitted.contains(AddonsIntents.Analytics.AddedPortion("sku-r-2", "r-2")))
    }

    @Test
    fun `removing two portions of an add-on at once takes both out of the box`() {
        // A single dessert add-on with three portions in the box.
        val state = loaded(addon("r-2", "dessert", 3))

        // The returned stream is never subscribed. The assertion below therefore relies on the
        // selector being called during processIntent itself.
        decrease.processIntent(AddonsIntents.DecreaseQuantity(state.recipes().first(), 2), state)
        // Removing two portions gives two separate DecreaseAddonQuantity actions, one per portion,
        // not one action carrying a count.
        assertEquals(List(2) { MealSelector.Action.DecreaseAddonQuantity("r-2", "2026-W51", "sub-1") }, performed)
    }
}
