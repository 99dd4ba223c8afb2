/*
 * Declares the single contract for obtaining the RegionConfiguration that currently applies.
 */
package com.zendemex.salesforce.configuration

interface ConfigurationFactory {
    fun getConfiguration(): RegionConfiguration
}
