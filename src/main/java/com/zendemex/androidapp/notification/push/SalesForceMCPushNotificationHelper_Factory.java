/*
 * Factory that builds SalesForceMCPushNotificationHelper with a SilentPushNotificationParser as
 * its single dependency. create stores the parser provider, get pulls a parser from it, and
 * newInstance wires that parser into the constructor.
 */
package com.zendemex.androidapp.notification.push;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesForceMCPushNotificationHelper_Factory implements Factory<SalesForceMCPushNotificationHelper> {
  private final Provider<SilentPushNotificationParser> silentPushNotificationParserProvider;

  public SalesForceMCPushNotificationHelper_Factory(
      Provider<SilentPushNotificationParser> silentPushNotificationParserProvider) {
    this.silentPushNotificationParserProvider = silentPushNotificationParserProvider;
  }

  @Override
  public SalesForceMCPushNotificationHelper get() {
    // No instance is kept here, so every call constructs a new helper.
    return newInstance(silentPushNotificationParserProvider.get());
  }

  public static SalesForceMCPushNotificationHelper_Factory create(
      Provider<SilentPushNotificationParser> silentPushNotificationParserProvider) {
    return new SalesForceMCPushNotificationHelper_Factory(silentPushNotificationParserProvider);
  }

  /**
   * Static so a caller that already holds a parser can build a helper without going through a
   * provider.
   */
  public static SalesForceMCPushNotificationHelper newInstance(
      SilentPushNotificationParser silentPushNotificationParser) {
    return new SalesForceMCPushNotificationHelper(silentPushNotificationParser);
  }
}
