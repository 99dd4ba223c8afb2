/*
 * Supplies MealSelector instances to the Dagger graph by passing a rule set provider, a selection
 * repository and four meal-choice action handlers to MealSelectorModule.provideMealSelector.
 * Either the constructor or the static create method stores the module and one Provider per
 * dependency. On each get, a value is pulled from each Provider and handed to the static
 * provideMealSelector, which calls the module and rejects a null result. Callers that already hold
 * all six dependencies can call the static method directly and bypass the Providers.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.domain.MealSelector;
import com.zendemex.androidapp.domain.SelectionRepository;
import com.zendemex.androidapp.ruleset.RuleSetProvider;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers.SelectActionHandler;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers.SwapActionHandler;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers.DiscardActionHandler;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers.DiscardAllActionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MealSelectorModule_ProvideMealSelectorFactory implements Factory<MealSelector> {
    /**
     * Module whose provideMealSelector does the construction; every get call on this factory goes
     * through this same instance.
     */
    private final MealSelectorModule module;

    private final Provider<RuleSetProvider> ruleSetProvider;

    private final Provider<SelectionRepository> selectionRepositoryProvider;

    private final Provider<SelectActionHandler> selectActionHandlerProvider;

    private final Provider<SwapActionHandler> swapActionHandlerProvider;

    private final Provider<DiscardActionHandler> discardActionHandlerProvider;

    private final Provider<DiscardAllActionHandler> discardAllActionHandlerProvider;

    /**
     * Only stores the providers and never calls them, so no dependency is created until get runs.
     */
    public MealSelectorModule_ProvideMealSelectorFactory(MealSelectorModule module,
            Provider<RuleSetProvider> ruleSetProvider,
            Provider<SelectionRepository> selectionRepositoryProvider,
            Provider<SelectActionHandler> selectActionHandlerProvider,
            Provider<SwapActionHandler> swapActionHandlerProvider,
            Provider<DiscardActionHandler> discardActionHandlerProvider,
            Provider<DiscardAllActionHandler> discardAllActionHandlerProvider) {
        this.module = module;
        this.ruleSetProvider = ruleSetProvider;
        this.selectionRepositoryProvider = selectionRepositoryProvider;
        this.selectActionHandlerProvider = selectActionHandlerProvider;
        this.swapActionHandlerProvider = swapActionHandlerProvider;
        this.discardActionHandlerProvider = discardActionHandlerProvider;
        this.discardAllActionHandlerProvider = discardAllActionHandlerProvider;
    }

    /**
     * This class caches nothing, so whether two get calls return the same MealSelector depends
     * entirely on the module and the Providers.
     */
    @Override
    public MealSelector get() {
        // The dependencies are resolved fresh on each call, in argument order.
        return provideMealSelector(module, ruleSetProvider.get(), selectionRepositoryProvider.get(), selectActionHandlerProvider.get(), swapActionHandlerProvider.get(), discardActionHandlerProvider.get(), discardAllActionHandlerProvider.get());
    }

    /**
     * Same as the constructor, taking the same seven arguments in the same order.
     */
    public static MealSelectorModule_ProvideMealSelectorFactory create(MealSelectorModule module,
            Provider<RuleSetProvider> ruleSetProvider,
            Provider<SelectionRepository> selectionRepositoryProvider,
            Provider<SelectActionHandler> selectActionHandlerProvider,
            Provider<SwapActionHandler> swapActionHandlerProvider,
            Provider<DiscardActionHandler> discardActionHandlerProvider,
            Provider<DiscardAllActionHandler> discardAllActionHandlerProvider) {
        return new MealSelectorModule_ProvideMealSelectorFactory(module, ruleSetProvider, selectionRepositoryProvider, selectActionHandlerProvider, swapActionHandlerProvider, discardActionHandlerProvider, discardAllActionHandlerProvider);
    }

    public static MealSelector provideMealSelector(MealSelectorModule instance,
            RuleSetProvider ruleSetProvider, SelectionRepository selectionRepository,
            SelectActionHandler selectActionHandler, SwapActionHandler swapActionHandler,
            DiscardActionHandler discardActionHandler, DiscardAllActionHandler discardAllActionHandler) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so get never hands null to a consumer.
        return Preconditions.checkNotNull(instance.provideMealSelector(ruleSetProvider, selectionRepository, selectActionHandler, swapActionHandler, discardActionHandler, discardAllActionHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
