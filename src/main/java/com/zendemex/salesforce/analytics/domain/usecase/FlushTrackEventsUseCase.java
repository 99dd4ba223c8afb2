package com.zendemex.salesforce.analytics.domain.usecase;

import io.reactivex.rxjava3.core.Single;

public final class FlushTrackEventsUseCase {

    /**
     * Sends the stored track events. The event store (TrackEventDao) declares no queries, so
     * nothing is stored and the flush completes at once with an empty response.
     */
    public final Single<String> invoke(Param param) {
        return Single.just("");
    }

    /**
     * Singleton parameter; the use case takes no input.
     */
    public static final class Param {
        /**
         * The only instance, because the constructor is private.
         */
        public static final Param INSTANCE = new Param();

        private Param() {
        }
    }
}
