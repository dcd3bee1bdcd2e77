/*
 * Marks a Set as a Kotlin read-only mapped type, adding no members.
 */
package app.util.collections;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlySet extends Set, Collection, KMappedMarker {
}
