/*
 * Declares an empty class with no state or members.
 */
package com.zendemex.domain.homeweeks.model

class HomeWeekToRequest
