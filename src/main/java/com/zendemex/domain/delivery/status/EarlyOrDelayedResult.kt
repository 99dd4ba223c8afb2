/*
 * The four outcomes for a delivery arriving earlier or later than planned.
 */
package com.zendemex.domain.delivery.status

enum class EarlyOrDelayedResult {
    DELAYED_WITHOUT_TRACKING_DATE,
    DELAYED_WITH_TRACKING_DATE,
    EARLY_WITH_TRACKING_DATE,
    OTHER
}
