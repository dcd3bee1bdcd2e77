package app.util.collections;

import java.util.Collection;
import java.util.Set;

import markers.ReadOnlyMarker;

/**
 * Adds no methods; it only combines Set with ReadOnlyMarker.
 */
public interface ReadOnlySet extends Set, Collection, ReadOnlyMarker {
}
