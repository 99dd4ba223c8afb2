// Stand-in for the app's backend (see BackendServer.kt): deliveries and plans. The customers'
// subscriptions (plan: box size, delivery window, frequency, address) as the Accounts seed holds them, and their
// delivery weeks from some weeks back to some weeks ahead of today's week (computed at start) with the statuses the
// clock and the customer's actions give them: skip and unskip, donate, reschedule to another delivery window,
// resize for one week, plan changes; delivery windows, product options, orders, the cancelled plan for
// reactivation, complaints and customer care. Seeded from the "deliveries" section of data.json.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.IsoFields
import java.time.temporal.TemporalAdjusters

/**
 * Serves the plan, delivery, order, reactivation, complaint and customer-care routes from memory:
 * catalogue, windows and plans come from the seed, and each subscription's weeks are built on
 * first use by weeksOf and cached in weeks, so skips, one-off changes and complaints last for the
 * object's life. A Delivery is rebuilt from its Week, subscription and the current time on each
 * request, so status, state, cut-off and order id follow the clock. A plan change pins the box,
 * window and pause of weeks past their cut-off, then rewrites the subscription JSON. Menus,
 * recipes, meals and payment tokens come from replaceable function fields.
 */
class Deliveries(seed: JsonObject, private val accounts: Accounts) : Area {
    private val zone: ZoneId = ZoneId.of(seed["timezone"].stringOrNull() ?: "UTC")
    private val cutoffDays: Long = seed["cutoffDaysBefore"]?.asLong ?: 5
    private val cutoffTime: LocalTime = LocalTime.parse(seed["cutoffTime"].stringOrNull() ?: "23:59")
    private val trackingLink: String = seed["trackingLink"].stringOrNull().orEmpty()
    private val families: List<Family> = seed.getAsJsonArray("productFamilies").orEmpty().map { Family(it.asJsonObject) }
    private val products: List<Product> = families.flatMap { it.products }
    private val windows: List<Window> = seed.getAsJsonArray("deliveryOptions").orEmpty().map { Window(it.asJsonObject) }
    private val plans: JsonObject = seed.section("plans")
    private val queues: JsonObject = seed.section("customerCare").section("queues")
    private val complaintSeed: JsonObject = seed.section("complaints")
    private val complaints = mutableListOf<JsonObject>()

    /** The weeks that the server knows, from [weeksBack] weeks before today's week to [weeksAhead] after it. */
    private val thisWeek: LocalDate = weekStart(LocalDate.now(zone))
    private val weeksBack: Long = seed["weeksBack"]?.asLong ?: 6
    private val weeksAhead: Long = seed["weeksAhead"]?.asLong ?: 6
    private val weeks = HashMap<String, List<Week>>()

    private class Family(json: JsonObject) {
        val handle: String = json["handle"].asString
        val name: String = json["name"].asString
        val tags: JsonArray = json.getAsJsonArray("tags") ?: JsonArray()
        val showMobile: Boolean = json["showMobile"]?.asBoolean ?: true
        val products: List<Product> = json.getAsJsonArray("products").orEmpty().map { Product(this, it.asJsonObject) }
    }

    private class Product(val family: Family, json: JsonObject) {
        val id: String = json["id"].asString
        val sku: String = json["sku"].asString
        val name: String = json["productName"].asString
        val meals: Int = json["meals"].asInt
        val size: Int = json["size"].asInt
        val price: Int = json["price"].asInt
        val shippingPrice: Int = json["shippingPrice"]?.asInt ?: 0
        val oneOffPrice: Int = json["oneOffPrice"]?.asInt ?: price
        val specialFee: Int = json["specialFee"]?.asInt ?: 0
        val isActive: Boolean = json["isActive"]?.asBoolean ?: true
    }

    private class Window(json: JsonObject) {
        val handle: String = json["handle"].asString
        val day: Int = json["deliveryDay"].asInt
        val from: String = json["deliveryFrom"].asString
        val to: String = json["deliveryTo"].asString
        val priceInCents: Int = json["priceInCents"]?.asInt ?: 0
        val utilization: String = json["utilizationFactor"].stringOrNull() ?: "low"
    }

    /** One delivery week of a subscription; a null field follows the plan. */
    private class Week(val id: String, val start: LocalDate) {
        var status: String? = null
        var sku: String? = null
        var window: String? = null
        var paymentStatus: String = "paid"
        /** The plan's delivery day of this week when it is a holiday, and the days its delivery moves by (none once a window is chosen). */
        var holiday: LocalDate? = null
        var holidayShift: Long = 0
        /** A paused week that the customer can't change (seeded as deliveryBlocked). */
        var blocked: Boolean = false
        /** The week's own cut-off, this many days before its delivery (seeded as cutoffDaysBefore). */
        var cutoffDays: Long? = null
    }

