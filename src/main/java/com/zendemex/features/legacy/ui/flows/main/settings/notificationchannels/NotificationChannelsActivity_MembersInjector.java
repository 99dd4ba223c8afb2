/*
 * Supplies a NotificationChannelsActivity with its presenter and string provider. The constructor
 * saves the Providers, and injectMembers reads them, presenter first. Each result goes through a
 * static setter straight into the activity field.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.notificationchannels;

import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationChannelsActivity_MembersInjector implements MembersInjector<NotificationChannelsActivity> {
  // The activity field this provider feeds is simply named presenter, as the setter below shows.
  private final Provider<NotificationChannelsPresenter> presenterProvider;

  private final Provider<StringProvider> stringProvider;

  public NotificationChannelsActivity_MembersInjector(
      Provider<NotificationChannelsPresenter> presenterProvider,
      Provider<StringProvider> stringProvider) {
    this.presenterProvider = presenterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public void injectMembers(NotificationChannelsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectPresenter(NotificationChannelsActivity instance,
      NotificationChannelsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringProvider(NotificationChannelsActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
