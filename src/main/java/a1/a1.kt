// Short names of package a1 (R8-merged lambda classes of the app), with the variants the built files construct.
package a1

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.renvonex.app.data.HojaDeResena
import com.renvonex.app.data.ModeloDeLaResena
import com.renvonex.app.ui.screens.deals.Perfil

/**
 * a1.s0_2: R8-merged composable content lambdas. 6: the initial inside the deal's provider avatar (ChatScreenLambda9
 * variant 1); 24: the review sheet's send button label, "…" while sending (ChatScreenLambda9 variant 3).
 */
class s0_2(@JvmField val variant: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = when (variant) {
            6 -> {
                { Text(((second as State<*>).value as Perfil?)?.fullName?.trim()?.firstOrNull()?.uppercase() ?: "?") }
            }
            24 -> {
                { Text(if ((second as State<*>).value as Boolean) "\u2026" else (first as HojaDeResena).boton) }
            }
            else -> error("a1.s0_2 variant $variant is not identified")
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** a1.e0_2: R8-merged no-argument lambdas. 5: a star of the review sheet marks that many stars (ModeloDeLaResena.marcar). */
class e0_2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            5 -> (first as ModeloDeLaResena).marcar(second as Int)
            else -> error("a1.e0_2 variant $variant is not identified")
        }
    }
}

/**
 * a1.r_2: R8-merged suspend lambdas (target, continuation slot, variant). 5: hides the shown tooltip
 * (material3 TooltipState.dismiss; red.AccionesDeRed case 24 launches it only while the tooltip is visible).
 */
class r_2(@JvmField val target: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, @JvmField val variant: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (variant) {
            5 -> (target as androidx.compose.material3.TooltipState).dismiss()
            else -> error("a1.r_2 variant $variant is not identified")
        }
    }
}

// ---- foundation text-selection short names (internal in foundation; ChatDrawLambda case 4 = foundation
// CursorHandle's semantics block) ----
/** foundation SelectionHandlesKt: c = SelectionHandleInfoKey */
internal object q0_2 {
    @JvmField val c = androidx.compose.foundation.text.selection.SelectionHandleInfoKey // foundation SelectionHandleInfoKey
}
internal typealias o0_2 = androidx.compose.foundation.text.selection.SelectionHandleAnchor // foundation SelectionHandleAnchor
/** foundation SelectionHandleInfo(handle, position, anchor, visible); position is the Offset's packed value */
internal fun p0_2(handle: androidx.compose.foundation.text.Handle, position: Long, anchor: o0_2, visible: Boolean) =
    androidx.compose.foundation.text.selection.SelectionHandleInfo(
        handle,
        androidx.compose.ui.geometry.Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())),
        anchor,
        visible,
    )

// foundation NearestRangeKeyIndexMap(nearestRange, intervalContent): the lazy list's and pager's item-provider
// lambdas build it (ActionRunner, AccionesDeRedLibraryParts). app/util/UiHelpers's mouse selection uses a1.l_2 for
// foundation's ClicksCounter (another class; the callers that agree win).
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias l_2 = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias o1_2 = androidx.compose.foundation.text.selection.TextFieldSelectionManager // foundation TextFieldSelectionManager (g = deselect on back, n = hideSelectionToolbar on dispose; the text-field context menu's manager)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias o_2 = androidx.compose.foundation.text.selection.OffsetProvider // foundation OffsetProvider (HandlePopup's / SelectionHandle's positionProvider)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias n_2 = androidx.compose.foundation.text.selection.HandlePositionProvider // foundation HandlePositionProvider(handleReferencePoint, positionProvider) (HandlePopup's remembered Popup position provider)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias a1_2 = androidx.compose.foundation.text.selection.MouseSelectionObserver // foundation MouseSelectionObserver (the selection managers' anonymous observers; its interface)
// foundation SelectionAdjustment's companion values, which R8 made static fields of the interface: mouseSelection picks
// d = None for one click, e = Word for two, f = Paragraph for more
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal object d0_2 {
    val d: androidx.compose.foundation.text.selection.SelectionAdjustment get() = androidx.compose.foundation.text.selection.SelectionAdjustment.None
    val e: androidx.compose.foundation.text.selection.SelectionAdjustment get() = androidx.compose.foundation.text.selection.SelectionAdjustment.Word
    val f: androidx.compose.foundation.text.selection.SelectionAdjustment get() = androidx.compose.foundation.text.selection.SelectionAdjustment.Paragraph
}

// foundation TextFieldSelectionManager.handleDragObserver(isStartHandle): the handle's TextDragObserver (its anonymous
// object, built inline in TextFieldSelectionHandle's remember block; javap 1.7.6 TextFieldSelectionManagerKt: handleDragObserver
// sits at the same place, followed by the TextFieldSelectionHandle$1$1(manager, isStartHandle) position provider)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal fun k1_2(manager: o1_2, isStartHandle: Boolean): androidx.compose.foundation.text.TextDragObserver =
    manager.handleDragObserver(isStartHandle)
