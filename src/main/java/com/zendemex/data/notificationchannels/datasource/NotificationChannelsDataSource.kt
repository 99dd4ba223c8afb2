/*
 * Declares the storage operations the repository relies on. They cover the channel list, the
 * all-channels toggle, a previous-state snapshot and a disabled list. Each is a Single or
 * Completable, so nothing runs until it is subscribed.
 */
package com.zendemex.data.notificationchannels.datasource

import com.zendemex.domain.notificationchannels.model.Channel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface NotificationChannelsDataSource {

    /**
     * Receives the final list from the repository's init after stored channels are reconciled.
     */
    fun buildChannels(channels: List<Channel>): Completable

    fun writeChannels(channels: List<Channel>): Completable

    fun loadChannels(): Single<List<Channel>>

    fun addChannels(channels: List<Channel>): Completable

    fun deleteChannels(channels: List<Channel>): Completable

    fun loadAllChannelsToggle(): Single<Boolean>

    fun writeAllChannelsToggle(check: Boolean): Completable

    fun loadVisibleChannels(): Single<List<Channel>>

    fun loadUpdatedChannels(): Single<List<Channel>>

    fun writePreviousChannelsState(): Completable

    fun writeDisabledChannels(disabledChannels: List<Channel>): Completable

    fun loadDisabledChannels(): Single<List<Channel>>

    fun erase(): Completable
}
