/*
 * Supplies the dependency graph with the array of asynchronous logout behaviours. Each call to
 * get() resolves one instance from each of nineteen repository and tracking providers. It passes
 * them, with the module, to the module's providesAsyncLogoutBehavior and rejects a null result.
 * The providers are kept unresolved until get(), so building this factory creates no repositories.
 * The static helper lets the same construction run with instances that are already resolved.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.androidapp.data.customeronboarding.CustomerOnboardingRepository;
import com.zendemex.androidapp.domain.repository.CustomerSubscriptionRepository;
import com.zendemex.androidapp.domain.repository.FreeFoodRepository;
import com.zendemex.androidapp.domain.repository.MenuBffRepository;
import com.zendemex.androidapp.domain.repository.MenuRepository;
import com.zendemex.androidapp.domain.repository.ModularityRepository;
import com.zendemex.androidapp.domain.repository.NotificationChannelsRepository;
import com.zendemex.androidapp.domain.repository.NutritionalCardsRepository;
import com.zendemex.androidapp.domain.repository.OrderRepository;
import com.zendemex.androidapp.domain.repository.PresetRepository;
import com.zendemex.androidapp.domain.repository.RecipeRepository;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;
import com.zendemex.androidapp.domain.repository.seasonal.SeasonalMenusRepository;
import com.zendemex.androidapp.domain.repository.seasonal.SeasonalProductsRepository;
import com.zendemex.androidapp.domain.repository.seasonal.SeasonalVoucherRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.tracking.TrackingDataCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The bound type is the whole LogoutBehaviour.Async array, not its separate elements. Whoever
 * injects it receives exactly the array the module method built, including its length and element
 * order.
 */
public final class ApplicationModule_ProvidesAsyncLogoutBehaviorFactory implements Factory<LogoutBehaviour.Async[]> {
  /**
   * Holds the module instance whose providesAsyncLogoutBehavior does the actual construction. The
   * static helper calls that method on it rather than on a static member.
   */
  private final ApplicationModule module;

  /**
   * Each provider field is stored unresolved, and its get() is called only inside this factory's
   * get(). Whether a repeated call yields a fresh instance or a shared one depends on how that
   * provider is scoped, not on this class.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider;

  private final Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider;

  private final Provider<FreeFoodRepository> freeFoodRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<MenuBffRepository> menuBffRepositoryProvider;

  private final Provider<ModularityRepository> modularityRepositoryProvider;

  private final Provider<NotificationChannelsRepository> notificationChannelsRepositoryProvider;

  private final Provider<NutritionalCardsRepository> nutritionalCardsRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<PresetRepository> presetRepositoryProvider;

  private final Provider<RecipeRepository> recipeRepositoryProvider;

  private final Provider<SeasonalMenusRepository> seasonalMenusRepositoryProvider;

  private final Provider<SeasonalProductsRepository> seasonalProductsRepositoryProvider;

  private final Provider<SeasonalVoucherRepository> seasonalVoucherRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<TrackingDataCollector> trackingDataCollectorProvider;

  /**
   * Only assigns fields, with no null checks. A null provider therefore surfaces as a
   * NullPointerException at the first get(), not at construction.
   */
  public ApplicationModule_ProvidesAsyncLogoutBehaviorFactory(ApplicationModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider,
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider,
      Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MenuBffRepository> menuBffRepositoryProvider,
      Provider<ModularityRepository> modularityRepositoryProvider,
      Provider<NotificationChannelsRepository> notificationChannelsRepositoryProvider,
      Provider<NutritionalCardsRepository> nutritionalCardsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PresetRepository> presetRepositoryProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<SeasonalMenusRepository> seasonalMenusRepositoryProvider,
      Provider<SeasonalProductsRepository> seasonalProductsRepositoryProvider,
      Provider<SeasonalVoucherRepository> seasonalVoucherRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customerAttributesRepositoryProvider = customerAttributesRepositoryProvider;
    this.customerOnboardingRepositoryProvider = customerOnboardingRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.customerSubscriptionRepositoryProvider = customerSubscriptionRepositoryProvider;
    this.freeFoodRepositoryProvider = freeFoodRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.menuBffRepositoryProvider = menuBffRepositoryProvider;
    this.modularityRepositoryProvider = modularityRepositoryProvider;
    this.notificationChannelsRepositoryProvider = notificationChannelsRepositoryProvider;
    this.nutritionalCardsRepositoryProvider = nutritionalCardsRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.presetRepositoryProvider = presetRepositoryProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.seasonalMenusRepositoryProvider = seasonalMenusRepositoryProvider;
    this.seasonalProductsRepositoryProvider = seasonalProductsRepositoryProvider;
    this.seasonalVoucherRepositoryProvider = seasonalVoucherRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.trackingDataCollectorProvider = trackingDataCollectorProvider;
  }

