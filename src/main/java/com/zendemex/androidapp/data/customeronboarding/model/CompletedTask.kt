/*
 * Wraps only the handle that identifies a completed task.
 */
package com.zendemex.androidapp.data.customeronboarding.model

data class CompletedTask(val handle: String)
