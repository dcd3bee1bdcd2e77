package lc;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/** kotlin-reflect ReflectClassUtilKt (short name lc.c_2): Kotlin can't see the file class's extensions (no metadata in the jar). */
public final class c_2 {
    private c_2() {}

    /** kotlin-reflect ReflectClassUtilKt.getClassId(Class) */
    public static ClassId a(Class<?> klass) {
        return ReflectClassUtilKt.getClassId(klass);
    }
}
