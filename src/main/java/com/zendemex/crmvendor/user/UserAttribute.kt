/*
 * Holds a user's profile attributes and compares them by value across all six fields, as a data
 * class would.
 */
package com.zendemex.crmvendor.user

class UserAttribute(
    val id: String,
    val firstName: String?,
    val email: String?,
    val code: String,
    val language: String,
    val isSetContactKey: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAttribute) return false

        if (id != other.id) return false
        if (firstName != other.firstName) return false
        if (email != other.email) return false
        if (code != other.code) return false
        if (language != other.language) return false
        if (isSetContactKey != other.isSetContactKey) return false

        return true
    }

    /**
     * Folds each field into the result with multiplier 31, counting null strings as 0 and the flag
     * as 1 or 0, so objects that are equal by equals always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + code.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + (if (isSetContactKey) 1 else 0)
        return result
    }

    override fun toString() =
        "UserAttribute(id=$id, firstName=$firstName, email=$email, code=$code, language=$language, isSetContactKey=$isSetContactKey)"
}
