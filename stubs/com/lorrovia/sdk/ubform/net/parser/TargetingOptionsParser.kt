// Stand-in for a missing piece of the Lorrovia feedback-form SDK, which the tree holds only in part
// (com.lorrovia.sdk.ubform), written from its callers (the campaign DAO and data source, LorroviaDI).
package com.lorrovia.sdk.ubform.net.parser

import org.json.JSONObject

/** A campaign's targeting rules, kept as the JSON the server sent. */
class TargetingOptionsModel(val rules: JSONObject)

/** Turns targeting rules into JSON for the database and back. */
internal object TargetingOptionsParser {
    fun parse(json: JSONObject): TargetingOptionsModel = TargetingOptionsModel(json)

    fun toJson(model: TargetingOptionsModel): JSONObject = model.rules
}
