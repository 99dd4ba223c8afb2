package com.zendemex.data.customeronboarding.model

import com.zendemex.domain.customeronboarding.model.CompletedTask
import kotlinx.serialization.Serializable

@Serializable
internal data class CompletedTaskRaw(val handle: String) {
    /**
     * Copies the handle unchanged into the domain model, without any validation.
     */
    fun toDomain() = CompletedTask(handle = handle)
}
