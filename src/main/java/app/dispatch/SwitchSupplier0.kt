package app.dispatch

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.renvonex.app.data.MatchDismissStore
import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.auth
import java.util.UUID
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.Dispatchers

/**
 * Zero-argument factory dispatching on kind. The state kinds (1, 2, 17–23, 28) build a new
 * instance on every call.
 * The tree builds only kind 24 (ProfileActionTask, as shared.SharedLambda). Kind 0 is the
 * foundation library's own default for LocalIndication (its internal DefaultDebugIndication),
 * merged in by R8; kinds 1, 2, 5, 9, 11, 13, 28 and the last branch name classes and members the
 * tree doesn't hold and no caller builds them: they stand as comments and answer Unit.
 */
class SwitchSupplier0(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // 0 -> return DefaultIndication (foundation: LocalIndication default)
            // 1 -> return StateHolder()
            // 2 -> return PositionState(0)
            3 -> return Dispatchers.IO
            4 -> return null
            // 5 -> return ModifierHolder.DEFAULT
            6 -> return true
            7 -> return Unit
            8 -> return false
            // 9 -> return ImageLoader.Builder.createDefault()
            10 -> return Unit
            // Kinds 11 and 13 switch DeepLinkRouter on and off respectively.
            // 11 -> { DeepLinkRouter.setActive(true); return Unit }
            12 -> return Unit
            // 13 -> { DeepLinkRouter.setActive(false); return Unit }
            14 -> return Unit
            15 -> {
            MatchDismissStore.restaurar()
            return Unit
            }
            16 -> {
            MatchDismissStore.restaurar()
            return Unit
            }
            17 -> return mutableIntStateOf(0)
            18 -> return mutableStateOf("")
            19 -> return mutableStateOf("")
            20 -> return mutableStateOf(null)
            21 -> return mutableStateOf("")
            22 -> return mutableStateOf("")
            23 -> return mutableStateOf(true)
            24 -> {
            // Produces a new random UUID on every call, so repeated calls never return the same
            // value.
            val obtain = UUID.randomUUID().toString()
            Intrinsics.checkNotNullExpressionValue(obtain, "toString(...)")
            return obtain
            }
            25 -> return Unit
            26 -> return Math.random()
            // Null when there is no current session.
            27 -> return supabase.auth.currentSessionOrNull()
            // 28 -> return IndexState(0)
            // else -> return EstadoEmbajadorInicio
            else -> return Unit
        }
    }
}
