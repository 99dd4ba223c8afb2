package com.zendemex.features.deliverycheckin.data.customeractivity.mapper

import com.zendemex.features.deliverycheckin.data.customeractivity.model.CustomerActivitiesDataRaw
import com.zendemex.features.deliverycheckin.data.customeractivity.model.CustomerActivitiesFiltersRaw
import com.zendemex.features.deliverycheckin.data.customeractivity.model.CustomerActivitiesRaw
import com.zendemex.features.deliverycheckin.data.customeractivity.model.CustomerActivityActionRaw
import com.zendemex.features.deliverycheckin.data.customeractivity.model.CustomerActivityOptionRaw
import com.zendemex.features.deliverycheckin.data.customeractivity.model.CustomerActivityRaw
import com.zendemex.features.deliverycheckin.data.customeractivity.model.CustomerActivityRequestPayloadRaw
import com.zendemex.features.deliverycheckin.data.customeractivity.model.CustomerActivityRequestRaw
import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivities
import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivitiesData
import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivitiesFilters
import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivity
import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivityAction
import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivityOption
import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivityRequest

class CustomerActivitiesMapper {

    /**
     * Each raw activity is mapped one by one, so an empty list yields an empty domain list; one that
     * lacks its option or popup action is left out. Count is copied as sent, not recomputed from
     * the list size.
     */
    fun toDomain(raw: CustomerActivityRaw): CustomerActivity {
        // Gson fills fields by reflection and does not enforce Kotlin non-null types. So option
        // and popupAction can arrive null even though they are declared non-null. The filter must
        // run before the data mapping, which reads option.value and popupAction.value and would
        // throw on null.
        return CustomerActivity(
            activities = raw.activities
                .filter { it.data.option != null && it.data.popupAction != null }
                .map { activityRaw -> toDomain(activityRaw) },
            count = raw.count,
            filters = toDomain(raw.filters)
        )
    }

    /**
     * Each field defaulted with ?: becomes an empty string when the raw value is null. The others
     * are copied unchanged. After mapping, an absent value and an empty one look the same: a null
     * bucket and a bucket of "" both give "".
     */
    fun toDomain(raw: CustomerActivitiesRaw): CustomerActivities {
        return CustomerActivities(
            id = raw.id,
            week = raw.week,
            type = raw.type,
            bucket = raw.bucket ?: "",
            country = raw.country ?: "",
            customerId = raw.customerId ?: "",
            customerUuid = raw.customerUuid ?: "",
            data = toDomain(raw.data),
            daysOld = raw.daysOld,
            initiator = raw.initiator ?: "",
            partial = raw.partial,
            receivedAt = raw.receivedAt ?: "",
            source = raw.source ?: "",
            timestamp = raw.timestamp ?: ""
        )
    }

    /**
     * Option and popupAction are rebuilt as domain enums by passing the raw value string to the
     * domain fromString. This ties the two enum types to the same value strings. Every other field
     * becomes "" when null, so a missing deliveryTime reads as "".
     */
    fun toDomain(raw: CustomerActivitiesDataRaw): CustomerActivitiesData {
        return CustomerActivitiesData(
            deliveryTime = raw.deliveryTime ?: "",
            option = CustomerActivityOption.fromString(raw.option.value),
            pauseEnd = raw.pauseEnd ?: "",
            pauseStart = raw.pauseStart ?: "",
            popupAction = CustomerActivityAction.fromString(raw.popupAction.value),
            preset = raw.preset ?: "",
            previousRecipes = raw.previousRecipes ?: "",
            productFamily = raw.productFamily ?: "",
            productSku = raw.productSku ?: "",
            recipes = raw.recipes ?: "",
            subscriptionId = raw.subscriptionId ?: "",
            unitPrice = raw.unitPrice ?: "",
            week = raw.week ?: ""
        )
    }

    /**
     * Passes the types and weeks lists through unchanged, with no null defaulting like the other
     * mappers.
     */
    fun toDomain(raw: CustomerActivitiesFiltersRaw): CustomerActivitiesFilters {
        return CustomerActivitiesFilters(
            types = raw.types,
            weeks = raw.weeks
        )
    }

    /**
     * Reverses the enum conversion by passing each domain value string to the raw fromString. A
     * domain-to-raw-to-domain round trip keeps its option and action only while both enum pairs
     * share their value strings. Only option, popupAction and week go into the payload. customerId
     * and type stay at the top level.
     */
    fun toData(model: CustomerActivityRequest): CustomerActivityRequestRaw {
        return CustomerActivityRequestRaw(
            customerId = model.customerId,
            payload = CustomerActivityRequestPayloadRaw(
                option = CustomerActivityOptionRaw.fromString(model.payload.option.value),
                popupAction = CustomerActivityActionRaw.fromString(model.payload.popupAction.value),
                week = model.payload.week
            ),
            type = model.type
        )
    }
}
