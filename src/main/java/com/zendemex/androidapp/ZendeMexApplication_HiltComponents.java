/*
 * Declares the dependency-injection component tree that Dagger builds for the app. A singleton
 * root has two children, one for services and one for retained activity state; the retained
 * component parents the ViewModel and activity components, activities parent the view and fragment
 * components, and fragments parent the view-with-fragment component. Each parent reaches its child
 * through a small module that names the child as a subcomponent and binds the child's builder to
 * Hilt's matching builder type. A child can only be built from a live parent, so it sees every
 * binding of the components above it. Each component also implements injector interfaces, each
 * adding an inject method for one Android class, and entry point interfaces through which Hilt's
 * managers and app code pull bindings out of it.
 */
package com.zendemex.androidapp;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;
import javax.inject.Singleton;

/**
 * The Hilt components of the application: one abstract class per component, implementing the
 * injector and entry point interfaces installed in it. DaggerZendeMexApplication_HiltComponents_SingletonC
 * holds their implementations.
 */
public final class ZendeMexApplication_HiltComponents {
  /**
   * The outer class only groups the nested components and modules, so the private constructor
   * keeps it from ever being instantiated.
   */
  private ZendeMexApplication_HiltComponents() {
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a child of the singleton component and
   * lets its builder be requested there. DisableInstallInCheck lets Hilt accept a module that a
   * component lists directly instead of one declared with InstallIn.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * A request for Hilt's generic ActivityRetainedComponentBuilder resolves to this component's
     * own builder. SingletonC's retained-builder entry point asks for that generic type, so
     * without this binding Dagger would report a missing binding when building the graph.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than SingletonC. As a result, every activity component
   * is created from a retained component and can use its ActivityRetainedScoped bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
    /**
     * Code holding an ActivityRetainedC can ask for the generic ActivityComponentBuilder, which
     * ActivityRetainedC exposes through ActivityComponentManager's builder entry point. The method
     * has no body because Binds tells Dagger to use the parameter's type as the implementation.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC. ViewModels
   * are therefore built from the retained component: they see retained-scoped and singleton
   * bindings but none of the activity-scoped ones.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC's builder under Hilt's ViewModelComponentBuilder type. ViewModelC in turn
     * hands out the ViewModel factories through its own entry point.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a ViewC is built from an activity component. It sees activity-,
   * retained- and singleton-level bindings, but not fragment-level ones.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
    /**
     * Binds ViewC's builder to ViewComponentBuilder, the generic type under which the activity
     * component hands it out.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each fragment component is a child of its host activity's
   * component. ActivityC also implements the fragment-builder entry point that returns this
   * builder.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
    /**
     * Without this binding, the FragmentComponentManager builder entry point on ActivityC could
     * not be satisfied. That entry point asks for the generic FragmentComponentBuilder, not
     * FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * The only builder module installed below the activity level. Because it sits in FragmentC, a
   * ViewWithFragmentC always has a fragment component as its parent.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC's builder to ViewWithFragmentComponentBuilder. Views hosted in a
     * fragment can then get a component that also sees fragment-scoped bindings.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components hang directly off the singleton root and see no
   * retained, activity or fragment bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
    /**
     * Maps the generic ServiceComponentBuilder to ServiceC's builder. SingletonC's
     * ServiceComponentBuilderEntryPoint hands this builder out when a service needs its component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * The root of the tree and the only Component here; every other class is a Subcomponent reached
   * through the builders that the two listed modules install. A Singleton-scoped binding is
   * created once per SingletonC instance. Besides the application's injector, the root implements
   * the broadcast receiver's injector and the app-level entry point interfaces. Code holding the
   * application's component can therefore cast it to any of these interfaces to read bindings.
   */
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ZendeMexApplication_GeneratedInjector,
      com.zendemex.androidapp.receiver.InstallReceiver_GeneratedInjector,
      com.zendemex.androidapp.di.modules.InitializersEntryPoint,
      com.zendemex.web.client.di.WebEntryPoint,
      com.zendemex.androidapp.image.di.ComposableImageUrlBuilder,
      com.zendemex.core.pushnotification.PushMessagingService.PushMessagingServiceInterface,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A child of SingletonC, which Hilt keeps across an activity's configuration changes. Each
   * instance makes an ActivityRetainedScoped binding once and shares it with the activity
   * components and ViewModel components built from it. The lifecycle entry point lets Hilt's
   * manager reach that instance's retained lifecycle.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Declares no methods of its own; Dagger implements the ones inherited from
    // ActivityRetainedComponentBuilder. The Binds method in ActivityRetainedCBuilderModule then
    // exposes that implementation under the parent type.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Built from ActivityRetainedC for each activity instance, so ActivityScoped bindings are shared
   * within one activity and its fragments and views, but not across a recreation. Each activity
   * injector interface adds one inject method that Dagger implements, and an activity whose
   * injector is not listed cannot be field-injected from this component. The ViewModel entry
   * points let the activity obtain Hilt's ViewModel factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements com.zendemex.core.payment.verification.PaymentUnskipVerificationActivity_GeneratedInjector,
      com.zendemex.features.onboarding.presentation.OnboardingActivity_GeneratedInjector,
      com.zendemex.features.legacy.features.devtoggles.ui.screen.ExperimentsToggleActivity_GeneratedInjector,
      com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.screen.MailSubscriptionConfirmationActivity_GeneratedInjector,
      com.zendemex.features.reactivationwebview.ui.view.SubscriptionReactivationActivity_GeneratedInjector,
      com.zendemex.features.seamlessSelfReporting.ui.SeamlessSelfReportingActivity_GeneratedInjector,
      com.zendemex.features.deeplinkhandler.ui.DeepLinkHandlerActivity_GeneratedInjector,
      com.zendemex.features.browsebycategories.ui.BrowseByCategoriesActivity_GeneratedInjector,
      com.zendemex.features.food.nutritionalcard.ui.view.NutritionalCardActivity_GeneratedInjector,
      com.zendemex.features.food.seasonal.legacy.description.SeasonalDescriptionActivity_GeneratedInjector,
      com.zendemex.features.food.seasonal.legacy.landing.SeasonalLandingActivity_GeneratedInjector,
      com.zendemex.features.food.seasonal.legacy.postpurchase.SeasonalPostPurchaseActivity_GeneratedInjector,
      com.zendemex.features.giftsanddiscounts.ui.GiftAndDiscountActivity_GeneratedInjector,
      com.zendemex.features.impossibletomiss.shared.ui.ImpossibleToMissActivity_GeneratedInjector,
      com.zendemex.features.languageselection.ui.screen.LanguageSelectionActivity_GeneratedInjector,
      com.zendemex.features.legacy.features.home.ui.screen.HomeActivity_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.launch.LaunchActivity_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.login.LoginSignUpActivity_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.MainActivity_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.more.appsettings.AppSettingsActivity_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.more.appsettings.OpenSourceLicensesActivity_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.more.appsettings.country.CountrySelectionActivity_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.recipe.search.RecipeSearchActivity_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.settings.datatracking.DataTrackingActivity_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.settings.editemail.ChangeEmailActivity_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.settings.editpassword.ChangePasswordActivity_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.settings.notificationchannels.NotificationChannelsActivity_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.shop.purchase.ShopPurchaseActivity_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.tabs.explore.ExploreActivity_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.subscription.SubscriptionActivity_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsActivity_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.subscription.settings.PlanSettingsActivity_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.CancellationFunnelActivity_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod.ChangePaymentMethodActivity_GeneratedInjector,
      com.zendemex.features.loyaltychallenge.ui.hub.HubActivity_GeneratedInjector,
      com.zendemex.features.loyaltyprogram.journey.ui.JourneyActivity_GeneratedInjector,
      com.zendemex.features.loyaltyprogram.onboarding.ui.OnboardingActivity_GeneratedInjector,
      com.zendemex.features.personalinfo.ui.PersonalInfoActivity_GeneratedInjector,
      com.zendemex.features.seasonal.ui.SeasonalActivity_GeneratedInjector,
      com.zendemex.features.seasonalbox.ui.LandingActivity_GeneratedInjector,
      com.zendemex.features.shoplanding.ui.ShopActivity_GeneratedInjector,
      com.zendemex.features.standalonewallet.landing.ui.StandaloneWalletActivity_GeneratedInjector,
      com.zendemex.features.webbrowser.ui.WebBrowserActivity_GeneratedInjector,
      com.zendemex.food.cookingsteps.BaseRecipeActivity_GeneratedInjector,
      com.zendemex.food.cookingsteps.RecipeCookingStepsActivity_GeneratedInjector,
      com.zendemex.food.myrecipes.ui.MyRecipesActivity_GeneratedInjector,
      com.zendemex.payment.methods.ui.PaymentMethodListActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Returned as an ActivityComponentBuilder by the ActivityComponentBuilderEntryPoint that
    // ActivityRetainedC implements. Each build() call gives a fresh ActivityC with its own
    // activity-scoped cache.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A child of ActivityRetainedC that lists no modules of its own, so besides what it is given at
   * build time it draws on its ancestors' bindings. ViewModelScoped bindings are shared only
   * within one ViewModel's component. The entry point lets HiltViewModelFactory read the ViewModel
   * providers out of it.
   */
  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Each build() call yields a separate ViewModelC, which is why a ViewModelScoped binding is
     * never shared between two ViewModels.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A child of ActivityC for views whose host is an activity with no fragment in between. It lists
   * no modules and implements no injector interfaces.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Handed out as a ViewComponentBuilder by the binding in ViewCBuilderModule, which ActivityC
     * installs.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built from ActivityC for each fragment instance. FragmentScoped bindings are cached per
   * fragment, while activity-scoped ones stay shared with the host activity and its other
   * fragments. Each listed injector interface lets the fragment type it names be field-injected
   * from this component. The FragmentEntryPoint supplies the fragment's default ViewModel factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements com.zendemex.cookbookfilterdialog.ui.screen.SearchFiltersDialogFragment_GeneratedInjector,
      com.zendemex.cookbookrecipes.sort.ui.screen.SortRecipesBottomSheetDialogFragment_GeneratedInjector,
      com.zendemex.features.backendavailability.ui.BackendAvailabilityFragment_GeneratedInjector,
      com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.CrossSellingFullPageFragment_GeneratedInjector,
      com.zendemex.features.deliverycheckin.positivereinforcement.ui.PositiveReinforcementFragment_GeneratedInjector,
      com.zendemex.features.deliverycheckin.ui.view.DeliveryCheckInDialogFragment_GeneratedInjector,
      com.zendemex.features.demandsteering.DemandSteeringBottomSheetFragment_GeneratedInjector,
      com.zendemex.features.food.autosave.onboarding.ui.view.AutoSaveOnboardDialogFragment_GeneratedInjector,
      com.zendemex.features.food.discard.selection.autosave.ui.view.AutoSaveDiscardDialogFragment_GeneratedInjector,
      com.zendemex.features.food.nutritionalcard.ui.view.dialog.NutritionalCardErrorDialogFragment_GeneratedInjector,
      com.zendemex.features.food.seamlessboxdowngrade.ui.view.BoxDowngradeConfirmationDialogFragment_GeneratedInjector,
      com.zendemex.features.food.seasonal.legacy.description.sizing.SeasonalSizingDialogFragment_GeneratedInjector,
      com.zendemex.features.food.seasonal.legacy.landing.pager.SeasonalLandingProductFragment_GeneratedInjector,
      com.zendemex.features.food.soldoutdialog.ui.view.SoldOutConfirmationDialogFragment_GeneratedInjector,
      com.zendemex.features.legacy.features.checkin.early.ui.bottomsheet.EarlyCheckInBottomSheetDialogFragment_GeneratedInjector,
      com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.DemandSteeringChangeDeliveryDateFragment_GeneratedInjector,
      com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.DemandSteeringPermanentSwitchFragment_GeneratedInjector,
      com.zendemex.features.legacy.features.demandsteering.success.ui.DemandSteeringSuccessFragment_GeneratedInjector,
      com.zendemex.features.legacy.features.demandsteering.ui.DemandSteeringBottomSheetDialogFragment_GeneratedInjector,
      com.zendemex.features.legacy.features.demandsteering.warning.ui.DemandSteeringWarningFragment_GeneratedInjector,
      com.zendemex.features.legacy.features.hmt.ui.HmtRescheduleDeliveryFragment_GeneratedInjector,
      com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.screen.MailSubscriptionConfirmationFragment_GeneratedInjector,
      com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.UltimateUnpauseChangeDeliveryDateFragment_GeneratedInjector,
      com.zendemex.features.legacy.features.ultimateunpause.success.ui.UltimateUnpauseSuccessFragment_GeneratedInjector,
      com.zendemex.features.legacy.features.ultimateunpause.ui.UltimateUnpauseBottomSheetDialogFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.base.endpoint.EndpointSelectionDialogFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.login.combined.CombinedLoginSignUpFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.login.passwordless.finish.FinishPasswordlessLoginFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.recipe.experiment.RecipeArchiveBlockedFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.FavouriteRecipeListFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery.TrackDeliveryBottomSheetDialogFragment_GeneratedInjector,
      com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.LoyaltyChallengeRewardActivatedFragment_GeneratedInjector,
      com.zendemex.features.loyaltyprogram.journey.ui.MilestoneAchievedDialogFragment_GeneratedInjector,
      com.zendemex.features.menuviewinterface.ui.view.MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment_GeneratedInjector,
      com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageFragment_GeneratedInjector,
      com.zendemex.features.onboarding.presentation.promo.OnboardingPromoBottomSheetDialogFragment_GeneratedInjector,
      com.zendemex.features.ordersummary.ui.screen.OrderSummaryDialogFragment_GeneratedInjector,
      com.zendemex.features.passwordlesslogin.confirmation.ui.screen.ConfirmPasswordlessLoginFragment_GeneratedInjector,
      com.zendemex.features.passwordlesslogin.error.ui.screen.PasswordlessLoginErrorFragment_GeneratedInjector,
      com.zendemex.features.passwordlesslogin.start.ui.screen.StartPasswordlessLoginFragment_GeneratedInjector,
      com.zendemex.features.pastdeliveries.ui.PastDeliveriesRedirectFragment_GeneratedInjector,
      com.zendemex.features.paymentmethods.ui.PaymentMethodsDrawerFragment_GeneratedInjector,
      com.zendemex.features.reactivationmymenu.ui.view.ReactivationMyMenuFragment_GeneratedInjector,
      com.zendemex.features.reactivationnativevoucher.ui.ReactivationNativeVoucherFragment_GeneratedInjector,
      com.zendemex.features.rewardprogressiondetails.RewardProgressionDetailsFragment_GeneratedInjector,
      com.zendemex.features.seamlessSelfReporting.ui.SeamlessSelfReportingFragment_GeneratedInjector,
      com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.screen.SeamlessSelfReportingIssueDetailFragment_GeneratedInjector,
      com.zendemex.features.topupwallet.ui.TopUpWalletDrawerFragment_GeneratedInjector,
      com.zendemex.food.editableordersummary.ui.screen.EditableOrderSummaryBottomSheetDialogFragment_GeneratedInjector,
      com.zendemex.core.hellofriends.mealchoiceslider.ui.view.HelloShareBottomSheetFragment_GeneratedInjector,
      com.zendemex.feature.chargeatmealselection.CheckoutFragment_GeneratedInjector,
      com.zendemex.feature.editdelivery.edit.ui.EditDeliveryFragment_GeneratedInjector,
      com.zendemex.feature.food.customizationdrawer.ui.CustomizationDrawerFragment_GeneratedInjector,
      com.zendemex.features.accountdeletion.ui.screen.AccountDeletionFragment_GeneratedInjector,
      com.zendemex.features.browsebycategories.ui.screen.categorydrawer.CategoryDrawerFragment_GeneratedInjector,
      com.zendemex.features.browsebycategories.ui.screen.categorypage.ParentCategoryFragment_GeneratedInjector,
      com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.CrossSellingFragment_GeneratedInjector,
      com.zendemex.features.browsebycategories.ui.screen.editablemenu.EditableMenuFragment_GeneratedInjector,
      com.zendemex.features.customerwallet.ui.WalletDrawerFragment_GeneratedInjector,
      com.zendemex.features.food.addonssubscription.legacy.ui.AddonsSubscriptionFragment_GeneratedInjector,
      com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.SkipOrUnsubscribeFragment_GeneratedInjector,
      com.zendemex.features.food.addonssubscription.subscribe.ui.SubscribeDrawerFragment_GeneratedInjector,
      com.zendemex.features.food.recipefeedback.ui.view.RateRecipeDialogFragment_GeneratedInjector,
      com.zendemex.features.food.recipepreview.ui.view.RecipePreviewFragment_GeneratedInjector,
      com.zendemex.features.food.seasonal.legacy.common.menus.SeasonalMenusFragment_GeneratedInjector,
      com.zendemex.features.food.storefront.presentation.ui.root.StorefrontFragment_GeneratedInjector,
      com.zendemex.features.forgotpassword.ui.view.ForgotPasswordFragment_GeneratedInjector,
      com.zendemex.features.giftsanddiscounts.ui.DiscountsFragment_GeneratedInjector,
      com.zendemex.features.hellofriends.ui.HelloFriendsFragment_GeneratedInjector,
      com.zendemex.features.impossibletomiss.shared.ui.ImpossibleToMissFragment_GeneratedInjector,
      com.zendemex.features.legacy.features.devtoggles.ui.screen.ExperimentToggleFragment_GeneratedInjector,
      com.zendemex.features.legacy.features.devtoggles.ui.screen.FeatureToggleFragment_GeneratedInjector,
      com.zendemex.features.legacy.features.home.ui.screen.HomeFragment_GeneratedInjector,
      com.zendemex.features.legacy.features.menu.editable.ui.MyMenuFragment_GeneratedInjector,
      com.zendemex.features.legacy.features.pausesurvey.ui.PauseSurveyDialogFragment_GeneratedInjector,
      com.zendemex.features.legacy.features.ultimateunpause.menu.ui.UltimateUnpauseFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.deliveryheader.view.DeliveryHeaderFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.guesthome.ui.GuestHomeFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.more.appsettings.AppSettingsFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.rafweb.hellofriendstab.HelloFriendsTabFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all.RecipeArchiveFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.settings.AccountSettingsFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.settings.editemail.ChangeEmailFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.settings.editpassword.ChangePasswordFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.ExploreFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.main.tabs.mymenu.SubscriptionsListFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery.BlockedDeliveryFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.NoMenuFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.PcbdFragment_GeneratedInjector,
      com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.web.CancellationWebFragment_GeneratedInjector,
      com.zendemex.features.loyaltychallenge.ui.hub.warning.WarningDialogFragment_GeneratedInjector,
      com.zendemex.features.manualcreditpopup.ui.ManualCreditPopupFragment_GeneratedInjector,
      com.zendemex.features.notificationoptin.ui.NotificationOptInFragment_GeneratedInjector,
      com.zendemex.features.onboarding.presentation.flow.OnboardingFlowFragment_GeneratedInjector,
      com.zendemex.features.pastdeliveries.ui.PastDeliveriesFragment_GeneratedInjector,
      com.zendemex.features.payment.ordercancellations.ui.OrderCancellationFragment_GeneratedInjector,
      com.zendemex.features.personalinfo.ui.PersonalInfoFragment_GeneratedInjector,
      com.zendemex.features.plansettings.presentation.PlanSettingsFragment_GeneratedInjector,
      com.zendemex.features.reactivationhome.ui.screen.ReactivationHomeFragment_GeneratedInjector,
      com.zendemex.features.reactivationwebview.ui.view.ReactivationWebFragment_GeneratedInjector,
      com.zendemex.features.rewardspopup.ui.RewardsPopupFragment_GeneratedInjector,
      com.zendemex.features.seasonalbox.ui.LandingFragment_GeneratedInjector,
      com.zendemex.features.sharingpanel.ui.SharingPanelFragment_GeneratedInjector,
      com.zendemex.features.shoplanding.ui.ShopLandingFragment_GeneratedInjector,
      com.zendemex.food.cookingsteps.cooking.done.CookingDoneFragment_GeneratedInjector,
      com.zendemex.food.cookingsteps.cooking.step.CookingStepFragment_GeneratedInjector,
      com.zendemex.food.cookingsteps.timers.TimersDialogFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    // Requested as a FragmentComponentBuilder through FragmentCBuilderModule's binding. Every
    // build() creates a new FragmentC, so two fragments never share a fragment-scoped instance.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A child of FragmentC for views inside a fragment. It carries ViewScoped like ViewC. Dagger
   * allows the shared scope because the two sit on different branches, ViewC under ActivityC and
   * this one under FragmentC, so neither is an ancestor of the other.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Handed out as a ViewWithFragmentComponentBuilder from FragmentC's graph. It is reachable
     * only from a fragment component, never directly from ActivityC.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A child of SingletonC for services. ServiceScoped bindings are created once per ServiceC
   * instance. It implements a single injector interface, so it can field-inject only the service
   * type named there.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements com.zendemex.features.paymentmethods.adyen.AdyenDropInService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Returned as a ServiceComponentBuilder by ServiceCBuilderModule's binding, which SingletonC
     * exposes through ServiceComponentManager's entry point. Each build() call creates a new
     * ServiceC.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }
}
