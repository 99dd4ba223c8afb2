/*
 * Maps a weekday number to a fixed plural day key string through a stateless singleton.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek;

public final class ManageWeekConstants {
    public static final ManageWeekConstants INSTANCE = new ManageWeekConstants();

    private ManageWeekConstants() {
    }

    /**
     * Numbering runs from 1 for the mondays key to 7 for the sundays key, so 3 returns the
     * wednesdays key. Any other value, such as 0 or 8, falls to the default and yields an empty
     * string.
     */
    public final String getPluralDayName(int dayOfWeek) {
        switch (dayOfWeek) {
            case 1:
                return "mydeliveries.manageweek.changeday.mondays";
            case 2:
                return "mydeliveries.manageweek.changeday.tuesdays";
            case 3:
                return "mydeliveries.manageweek.changeday.wednesdays";
            case 4:
                return "mydeliveries.manageweek.changeday.thursdays";
            case 5:
                return "mydeliveries.manageweek.changeday.fridays";
            case 6:
                return "mydeliveries.manageweek.changeday.saturdays";
            case 7:
                return "mydeliveries.manageweek.changeday.sundays";
            default:
                return "";
        }
    }
}
