/*
 * Function2 body shared by three composables, picked by id: 0 goes to
 * MandadoScreens.renderTextField, 1 to MandadoComposables.TextInputField, and any other id to
 * BarrioSectionComponents.calleDeNoche. The first, second, third and content fields are typed
 * Object because their meaning depends on id. For ids 0 and 1 they hold three strings and a
 * Function1; for id 2 they hold a Modifier, an Integer, a Long and a Map. Each constructor fills
 * one of these layouts.
 */
package app.syteto.ui;

import com.renvonex.app.ui.screens.red.barrio.BarrioSectionComponents;

import java.util.Map;

public final class ParameterizedContent implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int count;
    public final boolean enabled;
    public final Object content;
    public final int changedFlags;
    public final int changedMask;
    public final int id;

    /**
     * Use this constructor with id 0 or 1. With id 2, the non-null fields fail the Modifier,
     * Integer, Long or Map casts with a ClassCastException.
     */
    public ParameterizedContent(String first, String second, String third, int count, boolean enabled, kotlin.jvm.functions.Function1 content, int changedFlags, int changedMask, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.count = count;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedMask = changedMask;
    }

    /**
     * Always sets id 2; its arguments come in a different order from the other constructor, with
     * count first.
     */
    public ParameterizedContent(int count, androidx.compose.ui.Modifier first, Integer second, Long third, Map content, int changedFlags, boolean enabled, int changedMask) {
        this.id = 2;
        this.count = count;
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = content;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;

        switch(id) {
            case 0:
                final String str = (String)first;
                final String str2 = (String)second;
                final String str3 = (String)third;

                final int i = count;
                final boolean enab = enabled;
                final kotlin.jvm.functions.Function1 cont = (kotlin.jvm.functions.Function1)content;
                final androidx.compose.runtime.Composer local = (androidx.compose.runtime.Composer)obj;
                // For ids 0 and 1, changedFlags with bit 0 set goes through k1.b_2.L, and
                // changedMask is passed as it is.
                final int l = k1.b_2.L(changedFlags | 1);
                MandadoScreens.renderTextField(str, str2, str3, i, enab, cont, local, l, changedMask);
                return kotlin.Unit.INSTANCE;
            case 1:
                final String str4 = (String)first;
                final String str5 = (String)second;
                final String str6 = (String)third;

                final int i1 = count;
                final boolean enab1 = enabled;

                final kotlin.jvm.functions.Function1 cont1 = (kotlin.jvm.functions.Function1)this.content;
                final androidx.compose.runtime.Composer local_1 = (androidx.compose.runtime.Composer)obj;
                final int l_1 = k1.b_2.L(changedFlags | 1);
                MandadoComposables.TextInputField(str4, str5, str6, i1, enab1, cont1, local_1, l_1, changedMask);
                return kotlin.Unit.INSTANCE;
            default:
                final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)first;
                final Integer num = (Integer)second;
                final Long l_2 = (Long)third;
                final Map items = (Map)content;

                androidx.compose.runtime.Composer local_2 = (androidx.compose.runtime.Composer)obj;
                // For id 2 the roles swap: changedMask with bit 0 set goes through k1.b_2.L, while
                // changedFlags is passed raw as an ordinary argument before enabled.
                final int l_3 = k1.b_2.L(changedMask | 1);
                BarrioSectionComponents.calleDeNoche(count, modifier, num, l_2, items, changedFlags, enabled, local_2, l_3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
