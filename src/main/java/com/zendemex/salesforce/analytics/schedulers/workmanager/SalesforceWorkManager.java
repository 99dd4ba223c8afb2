package com.zendemex.salesforce.analytics.schedulers.workmanager;

public final class SalesforceWorkManager {

    /**
     * Calling this always throws a NullPointerException and schedules nothing.
     */
    public final void scheduleAppOnBackgroundWorker() {
        // Always fails with a NullPointerException.
        throw null;
    }

}