    /** A week as the clock and the plan show it now. */
    private inner class Delivery(val subscription: JsonObject, val week: Week, now: ZonedDateTime) {
        val product: Product = product(week.sku ?: subscription["sku"].asString)
        val window: Window = window(week.window ?: planWindow(subscription))
        val date: LocalDate = deliveryDate(week.start, window)
        val cutoff: ZonedDateTime = cutoffOf(date, week.cutoffDays)
        val beforeCutoff: Boolean = now.isBefore(cutoff)
        val status: String = when {
            isCancelledAt(subscription, date) -> "CANCELLED"
            week.status != null && week.status != "RUNNING" -> week.status!!
            week.status == null && !onInterval(subscription, week) -> "PAUSED"
            date.isBefore(now.toLocalDate()) -> "DELIVERED"
            else -> "RUNNING"
        }
        val state: String = when {
            status != "RUNNING" -> status
            date == now.toLocalDate() -> "ON_THE_WAY"
            !beforeCutoff -> "PREPARING"
            else -> "RUNNING"
        }
        // A week's order is placed at its cut-off: a box on its way or being prepared has one too
        val orderId: String? = if (status == "DELIVERED" || status == "RUNNING" && !beforeCutoff) "${subscription["id"].asString}-${week.id}" else null
    }

    override fun register(routes: Routes) {
        // Subscriptions and plan settings
        routes.get("api/customers/me/subscriptions") { call ->
            mapOf("items" to call.customer.subscriptions.map { subscriptionJson(call.customer, it) })
        }
        routes.get("api/subscriptions/{id}") { call -> subscriptionJson(call.customer, subscription(call)) }
        routes.patch("api/subscriptions/{id}") { call ->
            changePlan(call.customer, subscription(call), call.form)
            subscriptionJson(call.customer, subscription(call))
        }
        routes.get("api/subscriptions/{id}/product_options") { call ->
            val subscription = subscription(call)
            val current = product(subscription["sku"].asString).family
            val shown = if (call.query("all") == "1") families else listOf(current)
            mapOf("items" to shown.map { family ->
                mapOf("handle" to family.handle, "products" to family.products.map(::productTypeJson))
            })
        }
        routes.post("api/subscriptions/{id}/oneoff") { call -> oneOffChange(call) }

        // Delivery weeks and their actions
        routes.get("api/subscriptions/{id}/deliveries") { call ->
            val subscription = subscription(call)
            val from = call.query("rangeStart")?.let(LocalDate::parse)
            val to = call.query("rangeEnd")?.let(LocalDate::parse)
            val now = now()
            mapOf("items" to weeksOf(subscription).map { Delivery(subscription, it, now) }
                .filter { (from == null || !it.date.isBefore(from)) && (to == null || !it.date.isAfter(to)) }
                .map(::deliveryJson))
        }
        routes.get("api/subscriptions/{id}/delivery_dates/{deliveryId}") { call ->
            val subscription = subscription(call)
            deliveryJson(Delivery(subscription, week(subscription, call.path("deliveryId")), now()))
        }
        routes.patch("api/subscriptions/{id}/delivery_dates/{deliveryId}") { call ->
            changeStatus(call)
            null
        }
        routes.get("api/delivery_dates_options") { call -> deliveryDatesOptions(call) }

        // Orders: one a delivered week
        routes.get("api/customers/me/orders?limit=25") { call -> mapOf("items" to orders(call.customer).take(25)) }
        routes.get("api/customers/me/orders?limit=1") { call ->
            val ids = call.query("orderIds")?.split(',').orEmpty()
            mapOf("items" to orders(call.customer).filter { it["id"] in ids }.take(1))
        }

        // Reactivation of a cancelled plan: the plan it would restart with
        routes.get("reactivation-subscription") { call -> reactivationJson(call.customer) }

        // Complaints and self-reporting
        routes.get("customer-complaints/users/me/eligibility") { call ->
            mapOf("is_eligible" to (complaintWeeks(call.customer).isNotEmpty() && call.customer.canComplain()))
        }
        routes.get("customer-complaints/users/me/deliveries") { call ->
            mapOf("data" to complaintWeeks(call.customer).map { delivery ->
                mapOf(
                    "week" to delivery.week.id,
                    "delivery_date" to stamp(delivery.date),
                    "recipes" to deliveredRecipes(call.customer, delivery),
                )
            })
        }
        routes.get("customer-complaints/users/me/categories") { complaintSeed.section("categories") }
        routes.get("customer-complaints/users/me/complaints") { call ->
            val types = call.query("types")?.split(',')?.filter { it.isNotEmpty() }.orEmpty()
            val weeks = call.query("weeks")?.split(',')?.filter { it.isNotEmpty() }.orEmpty()
            complaints.filter { it["customer_id"].asString == call.customer.id }
                .filter { weeks.isEmpty() || it["week"].asString in weeks }
                .filter { types.isEmpty() || it["main_category"].asString in types }
        }
        routes.post("customer-complaints/users/me/complaints") { call -> complain(call) }

        // Customer care: a chat queue is online while agents are on it, in its opening hours
        routes.get("bot/channels/{queueId}/status") { call ->
            val queue = queues.getAsJsonObject(call.path("queueId")) ?: fail(404, "not_found", "No such queue")
            val agents = queue["agentsOnQueue"].asInt
            val waiting = queue["customersWaiting"].asInt
            val time = LocalTime.now(zone)
            val open = agents > 0 && !time.isBefore(LocalTime.parse(queue["opens"].asString)) &&
                time.isBefore(LocalTime.parse(queue["closes"].asString))
            mapOf(
                "status" to if (open) "online" else "offline",
                "agentsOnQueue" to if (open) agents else 0,
                "customersWaiting" to waiting,
                "estimatedWaitTime" to if (open) (waiting + agents - 1) / agents * queue["secondsPerCustomer"].asInt else 0,
            )
        }
    }

