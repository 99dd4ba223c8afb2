/*
 * The response body holding the count returned by getFreebieCount.
 */
package com.zendemex.androidapp.data.freefood.datasource.model

data class FreebieCountRaw(val count: Int)
