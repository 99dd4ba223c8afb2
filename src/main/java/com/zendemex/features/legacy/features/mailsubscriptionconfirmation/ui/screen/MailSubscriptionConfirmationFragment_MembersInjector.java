package com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.screen;

import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationViewModel;

import dagger.MembersInjector;

/**
 * The view model type is imported from the parent ui package, one level above this screen package.
 */
public final class MailSubscriptionConfirmationFragment_MembersInjector implements MembersInjector<MailSubscriptionConfirmationFragment> {
  public static void injectViewModel(MailSubscriptionConfirmationFragment instance,
      MailSubscriptionConfirmationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
