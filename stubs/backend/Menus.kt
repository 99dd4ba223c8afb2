// Stand-in for the app's backend (see BackendServer.kt): menus and food. The weeks' menus (meals, add-ons,
// categories) per subscription and week, meal and add-on selection (cart), recipes (search, cuisines, ingredient
// families, nutritional cards), culinary feedback (ratings, favourites), past deliveries (REST and the GraphQL
// operations GetPastDeliveries, RateProduct, FavoriteProduct), menu presets, prices, the shop, seasonal boxes and
// push preferences. Seeded from the "menus" section of data.json; the customers and their subscriptions are the
// accounts area's.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.time.temporal.IsoFields
import javax.imageio.ImageIO

/**
 * The app's weeks: "2026-W51" is the ISO week shifted two days earlier, from the Saturday before its Monday to the
 * Friday (HFCalendar in the app). Delivery dates fall on the subscription's "deliveryWeekday" (ISO, 1 = Monday).
 */
object MenuWeeks {
    private val FORMAT = Regex("^(\\d{4})-W(\\d{2})$")

    fun id(date: LocalDate): String {
        val shifted = date.plusDays(2)
        return "%d-W%02d".format(shifted.get(IsoFields.WEEK_BASED_YEAR), shifted.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR))
    }

    /** The Saturday that starts [week], or null when it is no week id. */
    fun start(week: String): LocalDate? {
        val (year, number) = FORMAT.matchEntire(week)?.destructured ?: return null
        val monday = LocalDate.of(year.toInt(), 1, 4)
            .with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, number.toLong())
            .with(java.time.DayOfWeek.MONDAY)
        return monday.minusDays(2).takeIf { id(it) == week }
    }

    fun plus(week: String, weeks: Long): String = id(start(week)!!.plusWeeks(weeks))

    /** Weeks from [from] to [week] (negative when [week] is earlier), or null when [week] is no week id. */
    fun between(from: String, week: String): Long? =
        start(week)?.let { ChronoUnit.WEEKS.between(start(from)!!, it) }

    fun deliveryDate(subscription: JsonObject, week: String): LocalDate {
        val weekday = subscription["deliveryWeekday"]?.asInt ?: 3
        return start(week)!!.plusDays(Math.floorMod(weekday - 6, 7).toLong())
    }
}

class Menus(seed: JsonObject, private val accounts: Accounts) : Area {
    private val weeksBack = seed["weeksBack"]?.asLong ?: 6
    private val weeksAhead = seed["weeksAhead"]?.asLong ?: 6
    private val cutoffDays = seed["cutoffDaysBefore"]?.asLong ?: 5
    private val pageSize = seed["pastDeliveriesPageSize"]?.asInt ?: 4
    private val currency = seed["currencySymbol"].stringOrNull() ?: "$"
    private val recipeWebsite = seed["recipeWebsite"].stringOrNull().orEmpty()
    private val prices = seed.section("prices")
    private val presets = seed.list("presets")
    private val tags = seed.list("tags").associateBy { it["type"].asString }
    private val cuisines = seed.list("cuisines")
    private val families = seed.list("ingredientFamilies")
    private val allergens = seed.list("allergens").associateBy { it["id"].asString }
    private val nutrients = seed.list("nutrients")
    private val utensils = seed.list("utensils").associateBy { it["id"].asString }
    private val ingredients = seed.list("ingredients").associateBy { it["id"].asString }
    private val recipes = seed.list("recipes").associateBy { it["id"].asString }
    private val addOns = seed.list("addOns").associateBy { it["recipe"].asString }
    private val weekMenus = seed.list("weekMenus")
    private val categories = seed.list("categories")
    private val shop = seed.list("shop")
    private val seasonal = seed.list("seasonal")

    /** The week of the server's start: the seed's week offsets count from it. */
    val currentWeek: String = MenuWeeks.id(LocalDate.now(ZoneOffset.UTC))

    /** The last week that has a menu (a subscription's "weekWithLatestMenu"). */
    val latestMenuWeek: String = MenuWeeks.plus(currentWeek, weeksAhead)

    /** The number of meals of a week's own box, as another area tells it (null: the plan's). */
    var boxMeals: (subscription: JsonObject, week: String) -> Int? = { _, _ -> null }

    /** A box's price in cents (its catalogue product, by sku, meals and servings), as another area tells it (0 until one does). */
    var boxPrice: (sku: String?, meals: Int, servings: Int) -> Int = { _, _, _ -> 0 }

    /** A voucher that can be used now, by its code, as another area tells it (none until one does). */
    var usableVoucher: (code: String) -> JsonObject? = { null }

    private class AddOnChoice(val quantity: Int, val courses: List<Int>)
    private class Selection(val meals: Map<Int, Int>, val addOns: Map<Int, AddOnChoice>, val skipped: Set<Int> = emptySet())
    /** A recurring add-on: its quantity, from its first week on. */
    private class AddOnSubscription(val quantity: Int, val from: String)
    private class Rating(val rating: Int, val comment: String, val week: String)

    /** Saved selections by "subscription|week"; a week without one is preselected. */
    private val selections = HashMap<String, Selection>()
    /** Recurring add-ons by subscription id, then add-on recipe id (only add-ons marked "preselectable"). */
    private val addOnSubscriptions = HashMap<String, HashMap<String, AddOnSubscription>>()
    private val ratings = HashMap<String, LinkedHashMap<String, Rating>>()
    private val favorites = HashMap<String, LinkedHashSet<String>>()
    private val pushPreferences = HashMap<String, JsonObject>()

    /**
     * One week's menu: recipe ids of its meals and add-ons, in menu order (index = position + 1), those sold out, and
     * its modularity groups (a default meal and the meals it can be swapped for).
     */
    private class WeekMenu(
        val week: String, val meals: List<String>, val addOns: List<String>,
        val soldOut: List<String> = emptyList(), val modularity: List<JsonObject> = emptyList(),
    ) {
        val id: String get() = "menu-$week"
    }

