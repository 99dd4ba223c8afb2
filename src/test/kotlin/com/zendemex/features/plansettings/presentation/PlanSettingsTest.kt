/*
 * Sends mobile web view actions, shaped as the plan settings page would send them, into the plan
 * settings view model. Each resulting repository call is recorded as a line of text in a blocking
 * queue. The view model gets its reducer, effect handler and middlewares, with the real reload use
 * cases running over faked delivery date, subscription, menu and meal selection repositories. Each
 * test first has the page store a subscription id and waits for the state to hold it. It then
 * sends update actions and reads the queue in order with a timeout, so nothing assumes the work
 * finishes inside userIntent.
 */
package com.zendemex.features.plansettings.presentation

import com.google.gson.Gson
import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureResult
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs
import com.zendemex.domain.delivery.deliverydate.model.DeliveryOption
import com.zendemex.domain.delivery.deliverydate.model.TrackDelivery
import com.zendemex.domain.delivery.deliverydate.usecase.DeliveryRangeHelper
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseByCategoriesExperiment
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.DefaultShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.IsBrowseByCategoriesToggleEnabled
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.toggle.IsAddonSectionsEnabledUseCase
import com.zendemex.domain.menu.usecase.GetAddonFeaturesStatusUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsEnabledUseCase
import com.zendemex.domain.menu.usecase.IsFreeAddOnsForLifeEnabledUseCase
import com.zendemex.domain.menu.usecase.ReloadDeliveryDatesBySubscriptionUseCase
import com.zendemex.domain.menu.usecase.ReloadMenuBySubscriptionUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetPresetsUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.domain.toggles.DevSettings
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.features.plansettings.domain.GetPauseButtonTrackingInfoUseCase
import com.zendemex.features.plansettings.domain.PlanSettingsTrackingHelper
import com.zendemex.features.plansettings.domain.ReloadMenusBySubscriptionUseCase
import com.zendemex.features.plansettings.domain.ReloadSubscriptionUseCase
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.performance.Tracer
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.web.WebViewAction
import com.zendemex.web.WebViewTrackingHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The plan settings web page reporting a change: the view model as the Hilt component builds it, with the reducer,
 * the web action middlewares and the real reload use cases over faked repositories.
 */
class PlanSettingsTest {

    /**
     * Thread-safe queue of call descriptions; because next() takes them one at a time, the order
     * of the assertions is the order of the calls.
     */
    private val calls = LinkedBlockingQueue<String>()
    /**
     * Null makes getSubscription emit the parsed subscription; a test sets an error here to make
     * the subscription reload fail.
     */
    private var subscriptionAnswer: Observable<Subscription>? = null

    /**
     * Builds a delivery week of subscription sub-7 with every other field blank or default; only
     * the id and the meal-choice flag vary, and the menu test depends on that flag.
     */
    private fun week(id: String, mealChoice: Boolean) = DeliveryDate(
        id, "", "", "", "", "", "", false, DeliveryDate.Status.RUNNING, DeliveryDate.State.RUNNING, DeliveryDate.SubStatus.UNKNOWN,
        "", DeliveryDateSpecs.EMPTY, DeliveryOption("", "", "", -1), "sub-7", TrackDelivery("", "", "", "", ""), "",
        false, false, mealChoice, false, false, false,
    )

    /**
     * Only getConfiguration is answered; any other call throws with the method name.
     */
    private val config = fake<ConfigurationRepository> { name, _ ->
        if (name != "getConfiguration") error(name)
        Gson().fromJson("""{"locale":{"timezone":"Europe/Berlin"},"features":{}}""", Configurations::class.java)
    }
    /**
     * Date utilities come from the app's own calendar module provider, fed the faked configuration
     * with its locale timezone.
     */
    private val dates = CalendarModule().provideDateTimeUtils(config)
    private val toggle = disabledToggle()
    /**
     * The range lookup logs its first argument and the force flag at index 2, then returns two
     * weeks of which only the second allows meal choice. getDeliveryDate returns the requested id
     * as a meal-choice week.
     */
    private val deliveryDates = fake<DeliveryDateRepository> { name, args ->
        when (name) {
            "getDeliveriesInRange" -> {
                calls += "deliveries ${args[0]} force=${args[2]}"
                Observable.just(listOf(week("2026-W50", false), week("2026-W51", true)))
            }
            "getDeliveryDate" -> Observable.just(week(args[1] as String, true))
            else -> error(name)
        }
    }
    /**
     * Logs the id and the force flag of each fetch, then emits subscriptionAnswer if a test set
     * one, else a subscription with id sub-7 parsed from JSON.
     */
    private val subscriptions = fake<SubscriptionRepository> { name, args ->
        if (name != "getSubscription") error(name)
        calls += "subscription ${args[0]} force=${args[1]}"
        subscriptionAnswer ?: Observable.just(
            Gson().fromJson(
                """{"id":"sub-7","preset":"","weekWithLatestMenu":"","deliveryTime":"","shippingAddress":{"postcode":"10115"},
                   "product":{"sku":"box"},"productType":{"specs":{"size":2}}}""",
                Subscription::class.java,
            )
        )
    }
    /**
     * Every customer call emits the empty customer, whatever the method.
     */
    private val customers = fake<CustomerRepository> { _, _ -> Observable.just(Customer.EMPTY) }
    /**
     * Shared by the delivery reload and the menu reload, which is why a menu update also logs a
     * deliveries line, with force=false.
     */
    private val getDeliveryDates = GetDeliveryDatesUseCase(DeliveryRangeHelper(), deliveryDates, GetMaxWeekCountOfDeliveriesUseCase(config), dates)

