package com.zendemex.domain.subscription.repository

import com.zendemex.usecase.repository.LogoutBehaviour

import io.reactivex.rxjava3.core.Observable

/**
 * This repository is responsible for storing which subscription (ID) is currently selected in the app
 */
interface MultipleSubscriptionRepository : LogoutBehaviour.Sync {

    /**
     * Emits the selected subscription id as an Observable, so later selections can arrive as
     * further emissions.
     */
    fun getSelectedSubscription(): Observable<String>

    /**
     * Synchronous, matching the LogoutBehaviour.Sync contract of this repository.
     */
    fun setSelectedSubscription(subscriptionId: String)
}
