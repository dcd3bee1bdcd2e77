/*
 * Composable body that reads the emoji and titulo of the stored SytetoSuper.TipoDeParada and hands
 * them on to ib_2.b with fixed remaining arguments.
 */
package app.syteto.ui;

import com.renvonex.app.data.SytetoSuper;

import app.tasks.ib_2;

public final class TipoDeParadaContent implements kotlin.jvm.functions.Function2 {
    public final SytetoSuper.TipoDeParada tipo;

    public TipoDeParadaContent(SytetoSuper.TipoDeParada tipo) {
        this.tipo = tipo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
        // When the low two bits equal 2 and the composer is skipping, the body returns before
        // reading the tipo.
        if ((((Number)obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        final String emoji = tipo.getEmoji();
        final String titulo = tipo.getTitulo();

        // Only the titulo goes through j0.o_2.I. The emoji and a single space are passed to
        // g1.e_2.k unchanged, in that order, ahead of it.
        ib_2.b(g1.e_2.k(emoji, " ", j0.o_2.I(titulo, null, composer, 2)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
