/*
 * Names the four per-delivery flags that callers can set or query.
 */
package com.zendemex.domain.customeronboarding.model

enum class ProfileProperty {
    MEAL_CHOICE_DONE,
    RESCHEDULE_DONE,
    SLIDE_IN_SHOWN,
    TOOLTIP_CLOSED
}
