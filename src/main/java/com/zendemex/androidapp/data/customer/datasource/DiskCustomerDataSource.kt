/*
 * Keeps one CustomerRaw in shared preferences under a single fixed key, written and read through a
 * Gson type token; clear removes that key.
 */
package com.zendemex.androidapp.data.customer.datasource

import com.google.gson.reflect.TypeToken
import com.zendemex.androidapp.data.customer.model.CustomerRaw
import com.zendemex.storage.SharedPrefsHelper

class DiskCustomerDataSource(
    private val sharedPrefsHelper: SharedPrefsHelper
) {

    fun clear() {
        sharedPrefsHelper.remove(SP_USER_DTO)
    }

    fun readCustomer(): CustomerRaw? {
        // The token carries the full CustomerRaw type for deserialization, and write and read must
        // use the same type.
        val type = object : TypeToken<CustomerRaw>() {}.type
        return sharedPrefsHelper.getObject(SP_USER_DTO, type)
    }

    fun persistCustomer(customer: CustomerRaw) {
        val type = object : TypeToken<CustomerRaw>() {}.type
        sharedPrefsHelper.putObject(SP_USER_DTO, customer, type)
    }

    companion object {
        private const val SP_USER_DTO = "SP_USER_DTO"
    }
}
