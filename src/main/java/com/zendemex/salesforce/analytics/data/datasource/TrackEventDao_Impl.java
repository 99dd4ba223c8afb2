/*
 * Implements TrackEventDao with no members; getRequiredConverters returns an empty list of Room
 * type converters.
 */
package com.zendemex.salesforce.analytics.data.datasource;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TrackEventDao_Impl implements TrackEventDao {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
