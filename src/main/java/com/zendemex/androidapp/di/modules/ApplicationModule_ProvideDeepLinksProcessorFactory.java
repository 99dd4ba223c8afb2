/*
 * Produces the DeepLinksProcessor by gathering eight dependencies and passing them to
 * ApplicationModule.provideDeepLinksProcessor. These are the menu and seasonal-product
 * repositories, configuration, the active and inactive subscription use cases, the profile and
 * shop processors, and a URL generator. The profile and shop processors are themselves
 * DeepLinksProcessor-related types, so resolving this binding first resolves those two. Every
 * get() pulls each provider once, in argument order, and returns whatever new or shared object the
 * module method returns. The factory holds no state beyond the module and its providers.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.deeplink.processor.DeepLinksProcessor;
import com.zendemex.androidapp.deeplink.processor.ProfileDeepLinksProcessor;
import com.zendemex.androidapp.deeplink.processor.ShopDeepLinksProcessor;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.menu.repository.MenuRepository;
import com.zendemex.domain.seasonal.SeasonalProductsRepository;
import com.zendemex.domain.subscription.GetActiveSubscriptionsUseCase;
import com.zendemex.domain.subscription.GetInactiveSubscriptionsUseCase;
import com.zendemex.domain.utils.UrlGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDeepLinksProcessorFactory implements Factory<DeepLinksProcessor> {
  private final ApplicationModule module;

  /**
   * The eight Provider fields mirror the module method's parameters in the same order. Adding a
   * parameter to the module method requires a matching field, constructor argument, create()
   * argument and get() argument.
   */
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<SeasonalProductsRepository> seasonalProductsRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider;

  private final Provider<GetInactiveSubscriptionsUseCase> getInactiveSubscriptionsUseCaseProvider;

  /**
   * Supplies the profile-specific processor that the module method receives alongside the shop
   * processor.
   */
  private final Provider<ProfileDeepLinksProcessor> profileProcessorProvider;

  private final Provider<ShopDeepLinksProcessor> shopProcessorProvider;

  private final Provider<UrlGenerator> urlGeneratorProvider;

  /**
   * Only assigns fields. Resolution is deferred to get(), so a provider that fails is noticed only
   * when the processor is first requested.
   */
  public ApplicationModule_ProvideDeepLinksProcessorFactory(ApplicationModule module,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SeasonalProductsRepository> seasonalProductsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider,
      Provider<GetInactiveSubscriptionsUseCase> getInactiveSubscriptionsUseCaseProvider,
      Provider<ProfileDeepLinksProcessor> profileProcessorProvider,
      Provider<ShopDeepLinksProcessor> shopProcessorProvider,
      Provider<UrlGenerator> urlGeneratorProvider) {
    this.module = module;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.seasonalProductsRepositoryProvider = seasonalProductsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getActiveSubscriptionsUseCaseProvider = getActiveSubscriptionsUseCaseProvider;
    this.getInactiveSubscriptionsUseCaseProvider = getInactiveSubscriptionsUseCaseProvider;
    this.profileProcessorProvider = profileProcessorProvider;
    this.shopProcessorProvider = shopProcessorProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
  }

  @Override
  public DeepLinksProcessor get() {
    // All eight providers are called eagerly, unlike the Lazy-based country factories, so every
    // dependency must be constructible at this point. With left-to-right evaluation, the menu
    // repository is obtained first and the URL generator last. A failure in, say, the shop
    // processor leaves the earlier six already resolved but discards them.
    return provideDeepLinksProcessor(module, menuRepositoryProvider.get(), seasonalProductsRepositoryProvider.get(), configurationRepositoryProvider.get(), getActiveSubscriptionsUseCaseProvider.get(), getInactiveSubscriptionsUseCaseProvider.get(), profileProcessorProvider.get(), shopProcessorProvider.get(), urlGeneratorProvider.get());
  }

  /**
   * Static alternative to the constructor with the identical parameter list; both leave the
   * providers untouched.
   */
  public static ApplicationModule_ProvideDeepLinksProcessorFactory create(ApplicationModule module,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SeasonalProductsRepository> seasonalProductsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider,
      Provider<GetInactiveSubscriptionsUseCase> getInactiveSubscriptionsUseCaseProvider,
      Provider<ProfileDeepLinksProcessor> profileProcessorProvider,
      Provider<ShopDeepLinksProcessor> shopProcessorProvider,
      Provider<UrlGenerator> urlGeneratorProvider) {
    return new ApplicationModule_ProvideDeepLinksProcessorFactory(module, menuRepositoryProvider, seasonalProductsRepositoryProvider, configurationRepositoryProvider, getActiveSubscriptionsUseCaseProvider, getInactiveSubscriptionsUseCaseProvider, profileProcessorProvider, shopProcessorProvider, urlGeneratorProvider);
  }

  /**
   * Lets code that already holds concrete dependencies build the processor directly, bypassing the
   * providers.
   */
  public static DeepLinksProcessor provideDeepLinksProcessor(ApplicationModule instance,
      MenuRepository menuRepository, SeasonalProductsRepository seasonalProductsRepository,
      ConfigurationRepository configurationRepository,
      GetActiveSubscriptionsUseCase getActiveSubscriptionsUseCase,
      GetInactiveSubscriptionsUseCase getInactiveSubscriptionsUseCase,
      ProfileDeepLinksProcessor profileProcessor, ShopDeepLinksProcessor shopProcessor,
      UrlGenerator urlGenerator) {
    // A null return from the module method causes checkNotNullFromProvides to throw a
    // NullPointerException instead of handing a null processor to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinksProcessor(menuRepository, seasonalProductsRepository, configurationRepository, getActiveSubscriptionsUseCase, getInactiveSubscriptionsUseCase, profileProcessor, shopProcessor, urlGenerator));
  }
}
