/*
 * Produces SwapActionHandler objects under Dagger's Factory contract. A stored SelectionRepository
 * provider is read each time get() runs, and newInstance passes the repository to the handler
 * constructor, yielding a new handler per call.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers;

import com.zendemex.androidapp.domain.SelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwapActionHandler_Factory implements Factory<SwapActionHandler> {
  private final Provider<SelectionRepository> selectionRepositoryProvider;

  public SwapActionHandler_Factory(Provider<SelectionRepository> selectionRepositoryProvider) {
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public SwapActionHandler get() {
    // The provider is consulted on every call, so no repository or handler is kept by this
    // factory.
    return newInstance(selectionRepositoryProvider.get());
  }

  public static SwapActionHandler_Factory create(
      Provider<SelectionRepository> selectionRepositoryProvider) {
    return new SwapActionHandler_Factory(selectionRepositoryProvider);
  }

  public static SwapActionHandler newInstance(SelectionRepository selectionRepository) {
    // Same single-repository constructor shape as the discard handlers.
    return new SwapActionHandler(selectionRepository);
  }
}
