/*
 * Read-only record of one allergen: an id, a name and two flags about traces. No code here assigns
 * any field, so an instance nobody fills returns null strings and false flags.
 */
package com.zendemex.androidapp.data.recipes.datasource.model;

public final class Allergen {
    private String id;
    private String name;
    private boolean tracesOf;
    private boolean triggersTracesOf;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getTracesOf() {
        return this.tracesOf;
    }

    public final boolean getTriggersTracesOf() {
        return this.triggersTracesOf;
    }
}
