/*
 * Keeps each challenge's completed-action count in shared preferences under a prefix plus the
 * challenge id, and remembers the most recently persisted id so that clear can remove both
 * entries.
 */
package com.zendemex.core.challenge.data.datasource

import com.zendemex.storage.SharedPrefsHelper

class DiskHelloFriendsChallengeDataSource(private val sharedPrefsHelper: SharedPrefsHelper) {

    fun clear() {
        sharedPrefsHelper.getString(KEY_CHALLENGE_ID, "")?.let {
            sharedPrefsHelper.remove(KEY_CHALLENGE_ID)
            sharedPrefsHelper.remove(getActionsKey(it))
        }
    }

    fun readCompletedActions(challengeId: String): Int {
        // Gives 0 when no count has been stored for this challenge.
        return sharedPrefsHelper.getInt(getActionsKey(challengeId), 0)
    }

    fun persistCompletedActions(challengeId: String, completedActions: Int) {
        // Writing the id here lets clear find the counter key later; a newer id overwrites it, so
        // clear removes only the newest challenge's count.
        sharedPrefsHelper.putString(KEY_CHALLENGE_ID, challengeId)
        sharedPrefsHelper.putInt(getActionsKey(challengeId), completedActions)
    }

    private fun getActionsKey(challengeId: String): String = KEY_STEP_COMPLETED_ACTIONS + challengeId

    companion object {
        private const val KEY_CHALLENGE_ID = "KEY_CHALLENGE_ID"
        private const val KEY_STEP_COMPLETED_ACTIONS = "KEY_STEP_COMPLETED_ACTIONS"
    }
}
