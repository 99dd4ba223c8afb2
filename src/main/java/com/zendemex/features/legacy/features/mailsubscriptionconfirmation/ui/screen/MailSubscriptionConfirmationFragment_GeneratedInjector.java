/*
 * Declares the single method through which a MailSubscriptionConfirmationFragment is passed in to
 * have its dependencies injected.
 */
package com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.screen;

public interface MailSubscriptionConfirmationFragment_GeneratedInjector {
  /**
   * Injects the dependencies into this object.
   */
  void injectMailSubscriptionConfirmationFragment(
      MailSubscriptionConfirmationFragment Mail_Subscription_Confirmation_Fragment);
}
