package com.zendemex.data.customeronboarding.model

import com.zendemex.androidapp.data.customeronboarding.model.CompletedTask
import kotlinx.serialization.Serializable

@Serializable
data class CompletedTaskRaw(val handle: String) {
    /**
     * Copies the handle unchanged into the domain model, without any validation.
     */
    fun toDomain() = CompletedTask(handle = handle)
}
