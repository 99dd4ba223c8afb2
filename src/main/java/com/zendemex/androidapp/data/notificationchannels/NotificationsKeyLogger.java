/*
 * Contract for recording a customer key together with a notification category.
 */
package com.zendemex.androidapp.data.notificationchannels;

public interface NotificationsKeyLogger {
  void logKey(String customerKey, String category);
}
