/*
 * Fills the ten injected fields of an AddonsFragment, from the auto-save debounce delay through to
 * the successful unskip dialog, using one provider per field kept since construction.
 * injectMembers asks each provider for one value per call, strictly in the declared field order,
 * and hands it to that field's static setter. The setters are plain assignments that other code
 * may call to set a single field. The providers are only read inside injectMembers, so building
 * this injector creates none of the dependencies, including the view model and the dialog.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.SuccessfulUnskipDialog;
import com.zendemex.food.addonssubscription.AddonSubscriptionFooterFeature;
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature;
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay;
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider;
import com.zendemex.food.autosave.onboarding.api.AutoSaveOnboardFeature;
import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Empty qualifier metadata means every field binds by type alone, so each of the ten types needs
 * exactly one binding visible to the fragment component.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddonsFragment_MembersInjector implements MembersInjector<AddonsFragment> {
  // The debounce delay is the first value pulled, so it is set before the view model and the
  // features later in the sequence.
  private final Provider<AutoSaveDebounceDelay> debounceDelayProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<StringProvider> stringProvider;

  // The view model arrives through a plain provider, so whether the fragment gets a new instance
  // or a shared one depends only on how AddonsViewModel is bound.
  private final Provider<AddonsViewModel> viewModelProvider;

  private final Provider<RouteCoordinator> coordinatorProvider;

  private final Provider<AddonSubscriptionFooterFeature> addonSubscriptionFooterFeatureProvider;

  private final Provider<AddonSubscriptionQuantityChangeFeature> addonSubscriptionQuantityChangeFeatureProvider;

  // A provider of a ConfirmationToastProvider: get() yields the toast provider object itself,
  // which is then stored on the fragment.
  private final Provider<ConfirmationToastProvider> confirmationToastProvider;

  private final Provider<AutoSaveOnboardFeature> autoSaveOnboardFeatureProvider;

  private final Provider<SuccessfulUnskipDialog> successfulUnskipDialogProvider;

  // Ten positional arguments in field order. Since all ten types differ, a swapped pair fails to
  // compile rather than wiring the wrong field.
  public AddonsFragment_MembersInjector(Provider<AutoSaveDebounceDelay> debounceDelayProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StringProvider> stringProvider,
      Provider<AddonsViewModel> viewModelProvider,
      Provider<RouteCoordinator> coordinatorProvider,
      Provider<AddonSubscriptionFooterFeature> addonSubscriptionFooterFeatureProvider,
      Provider<AddonSubscriptionQuantityChangeFeature> addonSubscriptionQuantityChangeFeatureProvider,
      Provider<ConfirmationToastProvider> confirmationToastProvider,
      Provider<AutoSaveOnboardFeature> autoSaveOnboardFeatureProvider,
      Provider<SuccessfulUnskipDialog> successfulUnskipDialogProvider) {
    this.debounceDelayProvider = debounceDelayProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.stringProvider = stringProvider;
    this.viewModelProvider = viewModelProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.addonSubscriptionFooterFeatureProvider = addonSubscriptionFooterFeatureProvider;
    this.addonSubscriptionQuantityChangeFeatureProvider = addonSubscriptionQuantityChangeFeatureProvider;
    this.confirmationToastProvider = confirmationToastProvider;
    this.autoSaveOnboardFeatureProvider = autoSaveOnboardFeatureProvider;
    this.successfulUnskipDialogProvider = successfulUnskipDialogProvider;
  }

  @Override
  public void injectMembers(AddonsFragment instance) {
    // Each get() happens here, once per call. A provider that throws stops the run, with earlier
    // fields set and later ones unchanged.
    injectDebounceDelay(instance, debounceDelayProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectRouteCoordinator(instance, coordinatorProvider.get());
    injectAddonSubscriptionFooterFeature(instance, addonSubscriptionFooterFeatureProvider.get());
    injectAddonSubscriptionQuantityChangeFeature(instance, addonSubscriptionQuantityChangeFeatureProvider.get());
    injectConfirmationToastProvider(instance, confirmationToastProvider.get());
    injectAutoSaveOnboardFeature(instance, autoSaveOnboardFeatureProvider.get());
    // Final step: once the dialog is set, all ten fields have been written.
    injectSuccessfulUnskipDialog(instance, successfulUnskipDialogProvider.get());
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsFragment.debounceDelay")
  public static void injectDebounceDelay(AddonsFragment instance,
      AutoSaveDebounceDelay debounceDelay) {
    // Neither this setter nor the others check for null, so a null is stored as is. The field must
    // be non-private for this assignment to compile.
    instance.debounceDelay = debounceDelay;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsFragment.imageLoader")
  public static void injectImageLoader(AddonsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsFragment.stringProvider")
  public static void injectStringProvider(AddonsFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsFragment.viewModel")
  public static void injectViewModel(AddonsFragment instance, AddonsViewModel viewModel) {
    // Replaces any view model already on the fragment, since injecting twice simply overwrites
    // each field.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsFragment.routeCoordinator")
  public static void injectRouteCoordinator(AddonsFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsFragment.addonSubscriptionFooterFeature")
  public static void injectAddonSubscriptionFooterFeature(AddonsFragment instance,
      AddonSubscriptionFooterFeature addonSubscriptionFooterFeature) {
    instance.addonSubscriptionFooterFeature = addonSubscriptionFooterFeature;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsFragment.addonSubscriptionQuantityChangeFeature")
  public static void injectAddonSubscriptionQuantityChangeFeature(AddonsFragment instance,
      AddonSubscriptionQuantityChangeFeature addonSubscriptionQuantityChangeFeature) {
    // The quantity-change feature comes right after the footer feature in the sequence; both are
    // set before the toast provider and the onboarding feature.
    instance.addonSubscriptionQuantityChangeFeature = addonSubscriptionQuantityChangeFeature;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsFragment.confirmationToastProvider")
  public static void injectConfirmationToastProvider(AddonsFragment instance,
      ConfirmationToastProvider confirmationToastProvider) {
    instance.confirmationToastProvider = confirmationToastProvider;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsFragment.autoSaveOnboardFeature")
  public static void injectAutoSaveOnboardFeature(AddonsFragment instance,
      AutoSaveOnboardFeature autoSaveOnboardFeature) {
    instance.autoSaveOnboardFeature = autoSaveOnboardFeature;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsFragment.successfulUnskipDialog")
  public static void injectSuccessfulUnskipDialog(AddonsFragment instance,
      SuccessfulUnskipDialog successfulUnskipDialog) {
    instance.successfulUnskipDialog = successfulUnskipDialog;
  }
}
