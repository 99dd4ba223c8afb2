/*
 * Keeps the latest model in memory and replaces it on each set.
 */
package com.zendemex.feature.chargeatmealselection.domain.analytics

class DefaultAnalyticsDataRepository : AnalyticsDataRepository {

    /**
     * Reads return EMPTY until set is called.
     */
    private var analyticsDataModel: AnalyticsDataModel = AnalyticsDataModel.EMPTY

    override fun set(dataModel: AnalyticsDataModel) {
        analyticsDataModel = dataModel
    }

    override fun get(): AnalyticsDataModel = analyticsDataModel
}
