package com.zendemex.androidapp;

import com.zendemex.core.food.skippedstore.ui.unskipdrawer.DefaultSuccessfulUnskipDialog;
import com.zendemex.features.food.autosave.onboarding.di.AutoSaveOnboardFeatureModule;
import com.zendemex.features.food.autosave.onboarding.di.AutoSaveOnboardFeatureModule_ProvidesAutoSaveOnboardFeatureFactory;
import com.zendemex.features.food.autosave.ui.view.composable.DefaultConfirmationToastProvider;
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuFragment;
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuFragment_MembersInjector;
import com.zendemex.features.legacy.features.menu.editable.ui.view.delegate.EditableWeekDeepLinksDelegate;
import com.zendemex.features.legacy.features.pausesurvey.ui.PauseSurveyDialogFragment;
import com.zendemex.features.legacy.features.pausesurvey.ui.PauseSurveyDialogFragment_MembersInjector;
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.UltimateUnpauseChangeDeliveryDateFragment;
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.UltimateUnpauseChangeDeliveryDateFragment_MembersInjector;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.UltimateUnpauseFragment;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.UltimateUnpauseFragment_MembersInjector;
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.UltimateUnpauseSuccessFragment;
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.UltimateUnpauseSuccessFragment_MembersInjector;
import com.zendemex.features.legacy.features.ultimateunpause.ui.UltimateUnpauseBottomSheetDialogFragment;
import com.zendemex.features.legacy.features.ultimateunpause.ui.UltimateUnpauseBottomSheetDialogFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.base.endpoint.EndpointSelectionDialogFragment;
import com.zendemex.features.legacy.ui.flows.base.endpoint.EndpointSelectionDialogFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.deliveryheader.view.DeliveryHeaderFragment;
import com.zendemex.features.legacy.ui.flows.deliveryheader.view.DeliveryHeaderFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.login.combined.CombinedLoginSignUpFragment;
import com.zendemex.features.legacy.ui.flows.login.combined.CombinedLoginSignUpFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailFragment;
import com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail.LoginSignupWithEmailFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.login.passwordless.finish.FinishPasswordlessLoginFragment;
import com.zendemex.features.legacy.ui.flows.login.passwordless.finish.FinishPasswordlessLoginFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.GuestHomeFragment;
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.GuestHomeFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.GuestHomeReducer;
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.AppSettingsFragment;
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.AppSettingsFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxFragment;
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.rafweb.hellofriendstab.HelloFriendsTabFragment;
import com.zendemex.features.legacy.ui.flows.main.rafweb.hellofriendstab.HelloFriendsTabFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.recipe.experiment.RecipeArchiveBlockedFragment;
import com.zendemex.features.legacy.ui.flows.main.recipe.experiment.RecipeArchiveBlockedFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all.RecipeArchiveFragment;
import com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all.RecipeArchiveFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.settings.AccountSettingsFragment;
import com.zendemex.features.legacy.ui.flows.main.settings.AccountSettingsFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.settings.editemail.ChangeEmailFragment;
import com.zendemex.features.legacy.ui.flows.main.settings.editemail.ChangeEmailFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.settings.editpassword.ChangePasswordFragment;
import com.zendemex.features.legacy.ui.flows.main.settings.editpassword.ChangePasswordFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.ExploreFragment;
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.ExploreFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.ExploreReducer;
import com.zendemex.features.legacy.ui.flows.main.tabs.mymenu.SubscriptionsListFragment;
import com.zendemex.features.legacy.ui.flows.main.tabs.mymenu.SubscriptionsListFragment_MembersInjector;
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.FavouriteRecipeListFragment;
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.FavouriteRecipeListFragment_MembersInjector;
import com.zendemex.features.menuviewinterface.ui.view.discountawareness.MenuViewInterfaceMyDeliveriesDelegate;
import com.zendemex.features.menuviewinterface.ui.view.earlycheckin.MenuViewInterfaceListItemSpacingDelegate;
import com.zendemex.feedback.FeedbackForm;
import com.zendemex.feedback.FeedbackForm_MembersInjector;
import com.zendemex.system.services.implementation.InAppReviewManagerImpl;
import com.zendemex.lorrovia.LorroviaPassiveForm;

import javax.inject.Provider;

