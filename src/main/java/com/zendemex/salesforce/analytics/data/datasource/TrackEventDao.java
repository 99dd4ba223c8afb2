/*
 * Room data access interface for track events; it declares no operations.
 */
package com.zendemex.salesforce.analytics.data.datasource;

import androidx.room.Dao;

@Dao
public interface TrackEventDao {
    
}
