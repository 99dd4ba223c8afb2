/*
 * Fills fifteen injected fields of MyMenuFragment, including its presenter and toolbar view model,
 * the delegates for deep links, deliveries and list spacing, the skipped-store tracker and unskip
 * dialog, and a menu mode status provider. The constructor stores one javax.inject.Provider per
 * field. injectMembers then resolves each provider and passes the value to a matching public
 * static setter that writes the field directly. Because the setters assign the fragment's fields
 * from this package, none of those fields can be private. The public setters also let a single
 * field be set without a full injector.
 */
package com.zendemex.features.legacy.features.menu.editable.ui;

import com.zendemex.core.food.skippedstore.api.ui.analytics.SkippedStoreTracker;
import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.SuccessfulUnskipDialog;
import com.zendemex.domain.menu.editable.handler.MenuModeStatusProvider;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.EditableMenuToolbarViewModel;
import com.zendemex.features.legacy.features.menu.editable.ui.view.delegate.EditableWeekDeepLinksDelegate;
import com.zendemex.features.menuviewinterface.ui.view.discountawareness.MenuViewInterfaceMyDeliveriesDelegate;
import com.zendemex.features.menuviewinterface.ui.view.earlycheckin.MenuViewInterfaceListItemSpacingDelegate;
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider;
import com.zendemex.food.autosave.onboarding.api.AutoSaveOnboardFeature;
import com.zendemex.food.discard.selection.api.DiscardSelectionFeature;
import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;
import com.zendemex.system.services.AccessibilityHelper;
import com.zendemex.system.services.implementation.InAppReviewManagerImpl;

import dagger.MembersInjector;

public final class MyMenuFragment_MembersInjector implements MembersInjector<MyMenuFragment> {
  /**
   * The value is assigned with no null check, so whatever presenter is passed here, null included,
   * is what the fragment holds.
   */
  public static void injectMyMenuPresenter(MyMenuFragment instance,
      MyMenuPresenter myMenuPresenter) {
    instance.myMenuPresenter = myMenuPresenter;
  }

