package v;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;

/**
 * androidx.collection ScatterMap/ScatterSet members that are public in the compiled library but
 * {@code @PublishedApi internal} to Kotlin (metadata, keys, values, elements, findInsertIndex, removeValueAt); the
 * restored code reads them directly, as the compiled app does.
 */
public final class ScatterAccess {
    private ScatterAccess() {}

    public static long[] metadata(MutableScatterMap<Object, Object> map) { return map.metadata; }
    public static Object[] keys(MutableScatterMap<Object, Object> map) { return map.keys; }
    public static Object[] values(MutableScatterMap<Object, Object> map) { return map.values; }
    public static int findInsertIndex(MutableScatterMap<Object, Object> map, Object key) { return map.findInsertIndex(key); }
    public static Object removeValueAt(MutableScatterMap<Object, Object> map, int index) { return map.removeValueAt(index); }
    public static long[] metadata(MutableScatterSet<?> set) { return set.metadata; }
    public static Object[] elements(MutableScatterSet<?> set) { return set.elements; }
}
