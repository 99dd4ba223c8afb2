/*
 * Declares the reactive contract for storing and syncing notification channels: each operation
 * returns a Completable or Single, so nothing runs until subscribed. A disk store keeps channel
 * lists and snapshots, and a system-backed store layers the platform notification manager over it.
 */
package com.zendemex.androidapp.data.notificationchannels.datasource

import com.zendemex.domain.notificationchannels.model.Channel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface NotificationChannelsDataSource {

    fun buildChannels(channels: List<Channel>): Completable

    fun writeChannels(channels: List<Channel>): Completable

    fun loadChannels(): Single<List<Channel>>

    fun addChannels(channels: List<Channel>): Completable

    fun deleteChannels(channels: List<Channel>): Completable

    fun loadAllChannelsToggle(): Single<Boolean>

    fun writeAllChannelsToggle(enabled: Boolean): Completable

    fun writeDisabledChannels(disabledChannels: List<Channel>): Completable

    fun loadDisabledChannels(): Single<List<Channel>>

    fun erase(): Completable

    fun loadVisibleChannels(): Single<List<Channel>>

    fun loadUpdatedChannels(): Single<List<Channel>>

    fun writePreviousChannelsState(): Completable
}
