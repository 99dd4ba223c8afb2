/*
 * Dagger Factory that builds LocalNotificationChannels from a StringProvider. Each get() pulls the
 * StringProvider from its provider and passes it to newInstance, which always constructs a new
 * LocalNotificationChannels; create wraps a provider, and newInstance builds one from a ready
 * value.
 */
package com.zendemex.androidapp.notification.channel;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalNotificationChannels_Factory implements Factory<LocalNotificationChannels> {
  private final Provider<StringProvider> stringProvider;

  public LocalNotificationChannels_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public LocalNotificationChannels get() {
    return newInstance(stringProvider.get());
  }

  public static LocalNotificationChannels_Factory create(Provider<StringProvider> stringProvider) {
    return new LocalNotificationChannels_Factory(stringProvider);
  }

  public static LocalNotificationChannels newInstance(StringProvider stringProvider) {
    return new LocalNotificationChannels(stringProvider);
  }
}
