/*
 * Fills eight injected fields of an EditableOrderSummaryBottomSheetDialogFragment, from its view
 * model through to an auto-save debounce delay. The constructor only stores a Provider for each
 * field. injectMembers calls get() on every provider in turn and passes each value to a static
 * setter that writes the matching field. Because the setters are public and static, a single field
 * can be set without running the whole injection.
 */
package com.zendemex.food.editableordersummary.ui.screen;

import com.zendemex.chargebanner.api.ui.view.ChargeInfoBannerProvider;
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay;
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider;
import com.zendemex.food.autosave.cart.infobanner.api.ui.view.CartInfoBannerProvider;
import com.zendemex.food.autosave.onboarding.api.AutoSaveOnboardFeature;
import com.zendemex.food.discard.selection.api.DiscardSelectionFeature;
import com.zendemex.food.editableordersummary.ui.EditableOrderSummaryViewModel;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditableOrderSummaryBottomSheetDialogFragment_MembersInjector implements MembersInjector<EditableOrderSummaryBottomSheetDialogFragment> {
  /**
   * This class neither creates nor scopes the view model; whether get() returns a new or a shared
   * instance depends on the binding behind this provider.
   */
  private final Provider<EditableOrderSummaryViewModel> viewModelProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<CartInfoBannerProvider> cartInfoBannerProvider;

  private final Provider<ChargeInfoBannerProvider> chargeInfoBannerProvider;

  private final Provider<ConfirmationToastProvider> confirmationToastProvider;

  private final Provider<DiscardSelectionFeature> discardSelectionFeatureProvider;

  private final Provider<AutoSaveOnboardFeature> autoSaveOnboardFeatureProvider;

  /**
   * The delay arrives as an AutoSaveDebounceDelay object rather than a raw number, so its value
   * comes from whatever binding backs this provider.
   */
  private final Provider<AutoSaveDebounceDelay> debounceDelayProvider;

  /**
   * Each parameter is kept as it is and nothing is resolved here, so building the injector does
   * not touch the dependencies themselves.
   */
  public EditableOrderSummaryBottomSheetDialogFragment_MembersInjector(
      Provider<EditableOrderSummaryViewModel> viewModelProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<CartInfoBannerProvider> cartInfoBannerProvider,
      Provider<ChargeInfoBannerProvider> chargeInfoBannerProvider,
      Provider<ConfirmationToastProvider> confirmationToastProvider,
      Provider<DiscardSelectionFeature> discardSelectionFeatureProvider,
      Provider<AutoSaveOnboardFeature> autoSaveOnboardFeatureProvider,
      Provider<AutoSaveDebounceDelay> debounceDelayProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.cartInfoBannerProvider = cartInfoBannerProvider;
    this.chargeInfoBannerProvider = chargeInfoBannerProvider;
    this.confirmationToastProvider = confirmationToastProvider;
    this.discardSelectionFeatureProvider = discardSelectionFeatureProvider;
    this.autoSaveOnboardFeatureProvider = autoSaveOnboardFeatureProvider;
    this.debounceDelayProvider = debounceDelayProvider;
  }

  @Override
  public void injectMembers(
      EditableOrderSummaryBottomSheetDialogFragment instance) {
    // The view model is set first and the debounce delay last. A get() that throws leaves every
    // later field unset. A second injectMembers call fetches all eight values again and overwrites
    // the fields set before.
    injectViewModel(instance, viewModelProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectCartInfoBannerProvider(instance, cartInfoBannerProvider.get());
    injectChargeInfoBannerProvider(instance, chargeInfoBannerProvider.get());
    injectConfirmationToastProvider(instance, confirmationToastProvider.get());
    injectDiscardSelectionFeature(instance, discardSelectionFeatureProvider.get());
    injectAutoSaveOnboardFeature(instance, autoSaveOnboardFeatureProvider.get());
    injectDebounceDelay(instance, debounceDelayProvider.get());
  }

  /**
   * Each setter writes one field with no null check, so passing null leaves that field null.
   */
  public static void injectViewModel(EditableOrderSummaryBottomSheetDialogFragment instance,
      EditableOrderSummaryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouteCoordinator(
      EditableOrderSummaryBottomSheetDialogFragment instance, RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectCartInfoBannerProvider(
      EditableOrderSummaryBottomSheetDialogFragment instance,
      CartInfoBannerProvider cartInfoBannerProvider) {
    instance.cartInfoBannerProvider = cartInfoBannerProvider;
  }

  public static void injectChargeInfoBannerProvider(
      EditableOrderSummaryBottomSheetDialogFragment instance,
      ChargeInfoBannerProvider chargeInfoBannerProvider) {
    instance.chargeInfoBannerProvider = chargeInfoBannerProvider;
  }

  public static void injectConfirmationToastProvider(
      EditableOrderSummaryBottomSheetDialogFragment instance,
      ConfirmationToastProvider confirmationToastProvider) {
    instance.confirmationToastProvider = confirmationToastProvider;
  }

  public static void injectDiscardSelectionFeature(
      EditableOrderSummaryBottomSheetDialogFragment instance,
      DiscardSelectionFeature discardSelectionFeature) {
    instance.discardSelectionFeature = discardSelectionFeature;
  }

  public static void injectAutoSaveOnboardFeature(
      EditableOrderSummaryBottomSheetDialogFragment instance,
      AutoSaveOnboardFeature autoSaveOnboardFeature) {
    instance.autoSaveOnboardFeature = autoSaveOnboardFeature;
  }

  public static void injectDebounceDelay(
      EditableOrderSummaryBottomSheetDialogFragment instance,
      AutoSaveDebounceDelay debounceDelay) {
    instance.debounceDelay = debounceDelay;
  }
}
