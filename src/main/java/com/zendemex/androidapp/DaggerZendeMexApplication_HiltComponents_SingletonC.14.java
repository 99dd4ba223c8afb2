package com.zendemex.androidapp;

import com.google.common.collect.ImmutableSet;
import com.zendemex.androidapp.deeplink.AppDeeplinkIntentFactory;
import com.zendemex.androidapp.di.modules.UsercentricsModule;
import com.zendemex.androidapp.di.modules.UsercentricsModule_ProvideIsUsercentricsEnabledFactory;
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper;
import com.zendemex.auth.model.DefaultUserSessionState;
import com.zendemex.auth.repository.DefaultAccessTokenRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.deeplink.domain.model.DeepLinkResult;
import com.zendemex.deeplink.path.BasePath;
import com.zendemex.deeplink.path.FallbackPath;
import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository;
import com.zendemex.domain.voucher.repository.VoucherRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.features.food.ageconfirmation.ui.mapper.AgeVerificationSaveUiModelMapper;
import com.zendemex.features.food.ageconfirmation.ui.mapper.AgeVerificationSelectionUiModelMapper;
import com.zendemex.features.food.recipepreview.domain.performance.RecipePreviewTracer;
import com.zendemex.features.hellofriends.di.HelloFriendsDeepLinkModule;
import com.zendemex.features.hellofriends.di.HelloFriendsDeepLinkModule_ProvideFreebiePathFactory;
import com.zendemex.features.hellofriends.di.HelloFriendsDeepLinkModule_ProvideHellosharePathFactory;
import com.zendemex.features.legacy.features.deeplink.di.DeeplinksModule;
import com.zendemex.features.legacy.features.deeplink.di.DeeplinksModule_ProvidePathsFactory;
import com.zendemex.features.legacy.features.deeplink.di.DeeplinksModule_ProvideVoucherProcessorFactory;
import com.zendemex.features.legacy.features.deeplink.domain.path.VoucherProcessor;
import com.zendemex.features.legacy.features.deeplink.domain.path.deliveriesmenu.DeliveriesMenuPath;
import com.zendemex.features.legacy.features.deeplink.domain.path.deliveriesmenu.handler.CustomerWalletDrawerHandler;
import com.zendemex.features.legacy.features.deeplink.domain.path.deliveriesmenu.handler.EditPlanTapTargetHandler;
import com.zendemex.features.legacy.features.deeplink.domain.path.deliveriesmenu.handler.OpenAddonStoreHandler;
import com.zendemex.features.legacy.features.deeplink.domain.path.deliveriesmenu.handler.OpenBrowseCategoryTargetHandler;
import com.zendemex.features.legacy.features.deeplink.domain.path.deliveriesmenu.handler.OpenNextEditableWeekWithCollectionTargetHandler;
import com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDeepLinkModule;
import com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDeepLinkModule_ProvideLoyaltyChallengePathFactory;
import com.zendemex.features.seasonal.di.SeasonalDeepLinkModule;
import com.zendemex.features.seasonal.di.SeasonalDeepLinkModule_ProvideSeasonalPathFactory;
import com.zendemex.localisation.StringProvider;
import com.zendemex.performance.Tracer;
import com.zendemex.support.weburl.UrlGenerator;
import com.zendemex.system.services.WorkScheduler;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.di.AnalyticsModule;
import com.zendemex.tracking.di.AnalyticsModule_ProvideScreenNameProviderFactory;
import com.zendemex.tracking.provider.ScreenNameProvider;
import com.zendemex.web.client.cookies.CookieFactory;
import com.zendemex.web.client.util.SystemClockWrapper;
import com.zendemex.web.client.util.UrlUtils;
import com.zendemex.weburl.WebViewUrlGenerator;
import com.zendemex.weburl.di.WebUrlModule;
import com.zendemex.weburl.di.WebUrlModule_ProvideUrlGeneratorFactory;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

