/*
 * Action with three bodies, each picked by the constructor that built it, that start work from a
 * profile or neighbourhood screen. The fields are typed Object and are reused across variants, so
 * each branch casts them back to the types its own constructor stored. Variant 0 pairs a reward
 * claim with a checklist step. Variant 1 passes a SilenciarChatSuspend to DrawerKt.launchAction.
 * Variant 2 passes an EnviarCalificacionCoroutine to le.d0_2.A.
 */
package com.renvonex.app.ui.screens.profile;

import android.content.Context;

import java.util.List;

import com.renvonex.app.ui.screens.red.barrio.BarrioBase;
import com.renvonex.app.ui.screens.red.barrio.DrawerKt;
import com.renvonex.app.ui.screens.red.barrio.EnviarCalificacionCoroutine;
import com.renvonex.app.ui.screens.red.barrio.Oficio;
import com.renvonex.app.ui.screens.red.barrio.SilenciarChatSuspend;

import kotlin.jvm.functions.Function0;

public final class ProfileActionRunner2 implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    /**
     * Holds a Function0 in variant 0, a nullable String id in variant 1 and an Oficio in variant
     * 2.
     */
    public final Object $drawerState;
    /**
     * Holds the step index in variant 0. In variants 1 and 2 it is the int passed to
     * SilenciarChatSuspend or EnviarCalificacionCoroutine.
     */
    public final int $drawerStateSnapshot;
    /**
     * Holds the second Function0 in variant 0, a BarrioBase in variant 1 and the first String in
     * variant 2.
     */
    public final Object $showContactAction;
    /**
     * Holds the step List in variant 0 and the Context in variants 1 and 2.
     */
    public final Object $trabajosCompletados;
    /**
     * Despite its name, this is the CoroutineScope in every variant.
     */
    public final kotlinx.coroutines.CoroutineScope $trabajoSeleccionado$delegate;
    public final androidx.compose.runtime.MutableState $state$delegate;
    /**
     * Holds the completed-index state in variant 0, a second MutableState in variant 1 and the
     * second String in variant 2.
     */
    public final Object $profesionalId$delegate;

    /**
     * Variant 1 constructor. The String may be null, which turns invoke into a no-op.
     */
    public ProfileActionRunner2(String str, int i, BarrioBase barrioBase, Context context, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.variant = 1;
        this.$drawerState = str;
        this.$drawerStateSnapshot = i;
        this.$showContactAction = barrioBase;
        this.$trabajosCompletados = context;
        this.$trabajoSeleccionado$delegate = coroutineScope;
        this.$state$delegate = mutableState;
        this.$profesionalId$delegate = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        // This holder goes to ClaimProfileRewardCoroutine in variant 0, to launchAction in variant
        // 1 and to EnviarCalificacionCoroutine in variant 2.
        androidx.compose.runtime.MutableState mutableState = this.$state$delegate;
        Object unit = kotlin.Unit.INSTANCE;
        Object obj = this.$trabajosCompletados;
        Object obj2 = this.$profesionalId$delegate;
        Object obj3 = this.$showContactAction;
        Object obj4 = this.$drawerState;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.$trabajoSeleccionado$delegate;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj4;
                List list = (List) obj;
                Function0 function02 = (Function0) obj3;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) obj2;
                // The restored read of ProfileChecklistKt.checklistItems (its value unused: R8's class-init leftover) is
                // dropped, as in home's ShareActionLambda: the tree's ProfileChecklist.kt holds no such list.
                // Variant 0 hands ClaimProfileRewardCoroutine to le.d0_2.A first, then calls
                // ProfileChecklistKt.advanceStep with the step index, list, callback and holder.
                ClaimProfileRewardCoroutine claimProfileRewardCoroutine = new ClaimProfileRewardCoroutine(function0, mutableState, null);
                le.d0_2.A(coroutineScope, null, null, claimProfileRewardCoroutine, 3);
                ProfileChecklistKt.advanceStep(this.$drawerStateSnapshot, list, function02, mutableState2);
                break;
            case 1:
                String str = (String) obj4;
                BarrioBase barrioBase = (BarrioBase) obj3;
                Context context = (Context) obj;
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) obj2;
                // With a null id, nothing is built and launchAction is not called, so the action
                // returns Unit with no effect.
                if (str != null) {
                    DrawerKt.launchAction(coroutineScope, mutableState, mutableState3, new SilenciarChatSuspend(str, this.$drawerStateSnapshot, barrioBase, context, null));
                }
                break;
            default:
                // The casts follow the variant 2 constructor: obj4 is the Oficio, obj3 is the
                // first String and obj2 is the second String.
                le.d0_2.A(coroutineScope, null, null, new EnviarCalificacionCoroutine((Oficio) obj4, (String) obj3, (String) obj2, this.$drawerStateSnapshot, (Context) obj, mutableState, null), 3);
                break;
        }
        return unit;
    }

    /**
     * Variant 2 constructor. The scope comes first here, unlike in variant 1.
     */
    public ProfileActionRunner2(kotlinx.coroutines.CoroutineScope coroutineScope, Oficio oficio, String str, String str2, int i, Context context, androidx.compose.runtime.MutableState mutableState) {
        this.variant = 2;
        this.$trabajoSeleccionado$delegate = coroutineScope;
        this.$drawerState = oficio;
        this.$showContactAction = str;
        this.$profesionalId$delegate = str2;
        this.$drawerStateSnapshot = i;
        this.$trabajosCompletados = context;
        this.$state$delegate = mutableState;
    }

    /**
     * Variant 0 constructor. The first Function0 and the first state holder go to
     * ClaimProfileRewardCoroutine. The int, list, second Function0 and second state holder go to
     * advanceStep.
     */
    public ProfileActionRunner2(kotlinx.coroutines.CoroutineScope coroutineScope, Function0 function0, androidx.compose.runtime.MutableState mutableState, int i, List list, Function0 function02, androidx.compose.runtime.MutableState mutableState2) {
        this.variant = 0;
        this.$trabajoSeleccionado$delegate = coroutineScope;
        this.$drawerState = function0;
        this.$state$delegate = mutableState;
        this.$drawerStateSnapshot = i;
        this.$trabajosCompletados = list;
        this.$showContactAction = function02;
        this.$profesionalId$delegate = mutableState2;
    }
}