    // ---- Plans ----

    private fun subscription(call: Call): JsonObject =
        call.customer.subscriptions.firstOrNull { it["id"].asString == call.path("id") }
            ?: fail(404, "not_found", "No subscription ${call.path("id")} for this customer")

    private fun product(sku: String): Product =
        products.firstOrNull { it.sku == sku } ?: fail(400, "invalid_product", "Unknown product $sku")

    private fun window(handle: String): Window =
        windows.firstOrNull { it.handle == handle } ?: fail(400, "invalid_delivery_option", "Unknown delivery option $handle")

    private fun planWindow(subscription: JsonObject): String = subscription.getAsJsonObject("deliveryWindow")["handle"].asString

    private fun address(customer: Customer, id: String?): JsonObject? = customer.addresses.firstOrNull { it["id"].stringOrNull() == id }

    /** The plan settings that the app sends as form fields; weeks past their cut-off keep what they had. */
    private fun changePlan(customer: Customer, subscription: JsonObject, form: Map<String, String>) {
        if (subscription["canceledAt"].stringOrNull() != null) fail(409, "subscription_canceled", "This plan is cancelled")
        val sku = form["subscription[product][sku]"]
            ?: form["subscription[product][id]"]?.let { id -> products.firstOrNull { it.id == id }?.sku ?: product(id).sku }
        val newProduct = sku?.let(::product)?.also { if (!it.isActive) fail(400, "invalid_product", "$sku is not offered") }
        val newWindow = form["subscription[deliveryTime]"]?.let(::window)
        val newAddress = form["subscription[shippingAddress]"]?.let {
            address(customer, it) ?: fail(400, "invalid_address", "Unknown address $it")
        }
        val interval = form["subscription[deliveryInterval]"]?.toIntOrNull()
        if (interval != null && (interval <= 0 || interval % 7 != 0)) fail(400, "invalid_interval", "Interval $interval")

        val now = now()
        weeksOf(subscription).forEach { week ->
            val delivery = Delivery(subscription, week, now)
            if (!delivery.beforeCutoff) {
                week.sku = week.sku ?: subscription["sku"].asString
                week.window = week.window ?: planWindow(subscription)
                if (week.status == null) week.status = delivery.status.takeIf { it == "PAUSED" }
            }
        }
        newProduct?.let {
            subscription.addProperty("sku", it.sku)
            subscription.addProperty("productName", it.name)
            subscription.addProperty("meals", it.meals)
            subscription.addProperty("servings", it.size)
        }
        newWindow?.let {
            subscription.add("deliveryWindow", JsonObject().apply {
                addProperty("handle", it.handle)
                addProperty("weekday", it.day)
                addProperty("from", it.from)
                addProperty("to", it.to)
            })
            subscription.addProperty("deliveryWeekday", it.day)
        }
        newAddress?.let { subscription.addProperty("shippingAddressId", it["id"].asString) }
        interval?.let { subscription.addProperty("deliveryInterval", it) }
        form["subscription[couponCode]"]?.let { subscription.addProperty("couponCode", it.ifEmpty { null }) }
        form["subscription[preset]"]?.let { subscription.addProperty("preset", it) }
    }

