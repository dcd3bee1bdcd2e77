/*
 * Implements CantonDelInicio.T by delegating each string to CantonDelInicio.identidadTexto.
 */
package com.renvonex.app.data;

public final class CantonTransformer implements CantonDelInicio.T {
    @Override
    public final String t(String str) {
        return CantonDelInicio.identidadTexto(str);
    }
}
