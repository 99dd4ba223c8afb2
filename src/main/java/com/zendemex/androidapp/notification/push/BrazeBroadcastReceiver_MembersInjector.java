/*
 * Writes a supplied parser directly into a receiver's field, so that field cannot be private.
 */
package com.zendemex.androidapp.notification.push;

public final class BrazeBroadcastReceiver_MembersInjector {
  public static void injectSilentPushNotificationParser(BrazeBroadcastReceiver instance,
      SilentPushNotificationParser silentPushNotificationParser) {
    instance.silentPushNotificationParser = silentPushNotificationParser;
  }
}
