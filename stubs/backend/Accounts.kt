// Stand-in for the app's backend (see BackendServer.kt): accounts and sessions. Token calls (e-mail and
// password, refresh, logout, guest, social and passwordless login), sign-up, the customer and its attributes,
// users (password change and reset), the remote configuration, experimentation (sticky variations, user profiles),
// session tracking, customer onboarding and account deletion. Seeded from the "accounts" section of data.json.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import java.time.Instant
import java.util.Base64
import java.util.UUID

/** A customer account; [addresses] and [subscriptions] are the plan's seed, read and changed by the other areas. */
class Customer(
    val id: String,
    val uuid: String,
    var email: String,
    var password: String?,
    var firstName: String,
    var lastName: String,
    var locale: String,
    val createdAt: String,
    var boxesReceived: Int,
    var isBlocked: Boolean,
    var newsletter: Boolean,
    val socialAccounts: MutableList<SocialAccount>,
    val attributes: JsonObject,
    val completedTasks: MutableList<String>,
    val onboardingTouchpoints: JsonObject,
    val addresses: MutableList<JsonObject>,
    val subscriptions: MutableList<JsonObject>,
) {
    /** The subscriptions whose "status" is "active". */
    val activeSubscriptions: List<JsonObject>
        get() = subscriptions.filter { it["status"].stringOrNull() == "active" }
}

class SocialAccount(val provider: String, val accountId: String)

class Accounts(seed: JsonObject) : Area {
    private val gson = Gson()
    val customers: MutableList<Customer> =
        gson.fromJson(seed["customers"] ?: JsonArray(), object : TypeToken<MutableList<Customer>>() {}.type)
    val sessions = Sessions(seed["accessTokenSeconds"]?.asLong ?: 3600)
    private val configuration: JsonObject = seed.section("configuration")
    private val stickyVariations = HashMap<String, JsonObject>()
    private val userProfiles = HashMap<String, JsonObject>()
    private val magicLinks = HashMap<String, MagicLink>()

    private class MagicLink(val customer: Customer, val publicId: String, val redirectUrl: String?)

