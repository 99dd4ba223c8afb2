/*
 * Passes form saves and lookups to FormDataSource with the database given at construction, so
 * callers of FormDao never handle the SQLiteDatabase themselves.
 */
package com.lorrovia.sdk.ubform.db.dao.form

import android.database.sqlite.SQLiteDatabase

import kotlinx.coroutines.flow.Flow

internal class FormDaoImpl(
    private val db: SQLiteDatabase,
    private val formDataSource: FormDataSource
) : FormDao {

    override fun saveForm(formId: String, formStr: String): Flow<Long> {
        return formDataSource.insert(db, formId, formStr)
    }

    override fun getForm(formId: String): Flow<String> {
        return formDataSource.getFormById(db, formId)
    }
}
