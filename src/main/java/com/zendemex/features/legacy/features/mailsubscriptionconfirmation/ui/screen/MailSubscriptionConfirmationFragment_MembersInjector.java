/*
 * Sets the viewModel field of a MailSubscriptionConfirmationFragment from a
 * MailSubscriptionConfirmationViewModel Provider given to the constructor. There is no create
 * factory, and injectMembers fetches once and assigns through injectViewModel.
 */
package com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.screen;

import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailSubscriptionConfirmationFragment_MembersInjector implements MembersInjector<MailSubscriptionConfirmationFragment> {
  private final Provider<MailSubscriptionConfirmationViewModel> viewModelProvider;

  public MailSubscriptionConfirmationFragment_MembersInjector(Provider<MailSubscriptionConfirmationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(MailSubscriptionConfirmationFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The direct field write needs a non-private viewModel. Null is stored unchecked, and earlier
   * values are replaced.
   */
  public static void injectViewModel(MailSubscriptionConfirmationFragment instance,
      MailSubscriptionConfirmationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
