// Stand-in for the app's backend (see BackendServer.kt): money and rewards. Payment methods (the
// customer's payment tokens, the methods on offer, adding one), a week's payment status and paying for extra meals,
// the wallet (its discounts, their selection, top-up, credit), vouchers (the subscription's and additional ones, the reactivation offer,
// their validation), free food and referral (invites, share links, history, challenges, reward progression), manual
// credit, the loyalty programme and loyalty challenges (enrollment, onboarding flags, activating a reward).
// Seeded from the "money" section of data.json; the customers and their subscriptions are the accounts area's.
// Nothing here takes a payment: adding a payment method, paying for a week and a top-up answer as a declined
// payment would, unless a test starts the server with a data file whose "paymentOutcome" is "paid".
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.IsoFields
import java.time.temporal.TemporalAdjusters
import java.util.UUID

class Money(seed: JsonObject, private val accounts: Accounts) : Area {
    private val paid: Boolean = seed["paymentOutcome"].stringOrNull() == "paid"
    private val shippingCents: Int = seed["shippingCents"]?.asInt ?: 999
    private val paymentOptions: JsonArray = seed.getAsJsonArray("paymentOptions") ?: JsonArray()
    private val clientKeys: JsonArray = seed.getAsJsonArray("clientKeys") ?: JsonArray()
    private val idealIssuers: JsonArray = seed.getAsJsonArray("idealIssuers") ?: JsonArray()
    private val topUpOptions: List<JsonObject> = seed.objects("topUpOptions")
    private val vouchers: List<JsonObject> = seed.objects("vouchers")
    private val referral: JsonObject = seed.section("referral")
    private val loyalty: JsonObject = seed.section("loyalty")
    private val challenges: List<JsonObject> = loyalty.objects("challenges")
    private val customerSeeds: JsonObject = seed.section("customers")
    private val purses = HashMap<String, Purse>()
    private var nextId = 1

    /** What this area keeps of one customer. */
    private inner class Purse(customer: Customer) {
        private val seed: JsonObject = customerSeeds.section(customer.id)
        val tokens: MutableList<JsonObject> = customer.subscriptions
            .mapNotNull { it.getAsJsonObject("paymentMethod") }
            .distinctBy { it.toString() }
            .mapIndexed { i, method -> tokenJson(7000 + customer.id.toInt() * 10 + i, method) }
            .toMutableList()
        var credit: Double = seed["credit"]?.asDouble ?: 0.0
        var freebies: Int = seed["freebies"]?.asInt ?: 0
        val extras: JsonObject = seed.section("extras")
        val paidExtras = HashMap<String, Int>()
        val promises: MutableList<JsonObject> = seed.objects("promises").map { it.deepCopy() }.toMutableList()
        val selectedPromise = HashMap<String, String>()
        val additionalVouchers = HashMap<String, MutableList<String>>()
        val invites: MutableList<Invite> = seed.objects("invites").map { invite ->
            Invite(
                id = nextId++, kind = invite["kind"].asString, email = invite["email"].asString,
                name = invite["name"].stringOrNull().orEmpty(),
                sentAt = now().minusDays(invite["daysAgo"]?.asLong ?: 0),
                converted = invite["converted"]?.asBoolean ?: false,
            )
        }.toMutableList()
        val manualCredits: MutableMap<String, Double> =
            seed.section("manualCredits").entrySet().associate { it.key to it.value.asDouble }.toMutableMap()
        val collectedCredits = HashSet<String>()
        val declinedChallenges = HashSet<String>()
        val loyaltyFlags: JsonObject = seed.section("loyaltyFlags").deepCopy()
        val enrollments: MutableList<Enrollment> = seed.objects("enrollments").map { e ->
            val started = now().minusWeeks(e["startedWeeksAgo"]?.asLong ?: 0)
            Enrollment(e["enrollment_id"].asInt, challenge(e["challenge_id"].asInt), started, e["progress"].asInt,
                e["state"].stringOrNull() ?: "in-progress")
        }.toMutableList()
    }

    private class Invite(
        val id: Int, val kind: String, val email: String, val name: String, var sentAt: ZonedDateTime,
        val converted: Boolean,
    ) {
        val allocation: String = UUID.nameUUIDFromBytes("invite-$id".toByteArray()).toString()
    }

    /** A loyalty challenge the customer takes part in; the reward of each milestone may be activated. */
    private class Enrollment(val id: Int, val challenge: JsonObject, val start: ZonedDateTime, var progress: Int, var state: String) {
        val activated = HashMap<Int, ZonedDateTime>()
    }

    private fun purse(customer: Customer): Purse = purses.getOrPut(customer.id) { Purse(customer) }