  public static void injectStringProvider(MyMenuFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectAccessibilityHelper(MyMenuFragment instance,
      AccessibilityHelper accessibilityHelper) {
    instance.accessibilityHelper = accessibilityHelper;
  }

  public static void injectToolbarViewModel(MyMenuFragment instance,
      EditableMenuToolbarViewModel toolbarViewModel) {
    instance.toolbarViewModel = toolbarViewModel;
  }

  public static void injectEditableWeekDeepLinksDelegate(MyMenuFragment instance,
      EditableWeekDeepLinksDelegate editableWeekDeepLinksDelegate) {
    instance.editableWeekDeepLinksDelegate = editableWeekDeepLinksDelegate;
  }

  public static void injectMenuViewInterfaceMyDeliveriesDelegate(MyMenuFragment instance,
      MenuViewInterfaceMyDeliveriesDelegate menuViewInterfaceMyDeliveriesDelegate) {
    instance.menuViewInterfaceMyDeliveriesDelegate = menuViewInterfaceMyDeliveriesDelegate;
  }

  public static void injectMenuViewInterfaceListItemSpacingDelegate(MyMenuFragment instance,
      MenuViewInterfaceListItemSpacingDelegate menuViewInterfaceListItemSpacingDelegate) {
    instance.menuViewInterfaceListItemSpacingDelegate = menuViewInterfaceListItemSpacingDelegate;
  }

  /**
   * The parameter is typed to InAppReviewManagerImpl rather than an interface, so the binding must
   * supply exactly that class for this setter and its provider.
   */
  public static void injectInAppReviewManager(MyMenuFragment instance,
      InAppReviewManagerImpl inAppReviewManager) {
    instance.inAppReviewManager = inAppReviewManager;
  }

  public static void injectRouteCoordinator(MyMenuFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectConfirmationToastProvider(MyMenuFragment instance,
      ConfirmationToastProvider confirmationToastProvider) {
    instance.confirmationToastProvider = confirmationToastProvider;
  }

  public static void injectDiscardSelectionFeature(MyMenuFragment instance,
      DiscardSelectionFeature discardSelectionFeature) {
    instance.discardSelectionFeature = discardSelectionFeature;
  }

  public static void injectAutoSaveOnboardFeature(MyMenuFragment instance,
      AutoSaveOnboardFeature autoSaveOnboardFeature) {
    instance.autoSaveOnboardFeature = autoSaveOnboardFeature;
  }

  /**
   * This tracker type is also consumed by the skipped-store listener factory in the menu di
   * package, and each receives whatever its own provider yields.
   */
  public static void injectSkippedStoreTracker(MyMenuFragment instance,
      SkippedStoreTracker skippedStoreTracker) {
    instance.skippedStoreTracker = skippedStoreTracker;
  }

  public static void injectSuccessfulUnskipDialog(MyMenuFragment instance,
      SuccessfulUnskipDialog successfulUnskipDialog) {
    instance.successfulUnskipDialog = successfulUnskipDialog;
  }

  /**
   * The field is named menuStatusProvider and holds a MenuModeStatusProvider, a different type
   * from the EditableMenuModeStatus bound by the menu di factories.
   */
  public static void injectMenuStatusProvider(MyMenuFragment instance,
      MenuModeStatusProvider menuStatusProvider) {
    instance.menuStatusProvider = menuStatusProvider;
  }

  /**
   * The providers run one after another, from the presenter first to the menu status provider
   * last. If any get throws, the fields set before it stay assigned and the later ones stay unset.
   */
  @Override
  public void injectMembers(MyMenuFragment instance) {
    // The presenter is fetched at injection time, so the fragment gets whatever instance the
    // presenter binding yields for this call.
    injectMyMenuPresenter(instance, myMenuPresenterProvider.get());
    // Several provider fields, such as stringProvider, share their name with the fragment field
    // they fill. In each call the first argument is the fragment instance and the second is the
    // provider's resolved value.
    injectStringProvider(instance, stringProvider.get());
    injectAccessibilityHelper(instance, accessibilityHelper.get());
    injectToolbarViewModel(instance, toolbarViewModel.get());
    injectEditableWeekDeepLinksDelegate(instance, editableWeekDeepLinksDelegateProvider.get());
    injectMenuViewInterfaceMyDeliveriesDelegate(instance, menuViewInterfaceMyDeliveriesDelegate.get());
    injectMenuViewInterfaceListItemSpacingDelegate(instance, menuViewInterfaceListItemSpacingDelegate.get());
    // inAppReviewManager on this line is the injector's provider field, not the fragment's field
    // of the same name. The setter copies the resolved value across to the fragment.
    injectInAppReviewManager(instance, inAppReviewManager.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectConfirmationToastProvider(instance, confirmationToastProvider.get());
    injectDiscardSelectionFeature(instance, discardSelectionFeatureProvider.get());
    injectAutoSaveOnboardFeature(instance, autoSaveOnboardFeatureProvider.get());
    injectSkippedStoreTracker(instance, skippedStoreTrackerProvider.get());
    injectSuccessfulUnskipDialog(instance, successfulUnskipDialogProvider.get());
    // This field is set last in the sequence, so if any earlier provider throws, it stays unset.
    injectMenuStatusProvider(instance, menuStatusProvider.get());
  }

  /**
   * These fields are declared after the methods that use them, which Java allows because instance
   * fields are in scope throughout the class body.
   */
  private final javax.inject.Provider<MyMenuPresenter> myMenuPresenterProvider;

  /**
   * Despite its name, this field holds a Provider of StringProvider, so get yields the
   * StringProvider itself.
   */
  private final javax.inject.Provider<StringProvider> stringProvider;

  private final javax.inject.Provider<AccessibilityHelper> accessibilityHelper;

  private final javax.inject.Provider<EditableMenuToolbarViewModel> toolbarViewModel;

  private final javax.inject.Provider<EditableWeekDeepLinksDelegate> editableWeekDeepLinksDelegateProvider;

  private final javax.inject.Provider<MenuViewInterfaceMyDeliveriesDelegate> menuViewInterfaceMyDeliveriesDelegate;

  private final javax.inject.Provider<MenuViewInterfaceListItemSpacingDelegate> menuViewInterfaceListItemSpacingDelegate;

  private final javax.inject.Provider<InAppReviewManagerImpl> inAppReviewManager;

  private final javax.inject.Provider<RouteCoordinator> routeCoordinatorProvider;

  private final javax.inject.Provider<ConfirmationToastProvider> confirmationToastProvider;

  private final javax.inject.Provider<DiscardSelectionFeature> discardSelectionFeatureProvider;

  private final javax.inject.Provider<AutoSaveOnboardFeature> autoSaveOnboardFeatureProvider;

  private final javax.inject.Provider<SkippedStoreTracker> skippedStoreTrackerProvider;

  private final javax.inject.Provider<SuccessfulUnskipDialog> successfulUnskipDialogProvider;

  /**
   * Calling get on this provider returns the MenuModeStatusProvider object that the fragment
   * stores.
   */
  private final javax.inject.Provider<MenuModeStatusProvider> menuStatusProvider;

  /**
   * Each provider is stored without being resolved, so no dependency is built until injectMembers
   * runs, and one injector can fill any number of fragment instances.
   */
  public MyMenuFragment_MembersInjector(
      javax.inject.Provider<MyMenuPresenter> myMenuPresenterProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<AccessibilityHelper> accessibilityHelper,
      javax.inject.Provider<EditableMenuToolbarViewModel> toolbarViewModel,
      javax.inject.Provider<EditableWeekDeepLinksDelegate> editableWeekDeepLinksDelegateProvider,
      javax.inject.Provider<MenuViewInterfaceMyDeliveriesDelegate> menuViewInterfaceMyDeliveriesDelegate,
      javax.inject.Provider<MenuViewInterfaceListItemSpacingDelegate> menuViewInterfaceListItemSpacingDelegate,
      javax.inject.Provider<InAppReviewManagerImpl> inAppReviewManager,
      javax.inject.Provider<RouteCoordinator> routeCoordinatorProvider,
      javax.inject.Provider<ConfirmationToastProvider> confirmationToastProvider,
      javax.inject.Provider<DiscardSelectionFeature> discardSelectionFeatureProvider,
      javax.inject.Provider<AutoSaveOnboardFeature> autoSaveOnboardFeatureProvider,
      javax.inject.Provider<SkippedStoreTracker> skippedStoreTrackerProvider,
      javax.inject.Provider<SuccessfulUnskipDialog> successfulUnskipDialogProvider,
      javax.inject.Provider<MenuModeStatusProvider> menuStatusProvider) {
    this.myMenuPresenterProvider = myMenuPresenterProvider;
    this.stringProvider = stringProvider;
    this.accessibilityHelper = accessibilityHelper;
    this.toolbarViewModel = toolbarViewModel;
    this.editableWeekDeepLinksDelegateProvider = editableWeekDeepLinksDelegateProvider;
    this.menuViewInterfaceMyDeliveriesDelegate = menuViewInterfaceMyDeliveriesDelegate;
    this.menuViewInterfaceListItemSpacingDelegate = menuViewInterfaceListItemSpacingDelegate;
    this.inAppReviewManager = inAppReviewManager;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.confirmationToastProvider = confirmationToastProvider;
    this.discardSelectionFeatureProvider = discardSelectionFeatureProvider;
    this.autoSaveOnboardFeatureProvider = autoSaveOnboardFeatureProvider;
    this.skippedStoreTrackerProvider = skippedStoreTrackerProvider;
    this.successfulUnskipDialogProvider = successfulUnskipDialogProvider;
    this.menuStatusProvider = menuStatusProvider;
  }
}
