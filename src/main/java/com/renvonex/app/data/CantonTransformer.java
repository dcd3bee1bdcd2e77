package com.renvonex.app.data;

/**
 * Stateless; every string goes through identidadTexto.
 */
public final class CantonTransformer implements CantonDelInicio.Traductor {
    @Override
    public final String traducir(String str) {
        return CantonDelInicio.identidadTexto(str);
    }
}
