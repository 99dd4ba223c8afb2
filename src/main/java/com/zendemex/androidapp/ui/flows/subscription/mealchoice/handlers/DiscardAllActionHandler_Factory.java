/*
 * Produces DiscardAllActionHandler objects under Dagger's Factory contract. The shape is the same
 * as the single discard handler factory: a held SelectionRepository provider, read each time get()
 * runs, feeds newInstance. The handler it returns is new on every call.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers;

import com.zendemex.androidapp.domain.SelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscardAllActionHandler_Factory implements Factory<DiscardAllActionHandler> {
  private final Provider<SelectionRepository> selectionRepositoryProvider;

  public DiscardAllActionHandler_Factory(
      Provider<SelectionRepository> selectionRepositoryProvider) {
    // The provider is only stored here. No repository is fetched until a handler is requested.
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public DiscardAllActionHandler get() {
    return newInstance(selectionRepositoryProvider.get());
  }

  public static DiscardAllActionHandler_Factory create(
      Provider<SelectionRepository> selectionRepositoryProvider) {
    return new DiscardAllActionHandler_Factory(selectionRepositoryProvider);
  }

  /**
   * This builds the handler from a repository the caller already has.
   */
  public static DiscardAllActionHandler newInstance(SelectionRepository selectionRepository) {
    return new DiscardAllActionHandler(selectionRepository);
  }
}