    /** A one-off change of one week: its box (sku) and/or its delivery window, before that window's cut-off. */
    private fun oneOffChange(call: Call): Map<String, Any?> {
        val subscription = subscription(call)
        val week = week(subscription, call.query("week") ?: fail(400, "invalid_request", "A week is needed"))
        val now = now()
        val current = Delivery(subscription, week, now)
        if (current.status == "CANCELLED" || current.status == "DELIVERED") {
            fail(422, "delivery_not_editable", "The delivery of ${week.id} can no longer be changed")
        }
        val newProduct = call.query("sku")?.let(::product)?.also {
            if (!it.isActive) fail(400, "invalid_product", "${it.sku} is not offered")
        }
        val newWindow = call.query("delivery_option")?.let(::window)
        val cutoff = cutoffOf(deliveryDate(week.start, newWindow ?: current.window), week.cutoffDays)
        if (!now.isBefore(cutoff)) fail(422, "cutoff_passed", "The cut-off of ${week.id} has passed")
        newProduct?.let { week.sku = it.sku }
        newWindow?.let {
            week.window = it.handle
            week.holiday = null
        }
        val changed = Delivery(subscription, week, now)
        return mapOf(
            "id" to week.id,
            "status" to changed.status.lowercase(),
            "date" to stamp(changed.date),
            "sku" to changed.product.sku,
            "deliveryInterval" to subscription["deliveryInterval"].asString,
            "deliveryWeekday" to changed.window.day,
            "deliveryTime" to changed.window.handle,
            "unitPrice" to changed.product.oneOffPrice / 100.0,
            "link" to null,
            "createdAt" to stamp(now),
        )
    }

    /** Skip (PAUSED), unskip or undonate (RUNNING) and donate (DONATED) a week before its cut-off. */
    private fun changeStatus(call: Call) {
        val subscription = subscription(call)
        val week = week(subscription, call.path("deliveryId"))
        val status = call.json.getAsJsonObject("delivery")?.get("status").stringOrNull()
            ?: fail(400, "invalid_request", "A delivery status is needed")
        val delivery = Delivery(subscription, week, now())
        if (!delivery.beforeCutoff) fail(422, "cutoff_passed", "The cut-off of ${week.id} has passed")
        if (week.blocked) fail(422, "delivery_blocked", "The delivery of ${week.id} is blocked")
        val allowed = when (status) {
            "PAUSED" -> delivery.status in setOf("RUNNING", "PAUSED")
            "RUNNING" -> delivery.status in setOf("RUNNING", "PAUSED", "DONATED")
            "DONATED" -> delivery.status in setOf("RUNNING", "DONATED")
            else -> false
        }
        if (!allowed) fail(400, "invalid_status", "A ${delivery.status} delivery can't become $status")
        week.status = status
    }

    // ---- Weeks ----

    private fun now(): ZonedDateTime = ZonedDateTime.now(zone)

