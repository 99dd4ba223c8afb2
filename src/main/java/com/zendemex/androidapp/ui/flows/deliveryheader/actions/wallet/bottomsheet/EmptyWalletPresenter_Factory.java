/*
 * Builds EmptyWalletPresenter objects for Dagger from three providers: the sheet mapper, the
 * message repository and the empty-wallet tracking helper. The providers are stored at
 * construction and resolved only when get() runs, so the presenter's dependencies are fetched on
 * each request rather than up front.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.bottomsheet;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.tracking.EmptyWalletTrackingHelper;
import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyWalletPresenter_Factory implements Factory<EmptyWalletPresenter> {
  private final Provider<EmptyWalletSheetMapper> mapperProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<EmptyWalletTrackingHelper> emptyWalletTrackingHelperProvider;

  public EmptyWalletPresenter_Factory(Provider<EmptyWalletSheetMapper> mapperProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<EmptyWalletTrackingHelper> emptyWalletTrackingHelperProvider) {
    this.mapperProvider = mapperProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.emptyWalletTrackingHelperProvider = emptyWalletTrackingHelperProvider;
  }

  @Override
  public EmptyWalletPresenter get() {
    // Each call resolves all three providers again and passes the results in constructor order;
    // whether instances are shared depends on how each provider is bound.
    return newInstance(mapperProvider.get(), messageRepositoryProvider.get(), emptyWalletTrackingHelperProvider.get());
  }

  public static EmptyWalletPresenter_Factory create(Provider<EmptyWalletSheetMapper> mapperProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<EmptyWalletTrackingHelper> emptyWalletTrackingHelperProvider) {
    return new EmptyWalletPresenter_Factory(mapperProvider, messageRepositoryProvider, emptyWalletTrackingHelperProvider);
  }

  /**
   * A static path that builds the presenter straight from dependencies already resolved; get()
   * uses it, and it can also be called without a factory.
   */
  public static EmptyWalletPresenter newInstance(EmptyWalletSheetMapper mapper,
      MessageRepository messageRepository, EmptyWalletTrackingHelper emptyWalletTrackingHelper) {
    return new EmptyWalletPresenter(mapper, messageRepository, emptyWalletTrackingHelper);
  }
}