    init {
        seed.list("selections").forEach { s ->
            val week = MenuWeeks.plus(currentWeek, s["weekOffset"].asLong)
            val menu = menuOf(week) ?: return@forEach
            fun index(recipes: List<String>, id: String) =
                recipes.indexOf(id).takeIf { it >= 0 }?.plus(1) ?: error("Recipe $id is not on the menu of week $week")
            selections[key(s["subscription"].asString, week)] = Selection(
                meals = s.list("meals").associate { index(menu.meals, it["recipe"].asString) to it["quantity"].asInt },
                addOns = s.list("addOns").associate {
                    index(menu.addOns, it["recipe"].asString) to AddOnChoice(it["quantity"].asInt, emptyList())
                },
            )
        }
        seed.list("addOnSubscriptions").forEach {
            addOnSubscriptions.getOrPut(it["subscription"].asString) { HashMap() }[it["recipe"].asString] =
                AddOnSubscription(it["quantity"].asInt, MenuWeeks.plus(currentWeek, it["weekOffset"].asLong))
        }
        seed.list("ratings").forEach {
            ratings.getOrPut(it["customer"].asString) { LinkedHashMap() }[it["recipe"].asString] =
                Rating(it["rating"].asInt, it["comment"].stringOrNull().orEmpty(),
                    MenuWeeks.plus(currentWeek, it["weekOffset"].asLong))
        }
        seed.list("favorites").forEach { favorites.getOrPut(it["customer"].asString) { LinkedHashSet() } += it["recipe"].asString }
    }

    override fun register(routes: Routes) {
        // The week's menu and the meal and add-on selection (two endpoints, one behind a feature flag)
        routes.get("my-deliveries/menu") { call ->
            val subscription = subscriptionOf(call, call.query("subscription"))
            val week = call.query("week").orEmpty()
            val menu = menuOf(week) ?: fail(404, "menu_not_found", "No menu for week $week")
            menuJson(call.customer, subscription, menu, call.query("servings")?.toIntOrNull()
                ?: subscription["servings"]?.asInt ?: 2, call.header("X-Food-Categorization") != null)
        }
        routes.post("my-deliveries/selection") { call -> saveSelection(call, call.query("week").orEmpty()) }
        routes.put("v1/carts/{week}") { call -> saveSelection(call, call.path("week")) }
        routes.get("api/menus/{id}") { call ->
            val subscription = subscriptionOf(call, call.query("subscriptionId"))
            val menu = menuOf(call.path("id").removePrefix("menu-")) ?: fail(404, "menu_not_found", "No such menu")
            oldMenuJson(call.customer, subscription, menu)
        }

        // Recipes
        routes.get("recipes/recipes/{id}", Access.TOKEN) { call -> recipeJson(recipeOf(call.path("id")), call.session?.customer) }
        routes.get("api/recipes/search", Access.TOKEN) { call -> searchRecipes(call) }
        routes.get("api/recipes/search/suggestions", Access.TOKEN) { call ->
            val words = call.query("q").orEmpty().trim()
            val found = recipes.values.filter { words.isNotEmpty() && it["name"].asString.contains(words, ignoreCase = true) }
            items(listOf(mapOf("group" to "recipe", "items" to found.map {
                mapOf("title" to it["name"].asString, "recipeId" to it["id"].asString,
                    "headline" to it["headline"].stringOrNull(), "image" to it["imageLink"].stringOrNull())
            })))
        }
        routes.get("api/cuisines?take=all", Access.TOKEN) { items(cuisines) }
        routes.get("recipes/ingredient-families?take=all", Access.TOKEN) { items(families) }
        routes.get("nutritional-cards/{week}/{recipeId}-{portionSize}/{zipCode}/{deliveryDay}", Access.TOKEN) { call ->
            // Recipe ids hold dashes too, so the id is all before the last dash of the segment
            val segment = "${call.path("recipeId")}-${call.path("portionSize")}"
            val servings = segment.substringAfterLast('-').toIntOrNull() ?: fail(400, "invalid_request", "No portion size")
            nutritionalCard(recipeOf(segment.substringBeforeLast('-')), servings)
        }

        // Culinary feedback: ratings and favourites
        routes.put("cfs/v2/ratings/recipe/{id}") { call ->
            rate(call.customer, recipeOf(call.path("id"))["id"].asString, call.json["rating"]?.asInt,
                call.json["comment"].stringOrNull(), call.json["zendemex_week"].stringOrNull())
            null
        }
        routes.get("cfs/v2/ratings/recipe/{id}") { call ->
            val id = call.path("id")
            val rating = ratings[call.customer.id]?.get(id) ?: fail(404, "not_found", "Recipe $id is not rated")
            ratingJson(id, rating)
        }
        routes.get("cfs/v2/ratings/recipe") { call ->
            val mine = ratings[call.customer.id].orEmpty()
            items(ids(call.query("ids")).mapNotNull { id -> mine[id]?.let { ratingJson(id, it) } })
        }
        routes.put("cfs/v2/favorites/recipe/{id}") { call ->
            favorite(call.customer, recipeOf(call.path("id"))["id"].asString, true)
            null
        }
        routes.delete("cfs/v2/favorites/recipe/{id}") { call ->
            favorite(call.customer, call.path("id"), false)
            null
        }
        routes.get("cfs/v2/favorites/recipe") { call ->
            val wanted = call.query("ids")?.let(::ids)
            val mine = favorites[call.customer.id].orEmpty().reversed().filter { wanted == null || it in wanted }
            val skip = call.query("skip")?.toIntOrNull() ?: 0
            val take = call.query("take")?.toIntOrNull() ?: mine.size
            items(mine.drop(skip).take(take).map { id ->
                mapOf("id" to "fav-$id", "recipeId" to id, "recipe" to recipes[id]?.let { recipeJson(it, call.customer) })
            }, total = mine.size)
        }

        // Past deliveries, and the GraphQL operations of the food API
        routes.get("my-deliveries/past-deliveries") { call ->
            val subscription = subscriptionOf(call, call.query("subscription"))
            val weeks = pastWeeks(subscription)
            // The first page comes without a week: it starts at the latest delivered week
            val from = call.query("from").orEmpty().ifBlank { weeks.firstOrNull().orEmpty() }
            if (weeks.isNotEmpty() && MenuWeeks.start(from) == null) fail(400, "invalid_request", "'from' is no week id: $from")
            val page = weeks.filter { it <= from }
            mapOf(
                "weeks" to page.take(pageSize).map { week ->
                    val menu = menuOf(week)!!
                    val selection = selectionOf(subscription, menu)
                    mapOf(
                        "week" to week,
                        "menuId" to menu.id,
                        "meals" to selection.meals.keys.map { menuRecipeJson(recipes.getValue(menu.meals[it - 1]), call.customer) },
                        "addons" to selection.addOns.keys.map { menuRecipeJson(recipes.getValue(menu.addOns[it - 1]), call.customer) },
                    )
                },
                "nextWeek" to page.getOrNull(pageSize),
                "errors" to emptyList<Any>(),
            )
        }
        routes.post("api/food/graphql") { call -> graphQl(call) }

        // Menu presets, prices, the shop, seasonal boxes, push preferences
        routes.get("api/presets", Access.TOKEN) { items(presets.map { p -> p.deepCopy().apply { remove("tag") } }) }
        routes.post("calculate") { call -> calculate(call) }
        routes.get("api/shops?version=2", Access.TOKEN) { items(shop.map(::shopJson)) }
        routes.get("menus-service/menus", Access.TOKEN) { call ->
            val family = seasonalOf(call.query("product"))
            mapOf("items" to listOf(mapOf("courses" to family.strings("recipes").map { id ->
                val recipe = recipes.getValue(id)
                mapOf("recipe" to mapOf(
                    "id" to id, "name" to recipe["name"].asString, "headline" to recipe["headline"].stringOrNull(),
                    "imageLink" to recipe["imageLink"].asString,
                    "label" to recipe.getAsJsonObject("label")?.let {
                        mapOf("text" to it["text"].asString, "backgroundColor" to it["backgroundColor"].asString,
                            "foregroundColor" to it["foregroundColor"].asString)
                    },
                ))
            })))
        }
        routes.get("products-service/legacy/api-v1/product-families/by-configurations?configurations=show_in_mobile_seasonal",
            Access.TOKEN) {
            seasonal.filter { it["active"].asBoolean }.map { family ->
                val children = family.list("children")
                mapOf(
                    "handle" to family["handle"].asString,
                    "contents" to mapOf("image" to family["image"].asString, "description" to family["description"].asString),
                    "template" to mapOf("size" to children.map { it["size"].asInt }.distinct()),
                    "children" to children.map {
                        mapOf("handle" to it["handle"].asString, "price" to amount(it["price"].asInt),
                            // specs.meals marks a child's add-on variant, as the sizing sheet reads it ("1" the box,
                            // "2" the box with its add-on); the seeded boxes have no add-on
                            "specs" to mapOf("meals" to "1", "size" to it["size"].asInt))
                    },
                )
            }
        }
        routes.get("products-service/product-families", Access.TOKEN) { call ->
            val wantedTags = call.query("tags")?.split(',')?.filter { it.isNotBlank() }.orEmpty()
            val found = seasonal.filter { family ->
                (call.query("active") != "true" || family["active"].asBoolean) &&
                    (wantedTags.isEmpty() || family.strings("tags").any { it in wantedTags })
            }
            val shown = call.query("take")?.toIntOrNull()?.let { found.take(it) } ?: found
            mapOf("total" to found.size, "take" to call.query("take"), "skip" to 0, "count" to shown.size,
                "items" to shown.map { seasonalFamilyJson(it, call.query("country"), call.query("configuration")) })
        }
        routes.post("sps/subscriber/mobile/push/preferences") { call ->
            if (call.json["customer_id"].stringOrNull() != call.customer.id) {
                fail(403, "forbidden", "Not this customer's preferences")
            }
            val stored = pushPreferences.getOrPut(call.customer.id) { JsonObject() }
            call.json.getAsJsonArray("enabled")?.forEach { stored.addProperty(it.asString, true) }
            call.json.getAsJsonArray("disabled")?.forEach { stored.addProperty(it.asString, false) }
            null
        }
    }

