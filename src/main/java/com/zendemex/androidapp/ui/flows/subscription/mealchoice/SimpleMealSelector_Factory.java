/*
 * Supplies SimpleMealSelector objects to Dagger from six providers: a rule set provider, a
 * selection repository and four action handlers for select, swap, discard and discard-all. The
 * constructor keeps the providers; get() resolves each one in declaration order and passes the six
 * values to newInstance, which calls the SimpleMealSelector constructor in the same order. create
 * is the static entry that builds the factory without touching any provider.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice;

import com.zendemex.androidapp.domain.SelectionRepository;
import com.zendemex.androidapp.ruleset.RuleSetProvider;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers.DiscardActionHandler;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers.DiscardAllActionHandler;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers.SelectActionHandler;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers.SwapActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleMealSelector_Factory implements Factory<SimpleMealSelector> {
  /**
   * The field's type is Provider<RuleSetProvider>, so get() yields a RuleSetProvider object, not a
   * rule set itself.
   */
  private final Provider<RuleSetProvider> ruleSetProvider;

  private final Provider<SelectionRepository> selectionRepositoryProvider;

  /**
   * This and the three handler providers below map one-to-one onto the last four constructor
   * arguments of SimpleMealSelector.
   */
  private final Provider<SelectActionHandler> selectActionHandlerProvider;

  private final Provider<SwapActionHandler> swapActionHandlerProvider;

  private final Provider<DiscardActionHandler> discardActionHandlerProvider;

  private final Provider<DiscardAllActionHandler> discardAllActionHandlerProvider;

  public SimpleMealSelector_Factory(Provider<RuleSetProvider> ruleSetProvider,
      Provider<SelectionRepository> selectionRepositoryProvider,
      Provider<SelectActionHandler> selectActionHandlerProvider,
      Provider<SwapActionHandler> swapActionHandlerProvider,
      Provider<DiscardActionHandler> discardActionHandlerProvider,
      Provider<DiscardAllActionHandler> discardAllActionHandlerProvider) {
    this.ruleSetProvider = ruleSetProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
    this.selectActionHandlerProvider = selectActionHandlerProvider;
    this.swapActionHandlerProvider = swapActionHandlerProvider;
    this.discardActionHandlerProvider = discardActionHandlerProvider;
    this.discardAllActionHandlerProvider = discardAllActionHandlerProvider;
  }

  @Override
  public SimpleMealSelector get() {
    // All six providers are queried on every call and nothing is cached between calls, so each
    // call builds a new selector from freshly requested dependencies.
    return newInstance(ruleSetProvider.get(), selectionRepositoryProvider.get(), selectActionHandlerProvider.get(), swapActionHandlerProvider.get(), discardActionHandlerProvider.get(), discardAllActionHandlerProvider.get());
  }

  public static SimpleMealSelector_Factory create(Provider<RuleSetProvider> ruleSetProvider,
      Provider<SelectionRepository> selectionRepositoryProvider,
      Provider<SelectActionHandler> selectActionHandlerProvider,
      Provider<SwapActionHandler> swapActionHandlerProvider,
      Provider<DiscardActionHandler> discardActionHandlerProvider,
      Provider<DiscardAllActionHandler> discardAllActionHandlerProvider) {
    return new SimpleMealSelector_Factory(ruleSetProvider, selectionRepositoryProvider, selectActionHandlerProvider, swapActionHandlerProvider, discardActionHandlerProvider, discardAllActionHandlerProvider);
  }

  public static SimpleMealSelector newInstance(RuleSetProvider ruleSetProvider,
      SelectionRepository selectionRepository, SelectActionHandler selectActionHandler,
      SwapActionHandler swapActionHandler, DiscardActionHandler discardActionHandler,
      DiscardAllActionHandler discardAllActionHandler) {
    // All six parameters have distinct types, so a reordered argument list here would be rejected
    // at compile time instead of mixing up handlers.
    return new SimpleMealSelector(ruleSetProvider, selectionRepository, selectActionHandler, swapActionHandler, discardActionHandler, discardAllActionHandler);
  }
}
