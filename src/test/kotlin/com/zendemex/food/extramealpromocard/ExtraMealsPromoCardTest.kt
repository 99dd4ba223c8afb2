/*
 * Checks that the extra-meals promo card info comes out empty for a week where every gate is open
 * yet the next meal count has no product. The real use cases chain delivery date, subscription,
 * product options, maximum meal size and price calculators under
 * DefaultGetExtraMealsPromoCardInfoUseCase, and all data reaches them through reflection fakes
 * that answer by method name. Shared use case instances make each chain read the same faked week
 * and box.
 */
package com.zendemex.food.extramealpromocard

import android.content.ContextWrapper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxMealSizeUseCase
import com.zendemex.domain.delivery.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.delivery.IsSeamlessOneOffEnabledUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetProductOptionsUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.experimentation.FeatureToggleState
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.repository.FeatureToggleRepository
import com.zendemex.experimentation.version.AppVersionProvider
import com.zendemex.experimentation.version.VersionChecker
import com.zendemex.flag.FlagsRepository
import com.zendemex.food.extrameal.domain.mapper.SeamlessExtraMealPriceCalculator
import com.zendemex.food.extrameal.ui.mapper.ProductPricePerMealCalculator
import com.zendemex.food.extramealpromocard.domain.flag.WasExtraMealsPromoCardClosedFlag
import com.zendemex.food.extramealpromocard.domain.model.ExtraMealsPromoCardInfo
import com.zendemex.food.extramealpromocard.domain.usecase.DefaultGetExtraMealsPromoCardInfoUseCase
import com.zendemex.food.extramealpromocard.domain.usecase.IsExtraMealsPromoCardEnabledUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The extra-meals promo card of a week's menu: the card info use case over the real delivery, subscription, meal-size
 * and price use cases; the repositories and the feature toggle are faked.
 */
class ExtraMealsPromoCardTest {

    @Test
    fun `no card is shown when one more meal has no price`() {
        // A running box of 3 meals for 2 that may grow to 5, but its family has no product for 4 meals.
        val product = { meals: Int ->
            """{"handle":"classic-$meals-2","price":${meals * 1000},"oneOffPrice":${meals * 1100},"shippingPrice":0,
               "specs":{"meals":$meals,"size":2},"isAvailableForExtraMeals":true}"""
        }
        // getSubscription gives the running 3-meal product; getProductOptions gives family classic
        // with only the 3- and 5-meal products, priced 3,000 and 5,000 with one-off prices 3,300
        // and 5,500, and none for 4. Any other method returns null.
        val subscriptions = fake<SubscriptionRepository> { name, _ ->
            when (name) {
                "getSubscription" -> Observable.just(json<Subscription>("""{"id":"sub-7","productType":${product(3)}}"""))
                "getProductOptions" -> Single.just(listOf(json<ProductOptions>("""{"handle":"classic","products":[${product(3)},${product(5)}]}""")))
                else -> null
            }
        }
        // Every delivery-date call returns the same running week whose one-off may change,
        // matching the subscription's 3 meals for 2.
        val deliveryDates = fake<DeliveryDateRepository> { _, _ ->
            Observable.just(json<DeliveryDate>(
                """{"id":"2026-W51","state":"RUNNING","productFamilyHandle":"classic","isOneOffChangable":true,"boxSpecs":{"meals":3,"numberOfPeople":2}}""",
            ))
        }
        // The card is enabled in configuration with minimumDiscountPercentage 10, and the country
        // is DE; other methods return null.
        val configuration = fake<ConfigurationRepository> { name, _ ->
            when (name) {
                "getConfiguration" -> json<Configurations>("""{"features":{"extraMealsPromoCard":{"enabled":true,"minimumDiscountPercentage":10}}}""")
                "getCountry" -> Country("DE", "de", "de-DE")
                else -> null
            }
        }
        // Every toggle reads ENABLED, so the toggle gate is open too.
        val toggle = UniversalToggle(
            fake<FeatureToggleRepository> { _, _ -> FeatureToggleState.ENABLED },
            emptySet(),
            VersionChecker(AppVersionProvider(ContextWrapper(null))),
        )
        val getDeliveryDate = GetDeliveryDateUseCase(deliveryDates)
        val getSubscription = GetSubscriptionUseCase(subscriptions)
        // One instance each of the delivery-date and subscription use cases feeds every chain
        // below.
        val isSeamlessOneOffEnabled = IsSeamlessOneOffEnabledUseCase(getSubscription, getDeliveryDate)
        val getMealsAvailable = GetMealsAvailableToProductTypeUseCase(GetProductOptionsUseCase(subscriptions), getDeliveryDate)
        // The closed flag reads false, so the card counts as never dismissed; the only gate left
        // closed is the missing 4-meal product.
        val useCase = DefaultGetExtraMealsPromoCardInfoUseCase(
            IsExtraMealsPromoCardEnabledUseCase(configuration, toggle),
            WasExtraMealsPromoCardClosedFlag(fake<FlagsRepository> { _, _ -> Observable.just(false) }),
            getDeliveryDate,
            getSubscription,
            getMealsAvailable,
            GetMaxMealSizeUseCase(isSeamlessOneOffEnabled, getMealsAvailable, getDeliveryDate),
            configuration,
            ProductPricePerMealCalculator(),
            SeamlessExtraMealPriceCalculator(),
        )

        // Exactly one value so far, and it is Empty rather than an info with prices.
        assertEquals(listOf(ExtraMealsPromoCardInfo.Empty), useCase.observe(WeekId("2026-W51", "sub-7")).test().values())
    }
}
