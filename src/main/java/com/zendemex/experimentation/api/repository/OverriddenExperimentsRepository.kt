/*
 * Looks up a Decision by key; the nullable result allows a key with no entry.
 */
package com.zendemex.experimentation.api.repository

import com.zendemex.experimentation.api.model.Decision

interface OverriddenExperimentsRepository {

	fun getDecision(key: String): Decision?
}