    /** The recipe ids of the meals on [week]'s menu (none outside the weeks that have one), for another area. */
    fun mealsOfWeek(week: String): List<String> = menuOf(week)?.meals.orEmpty()

    /**
     * The meals delivered to [subscriptionId] in [week], as the complaints' delivered recipes read them (the
     * deliveries area's recipesOfWeek, which adds each one's order item).
     */
    fun recipesOfWeek(customer: Customer, subscriptionId: String, week: String): List<Map<String, Any?>> {
        val subscription = customer.subscriptions.firstOrNull { it["id"].stringOrNull() == subscriptionId } ?: return emptyList()
        val menu = menuOf(week) ?: return emptyList()
        return selectionOf(subscription, menu).meals.keys.map { index ->
            val recipe = recipes.getValue(menu.meals[index - 1])
            val id = recipe["id"].asString
            mapOf(
                "active" to true, "difficulty" to recipe["difficulty"].asInt, "headline" to recipe["headline"].asString,
                "id" to id, "image_path" to recipe["imageLink"].asString, "index" to index,
                "ingredients" to recipe.list("ingredients").map { part ->
                    val ingredient = ingredients.getValue(part["id"].asString)
                    mapOf("display_name" to ingredient["name"].asString, "image_path" to null, "recipe_index" to index,
                        "recipe_name" to recipe["name"].asString, "recipe_sku" to id, "shipped" to true, "sku" to ingredient["id"].asString)
                },
                "is_premium" to recipe.has("surcharge"),
                "label" to recipe.getAsJsonObject("label")?.let {
                    mapOf("text" to it["text"].asString, "background_color" to it["backgroundColor"].stringOrNull())
                },
                "name" to recipe["name"].asString, "prep_time" to recipe["prepTime"].stringOrNull(), "slug" to id,
                "is_dropship" to false,
            )
        }
    }

    // The weeks' menus

    private fun key(subscriptionId: String, week: String) = "$subscriptionId|$week"

    /** The menu of [week], or null outside the weeks that have one (from [weeksBack] before to [weeksAhead] after). */
    private fun menuOf(week: String): WeekMenu? {
        val offset = MenuWeeks.between(currentWeek, week) ?: return null
        if (offset < -weeksBack || offset > weeksAhead) return null
        val template = weekMenus[Math.floorMod(offset, weekMenus.size.toLong()).toInt()]
        return WeekMenu(week, template.strings("meals"), template.strings("addOns"), template.strings("soldOut"),
            template.list("modularity"))
    }

    private fun subscriptionOf(call: Call, id: String?): JsonObject =
        call.customer.subscriptions.firstOrNull { it["id"].stringOrNull() == id }
            ?: fail(404, "not_found", "No subscription $id for this customer")

    /** The week's saved selection, else the preselection: the box's number of meals, in menu order, and no add-ons. */
    private fun selectionOf(subscription: JsonObject, menu: WeekMenu): Selection =
        selections[key(subscription["id"].asString, menu.week)]
            ?: Selection((1..minOf(meals(subscription, menu.week), menu.meals.size)).associateWith { 1 }, emptyMap())

    private fun meals(subscription: JsonObject, week: String) = boxMeals(subscription, week) ?: subscription["meals"]?.asInt ?: 3

