/*
 * Wraps a string-keyed map into an org.json JSONObject.
 */
package com.zendemex.libs.optimizely.wrapper.repo

import org.json.JSONObject

class UserProfileJsonConvertor {

    fun toJSON(map: Map<String, Any?>): JSONObject {
        return JSONObject(map)
    }
}
