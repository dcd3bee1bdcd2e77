package v2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Short name j_2: ui ComposeUiNode.Companion. Its static fields (a = $$INSTANCE): b = Constructor,
 * d = SetModifier, e = SetResolvedCompositionLocals, f = SetMeasurePolicy, g = SetCompositeKeyHash.
 * The getter forms a() = Constructor and b() = SetModifier are used by some restored calls.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class j_2 {
    private j_2() {}

    /** ui ComposeUiNode.Constructor */
    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();
    /** ui ComposeUiNode.SetModifier */
    public static final Function2<Object, Object, Unit> d = (Function2) ComposeUiNode.Companion.getSetModifier();
    /** ui ComposeUiNode.SetResolvedCompositionLocals */
    public static final Function2<Object, Object, Unit> e = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** ui ComposeUiNode.SetMeasurePolicy */
    public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    /** ui ComposeUiNode.SetCompositeKeyHash */
    public static final Function2<Object, Object, Unit> g = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ui ComposeUiNode.Constructor */
    public static Function0<Object> a() {
        return b;
    }

    /** ui ComposeUiNode.SetModifier */
    public static Function2<Object, Object, Unit> b() {
        return d;
    }
}