    private fun cutoff(subscription: JsonObject, week: String): LocalDateTime =
        MenuWeeks.deliveryDate(subscription, week).minusDays(cutoffDays).atTime(23, 59)

    private fun saveSelection(call: Call, week: String): Any? {
        val subscription = subscriptionOf(call, call.query("subscription"))
        if (call.query("customer") != call.customer.id) fail(403, "forbidden", "Not this customer's selection")
        val menu = menuOf(week) ?: fail(404, "menu_not_found", "No menu for week $week")
        if (LocalDateTime.now(ZoneOffset.UTC) > cutoff(subscription, week)) {
            fail(403, "CUTOFF_PASSED", "The selection of week $week closed at its cut-off")
        }
        val meals = call.json.list("meals").associate { it["index"].asInt to it["quantity"].asInt }.filterValues { it > 0 }
        meals.forEach { (index, quantity) ->
            if (index !in 1..menu.meals.size) fail(400, "UNKNOWN_RECIPE", "Week $week has no meal $index")
            if (quantity > meals(subscription, week)) fail(400, "SELECTION_LIMIT", "Meal $index is limited to ${meals(subscription, week)}")
        }
        val chosenAddOns = call.json.list("extras").flatMap { extra ->
            extra.list("selection").map { choice ->
                val index = choice["index"].asInt
                val addOn = menu.addOns.getOrNull(index - 1)?.let(addOns::get)
                if (addOn == null || addOn["sku"].asString != extra["sku"].stringOrNull()) {
                    fail(400, "UNKNOWN_RECIPE", "Week $week has no add-on $index in ${extra["sku"].stringOrNull()}")
                }
                val quantity = choice["oneOffQuantity"]?.asInt ?: 0
                if (quantity > addOn["maxQuantity"].asInt) fail(400, "SELECTION_LIMIT", "Add-on $index is limited")
                val preselected = choice["preselectedQuantity"]?.asInt ?: 0
                if (addOn["preselectable"]?.asBoolean == true) {
                    val recurring = addOnSubscriptions.getOrPut(subscription["id"].asString) { HashMap() }
                    val since = recurring[addOn["recipe"].asString]?.from?.takeIf { MenuWeeks.between(it, week)!! >= 0 }
                    if (preselected > 0) recurring[addOn["recipe"].asString] = AddOnSubscription(preselected, since ?: week)
                    else recurring.remove(addOn["recipe"].asString)
                }
                index to AddOnChoice(quantity, choice.list("courses").map { it["index"].asInt })
            }
        }.toMap()
        val skipped = chosenAddOns.filterValues { it.quantity == 0 }.keys.filter { preselectedOf(subscription, menu, it) > 0 }
        selections[key(subscription["id"].asString, week)] = Selection(meals, chosenAddOns.filterValues { it.quantity > 0 }, skipped.toSet())
        return null
    }

    /** The quantity of the week's add-on [index] that the subscription receives every week (0: not subscribed). */
    private fun preselectedOf(subscription: JsonObject, menu: WeekMenu, index: Int): Int =
        addOnSubscriptions[subscription["id"].asString]?.get(menu.addOns[index - 1])
            ?.takeIf { MenuWeeks.between(it.from, menu.week)!! >= 0 }?.quantity ?: 0

    /** The menu as the app's MenuRaw reads it. */
    private fun menuJson(customer: Customer, subscription: JsonObject, menu: WeekMenu, servings: Int, withCategories: Boolean) =
        selectionOf(subscription, menu).let { selection ->
            mapOf(
                "id" to menu.id,
                "week" to menu.week,
                "menuCollections" to null,
                "meals" to menu.meals.mapIndexed { i, id ->
                    val recipe = recipes.getValue(id)
                    mapOf(
                        "index" to i + 1,
                        "recipe" to menuRecipeJson(recipe, customer),
                        "isSoldOut" to (id in menu.soldOut),
                        "charge" to recipe["surcharge"]?.asInt?.let { surcharge ->
                            mapOf("label" to "Premium", "unitAmount" to surcharge, "totalAmount" to surcharge * servings,
                                "baseUnitAmount" to surcharge, "baseTotalAmount" to surcharge * servings, "reason" to "premium",
                                "strategy" to "flexible_per_person", "servings" to servings)
                        },
                        "selection" to mapOf("limit" to meals(subscription, menu.week), "quantity" to (selection.meals[i + 1] ?: 0)),
                    )
                },
                "mealsPreselected" to !selections.containsKey(key(subscription["id"].asString, menu.week)),
                "mealsReady" to true,
                "addOns" to mapOf("groups" to addOnGroups(subscription, menu, selection, customer), "selectionLimit" to null),
                "modularity" to menu.modularity.map { group ->
                    mapOf("defaultCourseIndex" to menu.meals.indexOf(group["default"].asString) + 1,
                        "defaultCategory" to group["defaultCategory"].stringOrNull(), "defaultIngredient" to null,
                        "noVariationsDefaultTitle" to group["defaultTitle"].stringOrNull(),
                        "variationsHeadline" to group["headline"].stringOrNull(),
                        "variations" to group.list("variations").map { v ->
                            mapOf("index" to menu.meals.indexOf(v["recipe"].asString) + 1, "title" to v["title"].asString,
                                "category" to v["category"].asString, "ingredient" to null)
                        })
                },
                "categories" to if (withCategories) categoriesJson(menu) else null,
                "errors" to emptyList<Any>(),
            )
        }

    private fun addOnGroups(subscription: JsonObject, menu: WeekMenu, selection: Selection, customer: Customer) =
        menu.addOns.withIndex().groupBy { addOns.getValue(it.value)["sku"].asString }.map { (sku, members) ->
            val first = addOns.getValue(members.first().value)
            mapOf(
                "groupType" to first["groupType"].asString, "isNew" to false, "sku" to sku,
                "groupName" to first["groupName"].stringOrNull(),
                "addOns" to members.map { (i, id) ->
                    val addOn = addOns.getValue(id)
                    val price = addOn["price"].asInt
                    val chosen = selection.addOns[i + 1]
                    val skipped = (i + 1) in selection.skipped
                    mapOf(
                        "index" to i + 1,
                        "isPreselectable" to (addOn["preselectable"]?.asBoolean == true),
                        "quantityOptions" to (0..addOn["maxQuantity"].asInt).map { q ->
                            mapOf("quantity" to q, "totalAmount" to price * q, "people" to addOn["servings"].asInt * q,
                                "unitAmount" to price, "baseAmount" to price * q, "baseUnitAmount" to price)
                        },
                        "recipe" to menuRecipeJson(recipes.getValue(id), customer),
                        "sku" to sku,
                        "isSoldOut" to false,
                        "selection" to mapOf("skipped" to skipped, "oneOffQuantity" to (chosen?.quantity ?: 0),
                            "preselectedQuantity" to preselectedOf(subscription, menu, i + 1), "courses" to chosen?.courses.orEmpty().map { mapOf("index" to it) }),
                    )
                },
            )
        }

