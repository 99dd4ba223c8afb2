/*
 * Static setters that injection code calls to write an image loader, view model and inbox
 * navigator straight into a fragment's fields. They assign without checks, so the fragment's
 * fields must be non-private and stay unset until injection runs.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce;

import com.zendemex.androidapp.image.loader.ImageLoader;

public final class InboxSalesForceFragment_MembersInjector {
  public static void injectImageLoader(InboxSalesForceFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModel(InboxSalesForceFragment instance,
      InboxSalesForceViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectInboxMessagesNavigator(InboxSalesForceFragment instance,
      InboxMessagesNavigator inboxMessagesNavigator) {
    instance.inboxMessagesNavigator = inboxMessagesNavigator;
  }
}