  /**
   * Resolves all nineteen dependencies on every call. The result is never cached here, so two
   * calls run the module method twice unless an outer scope caches this factory.
   */
  @Override
  public LogoutBehaviour.Async[] get() {
    // Java evaluates arguments left to right, so providers are queried from configuration first to
    // tracking collector last. If one provider throws, the ones after it are never queried and no
    // array is built. Every parameter has a distinct type, so passing arguments in the wrong order
    // would fail to compile rather than silently swap dependencies.
    return providesAsyncLogoutBehavior(module, configurationRepositoryProvider.get(), customerAttributesRepositoryProvider.get(), customerOnboardingRepositoryProvider.get(), customerRepositoryProvider.get(), customerSubscriptionRepositoryProvider.get(), freeFoodRepositoryProvider.get(), menuRepositoryProvider.get(), menuBffRepositoryProvider.get(), modularityRepositoryProvider.get(), notificationChannelsRepositoryProvider.get(), nutritionalCardsRepositoryProvider.get(), orderRepositoryProvider.get(), presetRepositoryProvider.get(), recipeRepositoryProvider.get(), seasonalMenusRepositoryProvider.get(), seasonalProductsRepositoryProvider.get(), seasonalVoucherRepositoryProvider.get(), subscriptionRepositoryProvider.get(), trackingDataCollectorProvider.get());
  }

  /**
   * Static creation path, equivalent to the constructor. Its parameter order must match the
   * constructor's, which in turn matches the order used in get().
   */
  public static ApplicationModule_ProvidesAsyncLogoutBehaviorFactory create(ApplicationModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider,
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider,
      Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MenuBffRepository> menuBffRepositoryProvider,
      Provider<ModularityRepository> modularityRepositoryProvider,
      Provider<NotificationChannelsRepository> notificationChannelsRepositoryProvider,
      Provider<NutritionalCardsRepository> nutritionalCardsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PresetRepository> presetRepositoryProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<SeasonalMenusRepository> seasonalMenusRepositoryProvider,
      Provider<SeasonalProductsRepository> seasonalProductsRepositoryProvider,
      Provider<SeasonalVoucherRepository> seasonalVoucherRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider) {
    return new ApplicationModule_ProvidesAsyncLogoutBehaviorFactory(module, configurationRepositoryProvider, customerAttributesRepositoryProvider, customerOnboardingRepositoryProvider, customerRepositoryProvider, customerSubscriptionRepositoryProvider, freeFoodRepositoryProvider, menuRepositoryProvider, menuBffRepositoryProvider, modularityRepositoryProvider, notificationChannelsRepositoryProvider, nutritionalCardsRepositoryProvider, orderRepositoryProvider, presetRepositoryProvider, recipeRepositoryProvider, seasonalMenusRepositoryProvider, seasonalProductsRepositoryProvider, seasonalVoucherRepositoryProvider, subscriptionRepositoryProvider, trackingDataCollectorProvider);
  }

  /**
   * Takes already-resolved instances instead of providers. Code that has the dependencies in hand
   * can therefore build the array without going through Provider lookups.
   */
  public static LogoutBehaviour.Async[] providesAsyncLogoutBehavior(ApplicationModule instance,
      ConfigurationRepository configurationRepository,
      CustomerAttributesRepository customerAttributesRepository,
      CustomerOnboardingRepository customerOnboardingRepository,
      CustomerRepository customerRepository,
      CustomerSubscriptionRepository customerSubscriptionRepository,
      FreeFoodRepository freeFoodRepository, MenuRepository menuRepository,
      MenuBffRepository menuBffRepository, ModularityRepository modularityRepository,
      NotificationChannelsRepository notificationChannelsRepository,
      NutritionalCardsRepository nutritionalCardsRepository, OrderRepository orderRepository,
      PresetRepository presetRepository, RecipeRepository recipeRepository,
      SeasonalMenusRepository seasonalMenusRepository,
      SeasonalProductsRepository seasonalProductsRepository,
      SeasonalVoucherRepository seasonalVoucherRepository,
      SubscriptionRepository subscriptionRepository, TrackingDataCollector trackingDataCollector) {
    // Preconditions.checkNotNull throws a NullPointerException with the given message when the
    // module returns null. Only the array reference is checked, so an empty array, or an array
    // containing null elements, passes through unchanged.
    return Preconditions.checkNotNull(instance.providesAsyncLogoutBehavior(configurationRepository, customerAttributesRepository, customerOnboardingRepository, customerRepository, customerSubscriptionRepository, freeFoodRepository, menuRepository, menuBffRepository, modularityRepository, notificationChannelsRepository, nutritionalCardsRepository, orderRepository, presetRepository, recipeRepository, seasonalMenusRepository, seasonalProductsRepository, seasonalVoucherRepository, subscriptionRepository, trackingDataCollector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