    fun byEmail(email: String): Customer? = customers.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    override fun register(routes: Routes) {
        // Token calls
        routes.post("auth/token", Access.OPEN) { sessions.open(null).toJson() }
        routes.post("login", Access.OPEN) { call ->
            val customer = byEmail(call.form["username"].orEmpty())
            if (customer?.password == null || customer.password != call.form["password"]) {
                fail(401, "invalid_grant", "Wrong e-mail or password")
            }
            sessions.open(customer).toJson()
        }
        routes.post("refresh", Access.OPEN) { call -> sessions.refresh(call.form["refresh_token"].orEmpty()).toJson() }
        routes.post("logout", Access.OPEN) { call -> sessions.logout(call.form["refresh_token"].orEmpty()) }
        routes.get("api/email/status/{email}", Access.TOKEN) { call -> mapOf("registered" to (byEmail(call.path("email")) != null)) }

        // Social login: the provider's token can't be checked here, so its user id stands for the account
        routes.post("api/social/login", Access.OPEN) { call ->
            val customer = bySocialAccount(call.json) ?: fail(401, "invalid_grant", "No account for this social login")
            sessions.open(customer).toJson()
        }
        routes.post("api/social/signup", Access.OPEN) { call ->
            if (bySocialAccount(call.json) != null) {
                Reply(200)
            } else {
                val (provider, accountId) = socialIdentity(call.json)
                    ?: fail(400, "invalid_request", "A social provider and user id are needed")
                customers += newCustomer(email = socialEmail(call.json), password = null, locale = call.query("locale")).apply {
                    socialAccounts += SocialAccount(provider, accountId)
                }
                Reply(201)
            }
        }
        routes.post("api/customers/me/social_account") { call ->
            val (provider, accountId) = socialIdentity(call.json)
                ?: fail(400, "invalid_request", "A social provider and user id are needed")
            val owner = bySocialAccount(call.json)
            if (owner != null && owner !== call.customer) {
                fail(403, "SOCIAL_LOGIN_ACCOUNT_ALREADY_ASSOCIATED", "This social account belongs to another customer")
            }
            if (owner == null) call.customer.socialAccounts += SocialAccount(provider, accountId)
            mapOf("socialProviderId" to provider, "socialAccountId" to accountId)
        }
        routes.delete("api/customers/me/social_account") { call ->
            call.customer.socialAccounts.removeAll { it.provider == call.query("social_provider_id") }
            null
        }

        // Passwordless login: the link that an e-mail would carry is printed by the server
        routes.post("v1/passwordless/start", Access.OPEN) { call ->
            val customer = byEmail(call.json["email"].stringOrNull().orEmpty())
            if (customer != null) {
                val token = UUID.randomUUID().toString()
                magicLinks[token] = MagicLink(customer, call.json["public_id"].stringOrNull().orEmpty(),
                    call.json["redirect_url"].stringOrNull())
                System.err.println("backend: passwordless login link for ${customer.email}: passwordless/login/finish?token=$token")
            }
            null
        }
        routes.get("v1/passwordless/magic-link/finish", Access.OPEN) { call ->
            val link = magicLinks.remove(call.query("token").orEmpty())
                ?: fail(400, "invalid_grant", "This login link is unknown or used")
            sessions.open(link.customer).toJson() + mapOf("redirect_url" to link.redirectUrl, "public_id" to link.publicId)
        }

        // Customers
        routes.post("api/customers", Access.TOKEN) { call ->
            val post = call.json.getAsJsonObject("customer") ?: JsonObject()
            val email = post["email"].stringOrNull().orEmpty().trim()
            val password = post["password"].stringOrNull().orEmpty()
            if (email.isEmpty() || password.isEmpty()) fail(400, "invalid_request", "An e-mail and a password are needed")
            if (byEmail(email) != null) fail(409, "EMAIL_ALREADY_REGISTERED", "This e-mail already has an account")
            val customer = newCustomer(email, password, call.query("locale")).apply {
                firstName = post["firstName"].stringOrNull().orEmpty()
                lastName = post["lastName"].stringOrNull().orEmpty()
                newsletter = post["subscribeToNewsletter"]?.asBoolean ?: false
            }
            customers += customer
            customerJson(customer)
        }
        routes.get("api/customers/me/info") { call -> customerJson(call.customer) }
        routes.patch("api/customers/me") { call ->
            val customer = call.customer
            val patch = call.json.getAsJsonObject("customer") ?: JsonObject()
            patch["email"].stringOrNull()?.let { email ->
                if (patch["currentPassword"].stringOrNull() != customer.password) {
                    fail(400, "invalidCredentialsToast", "The current password is wrong")
                }
                if (byEmail(email).let { it != null && it !== customer }) {
                    fail(409, "EMAIL_ALREADY_REGISTERED", "This e-mail already has an account")
                }
                customer.email = email.trim()
            }
            patch["firstName"].stringOrNull()?.let { customer.firstName = it }
            patch["lastName"].stringOrNull()?.let { customer.lastName = it }
            patch["locale"].stringOrNull()?.let { customer.locale = it }
            customerJson(customer)
        }
        routes.delete("customer-management/v1/customers/me") { call ->
            customers.remove(call.customer)
            sessions.dropAll(call.customer)
            null
        }
        routes.get("customer-attributes-service/attributes") { call ->
            val customer = customers.firstOrNull { it.id == call.query("customer_id") }
                ?: fail(404, "not_found", "No such customer")
            customer.attributes.deepCopy().apply { addProperty("user_id", customer.id) }
        }

        // Users: password change and reset, the CRM token
        routes.put("users/set_password/{uuid}") { call ->
            val customer = call.customer
            if (customer.uuid != call.path("uuid")) fail(403, "forbidden", "Not this customer's password")
            if (call.json["currentPassword"].stringOrNull() != customer.password) {
                fail(403, "invalidCredentialsToast", "The current password is wrong")
            }
            customer.password = call.json["password"].stringOrNull()
                ?.takeIf { it.isNotEmpty() } ?: fail(400, "invalid_request", "A new password is needed")
            null
        }
        routes.post("auth/passwords/recover", Access.TOKEN) { call ->
            byEmail(call.json["email"].stringOrNull().orEmpty())?.let {
                System.err.println("backend: password reset asked for ${it.email}")
            }
            null
        }
        routes.get("cps/users/{customerId}/{country}") { call ->
            if (call.customer.id != call.path("customerId")) fail(403, "forbidden", "Not this customer's token")
            mapOf("token" to "cps-${call.customer.uuid}-${call.path("country")}")
        }

        // The remote configuration, for the locale that the app asks for
        routes.get("api/configurations?project=android", Access.TOKEN) { call -> configurationFor(call) }

        // Experimentation: sticky variations per experimentation user
        routes.get("v1/experimentation-sticky-variations-service/sticky-variations/{user}", Access.TOKEN) { call ->
            stickyVariations[call.path("user")] ?: JsonObject()
        }
        routes.post("v1/experimentation-sticky-variations-service/sticky-variations/{user}/experiments/{key}",
            Access.TOKEN) { call ->
            stickyVariations.getOrPut(call.path("user")) { JsonObject() }.add(call.path("key"), variation(call.body))
            null
        }

        // Experimentation: the Optimizely user profile (experiment buckets) per experimentation user
        routes.get("optimizely-user-profile-service/profiles", Access.TOKEN) { call ->
            val user = call.query("experimentation_user_id").orEmpty()
            userProfiles[user] ?: JsonObject().apply {
                addProperty("user_id", user)
                add("experiment_bucket_map", JsonObject())
            }
        }
        routes.put("optimizely-user-profile-service/profiles", Access.TOKEN) { call ->
            val user = call.json["user_id"].stringOrNull() ?: fail(400, "invalid_request", "A user_id is needed")
            userProfiles[user] = call.json
            JsonPrimitive(user)
        }

        // Session tracking (the advertising id of the app's session)
        routes.post("session/track", Access.TOKEN) { call ->
            call.session?.customer?.attributes?.addProperty("adid", call.json["adid"].stringOrNull())
            null
        }

        // Customer onboarding
        routes.get("onboarding/completed-tasks") { call -> call.customer.completedTasks.map { mapOf("handle" to it) } }
        routes.post("onboarding/completed-tasks") { call ->
            val handle = call.json["handle"].stringOrNull() ?: fail(400, "invalid_request", "A task handle is needed")
            if (handle !in call.customer.completedTasks) call.customer.completedTasks += handle
            mapOf("handle" to handle)
        }
        routes.get("onboarding/profile") { call ->
            mapOf("touchpoints" to onboardingCustomer(call).onboardingTouchpoints)
        }
        routes.post("onboarding/profile") { call ->
            val touchpoints = onboardingCustomer(call).onboardingTouchpoints
            touchpoints.keySet().toList().forEach(touchpoints::remove)
            call.json.getAsJsonObject("touchpoints")?.entrySet()?.forEach { (week, flags) -> touchpoints.add(week, flags) }
            null
        }
    }

