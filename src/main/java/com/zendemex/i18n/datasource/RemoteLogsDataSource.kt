package com.zendemex.i18n.datasource

import dagger.Lazy
import io.reactivex.rxjava3.core.Completable

/**
 * Implementation details for handling logs api
 */
open class RemoteLogsDataSource(private val api: Lazy<LogsApi>) {

    /**
     * Send a new event to the logsAPI
     */
    open fun sendEvent(
        date: String,
        key: String,
        locale: String,
        translation: String,
        uniqueID: String,
        status: String
    ): Completable =
        api.get().sendEvent(date, key, locale, translation, uniqueID, status)
}
