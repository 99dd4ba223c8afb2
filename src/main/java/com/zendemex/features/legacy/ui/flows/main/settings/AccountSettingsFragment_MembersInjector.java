/*
 * Injects five dependencies into an AccountSettingsFragment: its presenter, string provider, route
 * coordinator, feedback form and consent collector. The constructor stores one Provider per field.
 * injectMembers takes a value from each in that order and assigns it through a static setter that
 * writes the fragment field directly, with no null check.
 */
package com.zendemex.features.legacy.ui.flows.main.settings;

import com.zendemex.feedback.FeedbackForm;
import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;
import com.zendemex.usercentrics.api.UsercentricsConsentCollector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Besides the unchecked and raw-type warnings, cast warnings are silenced too; none of this
 * changes runtime behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  private final Provider<AccountSettingsPresenter> accountSettingsPresenterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<RouteCoordinator> routeCoordinator;

  private final Provider<FeedbackForm> feedbackForm;

  // The field's name speaks of a dialog, yet it holds a Provider of the consent collector, and the
  // matching setter stores that collector in a fragment field with the same dialog-style name.
  private final Provider<UsercentricsConsentCollector> usercentricsDialog;

  // Stores the providers only; no dependency is requested until injectMembers runs.
  public AccountSettingsFragment_MembersInjector(
      Provider<AccountSettingsPresenter> accountSettingsPresenterProvider,
      Provider<StringProvider> stringProvider,
      Provider<RouteCoordinator> routeCoordinator,
      Provider<FeedbackForm> feedbackForm,
      Provider<UsercentricsConsentCollector> usercentricsDialog) {
    this.accountSettingsPresenterProvider = accountSettingsPresenterProvider;
    this.stringProvider = stringProvider;
    this.routeCoordinator = routeCoordinator;
    this.feedbackForm = feedbackForm;
    this.usercentricsDialog = usercentricsDialog;
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    injectAccountSettingsPresenter(instance, accountSettingsPresenterProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectRouteCoordinator(instance, routeCoordinator.get());
    injectFeedbackForm(instance, feedbackForm.get());
    injectUsercentricsDialog(instance, usercentricsDialog.get());
  }

  public static void injectAccountSettingsPresenter(AccountSettingsFragment instance,
      AccountSettingsPresenter accountSettingsPresenter) {
    instance.accountSettingsPresenter = accountSettingsPresenter;
  }

  public static void injectStringProvider(AccountSettingsFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectRouteCoordinator(AccountSettingsFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectFeedbackForm(AccountSettingsFragment instance,
      FeedbackForm feedbackForm) {
    instance.feedbackForm = feedbackForm;
  }

  public static void injectUsercentricsDialog(AccountSettingsFragment instance,
      UsercentricsConsentCollector usercentricsDialog) {
    instance.usercentricsDialog = usercentricsDialog;
  }
}
