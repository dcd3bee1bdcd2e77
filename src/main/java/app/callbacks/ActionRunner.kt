/*
 * Runs one of several stored actions chosen by an integer kind. Each instance holds a kind, a
 * target and an argument, and invoke() casts the target and argument to the types that kind
 * expects, then runs the matching branch. The branches cover focus requests, view-model updates,
 * writes into mutable state, serializer helpers and layout offsets. If the target or argument has
 * the wrong type for its kind, the cast throws ClassCastException. Kinds that build a value return
 * it, and every other kind returns Unit.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import androidx.compose.ui.layout.LayoutCoordinates
import g3.b
import app.armado.ArmadoViewModel
import com.renvonex.app.data.ChatDelArmado
import com.renvonex.app.data.LoQueSeEntiende
import com.renvonex.app.data.MandadoQueHago
import com.renvonex.app.data.MandadoVivo
import com.renvonex.app.data.Syteto
import com.renvonex.app.data.SytetoPantalla
import com.renvonex.app.data.SytetoSuper
import com.renvonex.app.data.SytetoTarjeta
import com.renvonex.app.data.SytetoV2
import com.renvonex.app.data.UrgenciaDeMandado
import com.renvonex.app.ui.screens.chat.ChatNavActions
import com.renvonex.app.ui.screens.matching.MatchedProvidersHomeViewModel
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.ViewModelTaskContinuation
import kotlinx.serialization.descriptors.SerialDescriptor
import app.ui.matching.MatchedProviderGroup
import app.coroutines.o1_2
import w2.l2_2
import w2.r1_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import k1.*

/**
 * Invokes the stored action.
 */
