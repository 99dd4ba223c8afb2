/*
 * Builds DeliveryNotesPresenter instances from five Providers, which are stored at construction
 * and resolved only when get() is called. get() fetches each dependency once per call and forwards
 * them to newInstance, the only path here to the presenter constructor. create and the constructor
 * are interchangeable ways to obtain the factory.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverynotes;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.message.MessageRepository;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.i18n.StringProvider;
import com.zendemex.tracking.ScreenNameTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryNotesPresenter_Factory implements Factory<DeliveryNotesPresenter> {
    /**
     * Holds a Provider of ScreenNameTracker; its value becomes the presenter's first constructor
     * argument.
     */
    private final Provider<ScreenNameTracker> trackingHelperProvider;

    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    private final Provider<MessageRepository> messageRepositoryProvider;

    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    /**
     * Holds a Provider of StringProvider, not a StringProvider, so get() must call its get() to
     * obtain the instance passed last to the presenter.
     */
    private final Provider<StringProvider> stringProvider;

    public DeliveryNotesPresenter_Factory(Provider<ScreenNameTracker> trackingHelperProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<MessageRepository> messageRepositoryProvider,
            Provider<SubscriptionRepository> subscriptionRepositoryProvider,
            Provider<StringProvider> stringProvider) {
        this.trackingHelperProvider = trackingHelperProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public DeliveryNotesPresenter get() {
        // Each call builds a new presenter; whether the five dependencies are shared across calls
        // depends on the providers supplied.
        return newInstance(trackingHelperProvider.get(), configurationRepositoryProvider.get(), messageRepositoryProvider.get(), subscriptionRepositoryProvider.get(), stringProvider.get());
    }

    public static DeliveryNotesPresenter_Factory create(
            Provider<ScreenNameTracker> trackingHelperProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<MessageRepository> messageRepositoryProvider,
            Provider<SubscriptionRepository> subscriptionRepositoryProvider,
            Provider<StringProvider> stringProvider) {
        return new DeliveryNotesPresenter_Factory(trackingHelperProvider, configurationRepositoryProvider, messageRepositoryProvider, subscriptionRepositoryProvider, stringProvider);
    }

    /**
     * Arguments are positional and must follow the DeliveryNotesPresenter constructor's order, so
     * a change there has to be repeated here.
     */
    public static DeliveryNotesPresenter newInstance(ScreenNameTracker trackingHelper,
            ConfigurationRepository configurationRepository, MessageRepository messageRepository,
            SubscriptionRepository subscriptionRepository, StringProvider stringProvider) {
        return new DeliveryNotesPresenter(trackingHelper, configurationRepository, messageRepository, subscriptionRepository, stringProvider);
    }
}
