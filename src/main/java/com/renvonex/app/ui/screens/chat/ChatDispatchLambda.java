/*
 * Stores up to three objects, two ints and a case number so that one Function2 can later call one
 * of seven composable functions with them. invoke casts its first argument to a Composer and
 * switches on the case number, casting the stored objects to whatever that call needs; every
 * branch returns Unit. The constructors differ only in argument order and in whether they
 * hard-wire the case number, so the objects passed must match the types the chosen branch casts
 * to.
 */
package com.renvonex.app.ui.screens.chat;

import app.onboarding.OnboardingScreenKtKt;
import com.renvonex.app.data.ModeloDeSumarloAlTrato;
import com.renvonex.app.data.RedSaberes;
import com.renvonex.app.ui.screens.profile.ProfileCardComposables;
import com.renvonex.app.ui.screens.red.SumarAlTratoScreen;
import com.renvonex.app.ui.screens.red.barrio.BarrioCalleKt;

import kotlin.jvm.functions.Function0;

public final class ChatDispatchLambda implements kotlin.jvm.functions.Function2 {
    public final Object argA;
    public final Object argB;
    public final Object argC;
    /**
     * Selects the branch in invoke: values 0 to 5 each have a case, and any other value runs the
     * default branch.
     */
    public final int dispatchCase;
    /**
     * Its role differs by branch: cases 0, 4, 5 and default pass it as is, while cases 1, 2 and 3
     * set its lowest bit and pass it through k1.b_2.L.
     */
    public final int intA;
    /**
     * The reverse of intA: cases 1, 2 and 3 pass it as is, the rest set its lowest bit first, so 6
     * becomes 7 before k1.b_2.L.
     */
    public final int intB;

    /**
     * The first int comes before the objects and the case number last; (7, a, b, c, 9, 0) stores
     * intA 7, intB 9 and picks case 0.
     */
    public ChatDispatchLambda(int i, Object obj, Object obj2, Object obj3, int i2, int i3) {
        this.dispatchCase = i3;
        this.intA = i;
        this.argA = obj;
        this.argB = obj2;
        this.argC = obj3;
        this.intB = i2;
    }

    /**
     * Always selects case 4, so invoke calls LazyLayoutPinnableItem with the first object and int
     * in front.
     */
    public ChatDispatchLambda(Object obj, int i, androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList itemCallback, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i2) {
        this.dispatchCase = 4;
        this.argA = obj;
        this.intA = i;
        this.argB = itemCallback;
        this.argC = composableLambda;
        this.intB = i2;
    }

    /**
     * Stores the same fields as the first constructor, only with both ints after the three
     * objects.
     */
    public ChatDispatchLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.dispatchCase = i3;
        this.argA = obj;
        this.argB = obj2;
        this.argC = obj3;
        this.intA = i;
        this.intB = i2;
    }

    /**
     * Always selects case 2, sending both strings and the model to SumarAlTratoScreen.Content.
     */
    public ChatDispatchLambda(String str, String str2, ModeloDeSumarloAlTrato modelo, int i, int i2) {
        this.dispatchCase = 2;
        this.argA = str;
        this.argB = str2;
        this.argC = modelo;
        this.intA = i;
        this.intB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object objInvoke;
        int i2 = this.intA;
        int i3 = this.intB;
        Object obj3 = this.argC;
        Object obj4 = this.argB;
        int i4 = this.dispatchCase;
        Object obj5 = this.argA;
        // Each branch casts the second argument to Integer and discards it, so a null or other
        // type throws before any call; every branch casts the first argument to Composer.
        switch (i4) {
            case 0:
                ChatColors colors = (ChatColors) obj3;
                ((Integer) obj2).intValue();
                DealBitacoraKt.renderCalificacion(i2, (String) obj5, (String) obj4, colors, (androidx.compose.runtime.Composer) obj, k1.b_2.L(i3 | 1));
                objInvoke = kotlin.Unit.INSTANCE;
                break;
            case 1:
                androidx.compose.ui.graphics.Color color = (androidx.compose.ui.graphics.Color) obj5;
                androidx.compose.ui.graphics.Color secondColor = (androidx.compose.ui.graphics.Color) obj4;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) obj3;
                ((Integer) obj2).getClass();
                ProfileCardComposables.ProfileCard(color, secondColor, (kotlin.jvm.functions.Function3) content, (androidx.compose.runtime.Composer) obj, k1.b_2.L(i2 | 1), i3);
                objInvoke = kotlin.Unit.INSTANCE;
                break;
            case 2:
                ((Integer) obj2).getClass();
                int iP2 = k1.b_2.L(i2 | 1);
                SumarAlTratoScreen.Content((String) obj5, (String) obj4, w1.p_2.a, (ModeloDeSumarloAlTrato) obj3, (androidx.compose.runtime.Composer) obj, iP2, i3);
                objInvoke = kotlin.Unit.INSTANCE;
                break;
            case 3:
                String contentDescription = (String) obj5;
                RedSaberes.Borde borde = (RedSaberes.Borde) obj4;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) obj3;
                ((Integer) obj2).getClass();
                BarrioCalleKt.iconoConBorde(contentDescription, borde, modifier2, (androidx.compose.runtime.Composer) obj, k1.b_2.L(i2 | 1), i3);
                objInvoke = kotlin.Unit.INSTANCE;
                break;
            case 4:
                androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList itemCallback = (androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList) obj4;
                androidx.compose.runtime.internal.ComposableLambda content2 = (androidx.compose.runtime.internal.ComposableLambda) obj3;
                ((Integer) obj2).getClass();
                androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.argA, i2, itemCallback, (kotlin.jvm.functions.Function2) content2, (androidx.compose.runtime.Composer) obj, k1.b_2.L(i3 | 1));
                objInvoke = kotlin.Unit.INSTANCE;
                break;
            case 5:
                app.onboarding.ChatSectionData section = (app.onboarding.ChatSectionData) obj5;
                Function0 onPrevious = (Function0) obj4;
                Function0 onNext = (Function0) obj3;
                ((Integer) obj2).intValue();
                OnboardingScreenKtKt.StepContent(i2, section, onPrevious, onNext, (androidx.compose.runtime.Composer) obj, k1.b_2.L(i3 | 1));
                objInvoke = kotlin.Unit.INSTANCE;
                break;
            // Reached by any case number other than 0 to 5; the stored objects must then be a
            // Function1, a Function0 and a ComposableLambda.
            default:
                kotlin.jvm.functions.Function1 onFinish = (kotlin.jvm.functions.Function1) obj5;
                Function0 onUpdate = (Function0) obj4;
                androidx.compose.runtime.internal.ComposableLambda content3 = (androidx.compose.runtime.internal.ComposableLambda) obj3;
                ((Integer) obj2).getClass();
                o7.o_2.d(i2, onFinish, onUpdate, content3, (androidx.compose.runtime.Composer) obj, k1.b_2.L(i3 | 1));
                objInvoke = kotlin.Unit.INSTANCE;
                break;
        }
        return objInvoke;
    }
}
