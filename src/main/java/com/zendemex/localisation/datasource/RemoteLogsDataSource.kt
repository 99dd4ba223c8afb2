/*
 * Forwards log events to LogsApi, resolving it through dagger Lazy so the API is first obtained on
 * the first sendEvent call.
 */
package com.zendemex.localisation.datasource

import dagger.Lazy
import io.reactivex.rxjava3.core.Completable

internal open class RemoteLogsDataSource(private val api: Lazy<LogsApi>) {

    /**
     * Platform is not passed, so the interface default "Android" is always sent.
     */
    open fun sendEvent(
        date: String,
        key: String,
        locale: String,
        translation: String,
        uniqueID: String,
        status: String,
    ): Completable =
        api.get().sendEvent(date, key, locale, translation, uniqueID, status)
}
