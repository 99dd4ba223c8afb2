/*
 * Builds InboxPresenter objects for dependency injection by holding six javax.inject Providers and
 * combining their outputs. A caller first obtains the factory through create, then calls get each
 * time a presenter is needed. get pulls one value from every provider in a fixed order and hands
 * them to newInstance, which calls the InboxPresenter constructor. newInstance can also be called
 * directly with ready-made arguments, skipping the providers entirely.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.inbox;

import com.zendemex.androidapp.platform.i18n.StringProvider;
import com.zendemex.androidapp.tracking.BrazeHelper;
import com.zendemex.androidapp.ui.flows.main.notifications.NotificationsTrackingHelper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxPresenter_Factory implements Factory<InboxPresenter> {
    private final Provider<InboxTrackingHelper> trackingHelperProvider;

    private final Provider<NotificationsTrackingHelper> notificationsTrackingHelperProvider;

    private final Provider<BrazeHelper> brazeHelperProvider;

    private final Provider<UniversalToggle> universalToggleProvider;

    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    private final Provider<StringProvider> stringProvider;

    /**
     * Providers are stored, not invoked, so constructing the factory does no dependency work until
     * get runs.
     */
    public InboxPresenter_Factory(Provider<InboxTrackingHelper> trackingHelperProvider, Provider<NotificationsTrackingHelper> notificationsTrackingHelperProvider, Provider<BrazeHelper> brazeHelperProvider, Provider<UniversalToggle> universalToggleProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<StringProvider> stringProvider) {
        this.trackingHelperProvider = trackingHelperProvider;
        this.notificationsTrackingHelperProvider = notificationsTrackingHelperProvider;
        this.brazeHelperProvider = brazeHelperProvider;
        this.universalToggleProvider = universalToggleProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public InboxPresenter get() {
        // Each call asks all six providers again, so whether the presenter receives fresh or
        // shared helpers depends on how each provider is bound, not on this factory.
        return newInstance(trackingHelperProvider.get(), notificationsTrackingHelperProvider.get(), brazeHelperProvider.get(), universalToggleProvider.get(), configurationRepositoryProvider.get(), stringProvider.get());
    }

    public static InboxPresenter_Factory create(Provider<InboxTrackingHelper> trackingHelperProvider, Provider<NotificationsTrackingHelper> notificationsTrackingHelperProvider, Provider<BrazeHelper> brazeHelperProvider, Provider<UniversalToggle> universalToggleProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<StringProvider> stringProvider) {
        return new InboxPresenter_Factory( trackingHelperProvider, notificationsTrackingHelperProvider, brazeHelperProvider, universalToggleProvider, configurationRepositoryProvider, stringProvider);
    }

    /**
     * Argument order must match the InboxPresenter constructor exactly; get relies on passing
     * values in this same order.
     */
    public static InboxPresenter newInstance(InboxTrackingHelper trackingHelper, NotificationsTrackingHelper notificationsTrackingHelper, BrazeHelper brazeHelper, UniversalToggle universalToggle, ConfigurationRepository configurationRepository, StringProvider stringProvider) {
        return new InboxPresenter( trackingHelper, notificationsTrackingHelper, brazeHelper, universalToggle, configurationRepository, stringProvider);
    }
}
