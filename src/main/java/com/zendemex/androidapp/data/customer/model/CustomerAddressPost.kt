/*
 * Holds the fields of a customer address to be posted, each one nullable and defaulting to null,
 * so a caller can build an instance with named arguments for only the fields it has.
 */
package com.zendemex.androidapp.data.customer.model

import com.zendemex.androidapp.platform.model.Region

/**
 * Only id and the usp and pup fields are var and can be set after construction; the other fields
 * are fixed, so changing them takes copy().
 */
data class CustomerAddressPost(
    var id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: String? = null,
    val address1: String? = null,
    val address1Street: String? = null,
    val address1No: String? = null,
    val address2: String? = null,
    val address2Comment: String? = null,
    val city: String? = null,
    val postcode: String? = null,
    val phone: String? = null,
    val isDefaultBilling: Boolean? = null,
    val isDefaultShipping: Boolean? = null,
    val isOffice: Boolean? = null,
    var isUspAlternativeDeliveryPermission: Boolean? = null,
    var uspAlternativeDeliveryComment: String? = null,
    val isBilling: Boolean? = null,
    var pupLabelName: String? = null,
    var pupConsigneeStreet1: String? = null,
    var pupLabelStreet: String? = null,
    var pupCity: String? = null,
    var pupApid: String? = null,
    val country: String? = null,
    val region: Region? = null,
    val company: String? = null

)
