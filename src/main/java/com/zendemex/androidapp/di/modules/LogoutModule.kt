/*
 * Contributes entries to two Dagger multibound sets via @Provides @IntoSet: one of
 * LogoutBehaviour.Sync and one of LogoutBehaviour.Async. The declared return type of each method,
 * not its parameter, picks the set. Most methods hand over their parameter unchanged because its
 * type already is the behaviour. The rest adapt an object that only offers clear, in one of two
 * ways: they wrap the bound method reference in a Sync, or they defer it inside a Completable for
 * an Async. Configuration goes through ConfigRepositoryLogoutBehaviorWrapper. Whatever consumes
 * these sets decides when, and in what order, the entries run.
 */
package com.zendemex.androidapp.di.modules

import com.zendemex.auth.ConfigRepositoryLogoutBehaviorWrapper
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.core.loyaltyonboardingflags.domain.repository.LoyaltyOnboardingFlagsRepository
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.customeronboarding.CustomerOnboardingRepository
import com.zendemex.domain.customerwallet.CustomerWalletRepository
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.options.DeliveryDatesOptionsRepository
import com.zendemex.domain.freefood.FreeFoodRepository
import com.zendemex.domain.inbox.InboxMessageRepository
import com.zendemex.domain.menu.repository.FilterContentRepository
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.domain.orders.repository.OrderRepository
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.price.repository.PriceRepository
import com.zendemex.domain.reactivationvoucher.ReactivationVoucherRepository
import com.zendemex.domain.seasonal.SeasonalMenusRepository
import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.MultipleSubscriptionRepository
import com.zendemex.domain.subscription.repository.PresetRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository
import com.zendemex.domain.voucher.repository.DiscountCommunicationRepository
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.flag.FlagsRepository
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository
import com.zendemex.tracking.TrackingDataCollector
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Completable
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Registers the repositories and stores that hold user data as logout behaviours, so that logging
 * out clears each of them.
 */
@Module
@InstallIn(SingletonComponent::class)
class LogoutModule {

    /**
     * Returned unchanged, so AdditionalVoucherRepository must itself be a LogoutBehaviour.Async
     * for this to compile. The set entry is the very object injected here.
     */
    @Provides
    @IntoSet
    fun bindAdditionalVoucheerRepository(additionalVoucherRepository: AdditionalVoucherRepository): LogoutBehaviour.Async = additionalVoucherRepository

    /**
     * accessTokenRepository::clear is a bound reference, so the Sync captures this repository
     * instance; the reference is passed here, not invoked.
     */
    @Provides
    @IntoSet
    fun bindAccessToken(accessTokenRepository: AccessTokenRepository): LogoutBehaviour.Sync =
        LogoutBehaviour.Sync(accessTokenRepository::clear)

    /**
     * ConfigurationRepository is not returned directly. ConfigRepositoryLogoutBehaviorWrapper
     * adapts it, and each call of this method builds a new wrapper.
     */
    @Provides
    @IntoSet
    fun bindConfiguration(configurationRepository: ConfigurationRepository): LogoutBehaviour.Async =
        ConfigRepositoryLogoutBehaviorWrapper(configurationRepository)

    /**
     * Returned unchanged into the Sync set, so CulinaryFeedbackRepository must itself be a
     * LogoutBehaviour.Sync.
     */
    @Provides
    @IntoSet
    fun bindCulinaryFeedback(culinaryFeedbackRepository: CulinaryFeedbackRepository): LogoutBehaviour.Sync =
        culinaryFeedbackRepository

    /**
     * Completable.fromAction defers clear until subscription and runs it again on every
     * subscription. An exception thrown by clear reaches the subscriber as an error instead of
     * escaping from this method.
     */
    @Provides
    @IntoSet
    fun bindCustomerAttributes(customerAttributesRepository: CustomerAttributesRepository): LogoutBehaviour.Async =
        LogoutBehaviour.Async { Completable.fromAction(customerAttributesRepository::clear) }

    /**
     * Same deferred pattern: customerRepository::clear runs only when the returned Completable is
     * subscribed, not when the set is built.
     */
    @Provides
    @IntoSet
    fun bindCustomer(customerRepository: CustomerRepository): LogoutBehaviour.Async =
        LogoutBehaviour.Async { Completable.fromAction(customerRepository::clear) }

    @Provides
    @IntoSet
    fun bindCustomerOnboarding(customerOnboardingRepository: CustomerOnboardingRepository): LogoutBehaviour.Async = customerOnboardingRepository

    @Provides
    @IntoSet
    fun bindCustomerSubscription(customerSubscriptionRepository: CustomerSubscriptionRepository): LogoutBehaviour.Async = customerSubscriptionRepository

    @Provides
    @IntoSet
    fun bindCustomerWallet(customerWalletRepository: CustomerWalletRepository): LogoutBehaviour.Async = customerWalletRepository

