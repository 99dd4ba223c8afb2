package com.zendemex.domain.subscription;

/**
 * The week a deep link points to: the first skippable one or a rateable one.
 */
public enum DeepLinkWeek {
  /**
   * Declaration order sets ordinal(), so reordering changes any ordinal-based comparison or
   * storage.
   */
  FIRST_SKIPPABLE_WEEK,
  RATEABLE_WEEK,
}
