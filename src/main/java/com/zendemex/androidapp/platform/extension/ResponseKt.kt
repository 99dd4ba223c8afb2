/*
 * Marks an OkHttp response as a server error when its status code is 500 to 599.
 */
package com.zendemex.androidapp.platform.extension

import okhttp3.Response

fun Response.isServerError(): Boolean {
    return this.code in 500..599
}
