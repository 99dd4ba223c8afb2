/*
 * Fixed set of answers for a pause survey. Each answer pairs a title key with an int resource id
 * and a reason string, all readable through getters.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey;

public enum PauseSurveyOption {
    /**
     * Arguments are, in order, the title key, the resource id and the reason string.
     */
    DONTLIKE("pauseSurveyExperiment.option.dontlike", 2131230883, "recipe"),
    CANTAFFORD("pauseSurveyExperiment.option.cantafford", 2131230887, "price"),
    NOTATHOME("pauseSurveyExperiment.option.notathome", 2131230889, "away"),
    DONTWANT("pauseSurveyExperiment.option.dontwant", 2131230886, "frequency"),
    OTHERKIT("pauseSurveyExperiment.option.otherkit", 2131230884, "othermealkit"),
    OTHER("pauseSurveyExperiment.option.other", 2131230888, "other");

    private final String title;
    /**
     * Kept as a plain int, so nothing here checks that it points to an existing resource.
     */
    private final int resourceId;
    /**
     * Separate from the title key and returned by getReason.
     */
    private final String reason;

    PauseSurveyOption(String title, int resourceId, String reason) {
        this.title = title;
        this.resourceId = resourceId;
        this.reason = reason;
    }

    public final String getTitle() {
        return title;
    }

    public final String getReason() {
        return reason;
    }

    public final int getResourceId() {
        return resourceId;
    }
}
