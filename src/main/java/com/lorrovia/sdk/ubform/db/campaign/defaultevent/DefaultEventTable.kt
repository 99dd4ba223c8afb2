/*
 * Creates and resets the defaultevents SQLite table for stored default event definitions. onCreate
 * runs the create statement, while onChangeDbVersion drops the table and then recreates it, each
 * inside inTransaction, whose Flow is returned.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.UbTable
import com.lorrovia.sdk.ubform.utils.ext.inTransaction
import kotlinx.coroutines.flow.Flow

internal class DefaultEventTable : UbTable {
    companion object {
        const val ID = "id"
        const val TARGETING_ID = "targetingId"
        const val CAMPAIGN_ID = "campaignId"
        const val CAMPAIGN_FORM_ID = "campaignFormId"
        const val MODULES = "modules"
        const val BANNER_POSITION = "bannerPosition"
        const val CREATED_AT = "createdAt"
        const val RESET_DURATION = "resetDuration"
        const val LAST_MODIFIED_AT = "lastModifiedAt"
    }

    val tableName = "defaultevents"

    val dropQuery = "DROP TABLE IF EXISTS %s"
    /**
     * The placeholders are filled by position: nine columns follow the table name, id is the
     * primary key, and the eighth column is the only integer one, with a default of 0; all the
     * others are text.
     */
    val createQuery =
        "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s INTEGER DEFAULT 0, %s VARCHAR);"

    override fun onCreate(sqLiteDatabase: SQLiteDatabase): Flow<Unit> =
        inTransaction(sqLiteDatabase) {
            it.execSQL(generateCreateQuery())
        }

    override fun onChangeDbVersion(sqLiteDatabase: SQLiteDatabase): Flow<Unit> =
        inTransaction(sqLiteDatabase) {
            // Dropping first means a version change deletes every stored default event before the
            // empty table is recreated.
            it.execSQL(generateDropQuery())
            it.execSQL(generateCreateQuery())
        }

    /**
     * The argument order must match the template: resetDuration is the eighth column name, so it
     * lands in the INTEGER DEFAULT 0 slot; moving a constant would give its column a different
     * type.
     */
    fun generateCreateQuery(): String =
        String.format(
            createQuery,
            tableName,
            ID,
            TARGETING_ID,
            CAMPAIGN_ID,
            CAMPAIGN_FORM_ID,
            MODULES,
            BANNER_POSITION,
            CREATED_AT,
            RESET_DURATION,
            LAST_MODIFIED_AT
        )

    fun generateDropQuery(): String = String.format(dropQuery, tableName)
}
