/*
 * Stores an early check-in Highlight as a JSON string in a persistent flag. updateFlag serializes
 * it, and observeFlag turns each stored string back into a Highlight stream. The Gson instance has
 * a runtime type adapter for the Highlight hierarchy, so None and EditDelivery entries decode to
 * their own subtypes.
 */
package com.zendemex.features.legacy.features.checkin.early.domain

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zendemex.domain.earlycheckin.model.MyDeliveriesEarlyCheckInStatus
import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository
import com.zendemex.storage.cache.RuntimeTypeAdapter
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Type

class ForceShowEarlyCheckInHighlightStatusFlag(
    repository: FlagsRepository,
) : Flag.Persistent<String>(
    key = "ForceShowEarlyCheckInHighlightStatusFlag",
    default = "",
    flagsRepository = repository,
) {

    /**
     * Base-type token passed to both toJson and fromJson, so the registered runtime adapter
     * handles the subtype in both directions.
     */
    private val flagType: Type = object : TypeToken<MyDeliveriesEarlyCheckInStatus.Highlight>() {}.type

    /**
     * Only these two subtypes are registered with the adapter.
     */
    private val stateFactory = RuntimeTypeAdapter.of(MyDeliveriesEarlyCheckInStatus.Highlight::class.java)
        .registerSubtype(MyDeliveriesEarlyCheckInStatus.Highlight.None::class.java)
        .registerSubtype(MyDeliveriesEarlyCheckInStatus.Highlight.EditDelivery::class.java)

    private val gson: Gson = GsonBuilder().registerTypeAdapterFactory(stateFactory).create()

    fun observeFlag(id: String): Observable<MyDeliveriesEarlyCheckInStatus.Highlight> =
        observe().map { jsonString ->
            if (jsonString.isEmpty()) {
                MyDeliveriesEarlyCheckInStatus.Highlight.None(deliveryDateId = id)
            } else {
                gson.fromJson<MyDeliveriesEarlyCheckInStatus.Highlight>(jsonString, flagType)
            }
        }

    fun updateFlag(flag: MyDeliveriesEarlyCheckInStatus.Highlight) {
        val jsonString = gson.toJson(flag, flagType)
        update(jsonString)
    }

    override fun update(value: String) {
        super.update(value)
    }
}
