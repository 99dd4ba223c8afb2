/*
 * A marker interface with no members, which HelloShareCard implements.
 */
package com.zendemex.features.hellofriends.domain.model

interface HelloShareCardVariant