    /** The customer as the app's CustomerRaw reads it. */
    fun customerJson(customer: Customer): Map<String, Any?> = mapOf(
        "id" to customer.id,
        "uuid" to customer.uuid,
        "email" to customer.email,
        "firstName" to customer.firstName,
        "lastName" to customer.lastName,
        "locale" to customer.locale,
        "socialLogin" to mapOf(
            "isNativeCustomer" to (customer.password != null),
            "hasCustomerPassword" to (customer.password != null),
            "associatedAccounts" to customer.socialAccounts.map {
                mapOf("socialProviderId" to it.provider, "socialAccountId" to it.accountId)
            },
        ),
        "createdAt" to customer.createdAt,
        "boxesReceived" to customer.boxesReceived,
        "activeSubscriptionSkus" to customer.activeSubscriptions.mapNotNull { it["sku"].stringOrNull() }
            .joinToString(",").ifEmpty { null },
        "activeSubscriptionId" to customer.activeSubscriptions.firstOrNull()?.get("id").stringOrNull(),
        "isBlocked" to customer.isBlocked,
        "freeAddOnSubscriptions" to customer.subscriptions.filter { it.has("freeAddOns") }.map {
            mapOf("subscriptionId" to it["id"].stringOrNull(), "isEnabled" to it["freeAddOns"].asBoolean)
        },
    )

