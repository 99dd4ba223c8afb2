package com.zendemex.androidapp.data.customeronboarding;

import com.zendemex.androidapp.data.customeronboarding.model.CompletedTask;
import com.zendemex.androidapp.data.customeronboarding.model.CustomerNotificationMessage;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Defines the methods used to interact with Customer onboarding data
 */
public interface CustomerOnboardingRepository extends LogoutBehaviour.Async {
	/**
	 * Stores or replaces the completed task and emits the stored value.
	 */
	Single<CompletedTask> updateCompletedTask(CompletedTask completedTask);

	/**
	 * Returns an Observable which emits whether the completed task is stored
	 */
	Observable<Boolean> containsCompletedTask(CompletedTask completedTask);

	/**
	 * Returns an Observable list with the customer's notification messages
	 */
	Observable<List<CustomerNotificationMessage>> getCustomerNotificationMessages(String customerId);


	/**
	 * Marks every listed message id as viewed for the customer; the result carries no data, only
	 * completion or error.
	 */
	Completable updateViewedMessages(String customerId, List<String> messagesId);

	/**
	 * Marks a single message as read; it is separate from the viewed state set above.
	 */
	Completable updateReadMessage(String customerId, String messageId);
}
