/*
 * Item content for a lazy list: it looks up its item in the items list by the index argument and
 * composes one entry. Variant 0 treats each item as a RedChatDelBarrio.Fila and draws it with
 * BarrioChatScreens.MensajeRow, passing a remembered OpenMenuAction that captures the row and the
 * shared seleccion state. Any other variant treats each item as a Pair of Sector and List and
 * draws CategoryComponents.labeledField from the sector's fields, passing a remembered
 * DispatchFunction. Both branches build a change mask from the scope and the index, pass it to
 * k1.K1Kt.T, and call skipToGroupEnd when that returns false.
 */
package com.renvonex.app.ui.screens.red.barrio;

import app.dispatch2.DispatchFunction;

import com.renvonex.app.data.RedChatDelBarrio;
import com.renvonex.app.ui.screens.home.Sector;

import app.armado.CategoryComponents;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ListItemLambda implements kotlin.jvm.functions.Function4 {
    public final List items;
    /**
     * Shared by every entry of the list. Both kinds of remembered action capture it, so a click on
     * any row or sector acts on the same state.
     */
    public final androidx.compose.runtime.MutableState seleccion;
    public final int variant;

    public ListItemLambda(List list, androidx.compose.runtime.MutableState mutableState, int i) {
        this.variant = i;
        this.items = list;
        this.seleccion = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits 1–2 (mask 6) hold the scope's change state. When the caller left them 0,
                // the composer is asked, and 4 is set for changed or 2 for unchanged. For example,
                // an incoming 0 with an unchanged scope gives 2.
                if ((intValue2 & 6) == 0) {
                    i = (((androidx.compose.runtime.ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2) | intValue2;
                } else {
                    i = intValue2;
                }
                // Bits 4–5 (mask 48) do the same for the index, using 32 or 16. For example, an
                // incoming 0 with an unchanged scope and index gives 2 | 16 = 18.
                if ((intValue2 & 48) == 0) {
                    i |= ((androidx.compose.runtime.ComposerImpl) composer).changed(intValue) ? 32 : 16;
                }
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // 147 keeps bits 0, 1, 4 and 7, and 146 is that set without bit 0. With i = 18, 18
                // & 147 = 18, which differs from 146, so true is passed.
                if (k1.K1Kt.T(composerImpl, i & 1, (i & 147) != 146)) {
                    // Throws IndexOutOfBoundsException for an index outside the list, and
                    // ClassCastException if a variant-0 list holds anything but Fila.
                    RedChatDelBarrio.Fila fila = (RedChatDelBarrio.Fila) this.items.get(intValue);
                    composerImpl.startReplaceGroup(177344563);
                    composerImpl.startReplaceGroup(-271373129);
                    // Keyed only on the row instance. A different Fila at the same position builds
                    // a new OpenMenuAction, while a replaced seleccion holder does not.
                    boolean changed = composerImpl.changedInstance(fila);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == k1.m_2.a) {
                        rememberedValue = new OpenMenuAction(fila, this.seleccion);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composerImpl.endReplaceGroup();
                    BarrioChatScreens.MensajeRow(fila, function0, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    i = (((androidx.compose.runtime.ComposerImpl) composer2).changed(lazyItemScope2) ? 4 : 2) | intValue4;
                } else {
                    i = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    i |= ((androidx.compose.runtime.ComposerImpl) composer2).changed(intValue3) ? 32 : 16;
                }
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                if (k1.K1Kt.T(composerImpl2, i & 1, (i & 147) != 146)) {
                    // Each entry pairs a sector with its list of items.
                    kotlin.Pair pair = (kotlin.Pair) this.items.get(intValue3);
                    composerImpl2.startReplaceGroup(959195768);
                    Sector sector = (Sector) pair.getFirst();
                    List lista = (List) pair.getSecond();
                    String str = sector.getEmoji();
                    String str2 = sector.getIconAsset();
                    // A blank icon asset, whether empty or whitespace only, becomes null; any
                    // other value is passed through as it is.
                    String str3 = StringsKt.isBlank(str2) ? null : str2;
                    String str4 = sector.getDisplayName();
                    // The count comes from the size of the sector's list, so three items give "3".
                    String valueOf = String.valueOf(lista.size());
                    // The key is the fixed prefix followed by the sector id, so an id of 7 gives
                    // categoria.sector.7.
                    String clave = "categoria.sector." + sector.getId();
                    composerImpl2.startReplaceGroup(169494339);
                    // Unlike variant 0, both seleccion and sector are compared here, so a change
                    // to either one rebuilds the DispatchFunction.
                    boolean changed2 = composerImpl2.changed(this.seleccion) | composerImpl2.changed(sector);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (changed2 || rememberedValue2 == k1.m_2.a) {
                        rememberedValue2 = new DispatchFunction(16, sector, this.seleccion);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    composerImpl2.endReplaceGroup();
                    CategoryComponents.labeledField(str, str3, str4, valueOf, clave, function02, composerImpl2, 0);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
