package com.zendemex.experimentation.v2.repository

import io.reactivex.rxjava3.core.Completable

/**
 * Experimentation internal sticky variation repository used to get and save sticky variations.
 */
interface ExperimentationStickyVariationsInternalRepository {

    /**
     * Retrieves sticky variations based on the experimentationUserId from the memory datasource.
     * @param experimentationUserId An identification of user which will be used for conditions evaluation.
     * @return Stick Variations for the provided user.
     */
    fun getStickyVariations(experimentationUserId: String): Map<String, String>?

    /**
     * Saves sticky variation to the remote datasource.
     * @param experimentationUserId An identification of user which will be used for conditions evaluation.
     * @param experimentKey Experiment name.
     * @param variationData Variation data.
     * @return The completable with possible error to handle.
     */
    fun saveStickyVariations(
        experimentationUserId: String,
        experimentKey: String,
        variationData: String,
    ): Completable
}
