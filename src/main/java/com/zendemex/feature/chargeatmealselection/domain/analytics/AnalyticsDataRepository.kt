/*
 * Holds one AnalyticsDataModel that tracking code can store and read back.
 */
package com.zendemex.feature.chargeatmealselection.domain.analytics

interface AnalyticsDataRepository {
    fun set(dataModel: AnalyticsDataModel)
    fun get(): AnalyticsDataModel
}
