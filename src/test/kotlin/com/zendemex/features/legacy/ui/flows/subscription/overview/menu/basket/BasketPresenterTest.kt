/*
 * Checks that the basket presenter's subscription to its recipe source follows the view's
 * lifecycle. The presenter gets a real EditableMenuModeHandler and a real GetBasketInfoUseCase
 * graph. That graph's delivery-date and subscription repositories never emit, so nothing is ever
 * priced or rendered. The only thing observed is whether the selectedRecipes subject has
 * subscribers. The test drives the order setWeekId, attachView, setMode(EDIT), then detachView and
 * attachView again, and reads hasObservers after each step.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket

import com.zendemex.androidapp.util.ProductUtil
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxMealSizeUseCase
import com.zendemex.domain.delivery.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.delivery.IsSeamlessOneOffEnabledUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.handler.EditableMenuModeStatus
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseEditableMenuModeFilter
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.ShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.domain.menu.toggle.IsMegaAddonsEnabledUseCase
import com.zendemex.domain.payment.GetUserBalanceUseCase
import com.zendemex.domain.price.mapper.BoxContentAddonMapper
import com.zendemex.domain.price.mapper.BoxContentCourseMapper
import com.zendemex.domain.price.mapper.CalculationInfoMapper
import com.zendemex.domain.price.mapper.CouponsMapper
import com.zendemex.domain.price.usecase.CalculateBoxCostsUseCase
import com.zendemex.domain.price.usecase.GetBoxContentInfoUseCase
import com.zendemex.domain.price.usecase.GetBoxContentProductTypeUseCase
import com.zendemex.domain.price.usecase.GetOneOffProductTypeUseCase
import com.zendemex.domain.price.usecase.ShouldDisplayAdditionalVoucherDiscountUseCase
import com.zendemex.domain.price.usecase.ShouldShowBasketTaxDisclaimerUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.usecase.GetProductOptionsUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.mapper.BasketBalanceMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.mapper.BasketDeliveryMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.mapper.BasketMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.mapper.CouponCostMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.mapper.TaxDisclaimerMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.usecase.GetBasketInfoUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.i18n.SydalioKeyLogger
import com.zendemex.i18n.datasource.RemoteLogsDataSource
import com.zendemex.localisation.StringProvider
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Locale
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * The weekly menu's basket: its presenter with the real mode handler and basket use cases over faked repositories and
 * screen. The week's selected recipes stand for the sources that the basket stream keeps open.
 */
class BasketPresenterTest {

    /**
     * Applied around the test so the presenter's Rx chains are set up within the calls that start
     * them, which the hasObservers checks made straight after attachView, setMode and detachView
     * depend on.
     */
    @get:Rule val rx = RxTrampolineRule()

    @Test
    fun `closing the menu while it is edited releases the basket stream, and reopening it opens it again`() {
        val week = WeekId("2026-W52", "main-1")
        // The subject never emits and keeps no values. hasObservers is true exactly while some
        // subscription reaches it, so it serves as the probe for whether the basket stream is
        // open.
        val selectedRecipes = PublishSubject.create<SelectedRecipes>()
        val config = fake<ConfigurationRepository>()
        val toggle = disabledToggle()
        val dates = DateTimeUtils({ Locale.GERMANY }, { "UTC" }, { "de" }, { "DE" })
        // The lambda answers every call on the repository with Observable.never, so delivery-date
        // lookups stay pending without completing or failing. This one use case instance is shared
        // by every use case below that takes a delivery date.
        val deliveryDate = GetDeliveryDateUseCase(fake<DeliveryDateRepository> { _, _ -> Observable.never<Any>() })
        // The subscription source gets the same never-emitting answer. It is shared by the
        // seamless one-off check, the tax-disclaimer check and the basket use case.
        val subscription = GetSubscriptionUseCase(fake<SubscriptionRepository> { _, _ -> Observable.never<Any>() })
        val mealsAvailable = GetMealsAvailableToProductTypeUseCase(GetProductOptionsUseCase(fake()), deliveryDate)
        val seamlessOneOff = IsSeamlessOneOffEnabledUseCase(subscription, deliveryDate)
        val productType = GetOneOffProductTypeUseCase(
            fake { _, _ -> Observable.never<Int>() }, mealsAvailable, seamlessOneOff,
            GetMaxMealSizeUseCase(seamlessOneOff, mealsAvailable, deliveryDate), fake(),
        )
        // The fake GetSelectedRecipesUseCase returns the same subject for any call, so every
        // subscription the basket stream makes to the box content lands on selectedRecipes.
        val basket = GetBasketInfoUseCase(
            GetBoxContentInfoUseCase(fake<GetSelectedRecipesUseCase> { _, _ -> selectedRecipes }, GetBoxContentProductTypeUseCase(productType, deliveryDate)),
            deliveryDate,
            subscription,
            CalculateBoxCostsUseCase(
                config, fake(), fake(), dates, BoxContentCourseMapper(), BoxContentAddonMapper(), CalculationInfoMapper(CouponsMapper()),
                GetUserBalanceUseCase(fake(), dates, deliveryDate, fake()), fake(),
            ),
            ShouldShowBasketTaxDisclaimerUseCase(config, toggle, subscription),
            ShouldDisplayAdditionalVoucherDiscountUseCase(config, toggle),
            config,
        )
        // The localisation StringProvider object goes to all the basket mappers and the presenter.
        // ProductUtil on the next line is given the StringProvider from the i18n package instead.
        val strings = StringProvider
        val productUtil = ProductUtil(com.zendemex.i18n.StringProvider, SydalioKeyLogger(fake(), RemoteLogsDataSource(fake())) { "" to "" })
        val mapper = BasketMapper(BasketDeliveryMapper(CouponCostMapper(strings), strings, productUtil), TaxDisclaimerMapper(strings), BasketBalanceMapper(strings))
        // The browse-by-categories check answers Result.Disabled for every call. This one filter
        // instance is given to both EditableMenuModeStatus and the handler.
        val modeFilter = BrowseEditableMenuModeFilter(
            fake<ShouldShowBrowseByCategoriesUseCase> { _, _ -> Single.just(ShouldShowBrowseByCategoriesUseCase.Result.Disabled) },
        )
        // The test keeps its own reference to the handler so it can change the week's mode
        // directly rather than through the presenter.
        val modes = EditableMenuModeHandler(
            EditableMenuModeStatus(modeFilter), fake { _, _ -> Observable.never<Any>() }, fake { _, _ -> Observable.never<Any>() },
            IsMegaAddonsEnabledUseCase(config, toggle), modeFilter, fake(),
        )
        // The week is set before the view is attached. It is the same WeekId later passed to
        // setMode, so the mode change applies to the week this presenter shows.
        val presenter = BasketPresenter(modes, basket, mapper, strings).apply { setWeekId(week) }

        presenter.attachView(fake())
        // The first check needs the week switched to EDIT after attaching before it expects the
        // basket to be subscribed to the selected recipes.
        modes.setMode(week, EditableMenuMode.EDIT)
        assertTrue(selectedRecipes.hasObservers())

        // Detaching must dispose of whatever the presenter subscribed, leaving the subject with no
        // observers.
        presenter.detachView()
        assertFalse(selectedRecipes.hasObservers())

        // Reattaching without another setMode call must subscribe again. The presenter therefore
        // has to act on the EDIT mode the handler already holds for the week instead of waiting
        // for a new change.
        presenter.attachView(fake())
        assertTrue(selectedRecipes.hasObservers())
    }
}
