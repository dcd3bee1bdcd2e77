package v2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ui ComposeUiNode.Companion under a readable name (same values as {@link j_2}). */
public final class ComposeUiNodeSetters {
    private ComposeUiNodeSetters() {}

    /** ui ComposeUiNode.Constructor */
    public static final Function0<Object> nodeFactory = j_2.b;
    /** ui ComposeUiNode.SetModifier */
    public static final Function2<Object, Object, Unit> setModifier = j_2.d;
    /** ui ComposeUiNode.SetResolvedCompositionLocals */
    public static final Function2<Object, Object, Unit> setCompositionLocalMap = j_2.e;
    /** ui ComposeUiNode.SetMeasurePolicy */
    public static final Function2<Object, Object, Unit> setMeasurePolicy = j_2.f;
    /** ui ComposeUiNode.SetCompositeKeyHash */
    public static final Function2<Object, Object, Unit> setCompositeKeyHash = j_2.g;
    /** ui ComposeUiNode.SetModifier */
    public static final Function2<Object, Object, Unit> d = j_2.d;
    /** ui ComposeUiNode.SetResolvedCompositionLocals */
    public static final Function2<Object, Object, Unit> e = j_2.e;
    /** ui ComposeUiNode.SetMeasurePolicy */
    public static final Function2<Object, Object, Unit> f = j_2.f;
    /** ui ComposeUiNode.SetCompositeKeyHash */
    public static final Function2<Object, Object, Unit> g = j_2.g;
}
