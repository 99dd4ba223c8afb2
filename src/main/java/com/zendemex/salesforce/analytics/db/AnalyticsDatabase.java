/*
 * Abstract Room database for analytics; it declares no DAO accessors.
 */
package com.zendemex.salesforce.analytics.db;

import androidx.room.RoomDatabase;

public abstract class AnalyticsDatabase extends RoomDatabase {
}
