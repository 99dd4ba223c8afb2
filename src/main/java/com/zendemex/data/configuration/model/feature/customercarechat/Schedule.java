/*
 * Describes one schedule entry with a weekday, a start time and an end time, all kept as strings
 * with no parsing or validation.
 */
package com.zendemex.data.configuration.model.feature.customercarechat;

public final class Schedule {
    private String endTime;

    private String startTime;
    private String weekday;

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getWeekday() {
        return this.weekday;
    }
}