    /** The first day of the app's week (a Saturday: the ISO week moved two days earlier). */
    private fun weekStart(date: LocalDate): LocalDate = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY))

    private fun weekId(date: LocalDate): String = date.plusDays(2).let {
        "%04d-W%02d".format(it.get(IsoFields.WEEK_BASED_YEAR), it.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR))
    }

    private fun deliveryDate(weekStart: LocalDate, window: Window): LocalDate =
        weekStart.with(TemporalAdjusters.nextOrSame(DayOfWeek.of(window.day)))

    private fun cutoffOf(date: LocalDate, days: Long? = null): ZonedDateTime =
        date.minusDays(days ?: cutoffDays).atTime(cutoffTime).atZone(zone)

    private fun stamp(date: LocalDate): String = stamp(date.atTime(12, 0).atZone(zone))

    private fun stamp(time: ZonedDateTime): String = time.format(STAMP)

    private fun weeksOf(subscription: JsonObject): List<Week> = weeks.getOrPut(subscription["id"].asString) {
        val seeded = plans.section(subscription["id"].asString).section("weeks")
        (-weeksBack..weeksAhead).map { offset ->
            val start = thisWeek.plusWeeks(offset)
            Week(weekId(start), start).apply {
                seeded.getAsJsonObject(offset.toString())?.let { week ->
                    status = week["status"].stringOrNull()
                    sku = week["sku"].stringOrNull()
                    window = week["deliveryOption"].stringOrNull()
                    week["paymentStatus"].stringOrNull()?.let { paymentStatus = it }
                    week["deliveryBlocked"]?.asBoolean?.let { blocked = it }
                    week["cutoffDaysBefore"]?.asLong?.let { cutoffDays = it }
                    week["holidayShiftDays"]?.asLong?.let { shift ->
                        holiday = deliveryDate(start, window(window ?: planWindow(subscription)))
                        holidayShift = shift
                    }
                }
            }
        }
    }

    private fun week(subscription: JsonObject, id: String): Week =
        weeksOf(subscription).firstOrNull { it.id == id } ?: fail(404, "delivery_not_found", "No delivery in week $id")

    private fun isCancelledAt(subscription: JsonObject, date: LocalDate): Boolean =
        subscription["canceledAt"].stringOrNull()?.let { !date.isBefore(OffsetDateTime.parse(it).toLocalDate()) } == true

    /** A plan delivering every two or more weeks skips the weeks between, counted from its first week. */
    private fun onInterval(subscription: JsonObject, week: Week): Boolean {
        val every = (subscription["deliveryInterval"]?.asInt ?: 7) / 7
        if (every <= 1) return true
        val first = weekStart(OffsetDateTime.parse(subscription["createdAt"].asString).toLocalDate())
        return ChronoUnit.WEEKS.between(first, week.start) % every == 0L
    }

    private fun deliveries(subscription: JsonObject): List<Delivery> = now().let { now ->
        weeksOf(subscription).map { Delivery(subscription, it, now) }
    }

    // ---- JSON as the app's models read it ----

    private fun productTypeJson(product: Product): Map<String, Any?> = mapOf(
        "family" to mapOf(
            "handle" to product.family.handle,
            "name" to product.family.name,
            "tags" to product.family.tags,
            "showMobile" to product.family.showMobile,
        ),
        "id" to product.id,
        "isActive" to product.isActive,
        "handle" to product.sku,
        "swappableMeals" to mealsOfWeek(weekId(thisWeek)),
        "price" to product.price,
        "productName" to product.name,
        "shippingPrice" to product.shippingPrice,
        "oneOffPrice" to product.oneOffPrice,
        "specs" to mapOf("meals" to product.meals, "size" to product.size),
        "isAvailableForExtraMeals" to true,
    )

    private fun windowJson(window: Window): Map<String, Any?> = mapOf(
        "handle" to window.handle,
        "deliveryFrom" to window.from,
        "deliveryTo" to window.to,
        "deliveryDay" to window.day,
    )

    /** A delivery week as the app's DeliveryDateRaw reads it; its id is the week's id. */
    private fun deliveryJson(delivery: Delivery): Map<String, Any?> = mapOf(
        "id" to delivery.week.id,
        "deliveryDate" to stamp(delivery.date),
        "holidayDelivery" to delivery.week.holiday?.takeIf { it == delivery.date }
            ?.let { stamp(it.plusDays(delivery.week.holidayShift)) },
        "status" to delivery.status,
        "state" to delivery.state,
        "subStatus" to when {
            delivery.status != "DELIVERED" -> "UNKNOWN"
            delivery.week.start == thisWeek -> "COOK_IT"
            else -> "RATING"
        },
        "cutoffDate" to stamp(delivery.cutoff),
        "product" to mapOf(
            "family" to mapOf("handle" to delivery.product.family.handle, "tags" to delivery.product.family.tags),
            "handle" to delivery.product.sku,
            "price" to delivery.product.price,
            "productName" to delivery.product.name,
            "shippingPrice" to delivery.product.shippingPrice,
            "specialFee" to delivery.product.specialFee,
            "specs" to mapOf("meals" to delivery.product.meals, "size" to delivery.product.size),
        ),
        "deliveryOption" to windowJson(delivery.window),
        "subscriptionId" to delivery.subscription["id"].asString.toInt(),
        "allowedActions" to mapOf(
            "mealSwap" to (delivery.beforeCutoff && delivery.status in setOf("RUNNING", "PAUSED")),
            "pause" to (delivery.beforeCutoff && delivery.status in setOf("RUNNING", "PAUSED")),
            "donate" to (delivery.beforeCutoff && delivery.status in setOf("RUNNING", "DONATED")),
            "oneOffChange" to (delivery.beforeCutoff && delivery.status != "CANCELLED"),
        ),
        "tracking" to if (delivery.state == "ON_THE_WAY" || delivery.status == "DELIVERED") {
            val code = "${delivery.subscription["id"].asString}${delivery.week.id.replace("-", "")}"
            mapOf(
                "tracking_id" to code,
                "tracking_link" to trackingLink + code,
                "tracking_code" to code,
                "delivery_date" to stamp(delivery.date),
                "estimated_delivery_time" to delivery.window.to,
            )
        } else null,
        "orderId" to delivery.orderId,
        "deliveryBlocked" to delivery.week.blocked,
    )

    /** A subscription as the app's SubscriptionRaw reads it. */
    private fun subscriptionJson(customer: Customer, subscription: JsonObject): Map<String, Any?> {
        val product = product(subscription["sku"].asString)
        val window = window(planWindow(subscription))
        val all = deliveries(subscription)
        val today = LocalDate.now(zone)
        val next = all.firstOrNull { !it.date.isBefore(today) && it.status == "RUNNING" }
        val nextModifiable = all.firstOrNull { it.beforeCutoff && it.status != "CANCELLED" }
        val created = OffsetDateTime.parse(subscription["createdAt"].asString).toLocalDate()
        val first = deliveryDate(weekStart(created.plusDays(cutoffDays + 1)), window)
        val plan = plans.section(subscription["id"].asString)
        return mapOf(
            "id" to subscription["id"].asString,
            "customer" to accounts.customerJson(customer),
            "productType" to productTypeJson(product),
            "product" to mapOf("sku" to product.sku, "unitPrice" to product.price / 100.0),
            "shippingAddress" to address(customer, subscription["shippingAddressId"].stringOrNull()),
            "deliveryWeekday" to window.day,
            "deliveryInterval" to (subscription["deliveryInterval"]?.asInt ?: 7),
            "deliveryStart" to stamp(first),
            "deliveryTime" to window.handle,
            "couponCode" to subscription["couponCode"].stringOrNull(),
            "preset" to (subscription["preset"].stringOrNull() ?: plan["preset"].stringOrNull()),
            "nextDelivery" to next?.let { stamp(it.date) },
            "nextModifiableDeliveryDate" to nextModifiable?.let { stamp(it.date) },
            "nextDeliveryOption" to next?.let { windowJson(it.window) },
            "deliveryOption" to windowJson(window),
            "firstDeliveryDate" to stamp(first),
            "firstDeliveryWeek" to weekId(first),
            "voucherInfo" to null,
            "weekWithLatestMenu" to latestMenuWeek(),
            "canceledAt" to subscription["canceledAt"].stringOrNull(),
            "paymentMethod" to subscription.getAsJsonObject("paymentMethod")?.get("type").stringOrNull(),
            "ptsTokenId" to subscription["ptsTokenId"].stringOrNull(),
            "paymentToken" to paymentToken(customer)?.let { token ->
                mapOf("id" to token["id"].asString, "type" to token["type"].asString, "method" to token["method"].asString,
                    "provider" to token["provider"].asString, "link" to null, "createdAt" to null)
            },
            "billingAddress" to address(customer, subscription["billingAddressId"].stringOrNull()),
            "createdAt" to subscription["createdAt"].asString,
            "isBlocked" to customer.isBlocked,
            "nextCutoffDate" to nextModifiable?.let { stamp(it.cutoff) },
            "customerPlanId" to (plan["customerPlanId"].stringOrNull() ?: subscription["id"].asString),
        )
    }

    /** The windows of each day of the next weeks whose cut-off is still ahead, for one product and postcode. */
    private fun deliveryDatesOptions(call: Call): Map<String, Any?> {
        product(call.query("product") ?: fail(400, "invalid_request", "A product is needed"))
        if (call.query("zip").isNullOrBlank()) fail(400, "invalid_request", "A postcode is needed")
        val count = call.query("numDeliveries")?.toLongOrNull() ?: 1
        val now = now()
        val items = (0 until count).flatMap { offset ->
            val start = thisWeek.plusWeeks(offset)
            windows.groupBy { deliveryDate(start, it) }.toSortedMap()
                .filter { (date, _) -> now.isBefore(cutoffOf(date)) }
                .map { (date, dayWindows) ->
                    val cutoff = stamp(cutoffOf(date))
                    mapOf(
                        "deliveryDate" to mapOf(
                            "id" to weekId(start),
                            "deliveryDate" to stamp(date),
                            "cutoffDate" to cutoff,
                            "holidayDelivery" to null,
                        ),
                        "deliveryOptions" to dayWindows.map { window ->
                            windowJson(window) + mapOf(
                                "cutoff" to cutoffTime.toString(),
                                "priceInCents" to window.priceInCents,
                                "availableOnCheckout" to true,
                                "utilizationFactor" to window.utilization,
                                "cutoffDate" to cutoff,
                            )
                        },
                    )
                }
        }
        return mapOf("items" to items)
    }

    private fun orders(customer: Customer): List<Map<String, Any?>> =
        customer.subscriptions.flatMap { subscription ->
            deliveries(subscription).filter { it.orderId != null }.map { delivery ->
                mapOf(
                    "createdAt" to stamp(delivery.cutoff),
                    "grandTotal" to (delivery.product.price + delivery.product.shippingPrice) / 100.0,
                    "id" to delivery.orderId,
                    "orderLines" to listOf(mapOf(
                        "createdAt" to stamp(delivery.cutoff),
                        "deliveryDate" to stamp(delivery.date),
                        "id" to "${delivery.orderId}-1",
                        "paymentStatus" to delivery.week.paymentStatus,
                        "shipped" to (delivery.state != "PREPARING"),
                    )),
                    "ptsTokenId" to subscription["ptsTokenId"].stringOrNull(),
                    "shippingAddress" to address(customer, subscription["shippingAddressId"].stringOrNull()),
                )
            }
        }.sortedByDescending { it["createdAt"] as String }

    /** The cancelled plan of the customer, as it would restart: its box, window and first week still open. */
    private fun reactivationJson(customer: Customer): Map<String, Any?> {
        val subscription = customer.subscriptions.lastOrNull { it["canceledAt"].stringOrNull() != null }
            ?: fail(404, "not_found", "This customer has no cancelled plan")
        val product = product(subscription["sku"].asString)
        val window = window(planWindow(subscription))
        val now = now()
        val start = generateSequence(thisWeek) { it.plusWeeks(1) }
            .first { now.isBefore(cutoffOf(deliveryDate(it, window))) }
        val date = deliveryDate(start, window)
        fun addressJson(id: String?) = address(customer, id)?.let {
            mapOf(
                "address1" to it["address1"].stringOrNull(),
                "address2" to it["address2Comment"].stringOrNull(),
                "city" to it["city"].stringOrNull(),
                "postcode" to it["postcode"].stringOrNull(),
                "region" to it.getAsJsonObject("region")?.let { region -> mapOf("code" to region["code"].asString) },
                "id" to it["id"].stringOrNull(),
            )
        }
        val plan = plans.section(subscription["id"].asString)
        return mapOf("subscription" to mapOf(
            "id" to subscription["id"].asString,
            "preset" to (subscription["preset"].stringOrNull() ?: plan["preset"].stringOrNull()),
            "product" to mapOf("sku" to product.sku),
            "productType" to mapOf(
                "specs" to mapOf("size" to product.size, "meals" to product.meals),
                "handle" to product.sku,
                "price" to product.price,
                "family" to mapOf("handle" to product.family.handle, "tags" to product.family.tags),
            ),
            "nextDeliveryWeek" to weekId(start),
            "deliveryOption" to mapOf(
                "handle" to window.handle,
                "deliveryDate" to stamp(date),
                "cutoffDate" to stamp(cutoffOf(date)),
                "deliveryFrom" to window.from,
                "deliveryTo" to window.to,
                "formattedDeliveryFrame" to "${window.from} - ${window.to}",
            ),
            "shippingAddress" to addressJson(subscription["shippingAddressId"].stringOrNull()),
            "billingAddress" to addressJson(subscription["billingAddressId"].stringOrNull()),
            "customer" to mapOf(
                "id" to customer.id.toInt(),
                "uuid" to customer.uuid,
                "email" to customer.email,
                "cancellationDate" to subscription["canceledAt"].stringOrNull(),
            ),
            "paymentToken" to null,
            "isPaymentMethodValid" to (subscription["paymentMethod"] != null),
            "customerPlanId" to (plan["customerPlanId"].stringOrNull() ?: subscription["id"].asString),
            "cancellationReasons" to plan.getAsJsonArray("cancellationReasons"),
        ))
    }

    // ---- Complaints ----

    /** Delivered weeks that may still be reported: those of the last [complaintSeed] "weeks" weeks. */
    private fun complaintWeeks(customer: Customer): List<Delivery> {
        val oldest = thisWeek.minusWeeks(complaintSeed["weeks"]?.asLong ?: 2)
        return customer.subscriptions.flatMap(::deliveries)
            .filter { it.status == "DELIVERED" && !it.week.start.isBefore(oldest) }
    }

    private fun Customer.canComplain(): Boolean =
        complaints.count { it["customer_id"].asString == id } < (complaintSeed["maxPerCustomer"]?.asInt ?: 5)

    /** The last week that has a menu, as another area tells it (the last week known here until one does). */
    var latestMenuWeek: () -> String = { weekId(thisWeek.plusWeeks(weeksAhead)) }

    /** The recipes of a delivered week, as another area tells them (none until one does). */
    var recipesOfWeek: (customer: Customer, subscriptionId: String, weekId: String) -> List<Map<String, Any?>> =
        { _, _, _ -> emptyList() }

    /** The meals of a week's menu, which a box may swap, as another area tells them (none until one does). */
    var mealsOfWeek: (weekId: String) -> List<String> = { emptyList() }

    /** The customer's payment token, as another area tells it (none until one does). */
    var paymentToken: (customer: Customer) -> JsonObject? = { null }

    /** Whether a week's payment of the subscription was cancelled (failed), for another area. */
    fun paymentFailed(subscription: JsonObject): Boolean = weeksOf(subscription).any { it.paymentStatus == "canceled" }

    /** The number of meals of a week's own box (a week resized on its own), for another area; null: the plan's. */
    fun boxMeals(subscription: JsonObject, weekId: String): Int? =
        weeksOf(subscription).firstOrNull { it.id == weekId }?.sku?.let { product(it).meals }

    /**
     * A box's price in cents, for another area: the catalogue product of [meals] meals for [size] people in the family of
     * [sku] (the catalogue's first where [sku] is none of its products), else that family's price per serving for [size].
     */
    fun boxPrice(sku: String?, meals: Int, size: Int): Int {
        val family = products.firstOrNull { it.sku == sku }?.family?.products ?: products
        val product = family.firstOrNull { it.meals == meals && it.size == size } ?: family.firstOrNull { it.size == size } ?: family.first()
        return product.price * meals * size / (product.meals * product.size)
    }

    private fun deliveredRecipes(customer: Customer, delivery: Delivery): List<Map<String, Any?>> =
        recipesOfWeek(customer, delivery.subscription["id"].asString, delivery.week.id).map { recipe ->
            recipe + mapOf("order_item" to mapOf(
                "delivery_date" to stamp(delivery.date),
                "name" to delivery.product.name,
                "order_id" to delivery.orderId,
                "order_item_id" to "${delivery.orderId}-1",
                "order_nr" to delivery.orderId,
                "payment_status" to delivery.week.paymentStatus,
                "shipped" to true,
                "sku" to delivery.product.sku,
                "subscription_id" to delivery.subscription["id"].asString,
                "tags" to emptyList<String>(),
                "week" to delivery.week.id,
            ))
        }

    /** A report of up to three problems with a delivered week; each is credited at its category's value. */
    private fun complain(call: Call): List<JsonObject> {
        val week = call.json["week"].stringOrNull() ?: fail(400, "invalid_request", "A week is needed")
        val items = call.json.getAsJsonArray("items").orEmpty().map { it.asJsonObject }
        if (items.isEmpty()) fail(400, "invalid_request", "Nothing is reported")
        if (items.size > 3) fail(400, "only 3 errors per request are allowed", "Only 3 problems a report")
        val delivery = complaintWeeks(call.customer).firstOrNull { it.week.id == week }
            ?: fail(422, "delivery_not_reportable", "No delivered box of $week can be reported")
        if (!call.customer.canComplain()) fail(422, "complaints_exceeded", "No more reports for this customer")
        val credit = complaintSeed.section("credits")
        val id = "c-${complaints.size + 1}"
        val complaint = JsonObject().apply {
            addProperty("agent_started_at", null as String?)
            addProperty("country", call.customer.locale.substringAfter('-'))
            addProperty("created_at", stamp(now()))
            addProperty("customer_id", call.customer.id)
            addProperty("id", id)
            addProperty("main_category", items.first()["categoryName"].stringOrNull())
            addProperty("order_id", delivery.orderId)
            addProperty("order_item_id", "${delivery.orderId}-1")
            addProperty("refund_value", "0")
            addProperty("week", week)
            val value = items.sumOf { credit[it["categoryName"].stringOrNull() ?: ""]?.asInt ?: credit["default"]?.asInt ?: 0 }
            addProperty("credit_value", "%.2f".format(value / 100.0))
            add("items", JsonArray().apply {
                items.forEachIndexed { i, item ->
                    add(JsonObject().apply {
                        add("additional_data", JsonObject().apply {
                            addProperty("ingredient_sku", item["ingredient_sku"].stringOrNull())
                            addProperty("recipe_index", item["recipe_index"].stringOrNull())
                            addProperty("recipe_sku", item["recipe_sku"].stringOrNull())
                        })
                        add("category_handle", JsonArray().apply {
                            add(JsonObject().apply {
                                addProperty("display_name", item["categoryName"].stringOrNull())
                                addProperty("name", item["name"].stringOrNull())
                            })
                        })
                        addProperty("category_id", item["category_id"].stringOrNull())
                        addProperty("comment", item["tags"].stringOrNull())
                        add("compensations", JsonArray())
                        addProperty("complaint_id", id)
                        add("experiment", null)
                        addProperty("id", "$id-${i + 1}")
                        addProperty("override_reason", null as String?)
                    })
                }
            })
        }
        complaints += complaint
        return listOf(complaint)
    }

    private companion object {
        val STAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
    }
}

private fun JsonArray?.orEmpty(): List<com.google.gson.JsonElement> = this?.toList().orEmpty()
