/*
 * Empty event class with no properties or members, so its instances carry no data.
 */
package com.zendemex.features.legacy.event

class LoginEvent