    /**
     * Browse-by-categories: each subcategory lists the week's recipes of its tag or add-on group; a modularity group's
     * variation stands where the group's meal does (its default's tags).
     */
    private fun categoriesJson(menu: WeekMenu) = mapOf(
        "mainCategory" to categories.firstOrNull()?.get("slug").stringOrNull(),
        "categories" to categories.map { parent ->
            val subcategories = parent.list("subcategories").map { sub ->
                val tag = sub["tag"].stringOrNull()
                val group = sub["groupType"].stringOrNull()
                val items = menu.meals.filter { tag != null && recipeTags(groupMealOf(menu, it)).contains(tag) } +
                    menu.addOns.filter { group != null && addOns.getValue(it)["groupType"].asString == group }
                mapOf("slug" to sub["slug"].asString, "name" to sub["name"].asString, "isHighlighted" to false,
                    "items" to items.map { mapOf("id" to it) })
            }.filter { (it["items"] as List<*>).isNotEmpty() }
            mapOf("slug" to parent["slug"].asString, "name" to parent["name"].asString,
                "items" to subcategories.flatMap { it["items"] as List<*> }.distinct(), "subcategories" to subcategories)
        },
    )

    /** The old menu model (MenuRawOld), read by id for its week. */
    private fun oldMenuJson(customer: Customer, subscription: JsonObject, menu: WeekMenu): Map<String, Any?> {
        val selection = selectionOf(subscription, menu)
        return mapOf(
            "id" to menu.id, "product" to subscription["sku"].stringOrNull(), "week" to menu.week,
            "courses" to menu.meals.mapIndexed { i, id ->
                val quantity = selection.meals[i + 1] ?: 0
                mapOf("recipe" to recipeJson(recipes.getValue(id), customer), "index" to i + 1, "isChosen" to (quantity > 0),
                    "quantity" to quantity, "selectionLimit" to meals(subscription, menu.week), "premium" to null, "isSoldOut" to (id in menu.soldOut))
            },
            "menuAddOns" to emptyList<Any>(), "paused" to false, "isComplete" to true, "preferences" to emptyList<Any>(),
            "modularity" to null,
        )
    }

    // Recipes

    private fun recipeOf(id: String): JsonObject = recipes[id] ?: fail(404, "UNKNOWN_RECIPE", "No recipe $id")

    private fun recipeTags(id: String) = recipes.getValue(id).strings("tags")

    /** The meal of the modularity group of [menu] that [id] is a variation of, else [id] itself. */
    private fun groupMealOf(menu: WeekMenu, id: String) = menu.modularity
        .firstOrNull { group -> group.list("variations").any { it["recipe"].asString == id } }?.get("default")?.asString ?: id

    private fun tagJson(type: String, full: Boolean): Map<String, Any?> {
        val tag = tags[type]
        val base = mapOf("name" to (tag?.get("name").stringOrNull() ?: type), "type" to type, "displayLabel" to true)
        return if (!full) base else base + mapOf(
            "colorHandle" to tag?.get("colorHandle").stringOrNull(),
            "preferences" to presets.filter { it["tag"].stringOrNull() == type }.map { it["handle"].asString },
        )
    }

    private fun feedbackJson(customer: Customer?, id: String) = customer?.let {
        val rating = ratings[it.id]?.get(id)
        mapOf("rating" to rating?.rating, "comment" to rating?.comment, "favorite" to (id in favorites[it.id].orEmpty()))
    }

    /** A recipe as the menu's MenuRecipeRaw reads it. */
    private fun menuRecipeJson(recipe: JsonObject, customer: Customer?): Map<String, Any?> {
        val id = recipe["id"].asString
        val nutrition = recipe.getAsJsonObject("nutrition")
        return mapOf(
            "id" to id, "name" to recipe["name"].asString, "headline" to recipe["headline"].asString,
            "prepTime" to recipe["prepTime"].stringOrNull(), "totalTime" to recipe["totalTime"].stringOrNull(),
            "image" to recipe["imageLink"].asString, "websiteURL" to recipeWebsite + id,
            "label" to recipe["label"], "tags" to recipe.strings("tags").map { tagJson(it, full = true) },
            "nutrition" to mapOf("energy" to kilojoules(nutrition), "calories" to nutrition["energy"]?.asDouble,
                "carbohydrate" to nutrition["carbs"]?.asDouble, "protein" to nutrition["proteins"]?.asDouble),
            "feedback" to feedbackJson(customer, id),
        )
    }

    private fun kilojoules(nutrition: JsonObject) = nutrition["energy"]?.asDouble?.let { Math.round(it * 4.184).toDouble() }