    override fun register(routes: Routes) {
        // Payment methods: those on offer, the customer's tokens, adding one (never authorised unless paid)
        routes.get("checkout/{country}/payment/methods") { mapOf("items" to paymentOptions) }
        routes.get("payments/{country}/customers") { call -> mapOf("items" to purse(call.customer).tokens) }
        routes.get("payments/v2/client-keys") { clientKeys }
        routes.get("payments/{country}/adyen/ideal/issuers") { mapOf("result" to idealIssuers) }
        routes.post("payments/{country}/change") { call -> changePayment(call) }
        routes.get("payments-status/{country}/subscription/{id}/payment-change-status") { call ->
            subscription(call.customer, call.path("id"))
            mapOf("status" to "ok")
        }
        routes.post("payments/v1/checktokenstatus") { call -> tokenStatus(call.customer) }

        // A week's payment: its price, what was paid, paying the rest
        routes.get("payments/v1/getboxstatus") { call -> boxStatus(call) }
        routes.post("payments/v1/paynow") { call -> payNow(call) }
        routes.get("payments/balance") { call -> balance(call) }

        // Wallet top-up: its options and buying one (declined unless paid)
        routes.get("payments/v1/topups/eligibilitydetails") { call -> topUpEligibility(call.customer) }
        routes.post("payments/topups") { call -> topUp(call) }

        // The wallet's discounts (vouchers of the subscription, additional vouchers, other promises) and choosing one
        routes.get("customer-wallet/v1/standalone") { call ->
            val subscription = subscription(call.customer, call.query("subscription"))
            mapOf("promises" to promises(call.customer, subscription))
        }
        routes.post("customer-wallet/v1/offer-distribution") { call -> offerDistribution(call) }
        routes.post("customer-wallet/v1/selection") { call ->
            val id = call.json["promiseId"].stringOrNull() ?: fail(400, "invalid_request", "A promiseId is needed")
            val subscription = call.customer.subscriptions.firstOrNull { s -> promises(call.customer, s).any { it["id"].asString == id } }
                ?: fail(404, "promise_not_found", "No discount $id in this wallet")
            purse(call.customer).selectedPromise[subscription["id"].asString] = id
            null
        }

        // Vouchers
        // A code's check answers a guest too: a shop link's code is checked (VoucherValidationWork) before any login
        routes.get("vouchers/{voucher_code}", Access.TOKEN) { call -> voucherJson(voucher(call.path("voucher_code"))) }
        routes.post("voucher/validate") { call ->
            val voucher = usableVoucher(call.json["code"].stringOrNull().orEmpty())
            mapOf("discount_type" to voucher["discount_type"].asString, "discount_value" to voucher["discount_value"].asInt)
        }
        routes.post("gw/voucher-service/distributables/{voucher_code}/benefits?dryrun=true") { call ->
            val voucher = usableVoucher(call.path("voucher_code"))
            val code = voucher["code"].asString
            val planId = call.json["plan_id"].stringOrNull()
            val subscription = call.customer.subscriptions.firstOrNull { planIdOf(it) == planId || it["id"].asString == planId }
            val current = subscription?.get("couponCode").stringOrNull()
            if (current != null && current != code && isActive(vouchers.firstOrNull { it["code"].asString == current })) {
                fail(409, "voucher_conflict", "The plan already has the voucher $current")
            }
            mapOf("message" to "Voucher $code can be attached")
        }
        routes.get("vouchervalidation/customers/{id}/subscriptions") { call ->
            if (call.customer.id != call.path("id")) fail(403, "forbidden", "Not this customer's subscriptions")
            val voucher = usableVoucher(call.query("voucher").orEmpty())
            val ids = call.customer.activeSubscriptions.filter { it["canceledAt"].stringOrNull() == null }
                .filter { s -> additionalCodes(call.customer, s).none { it == voucher["code"].asString } }
                .map { it["id"].asString }
            mapOf("count" to ids.size, "result" to ids)
        }
        routes.get("voucher-service/subscriptions/{subscriptionId}/additional_vouchers") { call ->
            val subscription = subscription(call.customer, call.path("subscriptionId"))
            additionalCodes(call.customer, subscription).map { additionalVoucherJson(voucher(it)) }
        }
        routes.post("voucher-service/subscriptions/{subscriptionId}/additional_vouchers") { call ->
            val subscription = subscription(call.customer, call.path("subscriptionId"))
            val code = usableVoucher(call.json["voucher_code"].stringOrNull().orEmpty())["code"].asString
            val codes = purse(call.customer).additionalVouchers.getOrPut(subscription["id"].asString) { mutableListOf() }
            if (code in codes || subscription["couponCode"].stringOrNull() == code) {
                fail(409, "voucher_conflict", "The voucher $code is already on this plan")
            }
            codes += code
            Reply(204)
        }
        // The on-site voucher offered to win back a cancelled plan (a null code where there is none or it has run out)
        routes.get("reactivation-voucher-provider/voucher") { call ->
            val offer = customerSeeds.section(call.customer.id).section("reactivationVoucher")
            val cancelled = call.customer.subscriptions.any { planIdOf(it) == call.query("plan-id") && it["canceledAt"].stringOrNull() != null }
            val code = offer["code"].stringOrNull()
                ?.takeIf { cancelled && offer["type"].stringOrNull() == call.query("type") && usableVoucherOrNull(it) != null }
            mapOf("voucherCode" to code)
        }
        // A voucher's promotional message for each product (sku) asked about
        routes.get("price-presentation/discount_communication/voucher/{voucher_code}") { call ->
            val voucher = usableVoucher(call.path("voucher_code"))
            val boxes = voucher.objects("boxes")
            val off = voucher["discount_value"].asInt.let { if (voucher["discount_type"].asString == "percent") "$it%" else "$$it" }
            val message = "$off off your next ${if (boxes.size == 1) "box" else "${boxes.size} boxes"}"
            val skus = call.query("skus").orEmpty().split(',').filter { it.isNotBlank() }
            mapOf("presets" to skus.associateWith { mapOf("react_app_promo_banner" to message) })
        }

        // Free food and credit
        routes.get("api/customers/me/credit?sort=0") { call ->
            val purse = purse(call.customer)
            mapOf(
                "creditLeft" to purse.credit,
                "customerReferrals" to purse.invites.filter { it.kind == HELLOSHARE }.map { invite ->
                    mapOf(
                        "id" to invite.id.toLong(), "name" to invite.name, "email" to invite.email,
                        "partnerCode" to referralCode(call.customer), "orderExists" to invite.converted,
                        "eligibleForResend" to !invite.converted, "createdAt" to stamp(invite.sentAt),
                        "updatedAt" to stamp(invite.sentAt),
                    )
                },
            )
        }
        routes.get("referral/freebies/count") { call -> mapOf("count" to purse(call.customer).freebies) }
        routes.post("gw/referrals/reward-issuance") { call ->
            val purse = purse(call.customer)
            val rewardUUID = call.query("rewardUUID").orEmpty()
            val value = purse.manualCredits.remove(rewardUUID)
                ?: if (rewardUUID in purse.collectedCredits) fail(409, "reward_already_collected", "This reward is already collected")
                else fail(404, "reward_not_found", "This reward is unknown")
            purse.collectedCredits += rewardUUID
            purse.credit += value
            mapOf("rewardValue" to value)
        }

        // Referral: configuration, links, translations, invites and their history, progression, challenges
        routes.get("referrals/v2/configuration/{customerUUID}") { call ->
            if (call.customer.uuid != call.path("customerUUID")) fail(403, "forbidden", "Not this customer's referral")
            mapOf(
                "id" to referral["configurationId"].asInt,
                "reward_value" to referral["rewardValue"].asInt,
                "initiative" to referral["initiative"].asString,
                "initiative_group" to referral["initiativeGroup"].stringOrNull(),
                "discount_campaign" to referral["discountCampaign"].stringOrNull(),
                "discount_code" to referralCode(call.customer),
                "metadata" to mapOf("segmentId" to referral["segmentId"].stringOrNull()),
            )
        }
        routes.get("referralinfo/v2/link") { call ->
            mapOf("referralLink" to referralLink(call.customer), "referralDiscount" to referral["referralDiscount"].asInt)
        }
        routes.get("helloshare/short-link") { call ->
            val link = call.query("link") ?: fail(400, "invalid_request", "A link is needed")
            mapOf("shortUrl" to shortLink(link))
        }
        routes.post("referrals/short-url/generate") { call ->
            if (call.json["configuration_id"]?.asInt != referral["configurationId"].asInt) {
                fail(404, "configuration_not_found", "No referral configuration ${call.json["configuration_id"]}")
            }
            mapOf("native" to shortLink(referralLink(call.customer)))
        }
        routes.get("referrals/translations") { referral.section("translations") }
        routes.post("helloshare/invite") { call ->
            invite(call.customer, HELLOSHARE, call.json["referee_email"].stringOrNull())
            JsonPrimitive("sent")
        }
        routes.post("v3/freebies/invite") { call ->
            val purse = purse(call.customer)
            if (purse.freebies <= 0) fail(422, "no_freebies_left", "No free boxes are left to give")
            val invite = invite(call.customer, FREEBIE, call.json["email"].stringOrNull())
            purse.freebies--
            mapOf("id" to invite.allocation)
        }
        routes.get("helloshare/referrals") { call ->
            mapOf("history" to purse(call.customer).invites.filter { it.kind == HELLOSHARE }.map { invite ->
                mapOf(
                    "id" to invite.id, "customer_uuid" to call.customer.uuid, "referee_email" to invite.email,
                    "referee_name" to invite.name, "resendable" to !invite.converted, "converted" to invite.converted,
                    "issued_credit" to if (invite.converted) referral["rewardValue"].asInt else 0,
                    "created_at" to stamp(invite.sentAt), "last_sent_at" to invite.sentAt.toEpochSecond().toInt(),
                    "voucher_code" to referralCode(call.customer),
                )
            })
        }
        routes.get("referral/freebies/history") { call ->
            val freebies = purse(call.customer).invites.filter { it.kind == FREEBIE }
            mapOf("count" to freebies.size, "items" to freebies.map { invite ->
                mapOf(
                    "allocationUUID" to invite.allocation, "eligibleForResend" to !invite.converted,
                    "email" to invite.email, "lastSentAt" to stamp(invite.sentAt), "redeemed" to invite.converted,
                )
            })
        }
        routes.post("helloshare/referrals/{id}/resend") { call ->
            resend(call.customer) { it.kind == HELLOSHARE && it.id.toString() == call.path("id") }
            JsonPrimitive("sent")
        }
        routes.post("referral/freebies/resend_invite/{id}") { call ->
            val invite = resend(call.customer) { it.kind == FREEBIE && it.allocation == call.path("id") }
            mapOf("id" to invite.allocation)
        }
        routes.get("helloshare/v2/credit-achievement") { call ->
            val invites = purse(call.customer).invites.filter { it.kind == HELLOSHARE }
            val reward = referral["rewardValue"].asInt
            mapOf(
                "pending_credit" to invites.count { !it.converted } * reward,
                "achieved_credit" to invites.count { it.converted } * reward,
                "resendable_invites" to invites.count { !it.converted },
            )
        }
        routes.get("plans-config?activationPage=referral&include=plans") {
            mapOf("config" to mapOf("familyName" to referral["familyName"].asString), "plans" to referral["plans"])
        }
        routes.get("referrals/rewards-progression/{uuid}") { call ->
            if (call.customer.uuid != call.path("uuid")) fail(403, "forbidden", "Not this customer's progression")
            rewardProgression(call.customer)
        }
        routes.get("raf/challenge/user/{userId}/challenges") { call ->
            if (call.customer.id != call.path("userId")) fail(403, "forbidden", "Not this customer's challenges")
            val purse = purse(call.customer)
            val converted = purse.invites.count { it.converted }
            val shown = referral.objects("challenges").filter { it["challenge_id"].asString !in purse.declinedChallenges }
            if (shown.isEmpty()) Reply(204) else mapOf("challenges" to shown.map { challenge ->
                val goal = challenge["goal"].asInt
                mapOf(
                    "handle" to challenge["handle"].asString, "challenge_id" to challenge["challenge_id"].asString,
                    "start_date" to challenge["start_date"].asString,
                    "expiration_date" to challenge["expiration_date"].asString,
                    "completed_at" to if (converted >= goal) stamp(now()) else null,
                    "criteria" to listOf(mapOf("challenge_value" to goal, "user_value" to minOf(converted, goal))),
                )
            })
        }
        routes.patch("raf/challenge/user/{userID}/challenges/{challengeID}/decline") { call ->
            if (call.customer.id != call.path("userID")) fail(403, "forbidden", "Not this customer's challenges")
            val id = call.path("challengeID")
            referral.objects("challenges").firstOrNull { it["challenge_id"].asString == id }
                ?: fail(404, "challenge_not_found", "No challenge $id")
            purse(call.customer).declinedChallenges += id
            null
        }

        // Loyalty challenges: those open to opt into, enrollments and their rewards, onboarding flags
        routes.get("loyalty/challenges") { call ->
            subscription(call.customer, call.query("subscription"))
            val enrolled = purse(call.customer).enrollments.map { it.challenge["challenge_id"].asInt }
            challenges.filter { it["opt_in"]?.asBoolean == true && it["challenge_id"].asInt !in enrolled }.map { challenge ->
                mapOf(
                    "challenge_id" to challenge["challenge_id"].asInt,
                    "challenge_name" to challenge["challenge_name"].asString,
                    "feature_flags" to featureFlags(challenge),
                    "total_steps" to challenge["steps"].asInt,
                    "milestone_steps" to milestoneSteps(challenge),
                    "challenge_steps" to steps(challenge, null),
                )
            }
        }
        routes.post("loyalty/enrollments") { call ->
            subscription(call.customer, call.query("subscription"))
            val challenge = challenges.firstOrNull { it["challenge_id"].asInt == call.json["challenge_id"]?.asInt }
                ?: fail(404, "challenge_not_found", "No challenge ${call.json["challenge_id"]}")
            val purse = purse(call.customer)
            if (purse.enrollments.any { it.challenge === challenge }) {
                fail(409, "already_enrolled", "Already enrolled in ${challenge["challenge_id"]}")
            }
            val enrollment = Enrollment(9000 + nextId++, challenge, now(), 0, "in-progress")
            purse.enrollments += enrollment
            enrollmentJson(enrollment)
        }
        routes.get("loyalty/enrollments") { call ->
            subscription(call.customer, call.query("subscription"))
            val states = call.query("state")?.split(',')?.filter { it.isNotEmpty() }
            purse(call.customer).enrollments.filter { states == null || it.state in states }.map(::enrollmentJson)
        }
        routes.post("loyalty/rewards") { call -> activateRewards(call) }
        routes.get("loyalty/onboarding") { call -> purse(call.customer).loyaltyFlags }
        routes.patch("loyalty/onboarding") { call ->
            call.json.entrySet().forEach { (flag, value) -> purse(call.customer).loyaltyFlags.add(flag, value) }
            null
        }

        // Loyalty programme: milestones reached by the boxes received
        routes.get("loyalty/v1/programs/enrollments") { call -> programEnrollments(call.customer) }
    }

