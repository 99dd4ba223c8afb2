package com.zendemex.salesforce.analytics.domain.usecase;

public final class FlushTrackEventsUseCase {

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
