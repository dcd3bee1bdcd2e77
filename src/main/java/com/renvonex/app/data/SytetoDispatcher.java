/*
 * Holds only a kind tag and exposes thirty stateless one-argument functions. invoke casts its
 * argument to the chosen helper's input and returns the helper's result. The input is mostly a
 * String, but may also be a JsonBuilder, an Integer, a PasoLlegue.Rotulo, a JsonObject or a
 * MatchResult.
 */
package com.renvonex.app.data;

import kotlin.text.MatchResult;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.jvm.functions.Function1;

public final class SytetoDispatcher implements Function1 {
    /**
     * This is the sole field; with nothing captured, behaviour depends on this value alone.
     */
    public final int kind;

    public SytetoDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 9 call SytetoPantalla helpers and kinds 12 to 19 call SytetoTarjeta helpers,
        // all on a String. Kinds 10, 11 and 20 instead take a JsonBuilder.
        switch (this.kind) {
            case 0:
                return SytetoPantalla.identidadTextoDelBloqueo((String) obj);
            case 1:
                return SytetoPantalla.identidadEtiquetaDelMapaQuieto((String) obj);
            case 2:
                return SytetoPantalla.identidadEsperandoQueConfirme((String) obj);
            case 3:
                return SytetoPantalla.identidadEsperandoElCobro((String) obj);
            case 4:
                return SytetoPantalla.identidadTituloConVerbo((String) obj);
            case 5:
                return SytetoPantalla.identidadMarcarTitulo((String) obj);
            case 6:
                return SytetoPantalla.identidadTituloDeLaParada((String) obj);
            case 7:
                return SytetoPantalla.identidadRecorrido((String) obj);
            case 8:
                return SytetoPantalla.identidadTituloDelPago((String) obj);
            case 9:
                return SytetoPantalla.identidadAvisoDeBloqueo((String) obj);
            case 10:
                return SytetoRed.configurarJson((JsonBuilder) obj);
            case 11:
                return SytetoSuper.buildJson((JsonBuilder) obj);
            case 12:
                return SytetoTarjeta.mapearTexto((String) obj);
            case 13:
                return SytetoTarjeta.adaptarTexto((String) obj);
            case 14:
                return SytetoTarjeta.convertirTexto((String) obj);
            case 15:
                return SytetoTarjeta.formatearTexto((String) obj);
            case 16:
                return SytetoTarjeta.ajustarTexto((String) obj);
            case 17:
                return SytetoTarjeta.prepararTexto((String) obj);
            case 18:
                return SytetoTarjeta.resolverTexto((String) obj);
            case 19:
                return SytetoTarjeta.procesarTexto((String) obj);
            case 20:
                return SytetoTarjetaRed.configurarJson((JsonBuilder) obj);
            // Kind 21 expects a boxed Integer, so a Long or any other Number fails the cast.
            case 21:
                return MatchDismissStore.returnUnit((Integer) obj);
            case 22:
                return ModeloDeRecomendarAlCierre.Llamadas.noOpUnit((String) obj);
            case 23:
                return ModeloDeRecomendarAlCierre.Llamadas.alwaysFalse((String) obj);
            case 24:
                return NombreDeCategoria.categoryLabel((String) obj);
            // Kind 25 is the only branch that takes a PasoLlegue.Rotulo.
            case 25:
                return PasoLlegue.textoEnMinusculas((PasoLlegue.Rotulo) obj);
            case 26:
                return PropuestaDelTrato.recortarTitulo((String) obj);
            case 27:
                return RedChatDelBarrio.textoDeBorrar((kotlinx.serialization.json.JsonObject) obj);
            // Kinds 28 and 29 both take a kotlin.text MatchResult, passing it to one of two
            // RedChatDelBarrio helpers.
            case 28:
                return RedChatDelBarrio.sinMarcadorCompleto((MatchResult) obj);
            // Kind 29 and any out-of-range kind end here.
            default:
                return RedChatDelBarrio.sinMarcadorCortado((MatchResult) obj);
        }
    }
}
