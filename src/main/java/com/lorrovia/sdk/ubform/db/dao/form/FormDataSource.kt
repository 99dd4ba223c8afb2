/*
 * Writes form JSON into the "forms" table keyed by form id and reads it back. Both paths run
 * through inTransaction and return single-value Flows.
 */
package com.lorrovia.sdk.ubform.db.dao.form

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import com.lorrovia.sdk.ubform.utils.ext.inTransaction

import kotlinx.coroutines.flow.Flow

internal object FormDataSource {
    fun insert(db: SQLiteDatabase, formId: String, formStr: String): Flow<Long> {
        val values = ContentValues()
        values.put("_id", formId)
        values.put("json", formStr)

        return inTransaction(db) {
            // CONFLICT_REPLACE means that saving the same formId twice leaves only the newer JSON.
            it.insertWithOnConflict(
                "forms",
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE
            )
        }
    }

    fun getFormById(db: SQLiteDatabase, formId: String): Flow<String> {
        val columns = arrayOf("json")
        val whereClause = "_id = ?"
        val args = arrayOf(formId)

        return inTransaction(db) {
            val cursor = db.query(
                "forms",
                columns,
                whereClause,
                args,
                null,
                null,
                null
            )

            // An unknown formId yields "" rather than an error.
            var json = ""

            cursor?.run {
                if (moveToFirst()) {
                    json = getString(0)
                }
                // The cursor is closed here, so callers only ever see the string.
                close()
            }

            json
        }
    }
}
