/*
 * Function2 body that passes the stored points, title, paddings and subtitle to
 * MapaSyteto.mostrarEtiquetaParada with the composer. The flags value comes from k1.b_2.L applied
 * to the fixed 224641, not from the second invoke argument.
 */
package app.syteto.ui;

import java.util.List;

public final class MapPointsContent implements kotlin.jvm.functions.Function2 {
    public final List points;
    public final String title;
    public final float paddingStart;
    public final float paddingEnd;
    public final String subtitle;
    public final int id;

    /**
     * The int i is not stored.
     */
    public MapPointsContent(List points, String title, float paddingStart, float paddingEnd, String subtitle, int i, int id) {
        this.id = id;
        this.points = points;
        this.title = title;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        final androidx.compose.runtime.Composer local = (androidx.compose.runtime.Composer)obj;
        final int l = k1.b_2.L(224641);
        MapaSyteto.mostrarEtiquetaParada(points, title, paddingStart, paddingEnd, subtitle, local, l);
        return kotlin.Unit.INSTANCE;
    }
}
