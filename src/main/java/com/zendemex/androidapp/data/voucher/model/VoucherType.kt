/*
 * Lists the three voucher kinds, and Gson maps each from a JSON name identical to the constant.
 */
package com.zendemex.androidapp.data.voucher.model

import com.google.gson.annotations.SerializedName

enum class VoucherType {

    @SerializedName("PERMANENT")
    PERMANENT,

    @SerializedName("ONE_TIME")
    ONE_TIME,

    @SerializedName("SEMI_PERMANENT")
    SEMI_PERMANENT;

    /**
     * The empty companion lets extension functions be declared on VoucherType itself.
     */
    companion object
}
