/*
 * Supplies SetFirstDeliveryCheckInInteractionUseCase instances to Dagger, each wrapping the
 * MessageRepository resolved at get time. ShouldShowDeliveryCheckInAutomaticallyUseCase_Factory
 * takes the same repository type, so both use cases work through one store when the binding
 * returns a shared instance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin;

import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFirstDeliveryCheckInInteractionUseCase_Factory implements Factory<SetFirstDeliveryCheckInInteractionUseCase> {
    private final Provider<MessageRepository> messageRepositoryProvider;

    public SetFirstDeliveryCheckInInteractionUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider) {
        this.messageRepositoryProvider = messageRepositoryProvider;
    }

    @Override
    public SetFirstDeliveryCheckInInteractionUseCase get() {
        return newInstance(messageRepositoryProvider.get());
    }

    public static SetFirstDeliveryCheckInInteractionUseCase_Factory create(Provider<MessageRepository> messageRepositoryProvider) {
        return new SetFirstDeliveryCheckInInteractionUseCase_Factory(messageRepositoryProvider);
    }

    public static SetFirstDeliveryCheckInInteractionUseCase newInstance(MessageRepository messageRepository) {
        return new SetFirstDeliveryCheckInInteractionUseCase(messageRepository);
    }
}
