// Stand-in for the app's backend (see BackendServer.kt): the routing that each area's file registers its
// handlers with, matched by method, path pattern and fixed query as the app's Retrofit interfaces declare them.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import java.net.URLDecoder

/** Who may call a route: anyone, any holder of a valid access token, or a logged-in customer. */
enum class Access { OPEN, TOKEN, CUSTOMER }

/** An answer other than 200 with a JSON body, e.g. 201 or an empty 204. */
class Reply(val status: Int, val body: Any? = null)

/** A refused call: answered with [status] and the error body that the app's error mappers read. */
class HttpError(val status: Int, val code: String, message: String) : Exception(message) {
    val body: JsonObject
        get() = JsonObject().apply {
            addProperty("error", code)
            addProperty("error_code", code)
            addProperty("message", message)
        }
}

fun fail(status: Int, code: String, message: String): Nothing = throw HttpError(status, code, message)

/** One request as a handler sees it. */
class Call(
    val method: String,
    val path: String,
    private val queryParams: Map<String, List<String>>,
    private val headers: Headers,
    val body: String,
    private val pathParams: Map<String, String>,
    val session: Session?,
) {
    fun path(name: String): String = pathParams.getValue(name)
    fun query(name: String): String? = queryParams[name]?.firstOrNull()
    fun header(name: String): String? = headers.getFirst(name)

    /** The JSON body ({} when empty). */
    val json: JsonObject by lazy { if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject }

    /** The form-encoded body's fields. */
    val form: Map<String, String> by lazy { parseQuery(body).mapValues { it.value.first() } }

    /** The logged-in customer; routes with [Access.CUSTOMER] always have one. */
    val customer: Customer get() = session?.customer ?: fail(403, "forbidden", "A customer login is needed")
}

typealias Handler = (Call) -> Any?

/** The routes of all areas: each area's file adds its own with [get], [post], [put], [patch], [delete]. */
class Routes {
    private class Route(val method: String, pattern: String, val access: Access, val handler: Handler) {
        val fixedQuery: Map<String, String> = parseQuery(pattern.substringAfter('?', ""))
            .mapValues { it.value.first() }
        private val path = pattern.substringBefore('?').trimStart('/')
        val names: List<String> = PARAM.findAll(path).map { it.groupValues[1] }.toList()
        val regex = Regex(path.split(PARAM).joinToString("([^/]+?)") { Regex.escape(it) })
    }

    private val routes = mutableListOf<Route>()

    fun get(pattern: String, access: Access = Access.CUSTOMER, handler: Handler) = add("GET", pattern, access, handler)
    fun post(pattern: String, access: Access = Access.CUSTOMER, handler: Handler) = add("POST", pattern, access, handler)
    fun put(pattern: String, access: Access = Access.CUSTOMER, handler: Handler) = add("PUT", pattern, access, handler)
    fun patch(pattern: String, access: Access = Access.CUSTOMER, handler: Handler) = add("PATCH", pattern, access, handler)
    fun delete(pattern: String, access: Access = Access.CUSTOMER, handler: Handler) = add("DELETE", pattern, access, handler)

    private fun add(method: String, pattern: String, access: Access, handler: Handler) {
        routes += Route(method, pattern, access, handler)
    }

    /** Finds the route for a request (the one naming most of its query when several fit) and runs it. */
    internal fun dispatch(
        method: String, rawPath: String, rawQuery: String?, headers: Headers, body: String, sessions: Sessions,
    ): Any? {
        val path = rawPath.trimStart('/')
        val query = parseQuery(rawQuery.orEmpty())
        val route = routes
            .filter { it.method == method && it.regex.matches(path) }
            .filter { r -> r.fixedQuery.all { (k, v) -> query[k]?.contains(v) == true } }
            .maxByOrNull { it.fixedQuery.size }
            ?: fail(404, "not_found", "No route for $method /$path")
        val params = route.regex.matchEntire(path)!!.groupValues.drop(1)
            .mapIndexed { i, value -> route.names[i] to URLDecoder.decode(value, "UTF-8") }.toMap()
        val authorization = headers.getFirst("Authorization")
        val session = if (route.access == Access.OPEN) sessions.find(authorization) else sessions.check(authorization)
        if (route.access == Access.CUSTOMER && session?.customer == null) {
            fail(403, "forbidden", "A customer login is needed")
        }
        return route.handler(Call(method, path, query, headers, body, params, session))
    }

    private companion object {
        val PARAM = Regex("\\{([A-Za-z_]+)\\}")
    }
}

internal fun parseQuery(query: String): Map<String, List<String>> =
    query.split('&').filter { it.isNotEmpty() }.groupBy(
        { URLDecoder.decode(it.substringBefore('='), "UTF-8") },
        { URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") },
    )

/** This area's section of data.json ({} when the file has none). */
fun JsonObject.section(name: String): JsonObject = getAsJsonObject(name) ?: JsonObject()

fun JsonElement?.stringOrNull(): String? = if (this == null || isJsonNull) null else asString
