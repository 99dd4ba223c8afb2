/*
 * Builds three auth-module helpers from the preferences and the build flavor, and passes each
 * BaseEndpointHelper call on to one of them. Reads and writes of the selected endpoint go to the
 * selection repository. URL resolving and the production check come from the type and resolver
 * helpers.
 */
package com.zendemex.androidapp.platform.util.endpoint

import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.Endpoint
import com.zendemex.auth.endpoint.EndpointTypeHelper
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.auth.endpoint.SimpleEndpointSelectionRepository
import com.zendemex.storage.SharedPrefsHelper

/**
 * The endpoint helper of the Dagger-Android graph: the auth module's endpoint selection (kept in
 * shared preferences) and website URL resolving, for the given build flavor.
 */
class EndpointHelper(
    sharedPrefsHelper: SharedPrefsHelper,
    buildFlavor: String
) : BaseEndpointHelper {

    /**
     * Declared first because the two properties below read it while they are being constructed.
     */
    private val endpointTypeHelper = EndpointTypeHelper(buildFlavor)

    private val endpointSelectionRepository = SimpleEndpointSelectionRepository(sharedPrefsHelper, endpointTypeHelper)

    /**
     * Wraps the same repository instance that the setters write to, and takes the production flag
     * as a value fixed at construction.
     */
    private val endpointUrlResolverHelper = EndpointUrlResolverHelper(
        CurrentEndpointHelper(endpointSelectionRepository),
        endpointTypeHelper.isProductionBuild
    )

    override fun getCurrentEndpoint(): Endpoint = endpointSelectionRepository.currentSelectedEndpoint

    override fun getCurrentEndpointIndex(): Int = endpointSelectionRepository.currentEndpointIndex

    override fun setCurrentEndpointByIndex(index: Int) = endpointSelectionRepository.setCurrentEndpointByIndex(index)

    override fun setAlternativeEndpoint(alternativeUrl: String) =
        endpointSelectionRepository.setAlternativeEndpoint(alternativeUrl)

    override fun resolveWebsiteUrl(url: String): String = endpointUrlResolverHelper.resolveWebsiteUrl(url)

    override fun isProductionBuild(): Boolean = endpointTypeHelper.isProductionBuild
}
