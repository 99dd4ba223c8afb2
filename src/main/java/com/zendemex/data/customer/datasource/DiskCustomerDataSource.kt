/*
 * Keeps one CustomerRaw in shared preferences under a single key. It is serialized with its
 * TypeToken type on write and rebuilt the same way on read.
 */
package com.zendemex.data.customer.datasource

import com.google.gson.reflect.TypeToken
import com.zendemex.data.customer.model.CustomerRaw
import com.zendemex.storage.SharedPrefsHelper

class DiskCustomerDataSource(private val sharedPrefsHelper: SharedPrefsHelper) {

    fun clear() {
        sharedPrefsHelper.remove(SP_KEY_USER_DTO)
    }

    /**
     * No default is applied here, so callers receive getObject's result as is.
     */
    fun readCustomer() = object : TypeToken<CustomerRaw>() {}.run {
        sharedPrefsHelper.getObject<CustomerRaw>(SP_KEY_USER_DTO, type)
    }

    fun persistCustomer(customer: CustomerRaw) {
        object : TypeToken<CustomerRaw>() {}.let {
            sharedPrefsHelper.putObject(SP_KEY_USER_DTO, customer, it.type)
        }
    }

    companion object {

        private const val SP_KEY_USER_DTO = "SP_USER_DTO"
    }
}
