package app.syteto.ui;

import com.renvonex.app.data.SytetoV2;
import app.tasks.ib_2;

/**
 * Shows the título of one SiNoHay after passing it through j0.o_2.I.
 */
public final class SiNoHayMessage implements pb.Function2 {

    public final SytetoV2.SiNoHay siNoHay;

    public SiNoHayMessage(SytetoV2.SiNoHay siNoHay) {
        this.siNoHay = siNoHay;
    }

    @Override
    // pb.Function2
    public final Object invoke(Object obj, Object obj2) {
        k1.Composer composer = (k1.Composer) obj;
        // Rendering is skipped, with W() called, only when the low two flag bits equal 2 and E()
        // returns true.
        if ((((Number) obj2).intValue() & 3) != 2 || !((k1.ComposerImpl) composer).E()) {
            ib_2.b(
                j0.o_2.I(this.siNoHay.getTitulo(), null, composer, 2),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
            );
        } else {
            ((k1.ComposerImpl) composer).W();
        }
        return za.Unit.INSTANCE;
    }
}
