/*
 * Assigns the given presenter to the fragment's presenter field, replacing any earlier value.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.dialog;

public final class DiscountAwarenessDialogFragment_MembersInjector {
  public static void injectPresenter(DiscountAwarenessDialogFragment instance,
      DiscountAwarenessDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
