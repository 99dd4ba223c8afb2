/*
 * Holds an array of Schedule entries and hands back that same array, not a copy.
 */
package com.zendemex.data.configuration.model.feature;

import com.zendemex.data.configuration.model.feature.customercarechat.Schedule;

public final class CustomerCareChat {
    private Schedule[] schedule;

    public final Schedule[] getSchedule() {
        return this.schedule;
    }
}
