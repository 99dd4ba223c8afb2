/*
 * Turns an image URL into a resized image-CDN URL and appends extra query parameters. Callers set
 * width, height, optimise, params and, through calculateQuality, a quality token from
 * NetworkHelper; build then reads that state. With optimise on, the size segment is rewritten.
 * IMAGE_CDN_HOST URLs then get their q_auto placeholder filled, and other hosts are mapped onto a
 * CLOUDINARY_URL_MAPPINGS template. Nothing resets state, so params accumulate across build calls
 * on the same instance.
 */
package com.zendemex.androidapp.image.loader

import com.zendemex.system.services.NetworkHelper
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Image URL builder to provide optimised URLs whenever possible given the caller provides an URL
 */
class ImageUrlBuilder(private val networkHelper: NetworkHelper) {

    private var width: Int = 0
    private var height: Int = 0
    /**
     * Null until calculateQuality runs, and while null no quality token is added to optimised
     * URLs.
     */
    private var quality: String? = null
    private var optimise: Boolean = false
    private var format: String? = null
    private val params = HashMap<String, String>()

    fun width(width: Int): ImageUrlBuilder {
        this.width = width
        return this
    }

    fun height(height: Int): ImageUrlBuilder {
        this.height = height
        return this
    }

    fun calculateQuality(): ImageUrlBuilder {
        this.quality = getQualityBasedOnNetworkCapability()
        return this
    }

    fun optimise(optimise: Boolean): ImageUrlBuilder {
        this.optimise = optimise
        return this
    }
    fun appendParams(params: Map<String, String>): ImageUrlBuilder {
        this.params.putAll(params)
        return this
    }

    /**
     * Null, blank or already-optimised URLs return untouched before the size checks, so a negative
     * width with a blank URL doesn't throw.
     */
    fun build(url: String?): String? {
        if (url.isNullOrBlank() || isAlreadyOptimised(url)) {
            return url
        }

        if (width < 0) throw IllegalArgumentException("Invalid width supplied")
        if (height < 0) throw IllegalArgumentException("Invalid height supplied!")

        val optimisedUrl = if (optimise) optimiseUrl(url) else url
        return if (params.isNotEmpty()) addParameters(optimisedUrl) else optimisedUrl
    }

    private fun getQualityBasedOnNetworkCapability(): String {
        return when {
            // Data saver wins over everything else. A mobile or metered link gets the low token
            // only at SLOW speed, and every other case gets eco.
            networkHelper.isDataSaveOn() -> Q_AUTO_LOW
            networkHelper.isMobileConnection() || networkHelper.isMeteredConnection() -> {
                when (networkHelper.getNetworkSpeed()) {
                    NetworkHelper.NetworkSpeed.SLOW -> Q_AUTO_LOW
                    else -> Q_AUTO_ECO
                }
            }
            else -> Q_AUTO_ECO
        }
    }

    private fun isAlreadyOptimised(url: String?): Boolean = url?.matches(OPTIMIZED_PATTERN_REGEX) ?: false

    /**
     * Drops the last label of OkHttp's top private domain and keeps the one before it, so foo.net
     * gives foo. The result is null when OkHttp finds no top private domain, as for an IP host.
     */
    private fun getDomainNameWithoutTLD(url: HttpUrl): String? =
        url.topPrivateDomain()?.split(".")
            ?.dropLastWhile { it.isEmpty() }
            ?.dropLast(1)
            ?.lastOrNull()

    private fun optimiseUrl(rawUrl: String): String {
        // Example: width 400 gives 340. With height 300 the path segment becomes 300,0, while the
        // w_ token keeps 340.
        val reducedWidth = (width * 0.85).toInt()
        val optimizedWidth = optimizeWidth(reducedWidth)
        val urlWithNewDimensions = if (rawUrl.contains("/web/")) {
            rawUrl.replaceFirst("/web/", "/$optimizedWidth,0/")
        } else {
            // Rewrites every number pair in the URL, not just the first.
            rawUrl.replace(Regex("\\d+,\\d+"), "$optimizedWidth,0")
        }

        return urlWithNewDimensions.toHttpUrlOrNull()?.let {
            if (it.host == IMAGE_CDN_HOST) {
                optimiseNewHFUrl(reducedWidth, urlWithNewDimensions)
            } else {
                optimiseLegacyUrl(reducedWidth, urlWithNewDimensions)
            }
        } ?: urlWithNewDimensions
    }

