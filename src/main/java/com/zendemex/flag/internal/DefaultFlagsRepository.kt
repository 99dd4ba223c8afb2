/*
 * Sends session writes to the memory source and persistent writes to the disk source. Reads merge
 * both sources' updates for a key into one stream, and clear empties both sources.
 */
package com.zendemex.flag.internal

import com.zendemex.flag.FlagsRepository
import com.zendemex.flag.internal.datasource.DiskFlagsDataSource
import com.zendemex.flag.internal.datasource.MemoryFlagsDataSource
import io.reactivex.rxjava3.core.Observable

internal class DefaultFlagsRepository(
    private val memoryDataSource: MemoryFlagsDataSource,
    private val diskDataSource: DiskFlagsDataSource
) : FlagsRepository {

    override fun <T : Any> saveFlagForSession(key: String, value: T) {
        memoryDataSource.setFlagAndNotify(key, value)
    }

    override fun <T : Any> saveFlagPersistent(key: String, value: T) {
        diskDataSource.setFlagAndNotify(key, value)
    }

    /**
     * The presence check runs when observe is called, not at subscription: the default is emitted
     * first only if neither source held the key then. For example, a key stored only on disk gets
     * no default, because the disk stream emits its stored value instead.
     */
    override fun <T : Any> observe(key: String, default: T): Observable<T> {
        return Observable.merge(
            memoryDataSource.observeFlag(key),
            diskDataSource.observeFlag(key, default)
        ).startWith(
            if (!memoryDataSource.contains(key) && !diskDataSource.contains(key)) Observable.just(default) else Observable.empty()
        )
    }

    override fun clear() {
        memoryDataSource.clear()
        diskDataSource.clear()
    }
}
