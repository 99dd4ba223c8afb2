/*
 * Tracks one current challenge id and a completed-action count per id, stored under a fixed prefix
 * plus the id. Persisting writes both, and clear reads the stored id back to find which count key
 * to delete.
 */
package com.zendemex.features.challengeservice.data.datasource

import com.zendemex.storage.SharedPrefsHelper

/**
 * Stores the id of the current challenge and its completed action count in shared preferences.
 */
class DiskHelloFriendsChallengeDataSource(
    private val sharedPrefsHelper: SharedPrefsHelper
) {

    fun clear() {
        sharedPrefsHelper.getString(KEY_CHALLENGE_ID, "")?.let { id ->
            sharedPrefsHelper.remove(KEY_CHALLENGE_ID)
            sharedPrefsHelper.remove(getActionsKey(id))
        }
    }

    fun readCompletedActions(challengeId: String): Int {
        return sharedPrefsHelper.getInt(key = getActionsKey(challengeId), defValue = 0)
    }

    fun persistCompletedActions(
        challengeId: String,
        completedActions: Int
    ) {
        // A new id overwrites the old one, so clear only removes the count of the most recently
        // persisted challenge.
        sharedPrefsHelper.putString(KEY_CHALLENGE_ID, challengeId)
        sharedPrefsHelper.putInt(key = getActionsKey(challengeId), value = completedActions)
    }

    /**
     * For id "abc" the key is "KEY_STEP_COMPLETED_ACTIONSabc".
     */
    private fun getActionsKey(challengeId: String) = "$KEY_STEP_COMPLETED_ACTIONS$challengeId"

    companion object {
        private const val KEY_CHALLENGE_ID = "KEY_CHALLENGE_ID"
        private const val KEY_STEP_COMPLETED_ACTIONS = "KEY_STEP_COMPLETED_ACTIONS"
    }
}
