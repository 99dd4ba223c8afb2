/*
 * Declares an empty final class with no fields, methods or state.
 */
package app.util;

public final class g$$ExternalSyntheticApiModelOutline2 {

}
