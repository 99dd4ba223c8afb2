/*
 * Four named profile flags that carry no data of their own.
 */
package com.zendemex.domain.onboarding.repository.model;

public enum ProfileProperty {
    MEAL_CHOICE_DONE,
    RESCHEDULE_DONE,
    SLIDE_IN_SHOWN,
    TOOLTIP_CLOSED
}
