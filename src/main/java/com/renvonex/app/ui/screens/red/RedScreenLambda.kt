/*
 * Packs two kinds of composable content into one class chosen by a branch number: branch 0 draws
 * an editable field for an ambassador, and branch 1 draws a button for a request. Each public
 * constructor fixes the branch and stores its arguments in the shared fields owner, key and
 * target. invoke() then casts them back to the types that constructor took, so a branch and its
 * stored values must always come from the same constructor, or a cast fails.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.renvonex.app.data.EmbajadorDeLaMano
import com.renvonex.app.data.ManosPalabras
import com.renvonex.app.data.ModeloDeLaManoDelEmbajador
import com.renvonex.app.ui.screens.chat.ChatDeferredAction
import com.renvonex.app.ui.screens.solicitudes.SolicitudActionFn
import com.renvonex.app.ui.screens.solicitudes.SolicitudButtonContent
import com.renvonex.app.ui.screens.solicitudes.SolicitudProcessViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Contenido composable de la fila editable del embajador (rama 0) y del botón
 * de una solicitud (rama 1).
 */
internal class RedScreenLambda private constructor(
    private val branch: Int,
    // rama 0: embajador      rama 1: viewModel
    private val owner: Any?,
    private val firstFlag: Boolean,
    // rama 0: scope          rama 1: id de la solicitud
    private val key: Any?,
    // rama 0: modelo         rama 1: navController
    private val target: Any?,
    private val secondFlag: Boolean,
    private val state: MutableState<*>,
) {
    /**
     * Branch 0: owner holds the ambassador, key holds the scope, target holds the model, and state
     * holds the text being edited.
     */
    constructor(
        embajador: EmbajadorDeLaMano?,
        firstFlag: Boolean,
        scope: CoroutineScope,
        modelo: ModeloDeLaManoDelEmbajador,
        secondFlag: Boolean,
        texto: MutableState<String>,
    ) : this(0, embajador, firstFlag, scope, modelo, secondFlag, texto)

    /**
     * Branch 1: owner holds the view model, key holds the request id and target holds the nav
     * controller, while the state goes to the click action as given.
     */
    constructor(
        viewModel: SolicitudProcessViewModel,
        solicitudId: String,
        navController: NavController,
        estado: MutableState<*>,
        firstFlag: Boolean,
        secondFlag: Boolean,
    ) : this(1, viewModel, firstFlag, solicitudId, navController, secondFlag, estado)

    @Composable
    operator fun invoke() {
        // Any branch other than 0 takes the request-button path.
        when (branch) {
            0 -> {
                val modelo = target as ModeloDeLaManoDelEmbajador
                val scope = key as CoroutineScope
                // This cast is unchecked because the state's element type is erased, and it holds
                // only because the branch 0 constructor accepts just a MutableState<String>.
                @Suppress("UNCHECKED_CAST")
                val texto = state as MutableState<String>
                // A null ambassador draws nothing for this row.
                val embajador = owner as EmbajadorDeLaMano?
                if (embajador != null) {
                    val campo = ManosPalabras.campoDeLaPersona(embajador.nombre)
                    val valor = texto.value
                    // With no keys, the same setter survives recompositions and writes straight
                    // into the text state.
                    val onChange = remember<(String) -> Unit> { { texto.value = it } }
                    // The action is rebuilt only when the scope, the model or secondFlag changes,
                    // so it keeps the text state it captured when first built.
                    val onClick = remember(scope, modelo, secondFlag) {
                        ChatDeferredAction(scope, modelo, secondFlag, texto)
                    }
                    CampoEditable(campo, valor, onChange, firstFlag, onClick)
                }
            }
            else -> {
                val navController = target as NavController
                val solicitudId = key as String
                val viewModel = owner as SolicitudProcessViewModel
                // Keyed on the view model, id and nav controller, while the state and the literal
                // 1 go into the action without being keys.
                val onClick = remember(viewModel, solicitudId, navController) {
                    SolicitudActionFn(viewModel, solicitudId, state, navController, 1)
                }
                Button(onClick = onClick) {
                    // Both flags shape only the button's content here, not what a click does.
                    SolicitudButtonContent(firstFlag, secondFlag)
                }
            }
        }
    }
}