    /** A recipe as the recipe API's RecipeRawOld reads it: ingredients, yields, allergens, nutrition and steps. */
    private fun recipeJson(recipe: JsonObject, customer: Customer?): Map<String, Any?> {
        val id = recipe["id"].asString
        val parts = recipe.list("ingredients")
        val used = parts.map { ingredients.getValue(it["id"].asString) }
        val nutrition = recipe.getAsJsonObject("nutrition")
        val rating = customer?.let { ratings[it.id]?.get(id) }
        return mapOf(
            "id" to id, "name" to recipe["name"].asString, "headline" to recipe["headline"].stringOrNull(),
            "description" to recipe["description"].stringOrNull(),
            "descriptionHTML" to recipe["description"].stringOrNull()?.let { "<p>$it</p>" },
            "imageLink" to recipe["imageLink"].stringOrNull(),
            "prepTime" to recipe["prepTime"].stringOrNull(), "totalTime" to recipe["totalTime"].stringOrNull(),
            "difficulty" to recipe["difficulty"].asInt,
            "tags" to recipe.strings("tags").map { tagJson(it, full = false) },
            "label" to recipe["label"],
            "userRating" to rating?.let { ratingJson(id, it) },
            "userFavorite" to if (customer != null && id in favorites[customer.id].orEmpty()) {
                mapOf("id" to "fav-$id", "recipeId" to id)
            } else {
                null
            },
            "servingSize" to parts.filter { it["unit"].asString == "g" }.sumOf { it["amount"].asDouble }.toInt(),
            "yields" to listOf(2, 4).map { people ->
                mapOf("yields" to people, "ingredients" to parts.map {
                    mapOf("id" to it["id"].asString, "amount" to it["amount"].asDouble * people, "unit" to it["unit"].asString)
                })
            },
            "nutrition" to nutrients.mapNotNull { n ->
                val type = n["type"].asString
                val amount = if (type == "kj") kilojoules(nutrition) else nutrition[type]?.asDouble
                amount?.let { mapOf("type" to type, "name" to n["name"].asString, "amount" to it, "unit" to n["unit"].asString) }
            },
            "utensils" to recipe.list("steps").flatMap { it.strings("utensils") }.distinct()
                .map { mapOf("id" to it, "name" to utensils[it]?.get("name").stringOrNull().orEmpty()) },
            "ingredients" to used.map {
                mapOf("id" to it["id"].asString, "name" to it["name"].asString, "slug" to it["id"].asString.removePrefix("i-"),
                    "imageLink" to null, "allergens" to it["allergens"], "shipped" to true)
            },
            "allergens" to used.flatMap { it.strings("allergens") }.distinct().map {
                mapOf("id" to it, "name" to allergens[it]?.get("name").stringOrNull().orEmpty(), "tracesOf" to false,
                    "triggersTracesOf" to false)
            },
            "steps" to recipe.list("steps").map { step ->
                mapOf("instructions" to step["instructions"].asString, "instructionsHTML" to "<p>${step["instructions"].asString}</p>",
                    "ingredients" to step["ingredients"], "utensils" to step["utensils"], "images" to emptyList<Any>(),
                    "timers" to step["timers"])
            },
            "createdAt" to recipe["createdAt"].asString,
            "websiteUrl" to recipeWebsite + id,
            "isAddon" to (recipe["isAddon"]?.asBoolean ?: false),
            "promotion" to null,
        )
    }

    /** Search by words (name, headline), ingredient family, cuisine, most minutes and most calories, newest first. */
    private fun searchRecipes(call: Call): Map<String, Any?> {
        val weeks = call.query("weeks")?.split('|', ',')?.filter { it.isNotBlank() }
        val inWeeks = weeks?.flatMap { week -> menuOf(week)?.let { it.meals + it.addOns }.orEmpty() }?.toSet()
        val words = call.query("q")?.trim().orEmpty()
        val familiesWanted = ids(call.query("ingredient"))
        val cuisinesWanted = ids(call.query("cuisine"))
        val maxMinutes = call.query("max-prep-time")?.let { Regex("\\d+").find(it)?.value?.toLong() }
        val maxCalories = call.query("max-calories")?.let { Regex("\\d+").find(it)?.value?.toDouble() }
        val found = recipes.values.filter { r ->
            val id = r["id"].asString
            (inWeeks == null || id in inWeeks) &&
                (words.isEmpty() || listOf("name", "headline").any { r[it].stringOrNull()?.contains(words, true) == true }) &&
                (familiesWanted.isEmpty() || r.list("ingredients").any { part ->
                    val family = ingredients.getValue(part["id"].asString)["family"].asString
                    familiesWanted.any { it == family || it == family.removePrefix("if-") }
                }) &&
                (cuisinesWanted.isEmpty() || r["cuisine"].asString.let { c -> cuisinesWanted.any { it == c || it == c.removePrefix("cu-") } }) &&
                (maxMinutes == null || java.time.Duration.parse(r["totalTime"].asString).toMinutes() <= maxMinutes) &&
                (maxCalories == null || (r.getAsJsonObject("nutrition")["energy"]?.asDouble ?: 0.0) <= maxCalories)
        }.let { matching ->
            // The order asked (the cookbook's sorting: date, rating, time, calories; "-" for descending), newest first by default
            val order = call.query("order")?.takeIf { it.isNotBlank() } ?: "-date"
            val by: Comparator<JsonObject> = when (order.removePrefix("-")) {
                "rating" -> compareBy { r -> ratings.values.mapNotNull { it[r["id"].asString]?.rating }.ifEmpty { listOf(0) }.average() }
                "time" -> compareBy { java.time.Duration.parse(it["totalTime"].asString) }
                "calories" -> compareBy { it.getAsJsonObject("nutrition")["energy"]?.asDouble ?: 0.0 }
                else -> compareBy { it["createdAt"].asString }
            }
            matching.sortedWith(if (order.startsWith("-")) by.reversed() else by)
        }
        val skip = call.query("offset")?.toIntOrNull() ?: 0
        val take = call.query("limit")?.toIntOrNull() ?: call.query("take")?.toIntOrNull() ?: found.size
        return items(found.drop(skip).take(take).map { recipeJson(it, call.session?.customer) }, total = found.size)
    }

