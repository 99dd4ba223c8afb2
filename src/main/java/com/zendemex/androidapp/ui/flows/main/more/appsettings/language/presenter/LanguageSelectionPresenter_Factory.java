/*
 * A Dagger Factory that builds a LanguageSelectionPresenter from seven dependencies. The
 * constructor or create() stores one Provider per dependency. Each get() then asks every provider
 * for a value and passes the results to newInstance, which calls the presenter's constructor. The
 * factory does not decide whether a dependency is shared or new; the providers decide that on each
 * get().
 */
package com.zendemex.androidapp.ui.flows.main.more.appsettings.language.presenter;

import com.zendemex.androidapp.network.HfWorkManager;
import com.zendemex.auth.repository.AccessTokenRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.i18n.LanguageHelper;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageSelectionPresenter_Factory implements Factory<LanguageSelectionPresenter> {

    /**
     * The fields are declared in alphabetical order. The constructor, create, get and newInstance
     * all use the presenter's own order instead, starting with CustomerRepository and ending with
     * StringProvider.
     */
    private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    private final Provider<CustomerRepository> customerRepositoryProvider;

    private final Provider<HfWorkManager> hfWorkManagerProvider;

    private final Provider<LanguageHelper> languageHelperProvider;

    private final Provider<StringProvider> stringProvider;

    private final Provider<UniversalToggle> universalToggleProvider;

    /**
     * Every call to get() queries all seven providers again and returns a new presenter. Because
     * all seven parameter types are different, passing values in the wrong order fails to compile
     * rather than wiring the wrong dependency.
     */
    @Override
    public LanguageSelectionPresenter get() {
        return newInstance(
            this.customerRepositoryProvider.get(),
            this.languageHelperProvider.get(),
            this.accessTokenRepositoryProvider.get(),
            this.configurationRepositoryProvider.get(),
            this.hfWorkManagerProvider.get(),
            this.universalToggleProvider.get(),
            this.stringProvider.get()
        );
    }

    /**
     * The providers are stored without null checks. A null provider shows up only later, when
     * get() calls it and throws a NullPointerException.
     */
    public LanguageSelectionPresenter_Factory(
        Provider<CustomerRepository> customerRepositoryProvider,
        Provider<LanguageHelper> languageHelperProvider,
        Provider<AccessTokenRepository> accessTokenRepositoryProvider,
        Provider<ConfigurationRepository> configurationRepositoryProvider,
        Provider<HfWorkManager> hfWorkManagerProvider,
        Provider<UniversalToggle> universalToggleProvider,
        Provider<StringProvider> stringProvider
    ) {
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.languageHelperProvider = languageHelperProvider;
        this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.hfWorkManagerProvider = hfWorkManagerProvider;
        this.universalToggleProvider = universalToggleProvider;
        this.stringProvider = stringProvider;
    }

    /**
     * A static wrapper around the constructor with the same parameter order and no other logic.
     */
    public static LanguageSelectionPresenter_Factory create(
        Provider<CustomerRepository> customerRepositoryProvider,
        Provider<LanguageHelper> languageHelperProvider,
        Provider<AccessTokenRepository> accessTokenRepositoryProvider,
        Provider<ConfigurationRepository> configurationRepositoryProvider,
        Provider<HfWorkManager> hfWorkManagerProvider,
        Provider<UniversalToggle> universalToggleProvider,
        Provider<StringProvider> stringProvider
    ) {
        return new LanguageSelectionPresenter_Factory(
            customerRepositoryProvider,
            languageHelperProvider,
            accessTokenRepositoryProvider,
            configurationRepositoryProvider,
            hfWorkManagerProvider,
            universalToggleProvider,
            stringProvider
        );
    }

    /**
     * Builds the presenter directly from ready values, skipping the providers. This is how get()
     * creates it, and it can also be called on its own, for example in tests.
     */
    public static LanguageSelectionPresenter newInstance(
        CustomerRepository customerRepository,
        LanguageHelper languageHelper,
        AccessTokenRepository accessTokenRepository,
        ConfigurationRepository configurationRepository,
        HfWorkManager hfWorkManager,
        UniversalToggle universalToggle,
        StringProvider stringProvider
    ) {
        return new LanguageSelectionPresenter(
            customerRepository,
            languageHelper,
            accessTokenRepository,
            configurationRepository,
            hfWorkManager,
            universalToggle,
            stringProvider
        );
    }
}
