/*
 * Drives a full cart save of one week's meal selection through real use cases. The repositories
 * are replaced by reflective fakes that answer by method name. The fakes for the cart save, the
 * delivery-date product update and the selection reload append their name and arguments to sent.
 * The flag store's save calls append the saving state to savingStates. Each test can therefore
 * assert the exact calls and their order. The orchestrator gets two lazily built save paths and an
 * endpoint flag; with the flag on only the cart path may be built, and building the other one
 * throws.
 */
package com.zendemex.food.saveselection

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.DefaultFeatureLoader
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseByCategoriesExperiment
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.DefaultShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.IsBrowseByCategoriesToggleEnabled
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.CourseCharge
import com.zendemex.domain.menu.model.CourseSelection
import com.zendemex.domain.menu.model.CourseToSave
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.selection.DefaultGetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.DefaultGetSelectionChangesUseCase
import com.zendemex.domain.menu.selection.mapper.SelectedModularAddonsMapper
import com.zendemex.domain.menu.toggle.IsAddonSectionsEnabledUseCase
import com.zendemex.domain.menu.usecase.DefaultGetSelectedCoursesCountUseCase
import com.zendemex.domain.menu.usecase.GetAddonFeaturesStatusUseCase
import com.zendemex.domain.menu.usecase.GetCurrentProductTypeUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsEnabledUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsForLifeEnabledUseCase
import com.zendemex.domain.subscription.repository.PresetRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetPresetsUseCase
import com.zendemex.domain.subscription.usecase.GetProductOptionsUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.flag.FlagsRepository
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.saveselection.domain.executor.SaveCartCommandExecutor
import com.zendemex.food.saveselection.domain.featureflag.DefaultCartSaveEndPointFeatureFlagState
import com.zendemex.food.saveselection.domain.flag.MealChoiceSavingStateFlag
import com.zendemex.food.saveselection.domain.provider.SaveCartCommandProvider
import com.zendemex.food.saveselection.domain.provider.SaveSelectionProvider
import com.zendemex.food.saveselection.domain.provider.SaveSelectionUserInfoProvider
import com.zendemex.food.saveselection.domain.provider.SelectionProductProvider
import com.zendemex.food.saveselection.domain.provider.SelectionToSaveProvider
import com.zendemex.food.saveselection.domain.usecase.GetAddonsForSavingUseCase
import com.zendemex.food.saveselection.domain.usecase.GetCoursesForSavingUseCase
import com.zendemex.food.saveselection.domain.usecase.GetModularAddonsForSavingUseCase
import com.zendemex.food.saveselection.domain.usecase.IsToInvalidateMenuUseCase
import com.zendemex.food.saveselection.domain.usecase.SaveCartMealSelectionUseCase
import com.zendemex.food.saveselection.domain.usecase.SaveMealSelectionUseCaseImpl
import com.zendemex.food.saveselection.domain.usecase.SaveMealSelectionUseCaseOrchestrator
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * Saving a week's meal selection through the cart endpoint: the orchestrator and the cart save use case with the
 * command provider (selection changes, user info, selection and product providers) and executor as the Hilt
 * component builds them; the repositories, the selection store, the flag store and the remote flag are faked.
 */
class SaveMealSelectionTest {

    /**
     * Swaps the io and Android main-thread schedulers for the trampoline in each test. Any
     * scheduling the use cases do on them then runs inline on the test thread, and the fakes
     * record in call order.
     */
    @get:Rule val rx = RxTrampolineRule()

    /**
     * These week and subscription ids reappear verbatim in the recorded cart-save and
     * delivery-date update arguments.
     */
    private val week = WeekId("2026-W51", "sub-7")
    /**
     * The stored selection the selection fake hands out. It is a var so the second test can
     * replace it before saving. Against the menu's saved quantities (r1 1, r2 1, r3 0), it raises
     * r1 to 2, drops r2 and adds r3. That gives 2 + 1 = 3 meals, so the expected product is the
     * option whose specs.meals is 3.
     */
    private var selected = listOf(SelectedMeal("r1", 2, SelectedMeal.Type.Course), SelectedMeal("r3", 1, SelectedMeal.Type.Course))
    /**
     * Every recorded call as [method name, arguments...]. Because the cart save, the reload and
     * the product update all append here, the test checks both what was sent and in which order.
     */
    private val sent = mutableListOf<List<Any?>>()
    /**
     * The second argument of each flag-store call whose name starts with save, meaning the saving
     * states written, in write order.
     */
    private val savingStates = mutableListOf<Any?>()

