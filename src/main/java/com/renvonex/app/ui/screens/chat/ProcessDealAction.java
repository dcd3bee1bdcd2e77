/*
 * Acts as a redraw callback for many unrelated composables. Each constructor packs its arguments
 * into the generic slots first, second and third plus the boolean flag and sets kind. invoke then
 * casts the slots back to the types that kind expects and calls the matching composable with the
 * Composer and a fixed flag value. Only the pairing of constructor and kind keeps those casts
 * valid: a kind whose slots hold other types fails with ClassCastException when invoked. The
 * second invoke argument is ignored and every branch returns Unit.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.ComprobanteDeSinpe;
import com.renvonex.app.data.FilaDelEquipo;
import com.renvonex.app.data.RedSaberes;
import com.renvonex.app.data.model.Review;
import com.renvonex.app.ui.screens.home.HomeSectionsKt;
import com.renvonex.app.ui.screens.profile.CompletedJob;
import com.renvonex.app.ui.screens.red.barrio.BarrioCardsKt;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Many composable restart lambdas share this class; kind picks the composable to call.
public final class ProcessDealAction implements Function2 {
    /**
     * Values 0 to 11 select their own case; 12 and any other value reach the default branch, which
     * expects a SnapshotStateList in first.
     */
    public final int kind;
    /**
     * The slot names say nothing about order: each kind puts its own types in them, e.g. kind 1
     * keeps the Comprobante in second while kind 10 keeps a String there.
     */
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object first;

    /**
     * Sets kind 1 for ReceiptViewer: the Comprobante goes into second, the String into third and
     * the Function0 into first.
     */
    public ProcessDealAction(ComprobanteDeSinpe.Comprobante second, String third, boolean flag, Function0 first, int changed) {
        kind = 1;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.first = first;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each case reads the slots in the order its target wants, which is not always first,
        // second, third, and the flag's position among the arguments also changes by target.
        switch (kind) {
            case 0:
                {
                    Function0 first = (Function0) this.first;
                    Function0 second = (Function0) this.second;
                    kotlin.jvm.functions.Function1 third = (kotlin.jvm.functions.Function1) this.third;
                    Composer composer = (Composer) o;
                    // Each case passes its own fixed constant to k1.b_2.L, here 49; the constants
                    // differ by kind, e.g. 3457 for kind 1 and 1 for kind 2.
                    int flags = k1.b_2.L(49);
                    ChatTimelineKt.TimelineActions(flag, first, second, third, composer, flags);
                    break;
                }
            case 1:
                {
                    ComprobanteDeSinpe.Comprobante second = (ComprobanteDeSinpe.Comprobante) this.second;
                    String third = (String) this.third;
                    Function0 first = (Function0) this.first;
                    Composer composer = (Composer) o;
                    int flags = k1.b_2.L(3457);
                    SinpeReceiptKt.ReceiptViewer(second, third, flag, first, composer, flags);
                    break;
                }
            case 2:
                {
                    String first = (String) this.first;
                    String second = (String) this.second;
                    kotlin.jvm.functions.Function1 third = (kotlin.jvm.functions.Function1) this.third;
                    Composer composer = (Composer) o;
                    int flags = k1.b_2.L(1);
                    // chat DealSectionsKt.showReceipt(String, String, Boolean, (String) -> Unit): the one composable of these types
                    DealSectionsKt.showReceipt(first, second, flag, third, composer, flags);
                    break;
                }
            case 3:
                {
                    String second = (String) this.second;
                    Function0 first = (Function0) this.first;
                    Function2 third = (Function2) this.third;
                    Composer composer = (Composer) o;
                    int flags = k1.b_2.L(385);
                    // home FichaSectionsKt.CantonSheet(String, Boolean, () -> Unit, (String, Boolean) -> Unit): the one such composable
                    com.renvonex.app.ui.screens.home.FichaSectionsKt.CantonSheet(second, flag, first, third, composer, flags);
                    break;
                }
            case 4:
                {
                    // Kind 4 is reached only through the constructor taking Object, Function1 and
                    // Function0 with a caller-supplied kind, which must have put an ArrayList in
                    // second.
                    ArrayList second = (ArrayList) this.second;
                    kotlin.jvm.functions.Function1 third = (kotlin.jvm.functions.Function1) this.third;
                    Function0 first = (Function0) this.first;
                    Composer composer = (Composer) o;
                    int flags = k1.b_2.L(3073);
                    android.support.v4.media.session.a_2.n(second, flag, third, first, composer, flags);
                    break;
                }
            case 5:
                {
                    List first = (List) this.first;
                    String second = (String) this.second;
                    String third = (String) this.third;
                    Composer composer = (Composer) o;
                    int flags = k1.b_2.L(1);
                    androidx.glance.appwidget.protobuf.h1_2.g(first, flag, second, third, composer, flags);
                    break;
                }
            case 6:
                {
                    // Kinds 6 and 7 rely on the caller-kind constructor that puts its Object
                    // target in third, so the target must be a CompletedJob here and a
                    // FilaDelEquipo for kind 7.
                    CompletedJob third = (CompletedJob) this.third;
                    Function0 first = (Function0) this.first;
                    Function0 second = (Function0) this.second;
                    Composer composer = (Composer) o;
                    int flags = k1.b_2.L(1);
                    // profile ProfileDealHelpersKt.DealRatingSection(CompletedJob, Boolean, () -> Unit x2): the one such composable
                    com.renvonex.app.ui.screens.profile.ProfileDealHelpersKt.DealRatingSection(third, flag, first, second, composer, flags);
                    break;
                }
            case 7:
                {
                    FilaDelEquipo third = (FilaDelEquipo) this.third;
                    Function0 first = (Function0) this.first;
                    Function0 second = (Function0) this.second;
                    Composer composer = (Composer) o;
                    int flags = k1.b_2.L(1);
                    // red EquipoUiKt.FilaDelEquipoRow(FilaDelEquipo, Boolean, () -> Unit x2): the one such composable
                    com.renvonex.app.ui.screens.red.EquipoUiKt.FilaDelEquipoRow(third, flag, first, second, composer, flags);
                    break;
                }
            case 8:
                {
                    // Kinds 8 and 9 share the constructor that puts the target in second; the
                    // target must be a NecesidadDelGlobo here and a HoyDibujado for kind 9.
                    RedSaberes.NecesidadDelGlobo second = (RedSaberes.NecesidadDelGlobo) this.second;
                    kotlin.jvm.functions.Function1 third = (kotlin.jvm.functions.Function1) this.third;
                    Function0 first = (Function0) this.first;
                    Composer composer = (Composer) o;
                    int flags = k1.b_2.L(3073);
                    BarrioCardsKt.NecesidadCard(second, flag, third, first, composer, flags);
                    break;
                }
            case 9:
                {
                    RedSaberes.HoyDibujado second = (RedSaberes.HoyDibujado) this.second;
                    kotlin.jvm.functions.Function1 third = (kotlin.jvm.functions.Function1) this.third;
                    Function0 first = (Function0) this.first;
                    Composer composer = (Composer) o;
                    int flags = k1.b_2.L(3073);
                    BarrioCardsKt.HoyDibujadoCard(second, flag, third, first, composer, flags);
                    break;
                }
            case 10:
                {
                    Review first = (Review) this.first;
                    String second = (String) this.second;
                    String third = (String) this.third;
                    Composer composer = (Composer) o;
                    int flags = k1.b_2.L(1);
                    // reviews ReviewsKt.ReviewItem(Review, String, String, Boolean): the one such composable
                    com.renvonex.app.ui.screens.reviews.ReviewsKt.ReviewItem(first, second, third, flag, composer, flags);
                    break;
                }
            case 11:
                {
                    // Kind 11 takes a Modifier from first and a ComposableLambda from second, both
                    // stored by the last constructor.
                    kotlin.jvm.functions.Function1 third = (kotlin.jvm.functions.Function1) this.third;
                    androidx.compose.ui.Modifier first = (androidx.compose.ui.Modifier) this.first;
                    androidx.compose.runtime.internal.ComposableLambda second = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                    Composer composer = (Composer) o;
                    int flags = k1.b_2.L(3121);
                    g1.a4_2.a(flag, third, first, second, composer, flags);
                    break;
                }
            default:
                {
                    // The SnapshotStateList constructor sets kind 12, which lands here; any other
                    // value outside 0 to 11 also lands here and fails the cast unless first holds
                    // such a list.
                    androidx.compose.runtime.snapshots.SnapshotStateList first = (androidx.compose.runtime.snapshots.SnapshotStateList) this.first;
                    kotlin.jvm.functions.Function1 third = (kotlin.jvm.functions.Function1) this.third;
                    String second = (String) this.second;
                    Composer composer = (Composer) o;
                    int flags = k1.b_2.L(391);
                    o7.w_2.f(first, flag, third, second, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 10; every slot gets the parameter of the same name.
     */
    public ProcessDealAction(Review first, String second, String third, boolean flag, int changed) {
        kind = 10;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * The caller picks kind; the target goes to third and the two Function0 values to first and
     * second, the layout that cases 6 and 7 read. Any other kind leaves types that its own case
     * would misread.
     */
    public ProcessDealAction(Object target, boolean flag, Function0 first, Function0 second, int changed, int kind) {
        this.kind = kind;
        third = target;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * The caller picks kind; the target goes to second, the Function1 to third and the Function0
     * to first, the layout that cases 4, 8 and 9 read.
     */
    public ProcessDealAction(Object target, boolean flag, kotlin.jvm.functions.Function1 third, Function0 first, int changed, int kind) {
        this.kind = kind;
        second = target;
        this.flag = flag;
        this.third = third;
        this.first = first;
    }

    /**
     * Sets kind 2 for showReceipt, with both Strings in first and second and the callback in
     * third.
     */
    public ProcessDealAction(String first, String second, boolean flag, kotlin.jvm.functions.Function1 third, int changed) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Sets kind 3 for CantonSheet; the String goes to second and the Function2 to third.
     */
    public ProcessDealAction(String second, boolean flag, Function0 first, Function2 third, int changed) {
        kind = 3;
        this.second = second;
        this.flag = flag;
        this.first = first;
        this.third = third;
    }

    /**
     * Sets kind 5; first must be a List because case 5 casts it, and the call passes the flag
     * between the list and the two Strings.
     */
    public ProcessDealAction(List first, boolean flag, String second, String third, int changed) {
        kind = 5;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Sets kind 12, which has no case of its own and is served by the default branch.
     */
    public ProcessDealAction(androidx.compose.runtime.snapshots.SnapshotStateList first, boolean flag, kotlin.jvm.functions.Function1 third, String second, int changed) {
        kind = 12;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.second = second;
    }

    /**
     * Sets kind 0 for TimelineActions, with both Function0 values in first and second and the
     * Function1 in third.
     */
    public ProcessDealAction(boolean flag, Function0 first, Function0 second, kotlin.jvm.functions.Function1 third, int changed) {
        kind = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Sets kind 11; the Function1, Modifier and ComposableLambda go to third, first and second.
     */
    public ProcessDealAction(boolean flag, kotlin.jvm.functions.Function1 third, androidx.compose.ui.Modifier first, androidx.compose.runtime.internal.ComposableLambda second, int changed) {
        kind = 11;
        this.flag = flag;
        this.third = third;
        this.first = first;
        this.second = second;
    }
}
