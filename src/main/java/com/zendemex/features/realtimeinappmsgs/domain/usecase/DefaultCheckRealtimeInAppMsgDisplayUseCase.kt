/*
 * Decides whether a realtime in-app message runs, based on a feature flag. When the flag is on, it
 * reads the stored count and passes it to the show use case. The count increment runs alongside
 * that call. When the flag is off, it does nothing.
 */
package com.zendemex.features.realtimeinappmsgs.domain.usecase

import com.zendemex.data.configuration.FeatureLoader
import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.features.realtimeinappmsgs.domain.flag.RealtimeInAppMsgCount
import io.reactivex.rxjava3.core.Completable

internal class DefaultCheckRealtimeInAppMsgDisplayUseCase(
    private val showRealtimeInAppMsgDisplayUseCase: ShowRealtimeInAppMsgDisplayUseCase,
    private val featureLoader: FeatureLoader,
    private val repository: RealtimeInAppMsgCount,
) : CheckRealtimeInAppDisplayUseCase {

    override fun execute(params: Unit): Completable {
        // The flag is read when execute is called, not when the returned Completable is
        // subscribed.
        return if (featureLoader { realtimeInAppMsgForCategoriesSelected }.isEnabled()) {
            // The show call gets the count read here, before the increment. mergeArray subscribes
            // to both at once, and an error from either fails the whole result.
            repository.getCount()
                .flatMapCompletable { count ->
                    Completable.mergeArray(
                        showRealtimeInAppMsgDisplayUseCase.execute(count),
                        repository.increase(),
                    )
                }
        } else {
            // Flag off: no count read, no show call and no increment.
            Completable.complete()
        }
    }
}