    /** The recipe's nutrition facts for [servings] people, drawn into a JPEG. */
    private fun nutritionalCard(recipe: JsonObject, servings: Int): ByteArray {
        val nutrition = recipe.getAsJsonObject("nutrition")
        val lines = listOf(recipe["name"].asString, "Nutrition per serving ($servings servings)") +
            nutrients.mapNotNull { n ->
                val amount = if (n["type"].asString == "kj") kilojoules(nutrition) else nutrition[n["type"].asString]?.asDouble
                amount?.let { "${n["name"].asString}: ${it.toInt()} ${n["unit"].asString}" }
            }
        val image = BufferedImage(600, 80 + 36 * lines.size, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color.WHITE
        graphics.fillRect(0, 0, image.width, image.height)
        graphics.color = Color.BLACK
        graphics.font = Font(Font.SANS_SERIF, Font.PLAIN, 22)
        lines.forEachIndexed { i, line -> graphics.drawString(line, 30, 60 + 36 * i) }
        graphics.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }

    // Culinary feedback

    private fun ratingJson(id: String, rating: Rating) =
        mapOf("rating" to rating.rating, "comment" to rating.comment, "object_id" to id, "week" to rating.week)

    private fun rate(customer: Customer, id: String, rating: Int?, comment: String?, week: String?) {
        if (rating == null || rating !in 1..5) fail(400, "invalid_rating", "A rating is 1 to 5")
        val mine = ratings.getOrPut(customer.id) { LinkedHashMap() }
        mine[id] = Rating(rating, comment ?: mine[id]?.comment.orEmpty(), week ?: mine[id]?.week ?: currentWeek)
    }

    private fun favorite(customer: Customer, id: String, favorite: Boolean) {
        val mine = favorites.getOrPut(customer.id) { LinkedHashSet() }
        mine.remove(id)
        if (favorite) mine += id
    }

    // Past deliveries

    /** The subscription's delivered weeks that have a menu, newest first. */
    private fun pastWeeks(subscription: JsonObject): List<String> {
        val today = LocalDate.now(ZoneOffset.UTC)
        val first = subscription["createdAt"].stringOrNull()?.let { MenuWeeks.id(OffsetDateTime.parse(it).toLocalDate()) }
        val last = subscription["canceledAt"].stringOrNull()?.let { MenuWeeks.id(OffsetDateTime.parse(it).toLocalDate()) }
        return (0..weeksBack).map { MenuWeeks.plus(currentWeek, -it) }.filter { week ->
            MenuWeeks.deliveryDate(subscription, week) < today && (first == null || week >= first) &&
                (last == null || week <= last)
        }
    }

    private fun graphQl(call: Call): Map<String, Any?> {
        val variables = call.json.getAsJsonObject("variables") ?: JsonObject()
        val operation = call.json["operationName"].stringOrNull()
            ?: Regex("^\\s*(query|mutation)\\s+(\\w+)").find(call.json["query"].stringOrNull().orEmpty())?.groupValues?.get(2)
        return try {
            mapOf("data" to when (operation) {
                "GetPastDeliveries" -> mapOf("pastDeliveries" to pastDeliveriesPage(call, variables))
                "RateProduct" -> {
                    val id = recipeOf(variables["productId"].stringOrNull().orEmpty())["id"].asString
                    rate(call.customer, id, variables["rating"]?.asInt, variables["comment"].stringOrNull(),
                        variables["weekId"].stringOrNull())
                    mapOf("rateProduct" to mapOf("rating" to ratings.getValue(call.customer.id).getValue(id).rating))
                }
                "FavoriteProduct" -> {
                    val id = recipeOf(variables["recipeId"].stringOrNull().orEmpty())["id"].asString
                    favorite(call.customer, id, variables["isFavorite"]?.asBoolean ?: true)
                    mapOf("favoriteProduct" to mapOf("isFavorite" to (id in favorites[call.customer.id].orEmpty())))
                }
                else -> fail(400, "unknown_operation", "Unknown operation $operation")
            })
        } catch (e: HttpError) {
            mapOf("data" to null, "errors" to listOf(mapOf("message" to e.message, "extensions" to mapOf("code" to e.code))))
        }
    }

    /** Ten delivered weeks per page, after the cursor (a week id) when one is given. */
    private fun pastDeliveriesPage(call: Call, variables: JsonObject): Map<String, Any?> {
        val subscription = subscriptionOf(call, variables["planId"].stringOrNull())
        val after = variables["after"].stringOrNull()
        val weeks = pastWeeks(subscription).filter { after == null || it < after }
        val page = weeks.take(10)
        return mapOf(
            "pageInfo" to mapOf("endCursor" to page.lastOrNull(), "hasNextPage" to (weeks.size > page.size)),
            "edges" to page.map { week ->
                val menu = menuOf(week)!!
                val selection = selectionOf(subscription, menu)
                fun product(type: String, id: String): Map<String, Any?> {
                    val recipe = recipes.getValue(id)
                    val rating = ratings[call.customer.id]?.get(id)
                    return mapOf(
                        "__typename" to type, "id" to id, "name" to recipe["name"].asString,
                        "headline" to recipe["headline"].asString, "image" to recipe["imageLink"].asString,
                        "userFavorite" to mapOf("isFavorite" to (id in favorites[call.customer.id].orEmpty())),
                        "userFeedback" to rating?.let { mapOf("rating" to it.rating) },
                        "label" to recipe.getAsJsonObject("label")?.let {
                            mapOf("handle" to it["handle"].asString, "text" to it["text"].asString, "style" to
                                mapOf("foregroundColor" to it["foregroundColor"].stringOrNull(),
                                    "backgroundColor" to it["backgroundColor"].stringOrNull()))
                        },
                    )
                }
                mapOf("node" to mapOf(
                    "delivery" to mapOf("deliveryDate" to MenuWeeks.deliveryDate(subscription, week).toString()),
                    "selectedProducts" to selection.meals.keys.map { product("MealKit", menu.meals[it - 1]) } +
                        selection.addOns.keys.map { product("Addon", menu.addOns[it - 1]) },
                ))
            },
        )
    }

    // Prices, shop, seasonal

    private fun amount(cents: Int) = "%.2f".format(java.util.Locale.ROOT, cents / 100.0)

    /**
     * Prices a box and its extras: a box is its meals (its courses, else the meals that the request's course charge
     * lines choose for it, else the plan's) for its servings at its catalogue product's price, plus the premium
     * surcharges of its chosen recipes of the week (per course or on each course's charge line); an add-on or
     * seasonal product is its own price per unit.
     */
    private fun calculate(call: Call): Map<String, Any?> {
        val body = call.json
        // A usable coupon takes its first box's rule off the products (a percent of each, or an amount off the first)
        // and off shipping; an unknown or expired one is answered as no coupon
        val coupon = body["couponCode"].stringOrNull()?.takeIf { it.isNotBlank() }?.let(usableVoucher)
        val rule = coupon?.list("boxes")?.firstOrNull()
        val percent = coupon?.get("discount_type")?.asString == "percent"
        val value = rule?.get("discount_value")?.asDouble ?: 0.0
        val onProducts = rule?.get("applicable_to")?.asString in setOf("products", "both")
        val onShipping = rule?.get("applicable_to")?.asString in setOf("shipping", "both")
        val subscription = call.customer.subscriptions.firstOrNull { it["id"].stringOrNull() == body["subscriptionID"]?.asString }
        val lines = body.list("products").mapIndexed { index, product ->
            val handle = product["handle"].stringOrNull() ?: product["boxSku"].stringOrNull()
            val quantity = product["quantity"]?.asInt?.takeIf { it > 0 } ?: 1
            val courses = product.list("quantityPerCourse")
            val addOn = addOns.values.firstOrNull { it["sku"].asString == handle }
            val seasonalChild = seasonal.flatMap { it.list("children") }.firstOrNull { it["handle"].asString == handle }
            val week = product["hfWeek"].stringOrNull()?.let(::menuOf)
            val servings = seasonalChild?.get("size")?.asInt ?: body["boxSize"]?.asInt ?: subscription?.get("servings")?.asInt ?: 2
            // A course's charge line (the country's CHARGE product) names its recipe by index: it costs the surcharge alone
            val courseCharge = handle.orEmpty().endsWith("-CHARGE-0-0-0")
            // An add-on's courses are its own units (not the week's meals): its price is its add-on charge
            val units = courses.sumOf { it["quantity"].asInt }.takeIf { addOn != null && it > 0 } ?: quantity
            val charged = when {
                courseCharge -> product.strings("recipeIndexes").map { it.toInt() to quantity }
                addOn != null -> emptyList()
                else -> courses.map { it["index"].asInt to it["quantity"].asInt }
            }
            val surcharges = charged.mapNotNull { (index, count) ->
                week?.meals?.getOrNull(index - 1)?.let { recipe ->
                    recipes[recipe]?.get("surcharge")?.asInt?.let {
                        mapOf("reason" to "premium", "amount" to it * servings * count, "entity_id" to recipe)
                    }
                }
            }
            val unit = when {
                courseCharge -> 0
                seasonalChild != null -> seasonalChild["price"].asInt
                addOn != null -> addOn["price"].asInt
                else -> boxPrice(handle, courses.sumOf { it["quantity"].asInt }.takeIf { it > 0 }
                    ?: product.strings("recipeIndexes").size.takeIf { it > 0 }
                    ?: selected(body, handle)
                    ?: subscription?.let { meals(it, product["hfWeek"].stringOrNull().orEmpty()) } ?: 3, servings)
            }
            val full = unit * units + surcharges.sumOf { it["amount"] as Int }
            val off = when {
                !onProducts -> 0
                percent -> Math.round(full * value / 100).toInt()
                index == 0 -> minOf(full, Math.round(value * 100).toInt())
                else -> 0
            }
            val paid = full - off
            val charges = surcharges + listOfNotNull(addOn?.let {
                mapOf("reason" to "addon", "amount" to paid, "entity_id" to it["recipe"].asString)
            })
            mapOf("handle" to handle, "unitPrice" to unit / 100.0, "paidPrice" to paid / 100.0, "charges" to charges,
                "quantity" to quantity, "couponCode" to coupon?.get("code")?.asString?.takeIf { off > 0 },
                "couponMoneyValue" to off / 100.0, "couponPercent" to if (percent && off > 0) value else 0.0,
                "quantityPerCourse" to courses)
        }
        val subTotal = lines.sumOf { it["paidPrice"] as Double }
        val fullShipping = prices["shipping"].asInt / 100.0
        val shippingOff = if (onShipping) Math.round(fullShipping * (if (percent) value / 100 else minOf(1.0, value / fullShipping)) * 100) / 100.0 else 0.0
        val shipping = fullShipping - shippingOff
        val tax = Math.round((subTotal + shipping) * prices["taxRate"].asDouble * 100) / 100.0
        return mapOf(
            "couponCode" to coupon?.get("code")?.asString, "grandTotal" to subTotal + shipping + tax, "subTotal" to subTotal,
            "shippingAmount" to shipping, "taxAmount" to tax, "shippingDiscountAmount" to shippingOff,
            "premiumShippingAmount" to 0.0, "standardShippingAmount" to fullShipping, "standardShippingDiscountAmount" to shippingOff,
            "discountAmount" to lines.sumOf { it["couponMoneyValue"] as Double } + shippingOff, "products" to lines,
        )
    }

    /** The meals that a request's course charge lines choose for the box [handle] (their boxSku), or null for none. */
    private fun selected(body: JsonObject, handle: String?): Int? = body.list("products")
        .filter { it["boxSku"].stringOrNull() == handle && it["handle"].stringOrNull().orEmpty().endsWith("-CHARGE-0-0-0") }
        .sumOf { it["quantity"]?.asInt ?: 1 }.takeIf { it > 0 }

    /** A shop widget (ShopRaw); a box's price and headline come from its catalogue product. */
    private fun shopJson(widget: JsonObject): Map<String, Any?> {
        val fields = linkedMapOf<String, Any?>()
        widget.entrySet().filter { it.key !in setOf("items", "meals", "servings") }.forEach { fields[it.key] = it.value }
        if (widget["type"].asString == "shop-box") {
            val price = boxPrice(widget["product"].stringOrNull(), widget["meals"].asInt, widget["servings"].asInt)
            fields["headline"] = "$currency${amount(price / (widget["meals"].asInt * widget["servings"].asInt))} per serving"
            fields["price"] = "$currency${amount(price)}"
        }
        widget.getAsJsonArray("items")?.let { items -> fields["items"] = items.map { shopJson(it.asJsonObject) } }
        return fields
    }

    private fun seasonalOf(handle: String?): JsonObject =
        seasonal.firstOrNull { it["handle"].asString == handle } ?: fail(404, "not_found", "No product family $handle")

    private fun seasonalFamilyJson(family: JsonObject, country: String?, configuration: String?): Map<String, Any?> {
        val children = family.list("children")
        val cheapest = children.minByOrNull { it["price"].asInt }
        return mapOf(
            "id" to family["id"].asString, "handle" to family["handle"].asString, "name" to family["name"].asString,
            "headline" to family["headline"].asString, "tags" to family["tags"], "active" to family["active"].asBoolean,
            "show_mobile" to true, "recipe_family" to family["handle"].asString,
            "recipe_week" to MenuWeeks.plus(currentWeek, family["weekOffset"]?.asLong ?: 0),
            "configuration" to mapOf("is_chargeable" to true, "show_in_mobile_seasonal" to (configuration == "show_in_mobile_seasonal")),
            "template" to mapOf("meals" to children.map { it["meals"].asInt }.distinct(),
                "size" to children.map { it["size"].asInt }.distinct(), "recurrency" to emptyList<Int>()),
            "contents" to mapOf("price" to cheapest?.let { amount(it["price"].asInt) }, "price_unit" to currency,
                "image" to family["image"].asString, "description" to family["description"].asString),
            "country" to country,
        )
    }

    // Helpers

    private fun items(list: List<Any?>, total: Int = list.size) = mapOf("items" to list, "total" to total, "count" to list.size)

    private fun ids(value: String?): List<String> = value?.split('|', ',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()

    private fun JsonObject.list(name: String): List<JsonObject> =
        (this[name] as? JsonArray)?.map { it.asJsonObject }.orEmpty()

    private fun JsonObject.strings(name: String): List<String> =
        (this[name] as? JsonArray)?.map { it.asString }.orEmpty()
}