    // ---- Payment methods ----

    private fun tokenJson(id: Int, method: JsonObject): JsonObject = JsonObject().apply {
        val paypal = method["type"].stringOrNull() == "paypal"
        addProperty("id", id)
        addProperty("type", if (paypal) "paypal" else "credit_card")
        addProperty("method", if (paypal) "paypal" else method["brand"].stringOrNull() ?: "visa")
        addProperty("provider", if (paypal) "braintree" else "adyen")
        add("details", JsonObject().apply {
            addProperty("payer_email", method["email"].stringOrNull())
            addProperty("number", method["last4"].stringOrNull()?.let { "**** **** **** $it" })
            addProperty("iban", null as String?)
            addProperty("shopper_email", null as String?)
        })
        // A seeded card may expire relative to today: expiresInMonths (0 ends this month, less than 0 is past)
        method["expiresInMonths"]?.let { now().plusMonths(it.asLong) }?.let {
            addProperty("expiryMonth", it.monthValue)
            addProperty("expiryYear", it.year)
        }
        method["expiryMonth"]?.let { add("expiryMonth", it) }
        method["expiryYear"]?.let { add("expiryYear", it) }
    }

    /**
     * The two calls on one path: a check whether a token's payment failed (payment_token_id), and a new payment
     * method to verify (payment_data), which is declined unless payments are paid.
     */
    private fun changePayment(call: Call): Map<String, Any?> {
        val purse = purse(call.customer)
        val subscription = subscription(call.customer, call.json["subscription_id"]?.asString)
        val data = call.json.getAsJsonObject("payment_data")
            ?: return purse.tokens.firstOrNull { it["id"].asInt == call.json["payment_token_id"]?.asInt }
                ?.let { token -> if (expired(token) || paymentFailed(subscription)) declined("Failed Verification") else mapOf("status" to "Success", "code" to "Authorised") }
                ?: declined("Error")
        if (!paid) return declined("Failed Verification")
        val paypal = data["type"].stringOrNull()?.contains("paypal", ignoreCase = true) == true
        val method = JsonObject().apply {
            if (paypal) {
                addProperty("type", "paypal")
                addProperty("email", data.getAsJsonObject("paypal")?.get("email").stringOrNull() ?: call.customer.email)
            } else {
                val card = data.getAsJsonObject("cardDetails")
                addProperty("type", "creditcard")
                addProperty("brand", card?.get("cardType").stringOrNull()?.lowercase() ?: "visa")
                addProperty("last4", card?.get("lastFourDigits").stringOrNull() ?: "0000")
                addProperty("expiryMonth", card?.get("expirationMonth").stringOrNull()?.toIntOrNull() ?: 12)
                addProperty("expiryYear", card?.get("expirationYear").stringOrNull()?.toIntOrNull() ?: now().year + 3)
            }
        }
        val token = tokenJson(7000 + call.customer.id.toInt() * 10 + purse.tokens.size, method)
        purse.tokens.add(0, token)
        subscription.add("paymentMethod", method)
        return mapOf("status" to "Success", "code" to "Authorised")
    }

