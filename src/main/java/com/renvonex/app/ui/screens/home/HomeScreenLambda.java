/*
 * Calls one of several composables again with the arguments captured when this object was built,
 * through the two-argument invoke. invoke uses its first argument as the Composer and ignores the
 * second, and kind picks the target. Each constructor spreads its parameters over six Object slots
 * in its own pattern. Each case casts the slots back and passes them in the order that constructor
 * received them, so changing one side requires the matching change on the other. The int in each
 * call comes from k1.b_2.L, applied either to changedFlags with bit 1 set or to a fixed number
 * written in the case.
 */
package com.renvonex.app.ui.screens.home;

import androidx.compose.runtime.Composer;

import app.rive.runtime.kotlin.core.File;

import com.renvonex.app.data.MandadoEnCursoRespuesta;
import com.renvonex.app.data.SytetoPantalla;
import com.renvonex.app.data.QueHacerConElLink;
import com.renvonex.app.data.RedSaberes;
import com.renvonex.app.ui.screens.red.barrio.BarrioSaberesComposables;
import com.renvonex.app.ui.screens.red.barrio.RedBarrioKt;

import app.tasks.x7_2;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.utils.ComposeUtilsKt;
import app.syteto.ui.MandadoComponents;

// Restart callback shared by several composables; kind selects which one is invoked again.
public final class HomeScreenLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Cases 1, 2, 4, 6 and 8 pass changedFlags with bit 1 set to k1.b_2.L. Cases 0, 3, 5 and 7
     * hand changedFlags to the composable as an ordinary parameter and use a fixed number for
     * k1.b_2.L instead.
     */
    public final int changedFlags;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Its slot order matches what case 0 reads; the Function lands in fourth and is cast to
     * Function0 when SlideSection is called.
     */
    public HomeScreenLambda(int i, Object obj, Object obj2, Object obj3, Function function, Object obj4, Object obj5, int i2, int i3) {
        this.kind = i3;
        this.changedFlags = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = function;
        this.fifth = obj4;
        this.sixth = obj5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int i2 = k1.b_2.L(3073);
                HomeCards.SlideSection(this.changedFlags, (String) this.first, (String) this.second, (List) this.third, (Function0) this.fourth, (SlideStyle) this.fifth, (androidx.compose.ui.Modifier) this.sixth, (Composer) obj, i2);
                break;
            case 1:
                int i3 = k1.b_2.L(this.changedFlags | 1);

                // showLinkActions = the written invite-link sheet hojas.HojaConectar (same six values in this order, same "hoja_conectar" sheet)
                hojas.HojaConectarKt.HojaConectar((QueHacerConElLink) this.third, (String) this.first, (String) this.second, (String) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Composer) obj, i3);
                break;
            case 2:
                int i4 = k1.b_2.L(this.changedFlags | 1);

                // Slots are read third, fifth, fourth because the kind 2 constructor stored its
                // first Function1 in third, its second in fifth and the Function0 in fourth; the
                // call restores that parameter order.
                com.renvonex.app.ui.screens.red.barrio.BarrioCalleKt.dibujarCalle((RedSaberes.CalleDibujada) this.first, (File) this.second, (Function1) this.third, (Function1) this.fifth, (Function0) this.fourth, (androidx.compose.ui.Modifier) this.sixth, (Composer) obj, i4);
                break;
            case 3:
                int i5 = k1.b_2.L(1769473);
                RedBarrioKt.BarrioScreen((String) this.first, (String) this.second, this.changedFlags, (androidx.navigation.NavController) this.third, (androidx.compose.ui.Modifier) this.sixth, (Function0) this.fourth, (Function1) this.fifth, (Composer) obj, i5);
                break;
            case 4:
                int i6 = k1.b_2.L(this.changedFlags | 1);

                RedBarrioKt.CalleCard((RedSaberes.CalleDibujada) this.first, (RedSaberes.AlturaDeLaCalle) this.second, (File) this.third, (Function1) this.fifth, (Function1) this.sixth, (Function0) this.fourth, (Composer) obj, i6);
                break;
            case 5:
                int i7 = k1.b_2.L(14155777);
                // Same slot layout as case 3, but fourth is cast to Function2 here rather than
                // Function0, so the shared constructor must receive the function type its kind
                // expects.
                BarrioSaberesComposables.BarrioSaberesScreen((String) this.first, (String) this.second, this.changedFlags, (androidx.navigation.NavController) this.third, (androidx.compose.ui.Modifier) this.sixth, (Function2) this.fourth, (Function1) this.fifth, (Composer) obj, i7);
                break;
            case 6:
                int i8 = k1.b_2.L(this.changedFlags | 1);
                // The Modifier sits in sixth but is passed first, mirroring the constructor that
                // takes it first.
                g0.d_2.c((androidx.compose.ui.Modifier) this.sixth, (androidx.compose.foundation.layout.Arrangement.Horizontal) this.first, (androidx.compose.foundation.layout.Arrangement.Vertical) this.second, (androidx.compose.ui.Alignment.Vertical) this.third, (androidx.compose.foundation.layout.FlowRowOverflow) this.fourth, (androidx.compose.runtime.internal.ComposableLambda) this.fifth, (Composer) obj, i8);
                break;
            case 7:
                int i9 = k1.b_2.L(1);

                // The value given to k1.b_2.L is the constant 1, while changedFlags goes to x7_2.b
                // as its first argument.
                x7_2.b(this.changedFlags, (Function2) this.first, (androidx.compose.runtime.internal.ComposableLambda) this.second, (Function2) this.third, (Function2) this.fourth, (androidx.compose.foundation.layout.WindowInsets) this.fifth, (Function2) this.sixth, (Composer) obj, i9);
                break;
            case 8:
                MandadoComponents.accionDePaso((SytetoPantalla.AccionDePaso) this.first, (MandadoEnCursoRespuesta) this.second, (Function1) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, (Composer) obj, k1.b_2.L(this.changedFlags | 1));
                break;
            default:
                // k1.b_2.L takes changedFlags unchanged and bit 1 is set on its result, the
                // reverse of the other cases. fourth and fifth must be Float and sixth an Integer
                // for the casts to succeed.
                int i10 = k1.b_2.L(this.changedFlags);
                ((androidx.compose.runtime.internal.ComposableLambda) this.first).invoke(this.second, this.third, (Float) this.fourth, (Float) this.fifth, (Integer) this.sixth, (Composer) obj, i10 | 1);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Shared by kinds 3 and 5, which is why kind is a parameter. The function is typed only as
     * Function because case 3 casts it to Function0 and case 5 to Function2.
     */
    public HomeScreenLambda(String str, String str2, int i, androidx.navigation.NavController tVar, androidx.compose.ui.Modifier modifier, Function function, Function1 function1, int i2, int i3) {
        this.kind = i3;
        this.first = str;
        this.second = str2;
        this.changedFlags = i;
        this.third = tVar;
        this.sixth = modifier;
        this.fourth = function;
        this.fifth = function1;
    }

    public HomeScreenLambda(RedSaberes.CalleDibujada calleDibujada, File file, Function1 function1, Function1 function12, Function0 function0, androidx.compose.ui.Modifier modifier, int i) {
        this.kind = 2;
        this.first = calleDibujada;
        this.second = file;
        this.third = function1;
        this.fifth = function12;
        this.fourth = function0;
        this.sixth = modifier;
        this.changedFlags = i;
    }

    public HomeScreenLambda(QueHacerConElLink queHacerConElLink, String str, String str2, String str3, Function1 function1, Function1 function12, int i) {
        this.kind = 1;
        this.third = queHacerConElLink;
        this.first = str;
        this.second = str2;
        this.fourth = str3;
        this.fifth = function1;
        this.sixth = function12;
        this.changedFlags = i;
    }

    public HomeScreenLambda(RedSaberes.CalleDibujada calleDibujada, RedSaberes.AlturaDeLaCalle alturaDeLaCalle, File file, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.kind = 4;
        this.first = calleDibujada;
        this.second = alturaDeLaCalle;
        this.third = file;
        this.fifth = function1;
        this.sixth = function12;
        this.fourth = function0;
        this.changedFlags = i;
    }

    /**
     * Stores the six objects in order, and cases 7, 8 and the default read first through sixth in
     * that same order.
     */
    public HomeScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.changedFlags = i;
    }

    public HomeScreenLambda(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontal, androidx.compose.foundation.layout.Arrangement.Vertical vertical, androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.foundation.layout.FlowRowOverflow layout, androidx.compose.runtime.internal.ComposableLambda content, int i) {
        this.kind = 6;
        this.sixth = modifier;
        this.first = horizontal;
        this.second = vertical;
        this.third = alignment;
        this.fourth = layout;
        this.fifth = content;
        this.changedFlags = i;
    }
}
