/*
 * A closed set of four delivery status outcomes, compared by identity as enum constants.
 */
package com.zendemex.domain.delivery.status;

public enum Result {
    DELAYED_WITHOUT_TRACKING_DATE,
    DELAYED_WITH_TRACKING_DATE,
    EARLY_WITH_TRACKING_DATE,
    OTHER;
}
