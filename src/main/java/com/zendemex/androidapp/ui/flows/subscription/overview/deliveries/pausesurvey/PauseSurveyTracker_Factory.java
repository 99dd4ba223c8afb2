/*
 * Supplies PauseSurveyTracker instances for Dagger without any dependencies. get and newInstance
 * each build a new tracker, while create always returns the one shared factory.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey;

import dagger.internal.Factory;

public final class PauseSurveyTracker_Factory implements Factory<PauseSurveyTracker> {
    @Override
    public PauseSurveyTracker get() {
        return newInstance();
    }

    public static PauseSurveyTracker_Factory create() {
        return PauseSurveyTracker_Factory.InstanceHolder.INSTANCE;
    }

    public static PauseSurveyTracker newInstance() {
        return new PauseSurveyTracker();
    }

    /**
     * The nested holder delays building the shared factory until create first runs.
     */
    private static final class InstanceHolder {
        private static final PauseSurveyTracker_Factory INSTANCE = new PauseSurveyTracker_Factory();
    }
}
