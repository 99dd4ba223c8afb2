/*
 * Declares the domain contract for loading seasonal product families; implementations must also
 * satisfy LogoutBehaviour.Sync.
 */
package com.zendemex.features.seasonalbox.domain

import com.zendemex.features.seasonalbox.domain.model.SeasonalBoxRequestParams
import com.zendemex.features.seasonalbox.domain.model.SeasonalProductFamily
import com.zendemex.features.seasonalbox.domain.model.SeasonalProductFamilyInfo
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Single

interface SeasonalProductsRepository : LogoutBehaviour.Sync {

    /**
     * productsFamiliesInfo is keyed by family handle, matching the lookups the raw mapper
     * performs.
     */
    fun getProductFamilies(params: SeasonalBoxRequestParams, productsFamiliesInfo: Map<String, SeasonalProductFamilyInfo>): Single<List<SeasonalProductFamily>>
}
