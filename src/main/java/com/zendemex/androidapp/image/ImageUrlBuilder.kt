package com.zendemex.androidapp.image

import com.zendemex.androidapp.platform.util.network.NetworkHelper
import com.zendemex.androidapp.platform.util.network.NetworkHelper.NetworkSpeed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Mutable builder: state set by one call carries into the next build, and appended params
 * accumulate because nothing clears them.
 */
class ImageUrlBuilder(private val networkHelper: NetworkHelper) {

    private var width: Int = 0
    private var height: Int = 0
    private var format: String? = null
    private var quality: String? = null
    private var optimise: Boolean = false
    private val params = HashMap<String, String>()
    private var useCloudinary: Boolean = false
    private val cloudinaryUrlMappings = HashMap<String, String>()

    /**
     * Width in pixels
     */
    fun width(width: Int): ImageUrlBuilder {
        this.width = width
        return this
    }

    /**
     * Checks the Network capability of the device and sets image quality to the returned value:
     *    1. If Data Saver is on, set [quality] to low
     *    2. If a mobile or metered connection is being used, set [quality] from the
     *       network speed returned by [NetworkHelper.getNetworkSpeed].
     *    3. For all other scenarios use the default quality
     */
    fun calculateQuality(): ImageUrlBuilder {
        quality = getQualityBasedOnNetworkCapability()
        return this
    }

    /**
     * Enables optimising the supplied URL for the requested size and quality
     */
    fun optimise(optimise: Boolean): ImageUrlBuilder {
        this.optimise = optimise
        return this
    }

    fun appendParams(params: Map<String, String>): ImageUrlBuilder {
        this.params.putAll(params)
        return this
    }

    /**
     * Append parameters retuning a URL bys optimising the supplied URL
     */
    fun build(url: String?): String? {
        // Null or blank input is returned unchanged without validation or network checks.
        if (url.isNullOrBlank()) {
            return url
        }
        // Negative sizes are rejected only for non-blank URLs.
        if (width < 0) throw IllegalArgumentException("Invalid width supplied")
        if (height < 0) throw IllegalArgumentException("Invalid height supplied!")

        var appendableUrl = url
        if (optimise) {
            appendableUrl = optimiseUrl(url)
        }
        if (params.isNotEmpty()) {
            appendableUrl = addParameters(appendableUrl)
        }

        return appendableUrl
    }

    /**
     * This maps any url hosted elsewhere (other than our own image host)
     * will be optimized to cloudinary and be scaled accordingly
     */
    fun enableCloudinary(urls: Map<String, String>) {
        // An empty map turns Cloudinary off and leaves the old mappings in place.
        useCloudinary = urls.isNotEmpty()
        if (useCloudinary) {
            // Add definitions to mapping
            cloudinaryUrlMappings.clear()
            cloudinaryUrlMappings.putAll(urls)
        }
    }

    fun disableCloudinary() {
        useCloudinary = false
    }

    private fun getQualityBasedOnNetworkCapability(): String {
        return when {
            networkHelper.isDataSaveOn() -> "q_auto:low"
            // Data Saver is checked first, so it forces low quality even on a fast mobile link.
            networkHelper.isMobileConnection() || networkHelper.isMeteredConnection() -> when (networkHelper.getNetworkSpeed()) {
                NetworkSpeed.HIGH -> "q_auto"
                NetworkSpeed.MODERATE -> "q_auto:eco"
                NetworkSpeed.SLOW -> "q_auto:low"
            }
            else -> "q_auto" // For any other network type, we use the default quality param
        }
    }

    /**
     * Strips the URL down and returns the domain name without the TLD
     *
     * Eg input - "https://info.cloudfront.net/recipe/recipes/email-creative"
     * returns "cloudfront"
     */
    private fun getDomainNameWithoutTLD(httpUrl: HttpUrl): String? {
        // With "info.cloudfront.net", topPrivateDomain is "cloudfront.net" and index size-2 gives
        // "cloudfront". It returns null when no private domain can be found.
        return httpUrl.topPrivateDomain()?.split(".")?.dropLastWhile { it.isEmpty() }?.let { hostDomainParts ->
            // Remove referencing to the TLD
            hostDomainParts.getOrNull(hostDomainParts.size - 2)
        }
    }

