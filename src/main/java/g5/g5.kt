// Short names of package g5 (merged suspend lambdas) used by the restored code.
package g5

import kotlinx.coroutines.CoroutineScope

/** foundation's cursor effect (TextFieldCursor.kt, kind 8 of the merged class): shows the cursor and blinks it. */
class s0_2(private val state: y0.h_2, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.snapToVisibleAndAnimate()
}

// glance-appwidget's applyModifiers(translationContext, rv, modifiers, viewDef) parameter types (javap, glance 1.1.1):
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias x1_2 = androidx.glance.appwidget.TranslationContext // glance-appwidget TranslationContext
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias w0_2 = androidx.glance.appwidget.InsertedViewInfo // glance-appwidget InsertedViewInfo (a = mainViewId, b = complexViewId, -1 for a plain view)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias y0_2 = androidx.glance.appwidget.LayoutConfiguration // glance-appwidget LayoutConfiguration (b = layoutConfig, e = usedLayoutIds; save's updateData block)

// glance-appwidget GlanceAppWidgetManager (its receiver/provider name keys; the restored updateReceiver/
// cleanReceivers blocks read its private providersKey `g` and Companion `d`, which are not handed on)
typealias o0_2 = androidx.glance.appwidget.GlanceAppWidgetManager // glance-appwidget GlanceAppWidgetManager

private fun glanceAppWidgetClass(name: String): Class<*> = Class.forName("androidx.glance.appwidget.$name")

// glance-appwidget ApplyModifiersApi31Impl (package-private object; javap): a = INSTANCE, and its members a = applyRoundedCorners,
// b = setViewHeight, c = setViewWidth (applyModifiers' corner radius and applySizeModifiers' width/height from API 31)
object p_2 {
    @JvmField val a: p_2 = this
    private val impl: Class<*> get() = glanceAppWidgetClass("ApplyModifiersApi31Impl")
    private fun call(method: String, rv: android.widget.RemoteViews, viewId: Int, dimension: androidx.glance.unit.Dimension) {
        val c = impl
        c.getDeclaredMethod(method, android.widget.RemoteViews::class.java, Int::class.javaPrimitiveType, androidx.glance.unit.Dimension::class.java)
            .apply { isAccessible = true }.invoke(c.getField("INSTANCE").get(null), rv, viewId, dimension)
    }
    fun a(rv: android.widget.RemoteViews, viewId: Int, radius: androidx.glance.unit.Dimension) = call("applyRoundedCorners", rv, viewId, radius)
    fun b(rv: android.widget.RemoteViews, viewId: Int, height: androidx.glance.unit.Dimension) = call("setViewHeight", rv, viewId, height)
    fun c(rv: android.widget.RemoteViews, viewId: Int, width: androidx.glance.unit.Dimension) = call("setViewWidth", rv, viewId, width)
}

// glance-appwidget GlanceAppWidgetManager.Companion (package-private; javap): a(companion, name) = its private providerKey(name)
// (stringPreferencesKey("provider:" + name)); the companion passed (o0_2.d) is the manager's own, read here from its class
object k0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(@Suppress("UNUSED_PARAMETER") companion: Any?, name: String): androidx.datastore.preferences.core.Preferences.Key<String> {
        val companionClass = glanceAppWidgetClass("GlanceAppWidgetManager\$Companion")
        val instance = glanceAppWidgetClass("GlanceAppWidgetManager").getDeclaredField("Companion").apply { isAccessible = true }.get(null)
        return companionClass.getDeclaredMethod("providerKey", String::class.java).apply { isAccessible = true }
            .invoke(instance, name) as androidx.datastore.preferences.core.Preferences.Key<String>
    }
}

// glance-appwidget ApplyModifiersKt$applyModifiers$1 (package-private; javap, 13 captures in this order: action, width, height
// Ref.ObjectRefs, context, rv, viewDef, padding, visibility, cornerRadius Refs, translationContext, clipToOutline, enabled,
// semantics Refs): applyModifiers' foldIn block, built through its constructor
@Suppress("UNCHECKED_CAST")
fun r_2(
    actionModifier: Any?, widthModifier: Any?, heightModifier: Any?, context: android.content.Context, rv: android.widget.RemoteViews,
    viewDef: Any?, paddingModifiers: Any?, visibility: Any?, cornerRadius: Any?, translationContext: Any?,
    clipToOutline: Any?, enabled: Any?, semanticsModifier: Any?,
): (Unit, androidx.glance.GlanceModifier.Element) -> Unit =
    glanceAppWidgetClass("ApplyModifiersKt\$applyModifiers\$1").declaredConstructors.single().apply { isAccessible = true }
        .newInstance(actionModifier, widthModifier, heightModifier, context, rv, viewDef, paddingModifiers, visibility, cornerRadius,
            translationContext, clipToOutline, enabled, semanticsModifier) as (Unit, androidx.glance.GlanceModifier.Element) -> Unit

// glance-appwidget NormalizeCompositionTree's lambda singletons, which R8 merged into one class (javap, glance 1.1.1):
// i = NormalizeCompositionTreeKt$extractLambdaAction$$inlined$extractModifier$1.INSTANCE (the { it is ActionModifier } test
// of updateLambdaActionKeys' extractModifier), k_2 = NormalizeCompositionTreeKt$normalizeCompositionTree$1.INSTANCE (the one
// block transformTree is called with)
object h1_2 {
    @Suppress("UNCHECKED_CAST")
    private fun <T> instance(name: String): T =
        glanceAppWidgetClass("NormalizeCompositionTreeKt\$$name").getField("INSTANCE").apply { isAccessible = true }.get(null) as T
    @JvmField val i: (androidx.glance.GlanceModifier.Element) -> Boolean = instance("extractLambdaAction\$\$inlined\$extractModifier\$1")
    @JvmField val k_2: (androidx.glance.Emittable) -> androidx.glance.Emittable = instance("normalizeCompositionTree\$1")
}