    /** Whether a week's payment of a subscription failed, as another area tells it (none until one does). */
    var paymentFailed: (subscription: JsonObject) -> Boolean = { false }

    /** A box's price in cents (its catalogue product, by sku, meals and servings), as another area tells it (0 until one does). */
    var boxPrice: (sku: String?, meals: Int, servings: Int) -> Int = { _, _, _ -> 0 }

    /** The customer's payment token: the newest, which the plan pays with. */
    fun paymentToken(customer: Customer): JsonObject? = purse(customer).tokens.firstOrNull()

    private fun declined(code: String) = mapOf("status" to "Error", "code" to code)

    private fun expiry(token: JsonObject): LocalDate? {
        val year = token["expiryYear"]?.asInt ?: return null
        return LocalDate.of(year, token["expiryMonth"]?.asInt ?: 12, 1).with(TemporalAdjusters.lastDayOfMonth())
    }

    private fun expired(token: JsonObject): Boolean = expiry(token)?.isBefore(now().toLocalDate()) == true

    private fun tokenStatus(customer: Customer): Map<String, Any?> {
        val token = purse(customer).tokens.firstOrNull() ?: fail(404, "token_not_found", "No payment method")
        val expiry = expiry(token)
        return mapOf(
            "isTokenExpiring" to (expiry != null && !expired(token) && expiry.isBefore(now().toLocalDate().plusMonths(2))),
            "isTokenExpired" to expired(token),
            "primaryToken" to token,
        )
    }

