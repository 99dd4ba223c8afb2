/*
 * Produces DiscardActionHandler objects under Dagger's Factory contract. A SelectionRepository
 * provider is stored at construction and read inside get(). The resulting repository is then
 * passed to newInstance, which constructs a new handler on every call.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers;

import com.zendemex.androidapp.domain.SelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscardActionHandler_Factory implements Factory<DiscardActionHandler> {
  /**
   * This is the handler's sole dependency, consumed only when get() runs.
   */
  private final Provider<SelectionRepository> selectionRepositoryProvider;

  public DiscardActionHandler_Factory(Provider<SelectionRepository> selectionRepositoryProvider) {
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public DiscardActionHandler get() {
    // No handler is retained, so each request gets its own instance.
    return newInstance(selectionRepositoryProvider.get());
  }

  public static DiscardActionHandler_Factory create(
      Provider<SelectionRepository> selectionRepositoryProvider) {
    return new DiscardActionHandler_Factory(selectionRepositoryProvider);
  }

  public static DiscardActionHandler newInstance(SelectionRepository selectionRepository) {
    return new DiscardActionHandler(selectionRepository);
  }
}