    /**
     * getProductOptions answers with one family holding a 3-meal and a 4-meal box for two. Any
     * other call returns the subscription, currently on the 4-meal product. Both are parsed with
     * Gson, so fields absent from the JSON keep Gson's null or zero values.
     */
    private val subscriptions = fake<SubscriptionRepository> { name, _ ->
        when (name) {
            "getProductOptions" -> Single.just(listOf(json<ProductOptions>(
                """{"handle":"classic","products":[
                     {"handle":"classic-3-2","price":4500,"productName":"Classic 3x2","shippingPrice":499,"isAvailableForExtraMeals":true,"specs":{"meals":3,"size":2}},
                     {"handle":"classic-4-2","price":5600,"productName":"Classic 4x2","shippingPrice":499,"isAvailableForExtraMeals":true,"specs":{"meals":4,"size":2}}]}""",
            )))
            else -> Observable.just(json<Subscription>(
                """{"id":"sub-7","preset":"","weekWithLatestMenu":"2026-W52","deliveryTime":"","shippingAddress":{"postcode":"10115"},
                   "product":{"sku":"classic-4-2"},"productType":{"handle":"classic-4-2","specs":{"meals":4,"size":2}}}""",
            ))
        }
    }
    /**
     * updateDeliveryDateProduct is recorded and completes. Every other call returns the running
     * delivery date on the 4-meal box for two, whatever the arguments.
     */
    private val deliveryDates = fake<DeliveryDateRepository> { name, args ->
        when (name) {
            "updateDeliveryDateProduct" -> { sent += listOf(name) + args; Completable.complete() }
            else -> Observable.just(json<DeliveryDate>(
                """{"id":"2026-W51","status":"RUNNING","productFamilyHandle":"classic","productHandle":"classic-4-2",
                   "boxSpecs":{"numberOfPeople":2,"meals":4},"deliveryOption":{"handle":"opt"}}""",
            ))
        }
    }
    /**
     * One instance is reused by every use case below, so the menu, the selection changes and the
     * product choice all read the same delivery date.
     */
    private val getDeliveryDate = GetDeliveryDateUseCase(deliveryDates)
    /**
     * Returns the same Configurations for any call, with empty entries for add-on sections, browse
     * by categories and free add-ons. Each feature check also gets a toggle whose repository
     * answers DISABLED for everything.
     */
    private val configuration = fake<ConfigurationRepository> { _, _ ->
        json<Configurations>("""{"features":{"addOnsSections":{},"browseByCategories":{},"freeAddOns":{}}}""")
    }
    /**
     * Any call yields customer cust-1 with no free add-on subscriptions. That id ends up at index
     * 4 of the recorded cart save.
     */
    private val customers = fake<CustomerRepository> { _, _ -> Observable.just(json<Customer>("""{"id":"cust-1","freeAddOnSubscriptions":[]}""")) }

    /**
     * Builds a menu course from a minimal JSON recipe, then sets a no-charge unlimited selection.
     * Its savedQuantity is what the menu already holds, and the selection changes are computed
     * against it.
     */
    private fun course(id: String, index: Int, savedQuantity: Int) =
        json<Course>("""{"index":$index,"recipe":{"id":"$id"}}""").copy(charge = CourseCharge.NoCharge, selection = CourseSelection.Unlimited(savedQuantity))

    /**
     * saveCartSelection is recorded and completes. Any other call, such as the menu fetch, returns
     * a menu with courses r1, r2 and r3 at indexes 1 to 3, with saved quantities 1, 1 and 0.
     */
    private val menuRepository = fake<MenuRepository> { name, args ->
        when (name) {
            "saveCartSelection" -> { sent += listOf(name) + args; Completable.complete() }
            else -> {
                // The other sections come from this JSON as empty values. The courses are then
                // substituted by copy so they keep the charge and selection set in course().
                val raw = json<Menu>("""{"id":"menu","week":"2026-W51","meals":{"courses":[]},"extras":{"addons":[],"modularityAddons":[]},"collections":[],"categoriesToBrowse":{}}""")
                Observable.just(raw.copy(meals = raw.meals.copy(courses = listOf(course("r1", 1, 1), course("r2", 2, 1), course("r3", 3, 0)))))
            }
        }
    }
    /**
     * Built once and shared by the selection-changes, course-saving, add-on, invalidation and
     * course-count use cases, so all of them see one faked menu.
     */
    private val menu = GetMenuUseCase(
        GetSubscriptionByIdWithPresetUseCase(GetSubscriptionUseCase(subscriptions), GetPresetsUseCase(fake<PresetRepository> { _, _ -> Single.just(emptyList<Any>()) })),
        getDeliveryDate,
        menuRepository,
        GetAddonFeaturesStatusUseCase(
            DefaultShouldShowBrowseByCategoriesUseCase(BrowseByCategoriesExperiment({ "DE" }, fake(), fake()), IsBrowseByCategoriesToggleEnabled(configuration, disabledToggle())),
            IsAddonSectionsEnabledUseCase(configuration, disabledToggle()),
            IsFreeAddOnsForLifeEnabledUseCase(IsFreeAddOnsEnabledUseCase(DefaultFeatureLoader(configuration, disabledToggle())), customers),
        ),
    )
    /**
     * getSelectedMeals reads the selected var at the moment of the call, and reload is recorded.
     * Any other method throws with its own name, so an unexpected call on the selection store
     * fails the test.
     */
    private val selection = fake<MealsSelectionRepository> { name, _ ->
        when (name) {
            "getSelectedMeals" -> Observable.just(selected)
            "reload" -> { sent += listOf(name); Completable.complete() }
            else -> error(name)
        }
    }
    /**
     * Shared by the selection-changes use case and the modular add-on use case.
     */
    private val selectedRecipes = DefaultGetSelectedRecipesUseCase(menu, getDeliveryDate, selection, SelectedModularAddonsMapper())

