// Stand-in for the app's backend, a server that can't be had (the host behind the app's Retrofit APIs): a small
// HTTP server on a loopback port, its state in memory, seeded from stubs/backend/data.json (one top-level section
// per area) and changed by the app's calls. Each area registers its handlers in its own file (Accounts.kt, ...)
// at the method, path and query that the app's Retrofit interfaces declare, and answers in the JSON that the
// app's models read. The app reaches it through its own alternative-endpoint setting (SP_ENDPOINT_ALT).
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One area of the backend: its state, seeded from its own section of data.json, and its routes. */
interface Area {
    fun register(routes: Routes)
}

class BackendServer private constructor(
    private val http: HttpServer,
    private val executor: ExecutorService,
) {
    /** The address to point the app at, e.g. "http://127.0.0.1:8080/". */
    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    companion object {
        const val DATA_FILE = "stubs/backend/data.json"

        /** Starts the server on [port] of the loopback address (0: any free port), seeded from [data]. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int, data: File = File(DATA_FILE)): BackendServer {
            val seed = data.reader().use { JsonParser.parseReader(it).asJsonObject }
            val accounts = Accounts(seed.section("accounts"))
            val deliveries = Deliveries(seed.section("deliveries"), accounts)
            val menus = Menus(seed.section("menus"), accounts)
            deliveries.recipesOfWeek = menus::recipesOfWeek
            deliveries.latestMenuWeek = { menus.latestMenuWeek }
            deliveries.mealsOfWeek = menus::mealsOfWeek
            menus.boxMeals = deliveries::boxMeals
            menus.boxPrice = deliveries::boxPrice
            val money = Money(seed.section("money"), accounts)
            menus.usableVoucher = money::usableVoucherOrNull
            deliveries.paymentToken = money::paymentToken
            money.paymentFailed = deliveries::paymentFailed
            money.boxPrice = deliveries::boxPrice
            val areas: List<Area> = listOf(
                accounts,
                money,
                deliveries,
                menus,
            )
            val routes = Routes()
            areas.forEach { it.register(routes) }

            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val executor = Executors.newFixedThreadPool(4)
            val lock = Any()
            http.createContext("/") { exchange -> synchronized(lock) { answer(exchange, routes, accounts.sessions) } }
            http.executor = executor
            http.start()
            return BackendServer(http, executor)
        }

        private val gson = GsonBuilder().serializeNulls().create()

        /** BACKEND_LOG set in the environment: every call is printed on standard error (else only unknown ones). */
        private val LOG = System.getenv("BACKEND_LOG") != null

        private fun answer(exchange: HttpExchange, routes: Routes, sessions: Sessions) {
            val uri = exchange.requestURI
            val body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
            val (status, content) = try {
                when (val result = routes.dispatch(exchange.requestMethod, uri.rawPath, uri.rawQuery,
                    exchange.requestHeaders, body, sessions)) {
                    is Reply -> result.status to result.body
                    null, Unit -> 204 to null
                    else -> 200 to result
                }
            } catch (e: HttpError) {
                if (e.status == 404) System.err.println("backend: ${e.message}")
                e.status to e.body
            } catch (e: Exception) {
                System.err.println("backend: ${exchange.requestMethod} ${uri.rawPath} failed: $e")
                500 to HttpError(500, "server_error", e.toString()).body
            }
            val bytes = when (content) {
                null -> null
                is String -> content.toByteArray()
                is ByteArray -> content
                else -> gson.toJson(content).toByteArray()
            }
            if (LOG) System.err.println("backend: ${exchange.requestMethod} ${uri.rawPath} -> $status")
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.responseHeaders.add("Cache-Control", "no-store")
            if (bytes == null) {
                exchange.sendResponseHeaders(status, -1)
            } else {
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            exchange.close()
        }
    }
}

/** Runs the server on its own: `backend.BackendServerKt [PORT] [DATA_FILE]`. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8080
    val server = BackendServer.start(port, File(args.getOrNull(1) ?: BackendServer.DATA_FILE))
    println("backend: serving on ${server.url}")
}
