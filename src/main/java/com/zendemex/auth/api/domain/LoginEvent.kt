/*
 * An empty marker type with no state or members.
 */
package com.zendemex.auth.api.domain

class LoginEvent
