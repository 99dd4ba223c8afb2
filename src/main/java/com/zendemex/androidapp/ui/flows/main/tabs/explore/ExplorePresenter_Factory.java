/*
 * Builds ExplorePresenter objects on demand from four providers: a toggle, a user manager, a
 * configuration repository and a string provider. The constructor and create only store the
 * providers, and nothing is resolved until get runs. get pulls one value from each provider and
 * passes them to newInstance, which calls the presenter constructor with new, so every get yields
 * a separate presenter.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.explore;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.UserManager;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExplorePresenter_Factory implements Factory<ExplorePresenter> {
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;
    private final Provider<StringProvider> stringProvider;
    private final Provider<UniversalToggle> universalToggleProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * Parameters come in toggle, user, configuration, strings order, unlike the alphabetical field
     * order; create, get and newInstance follow this same order, so change all four together.
     */
    public ExplorePresenter_Factory(Provider<UniversalToggle> universalToggleProvider, Provider<UserManager> userManagerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<StringProvider> stringProvider) {
        this.universalToggleProvider = universalToggleProvider;
        this.userManagerProvider = userManagerProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.stringProvider = stringProvider;
    }

    @Override // javax.inject.Provider
    public ExplorePresenter get() {
        // Java evaluates the arguments left to right, so the providers are asked in parameter
        // order; a null provider field fails here with a NullPointerException, because the
        // constructor stores it without checking.
        return newInstance(this.universalToggleProvider.get(), this.userManagerProvider.get(), this.configurationRepositoryProvider.get(), this.stringProvider.get());
    }

    public static ExplorePresenter_Factory create(Provider<UniversalToggle> universalToggleProvider, Provider<UserManager> userManagerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<StringProvider> stringProvider) {
        return new ExplorePresenter_Factory(universalToggleProvider, userManagerProvider, configurationRepositoryProvider, stringProvider);
    }

    public static ExplorePresenter newInstance(UniversalToggle universalToggle, UserManager userManager, ConfigurationRepository configurationRepository, StringProvider stringProvider) {
        return new ExplorePresenter(universalToggle, userManager, configurationRepository, stringProvider);
    }
}