    /**
     * Unlike the neighbouring voucher and payment entries, delivery date data goes into the Sync
     * set, so it runs with the other Sync behaviours.
     */
    @Provides
    @IntoSet
    fun bindDeliveryDate(deliveryDateRepository: DeliveryDateRepository): LogoutBehaviour.Sync = deliveryDateRepository

    @Provides
    @IntoSet
    fun bindDeliveryDatesOptions(deliveryDatesOptionsRepository: DeliveryDatesOptionsRepository): LogoutBehaviour.Sync = deliveryDatesOptionsRepository

    @Provides
    @IntoSet
    fun bindDiscountCommunication(discountCommunicationRepository: DiscountCommunicationRepository): LogoutBehaviour.Async = discountCommunicationRepository

    @Provides
    @IntoSet
    fun bindFilterContentRepository(filterContentRepository: FilterContentRepository): LogoutBehaviour.Async = filterContentRepository

    /**
     * Like the access token entry, this is a Sync built from a bound clear reference, so
     * FlagsRepository itself need not be a LogoutBehaviour.
     */
    @Provides
    @IntoSet
    fun bindFlags(flagsRepository: FlagsRepository): LogoutBehaviour.Sync = LogoutBehaviour.Sync(flagsRepository::clear)

    @Provides
    @IntoSet
    fun bindFreeFood(freeFoodRepository: FreeFoodRepository): LogoutBehaviour.Async = freeFoodRepository

    @Provides
    @IntoSet
    fun bindInboxMessageRepository(inboxMessageRepository: InboxMessageRepository): LogoutBehaviour.Sync = inboxMessageRepository

    @Provides
    @IntoSet
    fun bindLoyaltyOnboardingFlagsRepository(loyaltyOnboardingFlagsRepository: LoyaltyOnboardingFlagsRepository): LogoutBehaviour.Async = loyaltyOnboardingFlagsRepository

    @Provides
    @IntoSet
    fun bindMenu(menuRepository: MenuRepository): LogoutBehaviour.Async = menuRepository

    @Provides
    @IntoSet
    fun bindMultipleSubscriptionRepository(multipleSubscriptionRepository: MultipleSubscriptionRepository): LogoutBehaviour.Sync = multipleSubscriptionRepository

    @Provides
    @IntoSet
    fun bindNotificationChannels(notificationChannelsRepository: NotificationChannelsRepository): LogoutBehaviour.Async = notificationChannelsRepository

    /**
     * Handed over as is into the Async set, like most repositories in this module.
     */
    @Provides
    @IntoSet
    fun bindOrder(orderRepository: OrderRepository): LogoutBehaviour.Async = orderRepository

    @Provides
    @IntoSet
    fun bindPayment(paymentRepository: PaymentRepository): LogoutBehaviour.Async = paymentRepository

    @Provides
    @IntoSet
    fun bindPreset(presetRepository: PresetRepository): LogoutBehaviour.Async = presetRepository

    @Provides
    @IntoSet
    fun bindPrice(priceRepository: PriceRepository): LogoutBehaviour.Async = priceRepository

    @Provides
    @IntoSet
    fun bindReactivationVoucherRepository(reactivationVoucherRepository: ReactivationVoucherRepository): LogoutBehaviour.Async = reactivationVoucherRepository

    @Provides
    @IntoSet
    fun bindRecipe(recipeRepository: RecipeRepository): LogoutBehaviour.Async = recipeRepository

    @Provides
    @IntoSet
    fun bindSeasonalMenus(seasonalMenusRepository: SeasonalMenusRepository): LogoutBehaviour.Async = seasonalMenusRepository

    @Provides
    @IntoSet
    fun bindSeasonalProducts(seasonalProductsRepository: SeasonalProductsRepository): LogoutBehaviour.Async = seasonalProductsRepository

    @Provides
    @IntoSet
    fun bindSeasonalVoucher(seasonalVoucherRepository: SeasonalVoucherRepository): LogoutBehaviour.Async = seasonalVoucherRepository

    @Provides
    @IntoSet
    fun bindSubscription(subscriptionRepository: SubscriptionRepository): LogoutBehaviour.Async = subscriptionRepository

    /**
     * TrackingDataCollector is cleared through the same deferred Completable pattern; nothing runs
     * until subscription.
     */
    @Provides
    @IntoSet
    fun bindTrackingData(trackingDataCollector: TrackingDataCollector): LogoutBehaviour.Async =
        LogoutBehaviour.Async { Completable.fromAction(trackingDataCollector::clear) }

    @Provides
    @IntoSet
    fun bindVoucherRepository(voucherRepository: VoucherRepository): LogoutBehaviour.Async = voucherRepository

    /**
     * UserManager joins the Sync set directly, so its type must extend LogoutBehaviour.Sync.
     */
    @Provides
    @IntoSet
    fun bindUserManager(userManager: UserManager): LogoutBehaviour.Sync = userManager
}
