/*
 * Carries eighteen captured values into ArmadoKt.TarjetaDelAviso when invoked with a composer.
 * Fifteen of them are passed straight through in constructor order, followed by the composer. The
 * three ints are placed after the composer, and two of them are transformed first.
 */
package app.armado;

import android.net.Uri;

import com.renvonex.app.data.LoQueSeEntiende;

import java.util.List;

public final class PublishCallback implements kotlin.jvm.functions.Function2 {
    public final String key;
    public final boolean enabled;
    public final List list;
    public final boolean flagK;
    public final boolean flagL;
    public final boolean flagM;
    public final Integer count;
    public final String name;
    public final Uri uri;
    public final String text;
    public final LoQueSeEntiende.Plazo plazo;
    public final LoQueSeEntiende.Lugar lugar;
    public final String label;
    public final boolean active;
    public final kotlin.jvm.functions.Function1 onPick;
    public final int indexW;
    public final int indexX;
    public final int indexY;

    public PublishCallback(String key, boolean enabled, List list, boolean flagK, boolean flagL, boolean flagM, Integer count, String name, Uri uri, String text, LoQueSeEntiende.Plazo plazo, LoQueSeEntiende.Lugar lugar, String label, boolean active, kotlin.jvm.functions.Function1 onPick, int indexW, int indexX, int indexY) {
        this.key = key;
        this.enabled = enabled;
        this.list = list;
        this.flagK = flagK;
        this.flagL = flagL;
        this.flagM = flagM;
        this.count = count;
        this.name = name;
        this.uri = uri;
        this.text = text;
        this.plazo = plazo;
        this.lugar = lugar;
        this.label = label;
        this.active = active;
        this.onPick = onPick;
        this.indexW = indexW;
        this.indexX = indexX;
        this.indexY = indexY;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The second argument must be an Integer, or the unnumbered cast below throws
        // ClassCastException. Its value is ignored, and the flags come from the captured ints
        // instead.
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) flags).getClass();
        // indexW is ORed with 1 before going through k1.b_2.L, so bit 0 of that input is always
        // set. For example, 6 becomes 7 and 7 stays 7. indexX goes through L unchanged, and indexY
        // is passed raw as the last argument.
        int changedFlags = k1.b_2.L(indexW | 1);
        int changedFlags1 = k1.b_2.L(indexX);
        ArmadoKt.TarjetaDelAviso(this.key, this.enabled, this.list, this.flagK, this.flagL, this.flagM, this.count, this.name, this.uri, this.text, this.plazo, this.lugar, this.label, this.active, this.onPick, c, changedFlags, changedFlags1, this.indexY);
        return kotlin.Unit.INSTANCE;
    }
}
