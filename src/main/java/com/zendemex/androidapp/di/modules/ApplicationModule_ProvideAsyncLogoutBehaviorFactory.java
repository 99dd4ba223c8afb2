/*
 * Builds the array of asynchronous logout behaviours by gathering twenty-one dependencies and
 * handing them to the module's provideAsyncLogoutBehavior method; most are repositories, plus one
 * TrackingDataCollector. The constructor and create only store the providers, and nothing is
 * resolved until get() runs. get() then pulls one instance from each provider and forwards them,
 * with the module, to the static provideAsyncLogoutBehavior, which calls the module and rejects a
 * null array. Adding or removing a dependency means changing the fields, the constructor, create,
 * get and the static method together, keeping one argument order across all of them.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.freefood.FreeFoodRepository;
import com.zendemex.domain.menu.repository.MenuRepository;
import com.zendemex.domain.menu.repository.MenuSortingTypeRepository;
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository;
import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository;
import com.zendemex.domain.orders.repository.OrderRepository;
import com.zendemex.domain.payment.repository.PaymentRepository;
import com.zendemex.domain.recipe.repository.RecipeRepository;
import com.zendemex.domain.recipe.repository.nutritional.NutritionalCardsRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;
import com.zendemex.domain.seasonal.SeasonalMenusRepository;
import com.zendemex.domain.seasonal.SeasonalProductsRepository;
import com.zendemex.domain.seasonal.SeasonalVoucherRepository;
import com.zendemex.domain.settings.SettingsRepository;
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository;
import com.zendemex.domain.subscription.repository.PresetRepository;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.domain.voucher.repository.DiscountCommunicationRepository;
import com.zendemex.tracking.TrackingDataCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory's type is an array, so a single get() yields every LogoutBehaviour.Async value the
 * module builds in one go.
 */
public final class ApplicationModule_ProvideAsyncLogoutBehaviorFactory implements Factory<LogoutBehaviour.Async[]> {
  /**
   * The module instance whose provideAsyncLogoutBehavior does the actual construction. Every get()
   * goes through it.
   */
  private final ApplicationModule module;

  /**
   * Each field below holds a Provider rather than an instance, so each dependency is looked up
   * only when get() is called, not when the factory is built.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider;

  private final Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider;

  private final Provider<DiscountCommunicationRepository> discountCommunicationRepositoryProvider;

  private final Provider<FreeFoodRepository> freeFoodRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * Feeds the module parameter named sortingTypeRepository, the ninth dependency after the module.
   */
  private final Provider<MenuSortingTypeRepository> menuSortingTypeRepositoryProvider;

  private final Provider<NotificationChannelsRepository> notificationChannelsRepositoryProvider;

  private final Provider<NutritionalCardsRepository> nutritionalCardsRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<PresetRepository> presetRepositoryProvider;

  private final Provider<RecipeRepository> recipeRepositoryProvider;

  /**
   * The three seasonal providers (menus, products and voucher) are passed one after another, in
   * positions sixteen to eighteen of the dependency list.
   */
  private final Provider<SeasonalMenusRepository> seasonalMenusRepositoryProvider;

  private final Provider<SeasonalProductsRepository> seasonalProductsRepositoryProvider;

  private final Provider<SeasonalVoucherRepository> seasonalVoucherRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * The only dependency here that is not a repository type. It goes to the module in the twentieth
   * position, between the SubscriptionRepository and the SettingsRepository.
   */
  private final Provider<TrackingDataCollector> trackingDataCollectorProvider;

