/*
 * Supplies ShouldShowDeliveryCheckInAutomaticallyUseCase instances to Dagger from three
 * dependencies: a current-week delivery check and a check-in-allowed check from the domain
 * edit-actions package, plus the MessageRepository. GetDeliveryCheckInStatusUseCase_Factory takes
 * this use case as its first argument, so building a status use case resolves this whole set
 * underneath.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin;

import com.zendemex.domain.delivery.header.actions.edit.IsCurrentWeekDeliveryUseCase;
import com.zendemex.domain.delivery.header.actions.edit.IsDeliveryCheckInAllowedUseCase;
import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowDeliveryCheckInAutomaticallyUseCase_Factory implements Factory<ShouldShowDeliveryCheckInAutomaticallyUseCase> {
    private final Provider<IsCurrentWeekDeliveryUseCase> isCurrentWeekDeliveryUseCaseProvider;

    private final Provider<IsDeliveryCheckInAllowedUseCase> isDeliveryCheckInAllowedUseCaseProvider;

    /**
     * SetFirstDeliveryCheckInInteractionUseCase_Factory injects the same repository type. Whether
     * both receive one object depends on how MessageRepository is bound.
     */
    private final Provider<MessageRepository> messageRepositoryProvider;

    /**
     * Only stores the providers. No dependency is created until get runs.
     */
    public ShouldShowDeliveryCheckInAutomaticallyUseCase_Factory(Provider<IsCurrentWeekDeliveryUseCase> isCurrentWeekDeliveryUseCaseProvider, Provider<IsDeliveryCheckInAllowedUseCase> isDeliveryCheckInAllowedUseCaseProvider, Provider<MessageRepository> messageRepositoryProvider) {
        this.isCurrentWeekDeliveryUseCaseProvider = isCurrentWeekDeliveryUseCaseProvider;
        this.isDeliveryCheckInAllowedUseCaseProvider = isDeliveryCheckInAllowedUseCaseProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
    }

    @Override
    public ShouldShowDeliveryCheckInAutomaticallyUseCase get() {
        return newInstance(isCurrentWeekDeliveryUseCaseProvider.get(), isDeliveryCheckInAllowedUseCaseProvider.get(), messageRepositoryProvider.get());
    }

    public static ShouldShowDeliveryCheckInAutomaticallyUseCase_Factory create(Provider<IsCurrentWeekDeliveryUseCase> isCurrentWeekDeliveryUseCaseProvider, Provider<IsDeliveryCheckInAllowedUseCase> isDeliveryCheckInAllowedUseCaseProvider, Provider<MessageRepository> messageRepositoryProvider) {
        return new ShouldShowDeliveryCheckInAutomaticallyUseCase_Factory(isCurrentWeekDeliveryUseCaseProvider, isDeliveryCheckInAllowedUseCaseProvider, messageRepositoryProvider);
    }

    /**
     * The order is current-week check, check-in-allowed check, then message repository, which
     * matches what get passes.
     */
    public static ShouldShowDeliveryCheckInAutomaticallyUseCase newInstance(IsCurrentWeekDeliveryUseCase isCurrentWeekDeliveryUseCase, IsDeliveryCheckInAllowedUseCase isDeliveryCheckInAllowedUseCase, MessageRepository messageRepository) {
        return new ShouldShowDeliveryCheckInAutomaticallyUseCase(isCurrentWeekDeliveryUseCase, isDeliveryCheckInAllowedUseCase, messageRepository);
    }
}
