/*
 * Declares sending a preferences update, which reports only completion or error, not a value.
 */
package com.zendemex.domain.subscriberpreference

import com.zendemex.domain.subscriberpreference.model.UpdatePreferencesRequest
import io.reactivex.rxjava3.core.Completable

interface SubscriberPreferencesRepository {
    fun updatePreferences(request: UpdatePreferencesRequest): Completable
}