    /**
     * The configuration for the locale the call asks for (else the first of its country, else the first): the
     * website, features and home of the seed, the seed's locales as countries, and the chosen locale.
     */
    private fun configurationFor(call: Call): JsonObject {
        val locales = configuration.getAsJsonArray("locales")?.map { it.asJsonObject }.orEmpty()
        val locale = locales.firstOrNull { it["key"].stringOrNull().equals(call.query("locale"), ignoreCase = true) }
            ?: locales.firstOrNull { it["country"].stringOrNull().equals(call.query("country"), ignoreCase = true) }
            ?: locales.firstOrNull()
            ?: fail(404, "not_found", "No locale is configured")
        val byCountry = locales.groupBy({ it["country"].asString }, { it["key"].asString })
        return JsonObject().apply {
            addProperty("id", locale["key"].asString)
            add("website", configuration["website"])
            add("availableCountries", gson.toJsonTree(byCountry.keys))
            add("availableLocales", gson.toJsonTree(byCountry))
            add("features", configuration["features"])
            add("home", configuration["home"])
            add("locale", locale)
        }
    }

    private fun onboardingCustomer(call: Call): Customer =
        call.customer.takeIf { it.id == call.query("customer_id") } ?: fail(403, "forbidden", "Not this customer's profile")

    /** A saved variation comes as a JSON string; JSON text inside it is kept as JSON, so it reads back as sent. */
    private fun variation(body: String): JsonElement {
        val sent = JsonParser.parseString(body)
        if (!sent.isJsonPrimitive || !sent.asJsonPrimitive.isString) return sent
        return runCatching { JsonParser.parseString(sent.asString) }.getOrNull()?.takeIf { it.isJsonObject } ?: sent
    }

    /** The (provider, user id) pair of a social login or association body. */
    private fun socialIdentity(body: JsonObject): Pair<String, String>? {
        val provider = body["social_provider_id"].stringOrNull() ?: return null
        val accountId = body.getAsJsonObject("social_auth_data")?.get("user_id").stringOrNull() ?: return null
        return provider to accountId
    }

    // A Google id token's e-mail claim (read as the provider's server would; Facebook's opaque token gives none)
    private fun socialEmail(body: JsonObject): String = runCatching {
        val claims = body.getAsJsonObject("social_auth_data")["id_token"].stringOrNull()!!.split('.')[1]
        JsonParser.parseString(String(Base64.getUrlDecoder().decode(claims))).asJsonObject["email"].stringOrNull()!!
    }.getOrDefault("").takeIf { byEmail(it) == null }.orEmpty()

    private fun bySocialAccount(body: JsonObject): Customer? = socialIdentity(body)?.let { (provider, accountId) ->
        customers.firstOrNull { c -> c.socialAccounts.any { it.provider == provider && it.accountId == accountId } }
    }

    private fun newCustomer(email: String, password: String?, locale: String?): Customer {
        val id = ((customers.maxOfOrNull { it.id.toLongOrNull() ?: 0 } ?: 0) + 1).toString()
        return Customer(
            id = id, uuid = UUID.randomUUID().toString(), email = email, password = password,
            firstName = "", lastName = "", locale = locale ?: "en-US", createdAt = Instant.now().toString(),
            boxesReceived = 0, isBlocked = false, newsletter = false, socialAccounts = mutableListOf(),
            attributes = JsonObject(), completedTasks = mutableListOf(), onboardingTouchpoints = JsonObject(),
            addresses = mutableListOf(), subscriptions = mutableListOf(),
        )
    }
}
