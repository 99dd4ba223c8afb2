/*
 * Empty marker interface that declares no members.
 */
package com.zendemex.design.component.pager.customaccompanist

interface PagerScope