    private fun optimiseUrl(url: String): String {
        // With only width set, height 0 gives width + 0, so width 400 becomes the dimension 400.
        val maxDimension = if (width > 0 && height > 0) minOf(width, height) else width + height

        var optimisedUrlThroughCloudfront: String
        if (url.contains("/web/")) {
            // Only the first "/web/" segment becomes the size segment, e.g. "/web/" with width 400
            // becomes "/400,0/".
            optimisedUrlThroughCloudfront = url.replaceFirst(Regex("/web/"), "/$maxDimension,0/")
        } else {
            // Every "digits,digits" run is rewritten, e.g. "/800,600/" becomes "/400,0/".
            optimisedUrlThroughCloudfront = url.replace(Regex("\\d+,\\d+"), "$maxDimension,0")
        }

        if (useCloudinary) {
            optimisedUrlThroughCloudfront.toHttpUrlOrNull()?.let {
                // Hosts other than this one go through the domain mapping set by enableCloudinary.
                optimisedUrlThroughCloudfront = if (it.host == "img.mealkit.example") {
                    optimiseNewHFUrl(optimisedUrlThroughCloudfront)
                } else {
                    optimiseLegacyUrl(optimisedUrlThroughCloudfront)
                }
            }
        }

        return optimisedUrlThroughCloudfront
    }

    private fun optimiseNewHFUrl(url: String): String {
        // With width 400, no format and quality "q_auto:eco", this joins to
        // "w_400,f_webp,q_auto:eco".
        val params = arrayListOf(String.format("w_%s", width), format ?: "f_webp")
        quality?.let {
            params.add(it)
        }

        // Only the first "q_auto" placeholder matters here. If the URL has none, it comes back
        // unchanged.
        return url.replace("q_auto", params.joinToString(","))
    }

    private fun optimiseLegacyUrl(url: String): String {
        val httpUrl = url.toHttpUrlOrNull()
        var formattedUrl = url
        httpUrl?.let {
            // Finds the Domain Name Eg. https://info.cloudfront.net/assets/file.jpg will return cloudfront
            val uniqueDomainNameWithoutTLD = getDomainNameWithoutTLD(httpUrl)

            // Find if the domain exists in the mapping
            val matchedCloudinaryUrl = cloudinaryUrlMappings[uniqueDomainNameWithoutTLD]

            matchedCloudinaryUrl?.let {
                uniqueDomainNameWithoutTLD?.let {
                    // For mapped domains without a rule here, the whole URL becomes the file path.
                    formattedUrl = when (uniqueDomainNameWithoutTLD) {
                        "cloudfront" -> formattedUrl.replaceFirst(
                            Regex(String.format("https://\\w+.cloudfront.net/%s/", "\\d+,\\d+")),
                            "",
                        )
                        "wineassets" -> formattedUrl.replaceFirst(Regex("https://partner.wineassets.net/"), "")
                        else -> formattedUrl
                    }
                }

                val params = arrayListOf(String.format("w_%s", width), format ?: "f_webp")
                quality?.let {
                    params.add(it)
                }

                // The mapping value is a template in which "[PARAMS]" and "[FILEPATH]" are filled
                // in.
                val cloudinaryUrlTransformation = matchedCloudinaryUrl
                    .replace("[PARAMS]", params.joinToString(","))
                    .replace("[FILEPATH]", formattedUrl)

                formattedUrl = cloudinaryUrlTransformation
            }
        }
        return formattedUrl
    }

    private fun addParameters(url: String): String {
        // Strings that do not parse as HTTP URLs are returned without the extra parameters.
        val urlBuilder = url.toHttpUrlOrNull()?.newBuilder() ?: return url
        params.forEach {
            urlBuilder.addQueryParameter(
                it.key,
                it.value,
            )
        }
        return urlBuilder.build().toString()
    }
}
