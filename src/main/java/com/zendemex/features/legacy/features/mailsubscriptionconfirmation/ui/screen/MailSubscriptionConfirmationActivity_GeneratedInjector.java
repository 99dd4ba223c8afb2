/*
 * Declares the single method through which a MailSubscriptionConfirmationActivity is passed in to
 * have its dependencies injected.
 */
package com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.screen;

public interface MailSubscriptionConfirmationActivity_GeneratedInjector {
  /**
   * Injects the dependencies into this object.
   */
  void injectMailSubscriptionConfirmationActivity(
      MailSubscriptionConfirmationActivity Mail_Subscription_Confirmation_Activity);
}
