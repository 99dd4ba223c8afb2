package com.zendemex.androidapp.data.customer.model

import android.os.Parcelable
import com.zendemex.domain.subscription.repository.model.AddressCountry
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressCountryRaw(
    val iso2Code: String?,
    val iso3Code: String?,
    val link: String?,
    val id: String?,
    val name: String?
) : Parcelable {
    /**
     * Arguments are passed by position, so their order must match the AddressCountry constructor.
     */
    fun toDomain(): AddressCountry {
        return AddressCountry(
            iso2Code.orEmpty(),
            iso3Code.orEmpty(),
            link.orEmpty(),
            id.orEmpty(),
            name.orEmpty()
        )
    }
}