    // ---- A week's payment ----

    /** The week's box (its catalogue product, and shipping) plus extras; the box is paid. */
    private inner class WeekCharge(customer: Customer, subscription: JsonObject, week: String) {
        val box: Int = boxPrice(subscription["sku"].stringOrNull(), subscription["meals"]?.asInt ?: 3, subscription["servings"]?.asInt ?: 2)
        val extras: Int
        val paidCents: Int

        init {
            val purse = purse(customer)
            val key = "${subscription["id"].asString}|$week"
            extras = weeksFromNow(week)?.let { purse.extras[it.toString()]?.asInt } ?: 0
            paidCents = box + shippingCents + (purse.paidExtras[key] ?: 0)
        }

        val total: Int get() = box + shippingCents + extras
        val status: String get() = when {
            paidCents >= total -> "paid"
            paidCents > 0 -> "partiallyPaid"
            else -> "unpaid"
        }
    }

    private fun boxStatus(call: Call): Map<String, Any?> {
        val subscription = subscription(call.customer, call.header("x-filter-subscription"))
        val week = call.query("hfWeek") ?: fail(400, "invalid_request", "A week is needed")
        val charge = WeekCharge(call.customer, subscription, week)
        val token = purse(call.customer).tokens.firstOrNull() ?: fail(404, "token_not_found", "No payment method")
        return mapOf(
            "eligibility" to (charge.total > charge.paidCents),
            "price" to mapOf(
                "subTotal" to (charge.box + charge.extras) / 100.0,
                "shippingAmount" to shippingCents / 100.0,
                "grandTotal" to charge.total / 100.0,
            ),
            "paymentsToken" to token,
            "balance" to balanceJson(charge),
            "boxStatus" to mapOf("status" to charge.status, "isCutoffInPast" to ((weeksFromNow(week) ?: 0) <= 0)),
        )
    }

    private fun balanceJson(charge: WeekCharge) = mapOf(
        "balance" to charge.paidCents - charge.total,
        "paid" to charge.paidCents / 100.0,
        "refunded" to 0.0,
    )

    private fun payNow(call: Call): Map<String, Any?> {
        val subscription = subscription(call.customer, call.header("x-filter-subscription"))
        val week = call.query("hfWeek") ?: fail(400, "invalid_request", "A week is needed")
        val charge = WeekCharge(call.customer, subscription, week)
        if (charge.total <= charge.paidCents) return mapOf("status" to "success", "message" to "Nothing to pay", "error" to null)
        if (!paid) return mapOf("status" to "failed", "message" to "Soft_Decline", "error" to "The payment was declined")
        purse(call.customer).paidExtras["${subscription["id"].asString}|$week"] = charge.extras
        return mapOf("status" to "success", "message" to "Paid", "error" to null)
    }

    private fun balance(call: Call): Map<String, Any?> {
        val date = call.query("delivery_date")?.take(10)?.let(LocalDate::parse)
            ?: fail(400, "invalid_request", "A delivery date is needed")
        val subscription = call.customer.activeSubscriptions.firstOrNull()
            ?: fail(404, "subscription_not_found", "No active subscription")
        return balanceJson(WeekCharge(call.customer, subscription, weekId(date)))
    }

    // ---- Top-up ----

    private fun topUpEligibility(customer: Customer): Map<String, Any?> {
        val token = purse(customer).tokens.firstOrNull()
        val eligible = token != null && customer.activeSubscriptions.isNotEmpty()
        return mapOf(
            "eligibility" to eligible,
            "options" to topUpOptions.map { option -> option.deepCopy().apply { addProperty("systemCountry", country(customer)) } },
            "primaryToken" to token,
            "maxDiscount" to topUpOptions.maxOfOrNull { it["discountPercentage"].asString.toInt() }?.toString(),
            "pendingTopUp" to false,
            "status" to if (eligible) "ELIGIBLE" else "NOT_ELIGIBLE",
        )
    }

    private fun topUp(call: Call): Map<String, Any?> {
        subscription(call.customer, call.header("x-filter-subscription"))
        val option = topUpOptions.firstOrNull { it["id"].asString == call.json["optionId"].stringOrNull() }
            ?: fail(404, "option_not_found", "No top-up option ${call.json["optionId"]}")
        val purse = purse(call.customer)
        val details = JsonObject().apply {
            addProperty("topUpId", "topup-${nextId++}")
            addProperty("systemCountry", country(call.customer))
            add("originalPrice", option["originalPrice"])
            add("offerPrice", option["offerPrice"])
            add("bonus", option["bonus"])
            addProperty("transactionId", UUID.randomUUID().toString())
            addProperty("idempotencyKey", call.json["idempotencyKey"].stringOrNull())
            addProperty("customerId", call.customer.id)
            addProperty("optionId", option["id"].asString)
            addProperty("createdAt", stamp(now()))
        }
        if (!paid) return mapOf("topUpDetails" to details, "status" to "FAILED")
        purse.credit += option["originalPrice"].asDouble + option["bonus"].asDouble
        return mapOf("topUpDetails" to details, "status" to "SUCCESS")
    }

    // ---- Wallet ----