/**
 * Generated Dagger/Hilt singleton component.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

  /**
   * Provider fields hand out instances through get(). Whether get() returns a shared instance or a
   * new one depends on each binding's scope. The methods below have no field of their own, so they
   * build a new object on every call.
   */
  private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents.SingletonC {
    private Provider<AppDeeplinkIntentFactory> appDeeplinkIntentFactoryProvider;

    private Provider<DefaultAccessTokenRepository> defaultAccessTokenRepositoryProvider;

    private Provider<AdditionalVoucherRepository> provideAdditionalVoucherRepositoryProvider;

    private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

    private Provider<CustomerAttributesRepository> provideCustomerAttributesRepositoryProvider;

    private Provider<SharedScreenStorage> provideSharedScreenStorageProvider;

    private Provider<StringProvider> provideStringProvider;

    private Provider<UniversalToggle> provideUniversalToggleProvider;

    private Provider<VoucherRepository> provideVoucherRepositoryProvider;

    private Provider<WorkScheduler> provideWorkSchedulerProvider;

    private Provider<Tracer> tracerProvider;

    private final AnalyticsModule analyticsModule;

    private final UsercentricsModule usercentricsModule;

    private final WebUrlModule webUrlModule;

    private final DeeplinksModule deeplinksModule;

    private final HelloFriendsDeepLinkModule helloFriendsDeepLinkModule;

    private final LoyaltyChallengeDeepLinkModule loyaltyChallengeDeepLinkModule;

    private final SeasonalDeepLinkModule seasonalDeepLinkModule;

    private Function0<Boolean> namedFunction0OfBoolean2() {
      // DoubleCheck.lazy postpones fetching the configuration repository until the returned Lazy
      // is first read, and then keeps returning that same instance. The toggle is fetched right
      // away. A new Function0 is produced on every call.
      return UsercentricsModule_ProvideIsUsercentricsEnabledFactory.provideIsUsercentricsEnabled(usercentricsModule, DoubleCheck.lazy(provideConfigurationRepositoryProvider), provideUniversalToggleProvider.get());
    }

    private DefaultUserSessionState defaultUserSessionState() {
      // A new session state is made on each call. Only the access token repository behind it comes
      // from a provider.
      return new DefaultUserSessionState(defaultAccessTokenRepositoryProvider.get());
    }

    private CookieFactory cookieFactory() {
      // The cookie factory gets its own UrlUtils, SystemClockWrapper and session state. None of
      // these is reused between calls.
      return new CookieFactory(provideCustomerAttributesRepositoryProvider.get(), new UrlUtils(), defaultUserSessionState(), new SystemClockWrapper());
    }

    private EndpointUrlResolverHelper endpointUrlResolverHelper() {
      // Joins the current endpoint helper with the production build flag. The generated URLs
      // therefore depend on both of these values.
      return new EndpointUrlResolverHelper(currentEndpointHelper(), isProductionBuildBoolean());
    }

    private WebViewUrlGenerator webViewUrlGenerator() {
      // The configuration is read from its provider when the generator is constructed, not when a
      // URL is generated.
      return new WebViewUrlGenerator(provideConfigurationRepositoryProvider.get(), endpointUrlResolverHelper());
    }

    private UrlGenerator urlGenerator() {
      // The module picks the UrlGenerator implementation. This binding only supplies the module
      // with a fresh WebViewUrlGenerator.
      return WebUrlModule_ProvideUrlGeneratorFactory.provideUrlGenerator(webUrlModule, webViewUrlGenerator());
    }

    private ScreenNameProvider screenNameProvider() {
      // The screen name provider is backed by the shared screen storage from its provider.
      return AnalyticsModule_ProvideScreenNameProviderFactory.provideScreenNameProvider(analyticsModule, provideSharedScreenStorageProvider.get());
    }

    private FallbackPath fallbackPath() {
      // The fallback path is built without being added to the deep link set below, so callers
      // receive it separately.
      return new FallbackPath(appDeeplinkIntentFactoryProvider.get(), firebaseTrackingEventProcessor());
    }

    private VoucherProcessor voucherProcessor() {
      // Each call yields a new processor. Both the voucher repository and the work scheduler come
      // from providers.
      return DeeplinksModule_ProvideVoucherProcessorFactory.provideVoucherProcessor(deeplinksModule, provideVoucherRepositoryProvider.get(), provideWorkSchedulerProvider.get());
    }

    private Set<BasePath<DeepLinkResult>> providePaths() {
      // The module's own paths. They share the app intent factory and use the voucher processor
      // built just above.
      return DeeplinksModule_ProvidePathsFactory.providePaths(deeplinksModule, appDeeplinkIntentFactoryProvider.get(), voucherProcessor());
    }

    private BasePath<DeepLinkResult> provideFreebiePath() {
      return HelloFriendsDeepLinkModule_ProvideFreebiePathFactory.provideFreebiePath(helloFriendsDeepLinkModule, appDeeplinkIntentFactoryProvider.get());
    }

    private BasePath<DeepLinkResult> provideHellosharePath() {
      return HelloFriendsDeepLinkModule_ProvideHellosharePathFactory.provideHellosharePath(helloFriendsDeepLinkModule, appDeeplinkIntentFactoryProvider.get());
    }

    private BasePath<DeepLinkResult> provideLoyaltyChallengePath() {
      return LoyaltyChallengeDeepLinkModule_ProvideLoyaltyChallengePathFactory.provideLoyaltyChallengePath(loyaltyChallengeDeepLinkModule, appDeeplinkIntentFactoryProvider.get());
    }

    private BasePath<DeepLinkResult> provideSeasonalPath() {
      return SeasonalDeepLinkModule_ProvideSeasonalPathFactory.provideSeasonalPath(seasonalDeepLinkModule, appDeeplinkIntentFactoryProvider.get());
    }

    private OpenNextEditableWeekWithCollectionTargetHandler openNextEditableWeekWithCollectionTargetHandler() {
      return new OpenNextEditableWeekWithCollectionTargetHandler(appDeeplinkIntentFactoryProvider.get());
    }

    private OpenBrowseCategoryTargetHandler openBrowseCategoryTargetHandler() {
      return new OpenBrowseCategoryTargetHandler(appDeeplinkIntentFactoryProvider.get());
    }

    private OpenAddonStoreHandler openAddonStoreHandler() {
      return new OpenAddonStoreHandler(appDeeplinkIntentFactoryProvider.get());
    }

    private CustomerWalletDrawerHandler customerWalletDrawerHandler() {
      return new CustomerWalletDrawerHandler(appDeeplinkIntentFactoryProvider.get());
    }

    private EditPlanTapTargetHandler editPlanTapTargetHandler() {
      return new EditPlanTapTargetHandler(appDeeplinkIntentFactoryProvider.get());
    }

    private DeliveriesMenuPath deliveriesMenuPath() {
      // The arguments must follow the constructor's parameter order: the intent factory, the
      // additional voucher repository, then the five handlers. Each handler is newly built for
      // this path and is not shared with any other path.
      return new DeliveriesMenuPath(appDeeplinkIntentFactoryProvider.get(), provideAdditionalVoucherRepositoryProvider.get(), openNextEditableWeekWithCollectionTargetHandler(), openBrowseCategoryTargetHandler(), openAddonStoreHandler(), customerWalletDrawerHandler(), editPlanTapTargetHandler());
    }

    // Collects every deep link path contributed to the multibound set.
    private Set<BasePath<DeepLinkResult>> setOfBasePathOfDeepLinkResult() {
      // Holds the deep link paths from every module in one set. The expected size of 6 counts one
      // addAll and five add calls. It is only a capacity hint: providePaths() may hold any number
      // of paths, and the builder grows past 6 if needed. ImmutableSet drops entries that are
      // equal to one already added. Iteration follows insertion order, so the module's own paths
      // come first and deliveriesMenuPath() comes last. Every call builds new path objects,
      // including a new VoucherProcessor.
      return ImmutableSet.<BasePath<DeepLinkResult>>builderWithExpectedSize(6).addAll(providePaths()).add(provideFreebiePath()).add(provideHellosharePath()).add(provideLoyaltyChallengePath()).add(provideSeasonalPath()).add(deliveriesMenuPath()).build();
    }

    private RecipePreviewTracer recipePreviewTracer() {
      // The recipe preview tracer wraps whichever Tracer the provider returns.
      return new RecipePreviewTracer(tracerProvider.get());
    }

    private AgeVerificationSaveUiModelMapper ageVerificationSaveUiModelMapper() {
      // Both age verification mappers get their strings from the same StringProvider binding, but
      // each one is built separately on every call.
      return new AgeVerificationSaveUiModelMapper(provideStringProvider.get());
    }

    private AgeVerificationSelectionUiModelMapper ageVerificationSelectionUiModelMapper() {
      return new AgeVerificationSelectionUiModelMapper(provideStringProvider.get());
    }
  }
}
