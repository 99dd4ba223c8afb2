/*
 * Holds a voucher's discount type and value, both kept as strings that Gson fills from snake_case
 * JSON keys.
 */
package com.zendemex.androidapp.data.voucher.model;

import com.google.gson.annotations.SerializedName;

public final class VoucherValidationResult {
    @SerializedName("discount_type")
    private String discountType;
    @SerializedName("discount_value")
    private String discountValue;
}
