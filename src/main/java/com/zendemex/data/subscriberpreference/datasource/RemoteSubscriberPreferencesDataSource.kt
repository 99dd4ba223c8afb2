/*
 * Wraps the preferences API so callers pass only the request body; every call fixes the Source
 * header to "android".
 */
package com.zendemex.data.subscriberpreference.datasource

import com.zendemex.data.subscriberpreference.model.UpdatePreferencesRequestRaw
import io.reactivex.rxjava3.core.Completable

class RemoteSubscriberPreferencesDataSource(
    private val api: SubscriberPreferencesApi,
) {
    companion object;

    fun updateSubscriberPreferences(body: UpdatePreferencesRequestRaw): Completable =
        api.updatePreferences("android", body)
}
