/*
 * Password-change request body; Gson writes newPassword under the JSON key "password".
 */
package com.zendemex.androidapp.data.users.datasource.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequestRaw(
    val currentPassword: String,
    @SerializedName("password") val newPassword: String
)