    /**
     * When both are positive the smaller wins; otherwise the sum is used. So height 0 keeps the
     * reduced width, and width 0 with height 200 gives 200.
     */
    private fun optimizeWidth(reducedWidth: Int): Int =
        if (reducedWidth > 0 && height > 0) {
            minOf(reducedWidth, height)
        } else {
            reducedWidth + height
        }

    private fun optimiseNewHFUrl(reducedWidth: Int, urlWithNewDimensions: String): String {
        // Each q_auto occurrence becomes the joined token list, such as w_340,f_webp,q_auto:eco.
        // Nothing shown sets format, so f_webp is used.
        return urlWithNewDimensions.replace(
            Q_AUTO,
            arrayListOf<String>().apply {
                add("w_%s".format(reducedWidth))
                add(format ?: F_WEBP)
                quality?.let { add(it) }
            }.joinToString(",")
        )
    }

    private fun optimiseLegacyUrl(reducedWidth: Int, urlWithNewDimensions: String): String {
        val url = urlWithNewDimensions.toHttpUrlOrNull() ?: return urlWithNewDimensions
        val domain = getDomainNameWithoutTLD(url)
        // Unparseable URLs and domains without a template keep the resized URL.
        val optimisedPrefix = CLOUDINARY_URL_MAPPINGS[domain] ?: return urlWithNewDimensions

        // For cloudfront, the scheme, host and the number pair optimiseUrl wrote are dropped. For
        // wineassets, only the scheme and host are dropped, and cdn keeps the whole URL as the
        // file path.
        val withoutUrlPrefix = when (domain) {
            "cloudfront" -> urlWithNewDimensions.replaceFirst("https://\\w+.cloudfront.net/%s/".format("\\d+,\\d+").toRegex(), "")
            "wineassets" -> urlWithNewDimensions.replaceFirst("https://partner.wineassets.net/".toRegex(), "")
            else -> urlWithNewDimensions
        }

        val params = arrayListOf<String>().apply {
            add("w_%s".format(reducedWidth))
            add(format ?: F_WEBP)
            quality?.let { add(it) }
        }.joinToString(",")

        return optimisedPrefix
            .replace("[PARAMS]", params)
            .replace("[FILEPATH]", withoutUrlPrefix)
    }

    /**
     * Adds each stored pair as an encoded query parameter alongside existing ones, without
     * replacing an equal key. An unparseable URL is returned without them.
     */
    private fun addParameters(url: String): String = url.toHttpUrlOrNull()?.let {
        val http = it.newBuilder()
        params.forEach { (key, value) -> http.addQueryParameter(key, value) }
        return@let http.build().toString()
    } ?: url

    companion object {
        private const val IMAGE_CDN_HOST = "img.mealkit.example"
        private const val Q_AUTO = "q_auto"
        private const val Q_AUTO_LOW = "q_auto:low"
        private const val Q_AUTO_ECO = "q_auto:eco"
        private const val F_WEBP = "f_webp"
        private val OPTIMIZED_PATTERN_REGEX = "^(?:http|https):\\/\\/img\\.mealkit\\.example\\/(w_\\d+|h_\\d+|q_auto:\\w+|f_\\w+)(?:\\w+.*)\\/.*".toRegex()
        private val CLOUDINARY_URL_MAPPINGS = hashMapOf(
            "cdn" to "https://img.mealkit.example/[PARAMS]/mealkit_website/[FILEPATH]",
            "cloudfront" to "https://img.mealkit.example/[PARAMS]/mealkit_s3/[FILEPATH]",
            "wineassets" to "https://img.mealkit.example/[PARAMS]/v1501154491/lot18/[FILEPATH]"
        )
    }
}
