/*
 * Three load levels; Gson maps the lowercase JSON strings low, high and overloaded onto them.
 */
package com.zendemex.androidapp.data.subscription.datasource.model;

import com.google.gson.annotations.SerializedName;

public enum UtilizationFactor {
    @SerializedName("low") LOW,
    @SerializedName("high") HIGH,
    @SerializedName("overloaded") OVERLOADED
}