  /**
   * The SettingsRepository provider sits last, after the TrackingDataCollector, breaking the
   * near-alphabetical run of the others. When editing, take positions from the module method
   * signature rather than inferring them from names.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Stores the module and all twenty-one providers without calling any of them, so building the
   * factory creates no repositories. The parameter order here is the order in which create passes
   * them.
   */
  public ApplicationModule_ProvideAsyncLogoutBehaviorFactory(ApplicationModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider,
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider,
      Provider<DiscountCommunicationRepository> discountCommunicationRepositoryProvider,
      Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MenuSortingTypeRepository> menuSortingTypeRepositoryProvider,
      Provider<NotificationChannelsRepository> notificationChannelsRepositoryProvider,
      Provider<NutritionalCardsRepository> nutritionalCardsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PresetRepository> presetRepositoryProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<SeasonalMenusRepository> seasonalMenusRepositoryProvider,
      Provider<SeasonalProductsRepository> seasonalProductsRepositoryProvider,
      Provider<SeasonalVoucherRepository> seasonalVoucherRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // The module is not checked for null here. A null module only fails later, when get()
    // dereferences it inside the static method.
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customerAttributesRepositoryProvider = customerAttributesRepositoryProvider;
    this.customerOnboardingRepositoryProvider = customerOnboardingRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.customerSubscriptionRepositoryProvider = customerSubscriptionRepositoryProvider;
    this.discountCommunicationRepositoryProvider = discountCommunicationRepositoryProvider;
    this.freeFoodRepositoryProvider = freeFoodRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.menuSortingTypeRepositoryProvider = menuSortingTypeRepositoryProvider;
    this.notificationChannelsRepositoryProvider = notificationChannelsRepositoryProvider;
    this.nutritionalCardsRepositoryProvider = nutritionalCardsRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.presetRepositoryProvider = presetRepositoryProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.seasonalMenusRepositoryProvider = seasonalMenusRepositoryProvider;
    this.seasonalProductsRepositoryProvider = seasonalProductsRepositoryProvider;
    this.seasonalVoucherRepositoryProvider = seasonalVoucherRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.trackingDataCollectorProvider = trackingDataCollectorProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Resolves every provider on each call and builds the array through the module again. This class
   * caches nothing, so two get() calls ask each provider and the module method twice.
   */
  @Override
  public LogoutBehaviour.Async[] get() {
    // Arguments are evaluated left to right, so providers are asked in field order, from the
    // ConfigurationRepository to the SettingsRepository. If one provider throws, the ones after it
    // are not asked and the module method is not called.
    return provideAsyncLogoutBehavior(module, configurationRepositoryProvider.get(), customerAttributesRepositoryProvider.get(), customerOnboardingRepositoryProvider.get(), customerRepositoryProvider.get(), customerSubscriptionRepositoryProvider.get(), discountCommunicationRepositoryProvider.get(), freeFoodRepositoryProvider.get(), menuRepositoryProvider.get(), menuSortingTypeRepositoryProvider.get(), notificationChannelsRepositoryProvider.get(), nutritionalCardsRepositoryProvider.get(), orderRepositoryProvider.get(), paymentRepositoryProvider.get(), presetRepositoryProvider.get(), recipeRepositoryProvider.get(), seasonalMenusRepositoryProvider.get(), seasonalProductsRepositoryProvider.get(), seasonalVoucherRepositoryProvider.get(), subscriptionRepositoryProvider.get(), trackingDataCollectorProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor: it takes the same twenty-two arguments in the same
   * order and adds no checks of its own.
   */
  public static ApplicationModule_ProvideAsyncLogoutBehaviorFactory create(
      ApplicationModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider,
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider,
      Provider<DiscountCommunicationRepository> discountCommunicationRepositoryProvider,
      Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MenuSortingTypeRepository> menuSortingTypeRepositoryProvider,
      Provider<NotificationChannelsRepository> notificationChannelsRepositoryProvider,
      Provider<NutritionalCardsRepository> nutritionalCardsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PresetRepository> presetRepositoryProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<SeasonalMenusRepository> seasonalMenusRepositoryProvider,
      Provider<SeasonalProductsRepository> seasonalProductsRepositoryProvider,
      Provider<SeasonalVoucherRepository> seasonalVoucherRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ApplicationModule_ProvideAsyncLogoutBehaviorFactory(module, configurationRepositoryProvider, customerAttributesRepositoryProvider, customerOnboardingRepositoryProvider, customerRepositoryProvider, customerSubscriptionRepositoryProvider, discountCommunicationRepositoryProvider, freeFoodRepositoryProvider, menuRepositoryProvider, menuSortingTypeRepositoryProvider, notificationChannelsRepositoryProvider, nutritionalCardsRepositoryProvider, orderRepositoryProvider, paymentRepositoryProvider, presetRepositoryProvider, recipeRepositoryProvider, seasonalMenusRepositoryProvider, seasonalProductsRepositoryProvider, seasonalVoucherRepositoryProvider, subscriptionRepositoryProvider, trackingDataCollectorProvider, settingsRepositoryProvider);
  }

  /**
   * Takes already-resolved instances instead of providers, so a caller holding the values can
   * build the array without a factory instance. Its parameter sortingTypeRepository receives what
   * get() obtains from menuSortingTypeRepositoryProvider.
   */
  public static LogoutBehaviour.Async[] provideAsyncLogoutBehavior(ApplicationModule instance,
      ConfigurationRepository configurationRepository,
      CustomerAttributesRepository customerAttributesRepository,
      CustomerOnboardingRepository customerOnboardingRepository,
      CustomerRepository customerRepository,
      CustomerSubscriptionRepository customerSubscriptionRepository,
      DiscountCommunicationRepository discountCommunicationRepository,
      FreeFoodRepository freeFoodRepository, MenuRepository menuRepository,
      MenuSortingTypeRepository sortingTypeRepository,
      NotificationChannelsRepository notificationChannelsRepository,
      NutritionalCardsRepository nutritionalCardsRepository, OrderRepository orderRepository,
      PaymentRepository paymentRepository, PresetRepository presetRepository,
      RecipeRepository recipeRepository, SeasonalMenusRepository seasonalMenusRepository,
      SeasonalProductsRepository seasonalProductsRepository,
      SeasonalVoucherRepository seasonalVoucherRepository,
      SubscriptionRepository subscriptionRepository,
      TrackingDataCollector trackingDataCollector, SettingsRepository settingsRepository) {
    // checkNotNullFromProvides checks only the array reference. A null array throws, but an empty
    // array, or one holding null elements, is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideAsyncLogoutBehavior(configurationRepository, customerAttributesRepository, customerOnboardingRepository, customerRepository, customerSubscriptionRepository, discountCommunicationRepository, freeFoodRepository, menuRepository, sortingTypeRepository, notificationChannelsRepository, nutritionalCardsRepository, orderRepository, paymentRepository, presetRepository, recipeRepository, seasonalMenusRepository, seasonalProductsRepository, seasonalVoucherRepository, subscriptionRepository, trackingDataCollector, settingsRepository));
  }
}
