/*
 * Composable content for the zone sheet. It wraps everything in a Surface tagged "zona.ficha" and
 * filled with a color from the current ColorScheme, and hands all ten captured values to a
 * remembered ZonaFichaBody that draws the inside. This class reads none of those values itself and
 * only passes them through, including the tap, change and select callbacks, the expanded state and
 * the weight.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.ModeloDeLaFichaDeZona;

import composables.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.material3.ColorScheme;
import material.ColorSchemes;
import material.Surfaces;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;

public final class ZonaFichaContent implements Function2 {
    public final Function0 alPulsar;
    public final String nombre;
    public final Function2 contenido;
    public final ModeloDeLaFichaDeZona modelo;
    public final Function1 alCambiar;
    public final Function1 alSeleccionar;
    public final State estado;
    public final long peso;
    public final Function2 cabecera;
    public final CoroutineScope scope;

    /**
     * The expanded flag arrives as a MutableState but is stored under the read-only State type.
     * alMostrarFaqs is stored as cabecera.
     */
    public ZonaFichaContent(Function0 alPulsar, String titulo, Function2 contenido, ModeloDeLaFichaDeZona modelo, Function1 alCambiarFaq, Function1 alSeleccionarFaq, MutableState faqsExpandido, long peso, Function2 alMostrarFaqs, CoroutineScope coroutineScope) {
        this.alPulsar = alPulsar;
        this.nombre = titulo;
        this.contenido = contenido;
        this.modelo = modelo;
        this.alCambiar = alCambiarFaq;
        this.alSeleccionar = alSeleccionarFaq;
        this.estado = faqsExpandido;
        this.peso = peso;
        this.cabecera = alMostrarFaqs;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Number number = (Number) obj2;
        // If the low two flag bits equal 2 and the composer is skipping, the previous surface is
        // kept.
        if ((number.intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        // The two string parts join into the tag "zona.ficha", which tests can match.
        Modifier testTag = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.d_2.c, "zona." + "ficha");
        ComposerImpl invoke = (ComposerImpl) composer;
        // The color is read by consuming LocalColorScheme, so it follows the theme in effect at
        // this point of the tree.
        long background = g1.g1_m3.getN((ColorScheme) invoke.consume(ColorSchemes.LocalColorScheme));

        Function2 cabecera = this.cabecera;
        CoroutineScope scope = this.scope;
        Function0 alPulsar = this.alPulsar;
        String nombre = this.nombre;
        Function2 contenido = this.contenido;
        ModeloDeLaFichaDeZona modelo = this.modelo;
        Function1 alCambiar = this.alCambiar;
        Function1 alSeleccionar = this.alSeleccionar;
        State estado = this.estado;
        long peso = this.peso;
        // ZonaFichaBody expects cabecera and scope last, after peso, which differs from this
        // class's field order. The fixed key -1148082334 identifies the remembered body lambda at
        // this call site.
        Surfaces.surface(testTag, null, background, 0L, 0.0F, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(-1148082334, composer, new ZonaFichaBody(alPulsar, nombre, contenido, modelo, alCambiar, alSeleccionar, estado, peso, cabecera, scope)), composer, 12582918, 122);
        return Unit.INSTANCE;
    }
}
