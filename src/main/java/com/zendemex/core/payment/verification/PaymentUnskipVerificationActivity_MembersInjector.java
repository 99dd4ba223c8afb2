/*
 * Sets the presenter, stringProvider and popupBridge fields of a PaymentUnskipVerificationActivity
 * through three static methods, each a plain field assignment with no null check. The methods do
 * not depend on one another, so they can run in any order. The fields must stay visible to this
 * package for the assignments to compile.
 */
package com.zendemex.core.payment.verification;

import com.zendemex.localisation.StringProvider;
import com.zendemex.popupbridge.PopupBridge;

import dagger.MembersInjector;

public final class PaymentUnskipVerificationActivity_MembersInjector implements MembersInjector<PaymentUnskipVerificationActivity> {
  @Override
  public void injectMembers(PaymentUnskipVerificationActivity instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(PaymentUnskipVerificationActivity instance,
      PaymentUnskipVerificationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringProvider(PaymentUnskipVerificationActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectPopupBridge(PaymentUnskipVerificationActivity instance,
      PopupBridge popupBridge) {
    instance.popupBridge = popupBridge;
  }
}
