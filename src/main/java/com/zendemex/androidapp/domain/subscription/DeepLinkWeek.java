/*
 * Enum with two constants: the first skippable week and the rateable week.
 */
package com.zendemex.androidapp.domain.subscription;

public enum DeepLinkWeek {
    FIRST_SKIPPABLE_WEEK,
    RATEABLE_WEEK
}