    /**
     * The first lambda builds the cart path and the second the older path; the flag state decides
     * between them. Because the paths are lambdas, a path's object graph exists only if its lambda
     * is invoked.
     */
    private val save = SaveMealSelectionUseCaseOrchestrator(
        {
            // The command provider works out what to send, the executor sends it, and the flag
            // records the saving state around the work.
            SaveCartMealSelectionUseCase(
                SaveCartCommandProvider(
                    DefaultGetSelectionChangesUseCase(menu, getDeliveryDate, selectedRecipes),
                    SaveSelectionProvider(
                        SaveSelectionUserInfoProvider(customers, GetSubscriptionByIdWithPresetUseCase(GetSubscriptionUseCase(subscriptions), GetPresetsUseCase(fake<PresetRepository> { _, _ -> Single.just(emptyList<Any>()) }))),
                        SelectionToSaveProvider(
                            GetCoursesForSavingUseCase(menu, selection),
                            GetAddonsForSavingUseCase(menu, selection),
                            GetModularAddonsForSavingUseCase(selectedRecipes),
                            IsToInvalidateMenuUseCase(menu),
                        ),
                        SelectionProductProvider(
                            getDeliveryDate,
                            GetCurrentProductTypeUseCase(
                                DefaultGetSelectedCoursesCountUseCase(menu, selection),
                                GetMealsAvailableToProductTypeUseCase(GetProductOptionsUseCase(subscriptions), getDeliveryDate),
                            ),
                        ),
                    ),
                ),
                SaveCartCommandExecutor(deliveryDates, menuRepository, selection),
                MealChoiceSavingStateFlag(fake<FlagsRepository> { name, args ->
                    if (name.startsWith("save")) savingStates += args[1]
                    // Every flag-store call, reads included, is answered with null.
                    null
                }),
            )
        },
        { error("the cart endpoint is on: the older save path must not be built") },
        DefaultCartSaveEndPointFeatureFlagState(object : FeatureFlagProvider {
            // Only the key cartSaveEndpoint reads as enabled; any other key the flag state asks
            // about reads false.
            override fun isEnabled(key: String) = key == "cartSaveEndpoint"
        }),
    )

    @Test
    fun `a changed selection is saved to the cart with the box resized to the meals chosen`() {
        // Blocks until the whole save completes. With the trampoline schedulers, every recorded
        // call has happened by then.
        save.execute(week).blockingAwait()

        // Finds the cart save wherever it sits in sent; its arguments follow the method name.
        val cartSave = sent.first { it[0] == "saveCartSelection" }
        // After the name come the week, the subscription, the 3-meal product handle (resized from
        // the subscribed 4-meal box) and the customer id.
        assertEquals(
            listOf("saveCartSelection", "2026-W51", "sub-7", "classic-3-2", "cust-1"),
            cartSave.take(5),
        )
        // Index 6 holds each changed course's menu index with its new quantity: r1 (index 1)
        // raised to 2 and r3 (index 3) added at 1. The dropped r2 is not in the list.
        assertEquals(listOf(CourseToSave(1, 2), CourseToSave(3, 1)), cartSave[6])
        // Dropping the first entry assumes the cart save is recorded first. It must be followed by
        // the selection reload and then the product update, which carries the chosen option's
        // handle, price, name and shipping price with 3 meals for 2.
        assertEquals(
            listOf(
                listOf("reload"),
                listOf("updateDeliveryDateProduct", "sub-7", "2026-W51",
                    DeliveryDateRepository.UpdateProductType("classic-3-2", 4500, "Classic 3x2", 499, 3, 2)),
            ),
            sent.drop(1),
        )
        // One write each: SAVING before the work and IDLE after it.
        assertEquals(listOf("SAVING", "IDLE"), savingStates.map { it.toString() })
    }

    @Test
    fun `an unchanged selection sends nothing`() {
        // Matches the menu's saved quantities exactly (r1 1, r2 1, r3 0), so no course changes.
        selected = listOf(SelectedMeal("r1", 1, SelectedMeal.Type.Course), SelectedMeal("r2", 1, SelectedMeal.Type.Course))
        save.execute(week).blockingAwait()
        // With no changes there is no cart save, no reload and no product update.
        assertEquals(emptyList<Any>(), sent)
        // The saving state still goes through SAVING and back to IDLE even though nothing is sent.
        assertEquals(listOf("SAVING", "IDLE"), savingStates.map { it.toString() })
    }
}