    /** The subscription's discounts: its voucher, its additional vouchers, the customer's other promises. */
    private fun promises(customer: Customer, subscription: JsonObject): List<JsonObject> {
        val purse = purse(customer)
        val fromVouchers = (listOfNotNull(subscription["couponCode"].stringOrNull()) + additionalCodes(customer, subscription))
            .distinct()
            .mapNotNull { code -> vouchers.firstOrNull { it["code"].asString.equals(code, ignoreCase = true) } }
            .filter(::isActive)
            .map { voucher ->
                promiseJson(
                    id = "voucher-${subscription["id"].asString}-${voucher["code"].asString}",
                    code = voucher["code"].asString, permanent = voucher["voucher_type"].asString == "PERMANENT",
                    expiration = voucher["valid_to"].asString, usedBoxes = 0,
                    boxes = voucher.objects("boxes").map { box ->
                        Triple(box["applicable_to"].asString, voucher["discount_type"].asString, box["discount_value"].asDouble)
                    },
                )
            }
        val others = purse.promises.map { promise ->
            promiseJson(
                id = promise["id"].asString, code = promise["voucherCode"].stringOrNull(),
                permanent = promise["permanent"]?.asBoolean ?: false,
                expiration = promise["expiresInWeeks"]?.let { stamp(now().plusWeeks(it.asLong)) },
                usedBoxes = promise["usedBoxes"]?.asInt ?: 0,
                boxes = promise.objects("boxes").map { box ->
                    Triple(box["applicable_to"].asString, box["budget_type"].asString, box["value"].asDouble)
                },
            )
        }
        val all = (fromVouchers + others).filter { p -> p.getAsJsonArray("units").any { !it.asJsonObject["used"].asBoolean } }
        val selected = purse.selectedPromise[subscription["id"].asString]?.takeIf { id -> all.any { it["id"].asString == id } }
            ?: all.firstOrNull()?.get("id")?.asString
        all.forEach { promise ->
            val applicable = promise["id"].asString == selected
            promise.getAsJsonArray("units").forEach { it.asJsonObject.addProperty("applicable", applicable) }
        }
        return all
    }

    private fun promiseJson(
        id: String, code: String?, permanent: Boolean, expiration: String?, usedBoxes: Int,
        boxes: List<Triple<String, String, Double>>,
    ): JsonObject = JsonObject().apply {
        addProperty("id", id)
        addProperty("expirationDate", expiration)
        addProperty("voucherCode", code)
        addProperty("permanent", permanent)
        addProperty("source", "default")
        add("units", JsonArray().apply {
            boxes.forEachIndexed { i, (applicableTo, type, value) ->
                add(JsonObject().apply {
                    add("benefits", JsonArray().apply {
                        add(JsonObject().apply {
                            addProperty("applicableTo", applicableTo)
                            add("budget", JsonObject().apply {
                                addProperty("type", type)
                                addProperty("value", value)
                            })
                            addProperty("expectedValue", value)
                            addProperty("usedValue", if (i < usedBoxes) value else 0.0)
                        })
                    })
                    addProperty("promiseId", id)
                    addProperty("box", i + 1)
                    addProperty("used", i < usedBoxes)
                })
            }
        })
    }

    /** Each delivery asked about gets the next unused box of the selected discount. */
    private fun offerDistribution(call: Call): Map<String, Any?> {
        val subscription = subscription(call.customer, call.query("subscription"))
        val promises = promises(call.customer, subscription)
        val selected = promises.firstOrNull { p -> p.getAsJsonArray("units").any { it.asJsonObject["applicable"].asBoolean } }
        val free = selected?.getAsJsonArray("units")?.map { it.asJsonObject }?.filter { !it["used"].asBoolean }.orEmpty()
        val deliveries = call.json.getAsJsonArray("deliveries")?.map { it.asJsonObject }.orEmpty()
        return mapOf(
            "deliveries" to deliveries.mapIndexed { i, delivery ->
                val id = delivery["id"].stringOrNull() ?: delivery["deliveryDateId"].stringOrNull().orEmpty()
                mapOf("id" to id, "units" to listOfNotNull(free.getOrNull(i)))
            },
            "promises" to promises,
        )
    }

    // ---- Vouchers ----

    private fun voucher(code: String): JsonObject =
        vouchers.firstOrNull { it["code"].asString.equals(code.trim(), ignoreCase = true) }
            ?: fail(404, "voucher_not_found", "No voucher $code")

    private fun isActive(voucher: JsonObject?): Boolean {
        voucher ?: return false
        val now = now()
        return !now.isBefore(ZonedDateTime.parse(voucher["valid_from"].asString)) &&
            !now.isAfter(ZonedDateTime.parse(voucher["valid_to"].asString))
    }

    /** A known voucher in its validity, by its code (null for an unknown code or one outside it). */
    fun usableVoucherOrNull(code: String): JsonObject? =
        vouchers.firstOrNull { it["code"].asString.equals(code, ignoreCase = true) }?.takeIf(::isActive)

    /** A known voucher in its validity (404 for an unknown code, 422 for one outside it). */
    private fun usableVoucher(code: String): JsonObject = voucher(code).also {
        if (!isActive(it)) fail(422, "voucher_expired", "The voucher ${it["code"].asString} is not valid now")
    }

    private fun discountSettings(voucher: JsonObject): Map<String, Any?> {
        val boxes = voucher.objects("boxes")
        return mapOf(
            "customer_type" to "all",
            "product_type" to emptyList<String>(),
            "lifetime" to voucher["voucher_type"].asString.lowercase(),
            "box_count" to boxes.size,
            "discount_type" to voucher["discount_type"].asString,
            "discount_rule" to mapOf("box_rule" to boxes.mapIndexed { i, box ->
                (i + 1).toString() to mapOf("applicable_to" to box["applicable_to"].asString, "discount_value" to box["discount_value"].asDouble)
            }.toMap()),
        )
    }

    private fun voucherJson(voucher: JsonObject): Map<String, Any?> = mapOf(
        "code" to voucher["code"].asString,
        "is_active" to isActive(voucher),
        "discount_type" to voucher["discount_type"].asString,
        "discount_value" to voucher["discount_value"].asDouble,
        "voucher_type" to voucher["voucher_type"].asString,
        "repetition_limit" to voucher["repetition_limit"].asInt,
        "limit_per_subscription" to voucher["limit_per_subscription"].asInt,
        "discount_settings" to discountSettings(voucher),
        "valid_to" to voucher["valid_to"].asString,
        "valid_from" to voucher["valid_from"].asString,
        "channel" to voucher["channel"].asString,
    )