/**
 * Generated component. Its fragment component holds the per-fragment injection helpers,
 * which push dependencies into individual fragments.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component. Each injectXxx2 method fills the members of one fragment type and
   * returns the same instance, so a call can be chained or its result ignored. Dependencies come
   * from three places: methods on this class, the activity component (activityCImpl), and the
   * application component (singletonCImpl). Changing where a binding lives changes how widely its
   * instance is shared.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * Module instance supplied to this component and reused by every injection that needs it. Its
     * state is shared across all fragments this component injects.
     */
    private final AutoSaveOnboardFeatureModule autoSaveOnboardFeatureModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Not final, unlike the other fields, so it is filled in after construction. Every reader,
     * such as injectFeedbackForm, depends on that assignment having happened first.
     */
    private Provider<LorroviaPassiveForm> lorroviaPassiveFormProvider;

    /**
     * Sets fifteen members on MyMenuFragment. The calls do not depend on each other, but each must
     * finish before the fragment uses the member. The delegates, review manager, toast provider
     * and unskip dialog are new objects, so no two fragments share them.
     */
    private MyMenuFragment injectMyMenuFragment2(MyMenuFragment instance) {
      MyMenuFragment_MembersInjector.injectMyMenuPresenter(instance, myMenuPresenter());
      // Values taken with get() from application-level providers. Whether every fragment sees the
      // same object follows from how those providers are scoped.
      MyMenuFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      MyMenuFragment_MembersInjector.injectAccessibilityHelper(instance, singletonCImpl.provideAccessibilityHelperProvider.get());
      MyMenuFragment_MembersInjector.injectToolbarViewModel(instance, editableMenuToolbarViewModel());
      // A fresh delegate per injection. Any state it keeps lives only as long as this fragment.
      MyMenuFragment_MembersInjector.injectEditableWeekDeepLinksDelegate(instance, new EditableWeekDeepLinksDelegate());
      MyMenuFragment_MembersInjector.injectMenuViewInterfaceMyDeliveriesDelegate(instance, new MenuViewInterfaceMyDeliveriesDelegate());
      MyMenuFragment_MembersInjector.injectMenuViewInterfaceListItemSpacingDelegate(instance, new MenuViewInterfaceListItemSpacingDelegate());
      // A new InAppReviewManagerImpl per fragment. Nothing is carried between MyMenuFragment
      // instances through it.
      MyMenuFragment_MembersInjector.injectInAppReviewManager(instance, new InAppReviewManagerImpl());
      // The route coordinator comes from the activity component. Many fragments in this class ask
      // for it the same way, so they all resolve it through that one method.
      MyMenuFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      MyMenuFragment_MembersInjector.injectConfirmationToastProvider(instance, new DefaultConfirmationToastProvider());
      MyMenuFragment_MembersInjector.injectDiscardSelectionFeature(instance, defaultDiscardSelectionFeature());
      // The module method is called again on every injection, using the module instance held by
      // this component. Whether fragments share one feature therefore depends only on what
      // providesAutoSaveOnboardFeature returns, not on this class.
      MyMenuFragment_MembersInjector.injectAutoSaveOnboardFeature(instance, AutoSaveOnboardFeatureModule_ProvidesAutoSaveOnboardFeatureFactory.providesAutoSaveOnboardFeature(autoSaveOnboardFeatureModule));
      MyMenuFragment_MembersInjector.injectSkippedStoreTracker(instance, singletonCImpl.defaultSkippedStoreTracker());
      MyMenuFragment_MembersInjector.injectSuccessfulUnskipDialog(instance, new DefaultSuccessfulUnskipDialog());
      // Read from the activity component's provider, so its lifetime follows that provider's
      // scoping rather than this fragment's.
      MyMenuFragment_MembersInjector.injectMenuStatusProvider(instance, activityCImpl.provideEditableMenuModeStatusProvider.get());
      return instance;
    }

    /**
     * Injects the presenter and route coordinator. The presenter is built by a method on this
     * component, so its lifetime is not tied to the activity.
     */
    private PauseSurveyDialogFragment injectPauseSurveyDialogFragment2(
        PauseSurveyDialogFragment instance) {
      PauseSurveyDialogFragment_MembersInjector.injectPresenter(instance, pauseSurveyDialogPresenter());
      PauseSurveyDialogFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    /**
     * Only the view model is set. Any other member of this fragment has to be set elsewhere.
     */
    private UltimateUnpauseChangeDeliveryDateFragment injectUltimateUnpauseChangeDeliveryDateFragment2(
        UltimateUnpauseChangeDeliveryDateFragment instance) {
      UltimateUnpauseChangeDeliveryDateFragment_MembersInjector.injectViewModel(instance, ultimateUnpauseChangeDeliveryDateViewModel());
      return instance;
    }

    /**
     * Route coordinator first, then view model. The two calls are independent, so swapping them
     * changes nothing.
     */
    private UltimateUnpauseFragment injectUltimateUnpauseFragment2(
        UltimateUnpauseFragment instance) {
      UltimateUnpauseFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      UltimateUnpauseFragment_MembersInjector.injectViewModel(instance, ultimateUnpauseViewModel());
      return instance;
    }

    /**
     * The home link mapper and view model come from this component. The deeplink factory comes
     * from the application provider.
     */
    private UltimateUnpauseSuccessFragment injectUltimateUnpauseSuccessFragment2(
        UltimateUnpauseSuccessFragment instance) {
      UltimateUnpauseSuccessFragment_MembersInjector.injectHomeLinkMapper(instance, homeLinkMapper());
      UltimateUnpauseSuccessFragment_MembersInjector.injectDeeplinkIntentFactory(instance, singletonCImpl.appDeeplinkIntentFactoryProvider.get());
      UltimateUnpauseSuccessFragment_MembersInjector.injectViewModel(instance, ultimateUnpauseSuccessViewModel());
      return instance;
    }

    private UltimateUnpauseBottomSheetDialogFragment injectUltimateUnpauseBottomSheetDialogFragment2(
        UltimateUnpauseBottomSheetDialogFragment instance) {
      UltimateUnpauseBottomSheetDialogFragment_MembersInjector.injectViewModel(instance, ultimateUnpauseBottomSheetViewModel());
      return instance;
    }

    /**
     * Only the presenter is set.
     */
    private EndpointSelectionDialogFragment injectEndpointSelectionDialogFragment2(
        EndpointSelectionDialogFragment instance) {
      EndpointSelectionDialogFragment_MembersInjector.injectPresenter(instance, endpointSelectionPresenter());
      return instance;
    }

    /**
     * Mixes application-level helpers with a presenter and delegate built by this component.
     */
    private DeliveryHeaderFragment injectDeliveryHeaderFragment2(DeliveryHeaderFragment instance) {
      DeliveryHeaderFragment_MembersInjector.injectDeliveryHeaderPresenter(instance, deliveryHeaderPresenter());
      DeliveryHeaderFragment_MembersInjector.injectAccessibilityHelper(instance, singletonCImpl.provideAccessibilityHelperProvider.get());
      DeliveryHeaderFragment_MembersInjector.injectDeeplinkIntentFactory(instance, singletonCImpl.appDeeplinkIntentFactoryProvider.get());
      DeliveryHeaderFragment_MembersInjector.injectMenuViewInterfaceDelegate(instance, menuViewInterfaceDelegate());
      DeliveryHeaderFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    /**
     * The country selector and Google login presenters come from the activity component. This lets
     * them be resolved alongside the other fragments of the same activity, while the combined
     * login presenter is built here.
     */
    private CombinedLoginSignUpFragment injectCombinedLoginSignUpFragment2(
        CombinedLoginSignUpFragment instance) {
      CombinedLoginSignUpFragment_MembersInjector.injectCombinedLoginSignUpPresenter(instance, combinedLoginSignUpPresenter());
      CombinedLoginSignUpFragment_MembersInjector.injectCountrySelectorPresenter(instance, activityCImpl.countrySelectorPresenter());
      CombinedLoginSignUpFragment_MembersInjector.injectGoogleLoginPresenter(instance, activityCImpl.googleLoginPresenter());
      CombinedLoginSignUpFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      CombinedLoginSignUpFragment_MembersInjector.injectGoogleSignInClient(instance, singletonCImpl.provideGoogleClientProvider.get());
      CombinedLoginSignUpFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    /**
     * The tracking helper is taken from an application provider. The event processor is built by a
     * method on singletonCImpl.
     */
    private LoginSignupWithEmailFragment injectLoginSignupWithEmailFragment2(
        LoginSignupWithEmailFragment instance) {
      LoginSignupWithEmailFragment_MembersInjector.injectViewModel(instance, loginSignupWithEmailViewModel());
      LoginSignupWithEmailFragment_MembersInjector.injectTrackingHelper(instance, singletonCImpl.loginTrackingHelperProvider.get());
      LoginSignupWithEmailFragment_MembersInjector.injectTrackingEventProcessor(instance, singletonCImpl.firebaseTrackingEventProcessor());
      LoginSignupWithEmailFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    private FinishPasswordlessLoginFragment injectFinishPasswordlessLoginFragment2(
        FinishPasswordlessLoginFragment instance) {
      FinishPasswordlessLoginFragment_MembersInjector.injectViewModel(instance, finishPasswordlessLoginViewModel());
      // The debug flag is read from the build configuration module once, at injection time. The
      // fragment keeps that boolean and does not see later changes.
      FinishPasswordlessLoginFragment_MembersInjector.injectIsDebug(instance, singletonCImpl.buildConfigurationModule.provideIsDebug());
      return instance;
    }

    private GuestHomeFragment injectGuestHomeFragment2(GuestHomeFragment instance) {
      // Each GuestHomeFragment gets its own reducer instance.
      GuestHomeFragment_MembersInjector.injectReducer(instance, new GuestHomeReducer());
      GuestHomeFragment_MembersInjector.injectMiddlewareDelegate(instance, guestHomeMiddlewareDelegate());
      GuestHomeFragment_MembersInjector.injectFragmentProvider(instance, activityCImpl.defaultFragmentProvider());
      return instance;
    }

    /**
     * The endpoint helper comes from a method call on singletonCImpl, not from a provider field.
     */
    private AppSettingsFragment injectAppSettingsFragment2(AppSettingsFragment instance) {
      AppSettingsFragment_MembersInjector.injectAppSettingsPresenter(instance, appSettingsPresenter());
      AppSettingsFragment_MembersInjector.injectCurrentEndpointHelper(instance, singletonCImpl.currentEndpointHelper());
      AppSettingsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    /**
     * The image loader and route coordinator are obtained from outer components. The view model
     * and navigator are built by this component.
     */
    private InboxFragment injectInboxFragment2(InboxFragment instance) {
      InboxFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      InboxFragment_MembersInjector.injectViewModel(instance, inboxViewModel());
      InboxFragment_MembersInjector.injectInboxMessagesNavigator(instance, inboxMessagesNavigator());
      InboxFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    /**
     * Only the fragment provider is set, resolved through the activity component.
     */
    private HelloFriendsTabFragment injectHelloFriendsTabFragment2(
        HelloFriendsTabFragment instance) {
      HelloFriendsTabFragment_MembersInjector.injectFragmentProvider(instance, activityCImpl.defaultFragmentProvider());
      return instance;
    }

    /**
     * The favorite and share presenters come from the activity component, as they do in
     * RecipeArchiveFragment and FavouriteRecipeListFragment.
     */
    private RecipeArchiveBlockedFragment injectRecipeArchiveBlockedFragment2(
        RecipeArchiveBlockedFragment instance) {
      RecipeArchiveBlockedFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      RecipeArchiveBlockedFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      RecipeArchiveBlockedFragment_MembersInjector.injectArchiveExperimentPresenter(instance, recipeArchiveBlockedPresenter());
      RecipeArchiveBlockedFragment_MembersInjector.injectRecipeFavoritePresenter(instance, activityCImpl.recipeFavoritePresenter());
      RecipeArchiveBlockedFragment_MembersInjector.injectRecipeSharePresenter(instance, activityCImpl.recipeSharePresenter());
      RecipeArchiveBlockedFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    /**
     * Nine members. Filter and sort presenters come from the activity component, and the error
     * handler comes from an application provider.
     */
    private RecipeArchiveFragment injectRecipeArchiveFragment2(RecipeArchiveFragment instance) {
      RecipeArchiveFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      RecipeArchiveFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      RecipeArchiveFragment_MembersInjector.injectRecipeArchivePresenter(instance, recipeArchivePresenter());
      RecipeArchiveFragment_MembersInjector.injectRecipeFavoritePresenter(instance, activityCImpl.recipeFavoritePresenter());
      RecipeArchiveFragment_MembersInjector.injectFilterPresenter(instance, activityCImpl.recipeFilterPresenter());
      RecipeArchiveFragment_MembersInjector.injectSortPresenter(instance, activityCImpl.recipeSortPresenter());
      RecipeArchiveFragment_MembersInjector.injectRecipeSharePresenter(instance, activityCImpl.recipeSharePresenter());
      RecipeArchiveFragment_MembersInjector.injectErrorHandler(instance, singletonCImpl.errorHandlerProvider.get());
      RecipeArchiveFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    /**
     * Used only to fill FeedbackForm's provider member, and it returns the same instance.
     */
    private FeedbackForm injectFeedbackForm(FeedbackForm instance) {
      // The provider itself is handed over, not a value from get(), so FeedbackForm decides when
      // and how often to obtain a LorroviaPassiveForm. The field is not final and is not set in a
      // constructor here, so it must already be assigned when this method runs, or FeedbackForm
      // receives null.
      FeedbackForm_MembersInjector.injectLorroviaPassiveFormProvider(instance, lorroviaPassiveFormProvider);
      return instance;
    }

    /**
     * The feedback form is built by feedbackForm() on this component. The consent collector comes
     * from an application provider.
     */
    private AccountSettingsFragment injectAccountSettingsFragment2(
        AccountSettingsFragment instance) {
      AccountSettingsFragment_MembersInjector.injectAccountSettingsPresenter(instance, accountSettingsPresenter());
      AccountSettingsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      AccountSettingsFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      AccountSettingsFragment_MembersInjector.injectFeedbackForm(instance, feedbackForm());
      AccountSettingsFragment_MembersInjector.injectUsercentricsDialog(instance, singletonCImpl.provideUsercentricsConsentCollectorProvider.get());
      return instance;
    }

    /**
     * Presenter plus string provider.
     */
    private ChangeEmailFragment injectChangeEmailFragment2(ChangeEmailFragment instance) {
      ChangeEmailFragment_MembersInjector.injectChangeEmailPresenter(instance, changeEmailPresenter());
      ChangeEmailFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    /**
     * Presenter plus string provider, the same shape as ChangeEmailFragment.
     */
    private ChangePasswordFragment injectChangePasswordFragment2(
        ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectChangePasswordPresenter(instance, changePasswordPresenter());
      ChangePasswordFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }

    private ExploreFragment injectExploreFragment2(ExploreFragment instance) {
      ExploreFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      // As with GuestHome, ExploreFragment gets a new reducer on every injection.
      ExploreFragment_MembersInjector.injectReducer(instance, new ExploreReducer());
      ExploreFragment_MembersInjector.injectMiddlewareDelegate(instance, exploreMiddlewareDelegate());
      return instance;
    }

    /**
     * Presenter from this component, route coordinator from the activity.
     */
    private SubscriptionsListFragment injectSubscriptionsListFragment2(
        SubscriptionsListFragment instance) {
      SubscriptionsListFragment_MembersInjector.injectPresenter(instance, subscriptionsListPresenter());
      SubscriptionsListFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      return instance;
    }

    /**
     * Mixes this component's presenter with activity- and application-level members.
     */
    private FavouriteRecipeListFragment injectFavouriteRecipeListFragment2(
        FavouriteRecipeListFragment instance) {
      FavouriteRecipeListFragment_MembersInjector.injectRouteCoordinator(instance, activityCImpl.defaultRouteCoordinator());
      FavouriteRecipeListFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.provideImageLoaderProvider.get());
      FavouriteRecipeListFragment_MembersInjector.injectPresenter(instance, favoriteRecipeListPresenter());
      FavouriteRecipeListFragment_MembersInjector.injectRecipeFavoritePresenter(instance, activityCImpl.recipeFavoritePresenter());
      FavouriteRecipeListFragment_MembersInjector.injectDeeplinkIntentFactory(instance, singletonCImpl.appDeeplinkIntentFactoryProvider.get());
      FavouriteRecipeListFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.provideStringProvider.get());
      return instance;
    }
  }
}
