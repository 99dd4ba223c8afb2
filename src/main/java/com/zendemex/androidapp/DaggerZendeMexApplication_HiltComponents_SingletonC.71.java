package com.zendemex.androidapp;

import androidx.fragment.app.Fragment;
import com.zendemex.androidapp.di.modules.AdIdModule;
import com.zendemex.androidapp.di.modules.AdjustEventTokensModule;
import com.zendemex.androidapp.di.modules.AdjustModule;
import com.zendemex.androidapp.di.modules.AuthBridgeModule;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule;
import com.zendemex.androidapp.di.modules.CalendarModule;
import com.zendemex.androidapp.di.modules.CrmVendorsModule;
import com.zendemex.androidapp.di.modules.CustomerDataModule;
import com.zendemex.androidapp.di.modules.DeliveryModule;
import com.zendemex.androidapp.di.modules.ExperimentsModule;
import com.zendemex.androidapp.di.modules.GoogleAnalyticsModule;
import com.zendemex.androidapp.di.modules.GoogleAuthModule;
import com.zendemex.androidapp.di.modules.GsonModule;
import com.zendemex.androidapp.di.modules.LocalisationAppModule;
import com.zendemex.androidapp.di.modules.LogoutModule;
import com.zendemex.androidapp.di.modules.OptimizelyModule;
import com.zendemex.androidapp.di.modules.SalesForceModule;
import com.zendemex.androidapp.di.modules.SharingModule;
import com.zendemex.androidapp.di.modules.ThirdPartyLibsModule;
import com.zendemex.androidapp.di.modules.TrackingModule;
import com.zendemex.androidapp.di.modules.UsercentricsModule;
import com.zendemex.androidapp.di.modules.UtilsModule;
import com.zendemex.androidapp.image.di.ImageLoaderModule;
import com.zendemex.auth.di.AuthModule;
import com.zendemex.auth.di.EndpointModule;
import com.zendemex.auth.di.NetworkModule;
import com.zendemex.auth.di.OkHttpModule;
import com.zendemex.auth.di.SerializationModule;
import com.zendemex.core.hellofriends.di.HelloFriendsModule;
import com.zendemex.core.loyaltychallenge.di.LoyaltyChallengeModule;
import com.zendemex.core.loyaltyonboardingflags.di.LoyaltyOnboardingFlagsDataModule;
import com.zendemex.core.loyaltyprogram.di.LoyaltyProgramModule;
import com.zendemex.data.configuration.di.ConfigurationModule;
import com.zendemex.data.customer.di.CustomerModule;
import com.zendemex.data.customeronboarding.di.DataModule;
import com.zendemex.data.customerwallet.di.ApiModule;
import com.zendemex.data.localfeaturetoggles.di.LocalFeatureTogglesModule;
import com.zendemex.data.notificationchannels.di.NotificationChannelsModule;
import com.zendemex.data.preset.di.PresetModule;
import com.zendemex.data.subscriberpreference.di.RepositoryModule;
import com.zendemex.deeplink.di.DeepLinkParserModule;
import com.zendemex.experimentation.di.ExperimentationModule;
import com.zendemex.experimentation.di.OptimizelySdkModule;
import com.zendemex.feature.food.customizationdrawer.di.CustomizationDrawerTeaModule;
import com.zendemex.featureflag.di.FeatureFlagModule;
import com.zendemex.features.challengeservice.di.HelloFriendsChallengeModule;
import com.zendemex.features.deeplinkhandler.di.DeeplinkHandlerModule;
import com.zendemex.features.deliverycheckin.di.DeliveryCheckInModule;
import com.zendemex.features.food.addonssubscription.di.SkipOrUnsubscribeAddonTEAModule;
import com.zendemex.features.food.addonssubscription.di.SubscribeAddonTEAModule;
import com.zendemex.features.food.autosave.onboarding.di.AutoSaveOnboardFeatureModule;
import com.zendemex.features.food.recipepreview.di.RecipePreviewNavigationModule;
import com.zendemex.features.hellofriends.di.HelloFriendsDeepLinkModule;
import com.zendemex.features.legacy.features.deeplink.di.DeeplinksModule;
import com.zendemex.features.legacy.features.menu.di.EditableMenuFragmentModule;
import com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDataModule;
import com.zendemex.features.loyaltychallenge.di.LoyaltyChallengeDeepLinkModule;
import com.zendemex.features.manualcreditpopup.di.ManualCreditPopupModule;
import com.zendemex.features.seasonal.di.SeasonalDeepLinkModule;
import com.zendemex.features.seasonalbox.di.SeasonalBoxDataModule;
import com.zendemex.features.webbrowser.di.WebStorageModule;
import com.zendemex.food.editableordersummary.di.HfCalendarModule;
import com.zendemex.localisation.di.LocalisationModule;
import com.zendemex.performance.di.PerformanceModule;
import com.zendemex.sharingpanel.di.SharingPanelModule;
import com.zendemex.storage.di.StorageModule;
import com.zendemex.system.services.di.NetworkHelperModule;
import com.zendemex.system.services.di.SystemServiceModule;
import com.zendemex.tracking.di.AnalyticsModule;
import com.zendemex.tracking.di.TrackersModule;
import com.zendemex.usercentrics.di.UsercentricsClientModule;
import com.zendemex.web.client.di.WebClientModule;
import com.zendemex.weburl.di.WebUrlModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Hilt singleton component. Builder creates it, and the nested builder and impl classes chain
 * from it to child scopes. Each child holds a reference to every ancestor so it can reach bindings
 * scoped higher up.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

  /**
   * Gathers one instance of each module that the singleton graph draws from. Only the application
   * context module must be supplied. Every other module falls back to a fresh no-arg instance in
   * build().
   */
  public static final class Builder {
    private AdIdModule adIdModule;

    private AdjustEventTokensModule adjustEventTokensModule;

    private AdjustModule adjustModule;

    private AnalyticsModule analyticsModule;

    /**
     * Several modules share a simple name across packages, so fields take numeric suffixes
     * (apiModule through apiModule4, dataModule through dataModule3). The suffix alone does not
     * say which package a field belongs to. The declared type is the only reliable key.
     */
    private com.zendemex.core.customercomplaints.data.di.ApiModule apiModule;

    private com.zendemex.data.customerwallet.di.ApiModule apiModule2;

    private com.zendemex.data.subscriberpreference.di.ApiModule apiModule3;

    private com.zendemex.features.food.nutritionalcard.data.di.ApiModule apiModule4;

    private ApplicationContextModule applicationContextModule;

    private AuthBridgeModule authBridgeModule;

    private AuthModule authModule;

    private BuildConfigurationModule buildConfigurationModule;

    private CalendarModule calendarModule;

    private ConfigurationModule configurationModule;

    private CrmVendorsModule crmVendorsModule;

    private CustomerDataModule customerDataModule;

    private CustomerModule customerModule;

    private DataModule dataModule;

    private com.zendemex.data.deliverydate.di.DataModule dataModule2;

    private com.zendemex.data.deliveryoptions.di.DataModule dataModule3;

    private DebugLoggerProxyModule debugLoggerProxyModule;

    private DeepLinkParserModule deepLinkParserModule;

    private DeeplinkHandlerModule deeplinkHandlerModule;

    private DeeplinksModule deeplinksModule;

    private DeliveryCheckInModule deliveryCheckInModule;

    private DeliveryModule deliveryModule;

    private EndpointModule endpointModule;

    private ExperimentationModule experimentationModule;

    private ExperimentsModule experimentsModule;

    private FeatureFlagModule featureFlagModule;

    private GoogleAnalyticsModule googleAnalyticsModule;

    private GoogleAuthModule googleAuthModule;

    private GsonModule gsonModule;

    private HelloFriendsChallengeModule helloFriendsChallengeModule;

    private HelloFriendsDeepLinkModule helloFriendsDeepLinkModule;

    private HelloFriendsModule helloFriendsModule;

    private com.zendemex.features.hellofriends.di.HelloFriendsModule helloFriendsModule2;

    private HfCalendarModule hfCalendarModule;

    private ImageLoaderModule imageLoaderModule;

    private LocalFeatureTogglesModule localFeatureTogglesModule;

    private LocalisationAppModule localisationAppModule;

    private LocalisationModule localisationModule;

    private LoggingModule loggingModule;

    private LogoutModule logoutModule;

    private LoyaltyChallengeDataModule loyaltyChallengeDataModule;

    private LoyaltyChallengeDeepLinkModule loyaltyChallengeDeepLinkModule;

    private LoyaltyChallengeModule loyaltyChallengeModule;

    private LoyaltyOnboardingFlagsDataModule loyaltyOnboardingFlagsDataModule;

    private LoyaltyProgramModule loyaltyProgramModule;

    private ManualCreditPopupModule manualCreditPopupModule;

    private NetworkHelperModule networkHelperModule;

    private NetworkModule networkModule;

    private NotificationChannelsModule notificationChannelsModule;

    private OkHttpModule okHttpModule;

    private OptimizelyModule optimizelyModule;

    private OptimizelySdkModule optimizelySdkModule;

    private PerformanceModule performanceModule;

    private PresetModule presetModule;

    private RecipePreviewNavigationModule recipePreviewNavigationModule;

    private com.zendemex.core.customercomplaints.data.di.RepositoryModule repositoryModule;

    private RepositoryModule repositoryModule2;

    private SalesForceModule salesForceModule;

    private SeasonalBoxDataModule seasonalBoxDataModule;

    private SeasonalDeepLinkModule seasonalDeepLinkModule;

    private SerializationModule serializationModule;

    private SharingModule sharingModule;

    private SharingPanelModule sharingPanelModule;

    private StorageModule storageModule;

    private SystemServiceModule systemServiceModule;

    private ThirdPartyLibsModule thirdPartyLibsModule;

    private TrackersModule trackersModule;

    private TrackingModule trackingModule;

    private UsercentricsClientModule usercentricsClientModule;

    private UsercentricsModule usercentricsModule;

    private UtilsModule utilsModule;

    private WebClientModule webClientModule;

    private WebStorageModule webStorageModule;

    private WebUrlModule webUrlModule;

    private Builder() {
    }

    /**
     * Rejects null here rather than at build time, so a bad argument fails at the call site.
     * Calling this twice keeps only the last value.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * A module still null at this point is replaced by a new instance built with its no-arg
     * constructor. A module set beforehand is therefore never overwritten. The defaults here are
     * independent objects per build() call, so two components built from two builders share no
     * module state.
     */
    public ZendeMexApplication_HiltComponents.SingletonC build() {
      if (adIdModule == null) {
        this.adIdModule = new AdIdModule();
      }
      if (adjustEventTokensModule == null) {
        this.adjustEventTokensModule = new AdjustEventTokensModule();
      }
      if (adjustModule == null) {
        this.adjustModule = new AdjustModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (apiModule == null) {
        this.apiModule = new com.zendemex.core.customercomplaints.data.di.ApiModule();
      }
      if (apiModule2 == null) {
        this.apiModule2 = new ApiModule();
      }
      if (apiModule3 == null) {
        this.apiModule3 = new com.zendemex.data.subscriberpreference.di.ApiModule();
      }
      if (apiModule4 == null) {
        this.apiModule4 = new com.zendemex.features.food.nutritionalcard.data.di.ApiModule();
      }
      // This is the only mandatory input. If applicationContextModule was never set, build()
      // throws here instead of defaulting. Its position after the api modules means those defaults
      // are already assigned when it throws, which has no effect because the builder is discarded.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (authBridgeModule == null) {
        this.authBridgeModule = new AuthBridgeModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (buildConfigurationModule == null) {
        this.buildConfigurationModule = new BuildConfigurationModule();
      }
      if (calendarModule == null) {
        this.calendarModule = new CalendarModule();
      }
      if (configurationModule == null) {
        this.configurationModule = new ConfigurationModule();
      }
      if (crmVendorsModule == null) {
        this.crmVendorsModule = new CrmVendorsModule();
      }
      if (customerDataModule == null) {
        this.customerDataModule = new CustomerDataModule();
      }
      if (customerModule == null) {
        this.customerModule = new CustomerModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (dataModule2 == null) {
        this.dataModule2 = new com.zendemex.data.deliverydate.di.DataModule();
      }
      if (dataModule3 == null) {
        this.dataModule3 = new com.zendemex.data.deliveryoptions.di.DataModule();
      }
      if (debugLoggerProxyModule == null) {
        this.debugLoggerProxyModule = new DebugLoggerProxyModule();
      }
      if (deepLinkParserModule == null) {
        this.deepLinkParserModule = new DeepLinkParserModule();
      }
      if (deeplinkHandlerModule == null) {
        this.deeplinkHandlerModule = new DeeplinkHandlerModule();
      }
      if (deeplinksModule == null) {
        this.deeplinksModule = new DeeplinksModule();
      }
      if (deliveryCheckInModule == null) {
        this.deliveryCheckInModule = new DeliveryCheckInModule();
      }
      if (deliveryModule == null) {
        this.deliveryModule = new DeliveryModule();
      }
      if (endpointModule == null) {
        this.endpointModule = new EndpointModule();
      }
      if (experimentationModule == null) {
        this.experimentationModule = new ExperimentationModule();
      }
      if (experimentsModule == null) {
        this.experimentsModule = new ExperimentsModule();
      }
      if (featureFlagModule == null) {
        this.featureFlagModule = new FeatureFlagModule();
      }
      if (googleAnalyticsModule == null) {
        this.googleAnalyticsModule = new GoogleAnalyticsModule();
      }
      if (googleAuthModule == null) {
        this.googleAuthModule = new GoogleAuthModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (helloFriendsChallengeModule == null) {
        this.helloFriendsChallengeModule = new HelloFriendsChallengeModule();
      }
      if (helloFriendsDeepLinkModule == null) {
        this.helloFriendsDeepLinkModule = new HelloFriendsDeepLinkModule();
      }
      if (helloFriendsModule == null) {
        this.helloFriendsModule = new HelloFriendsModule();
      }
      if (helloFriendsModule2 == null) {
        this.helloFriendsModule2 = new com.zendemex.features.hellofriends.di.HelloFriendsModule();
      }
      if (hfCalendarModule == null) {
        this.hfCalendarModule = new HfCalendarModule();
      }
      if (imageLoaderModule == null) {
        this.imageLoaderModule = new ImageLoaderModule();
      }
      if (localFeatureTogglesModule == null) {
        this.localFeatureTogglesModule = new LocalFeatureTogglesModule();
      }
      if (localisationAppModule == null) {
        this.localisationAppModule = new LocalisationAppModule();
      }
      if (localisationModule == null) {
        this.localisationModule = new LocalisationModule();
      }
      if (loggingModule == null) {
        this.loggingModule = new LoggingModule();
      }
      if (logoutModule == null) {
        this.logoutModule = new LogoutModule();
      }
      if (loyaltyChallengeDataModule == null) {
        this.loyaltyChallengeDataModule = new LoyaltyChallengeDataModule();
      }
      if (loyaltyChallengeDeepLinkModule == null) {
        this.loyaltyChallengeDeepLinkModule = new LoyaltyChallengeDeepLinkModule();
      }
      if (loyaltyChallengeModule == null) {
        this.loyaltyChallengeModule = new LoyaltyChallengeModule();
      }
      if (loyaltyOnboardingFlagsDataModule == null) {
        this.loyaltyOnboardingFlagsDataModule = new LoyaltyOnboardingFlagsDataModule();
      }
      if (loyaltyProgramModule == null) {
        this.loyaltyProgramModule = new LoyaltyProgramModule();
      }
      if (manualCreditPopupModule == null) {
        this.manualCreditPopupModule = new ManualCreditPopupModule();
      }
      if (networkHelperModule == null) {
        this.networkHelperModule = new NetworkHelperModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (notificationChannelsModule == null) {
        this.notificationChannelsModule = new NotificationChannelsModule();
      }
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      if (optimizelyModule == null) {
        this.optimizelyModule = new OptimizelyModule();
      }
      if (optimizelySdkModule == null) {
        this.optimizelySdkModule = new OptimizelySdkModule();
      }
      if (performanceModule == null) {
        this.performanceModule = new PerformanceModule();
      }
      if (presetModule == null) {
        this.presetModule = new PresetModule();
      }
      if (recipePreviewNavigationModule == null) {
        this.recipePreviewNavigationModule = new RecipePreviewNavigationModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new com.zendemex.core.customercomplaints.data.di.RepositoryModule();
      }
      if (repositoryModule2 == null) {
        this.repositoryModule2 = new RepositoryModule();
      }
      if (salesForceModule == null) {
        this.salesForceModule = new SalesForceModule();
      }
      if (seasonalBoxDataModule == null) {
        this.seasonalBoxDataModule = new SeasonalBoxDataModule();
      }
      if (seasonalDeepLinkModule == null) {
        this.seasonalDeepLinkModule = new SeasonalDeepLinkModule();
      }
      if (serializationModule == null) {
        this.serializationModule = new SerializationModule();
      }
      if (sharingModule == null) {
        this.sharingModule = new SharingModule();
      }
      if (sharingPanelModule == null) {
        this.sharingPanelModule = new SharingPanelModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (systemServiceModule == null) {
        this.systemServiceModule = new SystemServiceModule();
      }
      if (thirdPartyLibsModule == null) {
        this.thirdPartyLibsModule = new ThirdPartyLibsModule();
      }
      if (trackersModule == null) {
        this.trackersModule = new TrackersModule();
      }
      if (trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      if (usercentricsClientModule == null) {
        this.usercentricsClientModule = new UsercentricsClientModule();
      }
      if (usercentricsModule == null) {
        this.usercentricsModule = new UsercentricsModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (webClientModule == null) {
        this.webClientModule = new WebClientModule();
      }
      if (webStorageModule == null) {
        this.webStorageModule = new WebStorageModule();
      }
      if (webUrlModule == null) {
        this.webUrlModule = new WebUrlModule();
      }
      // The argument order must match the SingletonCImpl constructor parameter by parameter. Many
      // arguments share a type family (the four ApiModule variants and the three DataModule
      // variants), so a reordering could compile yet wire the wrong module.
      return new SingletonCImpl(adIdModule, adjustEventTokensModule, adjustModule, analyticsModule, apiModule, apiModule2, apiModule3, apiModule4, applicationContextModule, authBridgeModule, authModule, buildConfigurationModule, calendarModule, configurationModule, crmVendorsModule, customerDataModule, customerModule, dataModule, dataModule2, dataModule3, debugLoggerProxyModule, deepLinkParserModule, deeplinkHandlerModule, deeplinksModule, deliveryCheckInModule, deliveryModule, endpointModule, experimentationModule, experimentsModule, featureFlagModule, googleAnalyticsModule, googleAuthModule, gsonModule, helloFriendsChallengeModule, helloFriendsDeepLinkModule, helloFriendsModule, helloFriendsModule2, hfCalendarModule, imageLoaderModule, localFeatureTogglesModule, localisationAppModule, localisationModule, loggingModule, logoutModule, loyaltyChallengeDataModule, loyaltyChallengeDeepLinkModule, loyaltyChallengeModule, loyaltyOnboardingFlagsDataModule, loyaltyProgramModule, manualCreditPopupModule, networkHelperModule, networkModule, notificationChannelsModule, okHttpModule, optimizelyModule, optimizelySdkModule, performanceModule, presetModule, recipePreviewNavigationModule, repositoryModule, repositoryModule2, salesForceModule, seasonalBoxDataModule, seasonalDeepLinkModule, serializationModule, sharingModule, sharingPanelModule, storageModule, systemServiceModule, thirdPartyLibsModule, trackersModule, trackingModule, usercentricsClientModule, usercentricsModule, utilsModule, webClientModule, webStorageModule, webUrlModule);
    }
  }
  
  /**
   * Creates a fragment-scoped component under a given activity. It carries the singleton,
   * activity-retained and activity components so the fragment graph can resolve bindings from
   * every enclosing scope.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    /**
     * The ancestor components are fixed at construction. Only the fragment is supplied afterwards,
     * through fragment(Fragment).
     */
    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected immediately rather than deferred to build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ZendeMexApplication_HiltComponents.FragmentC build() {
      // Throws if fragment(Fragment) was never called. Unlike the singleton Builder, this builder
      // has no default for its sole required input.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Fragment-level modules cannot be supplied from outside this builder. Each build() call
      // creates new instances of them, so no module state is shared between two fragment
      // components. The two AnalyticsModule types come from different packages and are not
      // interchangeable.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new com.zendemex.features.browsebycategories.di.AnalyticsModule(), new com.zendemex.features.pastdeliveries.di.AnalyticsModule(), new AutoSaveOnboardFeatureModule(), new CustomizationDrawerTeaModule(), new EditableMenuFragmentModule(), new SkipOrUnsubscribeAddonTEAModule(), new SubscribeAddonTEAModule(), fragment);
    }
  }

  /**
   * Component whose scope matches the activity-retained lifecycle. It lives longer than a single
   * activity instance, and activity components are created beneath it through
   * activityComponentBuilder().
   */
  private static final class ActivityRetainedCImpl extends ZendeMexApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * A self reference kept under the same name used everywhere else in the generated code, so the
     * child builders and SwitchingProvider can take it as a constructor argument like any other
     * ancestor.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The saved-state holder is passed to initialize, but the current binding set does not read it
     * there.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The providers are set up inside the constructor. getActivityRetainedLifecycle() reads the
      // provider field without a null check, so the constructor must finish before that method is
      // called.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck memoizes the value, so every call to getActivityRetainedLifecycle() on this
      // component returns the same lifecycle instance. The first call triggers the factory, and
      // later calls reuse the cached result. Without it, each call would create a new lifecycle
      // object. The 0 passed here selects the matching case in SwitchingProvider.get().
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every call returns a new builder. Activity components created from it share this retained
      // component as their parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Provider that dispatches on an integer id, so several bindings can share one class. The id
     * given at construction must match a case in get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // An id with no matching case throws AssertionError on every get() call, not at
        // construction. Any id passed to the constructor must be added here as well.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The unchecked cast is correct only because id 0 is always created with the type
          // parameter ActivityRetainedLifecycle. Pairing id 0 with a different T would fail only
          // when the caller uses the result.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