    private fun additionalVoucherJson(voucher: JsonObject): Map<String, Any?> = mapOf(
        "code" to voucher["code"].asString,
        "is_active" to isActive(voucher),
        "campaign" to mapOf("is_active" to isActive(voucher), "lifetime_to" to voucher["valid_to"].asString),
        "discount_settings" to discountSettings(voucher),
    )

    private fun additionalCodes(customer: Customer, subscription: JsonObject): List<String> =
        purse(customer).additionalVouchers[subscription["id"].asString].orEmpty()

    // ---- Referral ----

    private fun referralCode(customer: Customer) = "${referral["discountCode"].asString}-${customer.firstName.uppercase()}${customer.id}"

    private fun referralLink(customer: Customer) = referral["linkBase"].asString + referralCode(customer)

    private fun shortLink(link: String) =
        referral["shortLinkBase"].asString + UUID.nameUUIDFromBytes(link.toByteArray()).toString().take(8)

    private fun invite(customer: Customer, kind: String, email: String?): Invite {
        if (email.isNullOrBlank() || '@' !in email) fail(400, "invalid_email", "A friend's e-mail address is needed")
        val purse = purse(customer)
        if (email.equals(customer.email, ignoreCase = true) || accounts.byEmail(email) != null ||
            purse.invites.any { it.email.equals(email, ignoreCase = true) }
        ) {
            fail(409, "already_invited", "$email already has an account or an invite")
        }
        return Invite(nextId++, kind, email.trim(), email.substringBefore('@'), now(), converted = false)
            .also { purse.invites.add(0, it) }
    }

    private fun resend(customer: Customer, which: (Invite) -> Boolean): Invite {
        val invite = purse(customer).invites.firstOrNull(which) ?: fail(404, "invite_not_found", "No such invite")
        if (invite.converted) fail(409, "invite_redeemed", "This invite was already redeemed")
        invite.sentAt = now()
        return invite
    }

    private fun rewardProgression(customer: Customer): Map<String, Any?> {
        val levels = referral.objects("levels").sortedBy { it["boxes"].asInt }
        val current = levels.lastOrNull { it["boxes"].asInt <= customer.boxesReceived } ?: levels.first()
        val next = levels.firstOrNull { it["boxes"].asInt > customer.boxesReceived }
        return mapOf(
            "currentLevelCredit" to current["credit"].asInt,
            "nextLevelCredit" to (next ?: current)["credit"].asInt,
            "boxesReceived" to customer.boxesReceived,
            "nextLevelBoxCount" to (next ?: current)["boxes"].asInt,
            "isMaxCreditReached" to (next == null),
            "variation" to referral["variation"].asString,
        )
    }

    // ---- Loyalty challenges ----

    private fun challenge(id: Int): JsonObject =
        challenges.firstOrNull { it["challenge_id"].asInt == id } ?: error("No loyalty challenge $id in the data")

    private fun milestoneSteps(challenge: JsonObject): List<Int> =
        challenge.section("milestones").keySet().map { it.toInt() }.sorted()

    private fun featureFlags(challenge: JsonObject) = mapOf(
        "dynamic_translation_enabled" to true,
        "automatic_reward_claim" to false,
        "opt_in" to (challenge["opt_in"]?.asBoolean ?: false),
    )

    /** step_0 (before the first box) to step_N; a milestone step carries its reward, in the state [enrollment] gives it. */
    private fun steps(challenge: JsonObject, enrollment: Enrollment?): Map<String, Any?> {
        val milestones = challenge.section("milestones")
        return (0..challenge["steps"].asInt).associate { step ->
            val milestone = milestones.getAsJsonObject(step.toString())
            "step_$step" to mapOf(
                "translation_keys" to STEP_TEXTS.associateWith { "loyaltyChallenge.challenge${challenge["challenge_id"].asInt}.$it" },
                "milestone_id" to milestone?.get("milestone_id")?.asInt,
                "rewards" to milestone?.let { listOf(rewardJson(it, step, enrollment)) },
            )
        }
    }

    private fun rewardJson(milestone: JsonObject, step: Int, enrollment: Enrollment?): Map<String, Any?> {
        val (state, action, deadline) = rewardState(milestone, step, enrollment)
        return mapOf(
            "id" to milestone["reward_id"].asInt,
            "state" to state,
            "action" to action,
            "action_deadline" to deadline,
            "translation_keys" to REWARD_TEXTS.associateWith { "loyaltyChallenge.reward${milestone["reward_id"].asInt}.$it" },
            "type" to milestone["type"].asString,
            "voucher_type" to milestone["voucher_type"].stringOrNull(),
        )
    }

    /** Locked until its step is reached, then unlocked (to activate by the end) or, once activated, to redeem. */
    private fun rewardState(milestone: JsonObject, step: Int, enrollment: Enrollment?): Triple<String, String, String> {
        val end = enrollment?.let { it.start.plusWeeks(it.challenge["weeks"].asLong) } ?: now().plusWeeks(12)
        val activatedAt = enrollment?.activated?.get(milestone["reward_id"].asInt)
        val claimable = milestone["type"].asString == "additional_voucher_per_customer"
        return when {
            enrollment == null || step > enrollment.progress -> Triple("locked", "none", stamp(end))
            activatedAt != null -> Triple("activated", "redeem", stamp(activatedAt.plusWeeks(4)))
            !claimable -> Triple("sent", "none", stamp(end))
            else -> Triple("unlocked", "activate", stamp(end))
        }
    }

    private fun enrollmentJson(enrollment: Enrollment): Map<String, Any?> = mapOf(
        "enrollment_id" to enrollment.id,
        "start_date" to stamp(enrollment.start),
        "finish_date" to stamp(enrollment.start.plusWeeks(enrollment.challenge["weeks"].asLong)),
        "progress" to enrollment.progress,
        "state" to enrollment.state,
        "challenge_name" to enrollment.challenge["challenge_name"].asString,
        "challenge_id" to enrollment.challenge["challenge_id"].asInt,
        "feature_flags" to featureFlags(enrollment.challenge),
        "total_steps" to enrollment.challenge["steps"].asInt,
        "milestone_steps" to milestoneSteps(enrollment.challenge),
        "challenge_steps" to steps(enrollment.challenge, enrollment),
    )