    /**
     * The update middleware gets the three reload use cases: subscription, delivery dates, and
     * menus plus meal selection.
     */
    private val viewModel = PlanSettingsViewModel(
        PlanSettingsReducer(),
        PlanSettingsEffectHandler(),
        LoadInitialInfoMiddleware(DevSettings(false, false, false, false), config, fake(), GetWebUrlUseCase(fake())),
        ProcessWebViewActionMiddleware(),
        ProcessWebViewTrackActionMiddleware(WebViewTrackingHelper(fake(), fake())),
        ProcessWebViewUpdateActionMiddleware(
            ReloadSubscriptionUseCase(subscriptions),
            ReloadDeliveryDatesBySubscriptionUseCase(getDeliveryDates),
            ReloadMenusBySubscriptionUseCase(
                getDeliveryDates,
                ReloadMenuBySubscriptionUseCase(
                    GetMenuUseCase(
                        GetSubscriptionByIdWithPresetUseCase(
                            GetSubscriptionUseCase(subscriptions),
                            GetPresetsUseCase(fake { _, _ -> Single.just(emptyList<Any>()) }),
                        ),
                        GetDeliveryDateUseCase(deliveryDates),
                        fake<MenuRepository> { name, args ->
                            val params = args[0] as MenuRepository.Params
                            // Logs every menu fetch with its subscription, week and force flag,
                            // then fails it.
                            calls += "$name ${params.subId} ${params.week} force=${params.forceFetch}"
                            // Every menu fetch fails, yet the first test still expects the
                            // selection reload to follow, so a failed menu fetch does not stop it.
                            Observable.error<Any>(IOException("offline"))
                        },
                        GetAddonFeaturesStatusUseCase(
                            DefaultShouldShowBrowseByCategoriesUseCase(
                                BrowseByCategoriesExperiment({ "DE" }, fake(), fake()),
                                IsBrowseByCategoriesToggleEnabled(config, toggle),
                            ),
                            IsAddonSectionsEnabledUseCase(config, toggle),
                            IsFreeAddOnsForLifeEnabledUseCase(IsFreeAddOnsEnabledUseCase(fake { _, _ -> FeatureResult.Disabled }), customers),
                        ),
                    ),
                ),
                fake<MealsSelectionRepository> { name, _ -> Completable.fromAction { calls += "selection $name" } },
            ),
        ),
        WebviewAnalyticsMiddleware(Tracer(fake()), PlanSettingsTrackingHelper(fake(), fake()), GetPauseButtonTrackingInfoUseCase(customers)),
    )

    /**
     * Parses the JSON as the page's message and feeds it to the view model as an
     * OnMobileActionEventReceived intent.
     */
    private fun page(json: String) = viewModel.userIntent(PlanSettingsIntents.OnMobileActionEventReceived(WebViewAction.parseMobileWebViewAction(json)))

    private fun pageStoresSubscription() {
        page("""{"actionType":"store","value":{"subscriptionId":"sub-7"}}""")
        // Blocks until the state holds the stored id, so later update actions find a subscription
        // to reload; the timeout turns a missing store into a failure rather than a hang.
        viewModel.state.filter { it.subscriptionId == "sub-7" }.timeout(5, TimeUnit.SECONDS).blockingFirst()
    }

    /**
     * Returns null if no call arrives within five seconds, which then fails the next assertEquals
     * with a readable message.
     */
    private fun next() = calls.poll(5, TimeUnit.SECONDS)

    @Test
    fun `a menu change force-reloads the menu of each meal-choice week of the stored subscription, then the selection`() {
        pageStoresSubscription()
        page("""{"actionType":"update","value":"menu"}""")

        // A menu update first lists the deliveries without forcing, then fetches the subscription
        // without forcing.
        assertEquals("deliveries sub-7 force=false", next())
        assertEquals("subscription sub-7 force=false", next())
        // Only the second week, the one with meal choice, gets a forced menu fetch; the selection
        // reload follows.
        assertEquals("getMenu sub-7 2026-W51 force=true", next())
        assertEquals("selection reload", next())
        // A short final poll proves no further call follows, so the week without meal choice is
        // skipped.
        assertEquals(null, calls.poll(200, TimeUnit.MILLISECONDS))
    }

    @Test
    fun `a delivery or subscription change force-reloads it, and a failed reload does not stop the next one`() {
        pageStoresSubscription()
        // From here on every subscription fetch fails.
        subscriptionAnswer = Observable.error(IOException("offline"))
        page("""{"actionType":"update","value":"subscription"}""")
        // A subscription update force-fetches the subscription, and that fetch fails.
        assertEquals("subscription sub-7 force=true", next())

        page("""{"actionType":"update","value":"delivery"}""")
        // The delivery update still runs after the failed reload, and it forces the range lookup.
        assertEquals("deliveries sub-7 force=true", next())
    }
}
