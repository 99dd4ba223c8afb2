/*
 * Three-step depth tag for survey options, each constant carrying a lowercase string returned by
 * getLevel.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models;

public enum Level {
    LEVEL1("level1"),
    LEVEL2("level2"),
    LEVEL3("level3");

    private final String level;

    Level(String level) {
        this.level = level;
    }

    public final String getLevel() {
        return level;
    }
}
