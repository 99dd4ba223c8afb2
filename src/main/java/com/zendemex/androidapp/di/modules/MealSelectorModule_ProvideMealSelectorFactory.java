package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.domain.MealSelector;
import com.zendemex.androidapp.domain.SelectionRepository;
import com.zendemex.androidapp.ruleset.RuleSetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a MealSelector through MealSelectorModule. Nothing is cached, so every get() call asks
 * the module again.
 */
public final class MealSelectorModule_ProvideMealSelectorFactory implements Factory<MealSelector> {
    private final MealSelectorModule module;

    private final Provider<RuleSetProvider> ruleSetProvider;

    private final Provider<SelectionRepository> selectionRepositoryProvider;

    /**
     * The dependencies are held as Providers and resolved only inside get(), so building this
     * factory triggers no object creation.
     */
    public MealSelectorModule_ProvideMealSelectorFactory(MealSelectorModule module,
            Provider<RuleSetProvider> ruleSetProvider,
            Provider<SelectionRepository> selectionRepositoryProvider) {
        this.module = module;
        this.ruleSetProvider = ruleSetProvider;
        this.selectionRepositoryProvider = selectionRepositoryProvider;
    }

    @Override
    public MealSelector get() {
        // Both dependencies are resolved fresh on each call, in argument order: the rule set
        // first, then the selection repository.
        return provideMealSelector(module, ruleSetProvider.get(), selectionRepositoryProvider.get());
    }

    public static MealSelectorModule_ProvideMealSelectorFactory create(MealSelectorModule module,
            Provider<RuleSetProvider> ruleSetProvider,
            Provider<SelectionRepository> selectionRepositoryProvider) {
        return new MealSelectorModule_ProvideMealSelectorFactory(module, ruleSetProvider, selectionRepositoryProvider);
    }

    /**
     * Static entry point that lets callers skip the Provider indirection. A null result from the
     * module fails here instead of later at the injection site.
     */
    public static MealSelector provideMealSelector(MealSelectorModule instance,
            RuleSetProvider ruleSetProvider, SelectionRepository selectionRepository) {
        return Preconditions.checkNotNull(instance.provideMealSelector(ruleSetProvider, selectionRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
