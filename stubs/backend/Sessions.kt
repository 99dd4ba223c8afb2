// Stand-in for the app's backend (see BackendServer.kt): its sessions. A login opens one (an access token and a
// refresh token); every call but the token calls must carry a valid access token (401 otherwise, which starts
// the app's own refresh), a refresh replaces the pair, a logout drops it.
package backend

import java.util.UUID

/** One issued token pair; an anonymous one (the app's guest token) has no customer and no refresh token. */
class Session(val customer: Customer?, lifetimeSeconds: Long) {
    val accessToken: String = UUID.randomUUID().toString()
    val refreshToken: String? = if (customer != null) UUID.randomUUID().toString() else null
    val issuedAt: Long = System.currentTimeMillis() / 1000
    val expiresIn: Long = lifetimeSeconds

    val expired: Boolean get() = System.currentTimeMillis() / 1000 >= issuedAt + expiresIn

    /** The answer of every token call, as the app's AuthenticationRaw reads it. */
    fun toJson(): Map<String, Any?> = mapOf(
        "access_token" to accessToken,
        "token_type" to "bearer",
        "expires_in" to expiresIn,
        "refresh_token" to refreshToken,
        "redirect_url" to null,
        "public_id" to null,
        "issued_at" to issuedAt,
        "user_data" to customer?.let { mapOf("email" to it.email) },
    )
}

class Sessions(private val lifetimeSeconds: Long) {
    private val byAccessToken = HashMap<String, Session>()
    private val byRefreshToken = HashMap<String, Session>()

    fun open(customer: Customer?): Session = Session(customer, lifetimeSeconds).also { session ->
        byAccessToken[session.accessToken] = session
        session.refreshToken?.let { byRefreshToken[it] = session }
    }

    /** The session of a bearer token that is known and not expired, else null. */
    fun find(authorization: String?): Session? =
        authorization?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }
            ?.let { byAccessToken[it.substring(7).trim()] }
            ?.takeUnless { it.expired }

    fun check(authorization: String?): Session =
        find(authorization) ?: fail(401, "invalid_token", "A valid access token is needed")

    /** Replaces the pair that [refreshToken] belongs to with a new one. */
    fun refresh(refreshToken: String): Session {
        val old = byRefreshToken[refreshToken] ?: fail(400, "invalid_grant", "Unknown refresh token")
        drop(old)
        return open(old.customer)
    }

    fun logout(refreshToken: String) {
        byRefreshToken[refreshToken]?.let(::drop)
    }

    /** Drops every session of [customer] (its account is gone). */
    fun dropAll(customer: Customer) {
        byAccessToken.values.filter { it.customer === customer }.forEach(::drop)
    }

    private fun drop(session: Session) {
        byAccessToken.remove(session.accessToken)
        session.refreshToken?.let { byRefreshToken.remove(it) }
    }
}
