/*
 * Copies a domain update request field by field into the serializable raw request; the enabled and
 * disabled lists are passed by reference, not copied.
 */
package com.zendemex.data.subscriberpreference.mapper

import com.zendemex.data.subscriberpreference.model.UpdatePreferencesRequestRaw
import com.zendemex.domain.subscriberpreference.model.UpdatePreferencesRequest

class DefaultSubscriberPreferencesMapper {

    fun toData(model: UpdatePreferencesRequest) =
        UpdatePreferencesRequestRaw(
            country = model.country,
            customerId = model.customerId,
            enabled = model.enabled,
            disabled = model.disabled
        )
}