    /** Activates unlocked rewards; a voucher reward goes to the wallet of the customer's active plan (409 if there). */
    private fun activateRewards(call: Call): List<Map<String, Any?>> {
        val purse = purse(call.customer)
        val enrollment = purse.enrollments.firstOrNull { it.id == call.json["enrollment_id"]?.asInt }
            ?: fail(404, "enrollment_not_found", "No enrollment ${call.json["enrollment_id"]}")
        val milestones = enrollment.challenge.section("milestones")
        return call.json.getAsJsonArray("milestones").orEmpty().flatMap { request ->
            val milestoneId = request.asJsonObject["id"].asInt
            val (step, milestone) = milestones.entrySet().map { it.key.toInt() to it.value.asJsonObject }
                .firstOrNull { it.second["milestone_id"].asInt == milestoneId }
                ?: fail(404, "milestone_not_found", "No milestone $milestoneId")
            request.asJsonObject.getAsJsonArray("rewards").orEmpty().map { rewardId ->
                if (rewardId.asInt != milestone["reward_id"].asInt) fail(404, "reward_not_found", "No reward $rewardId")
                if (rewardState(milestone, step, enrollment).first != "unlocked") {
                    fail(422, "reward_not_activatable", "Reward $rewardId can't be activated now")
                }
                milestone["voucher_code"].stringOrNull()?.let { code ->
                    val subscription = call.customer.activeSubscriptions.firstOrNull()
                        ?: fail(422, "no_active_plan", "A reward voucher needs an active plan")
                    val codes = purse.additionalVouchers.getOrPut(subscription["id"].asString) { mutableListOf() }
                    if (code in codes || subscription["couponCode"].stringOrNull() == code) {
                        fail(409, "voucher_overlap", "The plan already has the voucher $code")
                    }
                    codes += code
                }
                enrollment.activated[rewardId.asInt] = now()
                val (state, action, deadline) = rewardState(milestone, step, enrollment)
                mapOf(
                    "reward_id" to rewardId.asInt, "milestone_id" to milestoneId, "enrollment_id" to enrollment.id,
                    "state" to state, "action" to action, "action_deadline" to deadline,
                )
            }
        }
    }

    // ---- Loyalty programme ----

    private fun programEnrollments(customer: Customer): List<Map<String, Any?>> {
        val program = loyalty.section("program")
        if (!program.has("id") || customer.activeSubscriptions.isEmpty()) return emptyList()
        val progress = customer.boxesReceived
        val milestones = program.objects("milestones").sortedBy { it["at_progress"].asInt }
        val latestReached = milestones.lastOrNull { it["at_progress"].asInt <= progress }
        return listOf(mapOf(
            "id" to program["id"].asInt,
            "state" to "in-progress",
            "progress" to progress,
            "milestones" to milestones.map { milestone ->
                val reward = milestone.section("reward")
                mapOf(
                    "id" to milestone["id"].asInt,
                    "number" to milestone["number"].asInt,
                    "segment" to milestone["segment"].asInt,
                    "status" to when {
                        milestone === latestReached -> "reached"
                        milestone["at_progress"].asInt <= progress -> "completed"
                        else -> "upcoming"
                    },
                    "rewards" to listOf(mapOf(
                        "id" to reward["id"].asInt,
                        "type" to reward["type"].asString,
                        "policies" to mapOf("lifecycle" to mapOf(
                            "renews" to reward["renews"].asBoolean, "upgrades" to reward["upgrades"].asBoolean,
                        )),
                        "reward_details" to mapOf("value" to reward["value"].asDouble, "type" to reward["value_type"].asString),
                    )),
                    "at_progress" to milestone["at_progress"].asInt,
                )
            },
        ))
    }

    // ---- Common ----

    private fun subscription(customer: Customer, id: String?): JsonObject =
        customer.subscriptions.firstOrNull { it["id"].asString == id }
            ?: fail(404, "subscription_not_found", "No subscription $id for this customer")

    private fun planIdOf(subscription: JsonObject): String = "cp-${subscription["id"].asString}"

    private fun country(customer: Customer): String = customer.locale.substringAfter('-', "US").uppercase()

    private fun now(): ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC)

    private fun stamp(time: ZonedDateTime): String = time.format(STAMP)

    /** The app's week of a date: the ISO week of the Saturday-to-Friday week it falls in (as the other areas count). */
    private fun weekId(date: LocalDate): String = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY)).plusDays(2).let {
        "%04d-W%02d".format(it.get(IsoFields.WEEK_BASED_YEAR), it.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR))
    }

    private fun weeksFromNow(week: String): Long? {
        val (year, number) = WEEK.matchEntire(week)?.destructured ?: return null
        val start = LocalDate.of(year.toInt(), 1, 4).with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, number.toLong())
            .with(DayOfWeek.MONDAY).minusDays(2)
        val thisWeek = now().toLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY))
        return ChronoUnit.WEEKS.between(thisWeek, start)
    }

    private companion object {
        const val HELLOSHARE = "helloshare"
        const val FREEBIE = "freebie"
        val STAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        val WEEK = Regex("^(\\d{4})-W(\\d{2})$")

        /** The texts of a challenge's step and of a reward, each named by a translation key of its own. */
        val STEP_TEXTS = listOf(
            "banner_title", "banner_description", "achievements_title", "how_it_works_description",
            "how_it_works_description_accordion", "collect_rewards_title",
        )
        val REWARD_TEXTS = listOf(
            "reward_info_description", "reward_info_description_header", "reward_info_description_before_activation",
            "reward_info_description_after_activation", "reward_activated_description", "milestone_title_box_number",
            "reward_locked_info", "reward_available_cta",
        )
    }
}

private fun JsonObject.objects(name: String): List<JsonObject> = getAsJsonArray(name)?.map { it.asJsonObject }.orEmpty()

private fun JsonArray?.orEmpty(): List<JsonElement> = this?.toList().orEmpty()