class ActionRunner(val kind: Int, val target: Any?, val argument: Any?) :
    Function0<Any?> {
    // Kinds 0 to 28 are matched explicitly, and any other kind falls through to the else branch.
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val self = target as androidx.compose.runtime.saveable.SaveableStateRegistry
                val cstr = argument as t1.b_2
                // The registry and argument are passed on together with a fresh empty map.
                return r0_2(self, emptyMap(), cstr)
            }

            // The stored value and the key list are parallel arrays of words, where each word
            // holds 8 one-byte markers.
            1 -> {
                val self = target as v.g0_2
                val target = argument as k1.y_2
                val bytecodes = self.b
                val bitmask = self.a
                // The loop stops when it reaches the second-to-last word of the array. An array
                // with fewer than two words gives a negative value here, so nothing is scanned.
                val last = bitmask.size - 2

                if (last >= 0) {
                    for (i in 0 until last + 1) {
                        var bitmask = bitmask[i]
                        // A word that fails this mask test is skipped whole, without looking at
                        // its bytes.
                        if (bitmask.inv() shl 7 and bitmask and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // For any word before the last, i - last is negative, so its inverse
                            // shifted right by 31 gives 0 and the loop reads all 8 bytes. On the
                            // last word, 0.inv() is -1, which shifts to 1, so only 7 bytes are
                            // read.
                            val bitCount = 8 - (i - last).inv().ushr(31)
                            for (j in 0 until bitCount) {
                                // The low byte is tested before the word is shifted right by 8.
                                // Byte j of word i therefore maps to key index i*8 + j; for
                                // example, word 2, byte 3 gives index 19.
                                if (bitmask and 0xFFL < 128) {
                                    target.z(bytecodes[(i shl 3) + j])
                                }
                                bitmask = bitmask shr 8
                            }
                            // A count below 8 only happens on the last word, so this ends the scan
                            // there.
                            if (bitCount != 8) break
                        }
                        if (i == last) break
                    }
                }
            }

            2 -> {
                val self = target as androidx.compose.ui.focus.FocusRequester
                // Focus is always requested first, and the handler runs only when one is given.
                val handler = argument as l2_2?
                self.requestFocus()

                if (handler != null) {
                    (handler as r1_2).b()
                }
            }

            3 -> {
                val authViewModel = target as AuthViewModel
                val navController = argument as androidx.navigation.t_2
                // The continuation is built with this navigation action and receives the view
                // model's scope.
                val onSuccess = ChatNavActions(navController, 27)

                le.d0_2.A(
                    authViewModel.viewModelScope,
                    null,
                    null,
                    ViewModelTaskContinuation(authViewModel, onSuccess, null, 0),
                    3
                )
            }

            4 -> {
                val serializer = target as kf.y_2<*>
                val name = argument as String
                val elementNames = serializer.a
                // The descriptor gets one element for each name in serializer.a, added in array
                // order and with false as the second argument.
                return kf.x_2(name, elementNames.size).apply {
                    elementNames.forEach { k(it.name, false) }
                }
            }


            5 -> {
                val searchQuery = target as k1.f0_2<*>
                val block = argument as androidx.compose.foundation.pager.PagerState

                val searchFilters = searchQuery.value as l0.m_2
                // The page range is read from the pager state's nested state and paired with the
                // current filters.
                val searchText = block.d.f.value as IntRange
                val searchValues = a1.l_2(searchText, searchFilters)

                return l0.n_2(
                    block,
                    searchFilters,
                    searchValues
                )
            }

            6 -> {
                val vm = target as ArmadoViewModel
                val text = argument as String
                // The slug is assigned before marcarEditada() is called.
                vm.oficioSlug = text; vm.marcarEditada()
            }

            7 -> {
                val vm = target as ArmadoViewModel
                val o = argument as LoQueSeEntiende.OpcionDeLugar
                vm.elegirLugar(o)
            }

            8 -> {
                val vm = target as ArmadoViewModel
                val l = argument as LoQueSeEntiende.Lugar
                // Both the place and the opened flag are set before verificarLugar() runs.
                vm.lugar = l
                vm.ubicacionAbierta = true
                vm.verificarLugar()
            }

            9 -> {
                val vm = target as ArmadoViewModel
                val p = argument as LoQueSeEntiende.Plazo
                vm.plazo = p; vm.verificarLugar()
            }

            10 -> {
                val vm = target as ArmadoViewModel
                val op = argument as ChatDelArmado.Opcion
                // Any earlier details are cleared, so after this step the list holds exactly the
                // chosen option's phrase.
                vm.detalles.clear(); vm.detalles.add(op.frase); vm.avanzarPaso()
            }

            11 -> {
                val self = target as LoQueSeEntiende.Plazo
                // Kinds 11 to 13 each write the target into the given state holder.
                val mutableState = argument as k1.c1<Any?>
                mutableState.value = self
            }

            12 -> {
                val self = target as LoQueSeEntiende.Lugar
                val mutableState = argument as k1.c1<Any?>
                mutableState.value = self
            }

            13 -> {
                val self = target as SytetoPantalla.AccionDePaso
                val mutableState = argument as k1.c1<Any?>
                mutableState.value = self
            }

            14 -> {
                val update = target as (SytetoSuper.Vuelta) -> Unit
                val vuelta = argument as SytetoSuper.Vuelta
                val nuevaParada = SytetoSuper.BorradorDeParada()
                // The list + operator builds a new list with one blank stop added at the end, and
                // only the copy is handed to update.
                update(vuelta.copy(paradas = vuelta.paradas + nuevaParada))
            }

            15 -> {
                val onResultado = target as (SytetoTarjeta.CompraDisputable) -> Unit
                onResultado(argument as SytetoTarjeta.CompraDisputable)
            }

            16 -> {
                val alFallar = target as (Any?) -> Unit
                val args = argument as List<Any?>
                // Only the first element of the list is passed on, so an empty list throws
                // IndexOutOfBoundsException.
                alFallar(args[0])
            }

            17 -> {
                val u = target as UrgenciaDeMandado
                val stateObj = argument as k1.c1<Any?>
                // The current value must be a Syteto.Borrador. Only urgencia changes.
                stateObj.value =
                    (stateObj.value as Syteto.Borrador).copy(urgencia = u)
            }

            18 -> {
                val accion = target as (MandadoQueHago) -> Unit
                val m = argument as MandadoQueHago
                accion(m)
            }

            19 -> {
                val onCalificarChoferChange = target as (SytetoV2.Detalles) -> Unit
                val d = argument as SytetoV2.Detalles
                // The copy keeps every other field unchanged and sets the driver rating to null.
                onCalificarChoferChange(d.copy(calificacionChofer = null))
            }

            20 -> {
                val accion = target as (MandadoVivo) -> Unit
                val m = argument as MandadoVivo
                accion(m)
            }

            21 -> {
                val self = target as androidx.activity.compose.ManagedActivityResultLauncher<*, *>
                val items = argument as Array<String>
                self.a(items)
            }

            22 -> {
                val serialDescriptor = target as SerialDescriptor
                val mapper = argument as kotlinx.serialization.json.Json


                // Builds a map from each alternative JSON name to the index of the element that
                // declares it.
                val builder = mutableMapOf<String, Int>()
                mf.x_2.p(serialDescriptor, mapper)

                for (elementIndex in 0 until serialDescriptor.elementsCount) {
                    // An element with no JsonNames annotation, or with more than one, gives null
                    // here and is skipped.
                    val jsonField = serialDescriptor.getElementAnnotations(elementIndex)
                        .filterIsInstance<kotlinx.serialization.json.JsonNames>()
                        .singleOrNull()

                    if (jsonField != null) {
                        for (name in jsonField.names) {
                            // Verificar si el atributo que se analiza es en realidad del Enum
                            val isEnumValue = serialDescriptor.kind == kotlinx.serialization.descriptors.SerialKind.ENUM
                            // The kind check only changes the wording of the error message.
                            val realName = if (isEnumValue) "enum value" else "property"

                            // Any name that repeats throws, even when both uses are on the same
                            // element. For example, if element 0 lists "a","b" and element 2 lists
                            // "b", the error names element 2 against element 0.
                            if (builder.containsKey(name)) {
                                throw ff.n_2(
                                    "The suggested name '$name' for $realName " +
                                            serialDescriptor.getElementName(elementIndex) +
                                            " is already one of the names for $realName " +
                                            serialDescriptor.getElementName(builder.getValue(name)) +
                                            " in $serialDescriptor"
                                )
                            }
                            builder[name] = elementIndex
                        }
                    }
                }

                // When no element has alternative names, an empty map is returned.
                return builder.ifEmpty { emptyMap<String, Int>() }
            }

            23 -> {
                val vm = target as MatchedProvidersHomeViewModel
                val id = argument as String
                // The user id is forwarded together with a true flag.
                vm.loadForUser(id, true)
            }

            24 -> {
                val navController = target as androidx.navigation.t_2
                val group = argument as MatchedProviderGroup
                // The route is built by appending the request id to "solicitud_detail/".
                navController.navigate("solicitud_detail/" + group.solicitud.id)
            }

            25 -> {
                val modifier = target as l3.x_2
                val mutableState = argument as k1.c1<Any?>
                // The state is written only when g3.p0_2.b says the b fields differ or the c
                // fields are unequal. Otherwise the held value stays as it is.
                if (!g3.p0_2.b(
                        modifier.b,
                        (mutableState.value as l3.x_2).b
                    ) || modifier.c != (mutableState.value as l3.x_2).c
                ) {
                    mutableState.value = modifier
                }
            }

            26 -> {
                val finalElement = target as o1_2?
                val initialElement = argument as androidx.compose.ui.text.AnnotatedString?

                val finalResult =
                    finalElement?.let { stage ->
                        if (stage.c.isEmpty()) {
                            // Si no hay elementos que sobreescribir, devolver el valor final directamente
                            stage.b
                        } else {
                            // The current b is wrapped once, and the fold applies each action from
                            // c in order to that same object. The object's b is then read back as
                            // the result.
                            p0.v0_2(stage.b).run {
                                stage.c.fold(this) { acc, action -> action(acc); acc }.b
                            }
                        }.also { stage.b = it }
                    } ?: initialElement

                return finalResult
            }

            27 -> {
                val self = target as Ref.ObjectRef<Any?>
                val block = argument as Function0<*>

                // The block is called right away and its result replaces whatever the ref held
                // before.
                self.element = block()
            }

            28 -> {
                val self = target as w0.d_2
                val measure = argument as Function0<*>

                // The measure callback must return LayoutCoordinates. The value computed from them
                // is rounded by j0.f_2.x before it is wrapped as an IntOffset.
                val measurablePlaceable = measure() as LayoutCoordinates
                val rawValue = self.P(measurablePlaceable)
                val roundedValue = j0.f_2.x(rawValue)
                return androidx.compose.ui.unit.IntOffset(roundedValue)
            }

            else -> {
                val self = target as s0.d_2
                val argument = argument as s0.g_2

                // Any kind above 28 lands here.
                self.d(argument)
            }
        }
        // Only kinds 0, 4, 5, 22, 26 and 28 return their own value, and every other kind reaches
        // this line.
        return Unit
    }
}
