package com.zendemex.wrapper.statsig.api

/**
 * A [StatsigUser] object encapsulates the attributes that should be associated with the currently active user.
 *
 * @property id User id
 * @property publicId Customer public id
 * @property attributes Custom attributes used for experimentation
 */
public data class StatsigUser(
    public val id: String?,
    public val publicId: String?,
    public val attributes: Map<String, Any?>,
)
