/*
 * Stores one target object, one callback object and a boolean flag, and on invoke forwards them to
 * a call chosen by kind: ten branches call composables and one calls StringValuesKt.b. The four
 * constructors differ in argument order. Two take kind from the caller, one fixes kind 8 and one
 * fixes kind 10.
 */
package com.renvonex.app.ui.screens.home;

import android.net.Uri;

import com.renvonex.app.data.FilaDeLugar;
import com.renvonex.app.data.TarjetaDeTrueque;
import com.renvonex.app.data.model.Service;
import com.renvonex.app.data.model.Solicitud;
import com.renvonex.app.ui.screens.profile.FiscalProfileScreen;
import com.renvonex.app.ui.screens.profile.ProfileCardComposables;
import com.renvonex.app.ui.screens.red.RedFase5ViewsKt;

import io.ktor.util.StringValuesBuilder;
import io.ktor.util.StringValuesKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Two-argument callback whose meaning depends on kind. For every kind except 8, the arguments are
 * a composer and an Integer. Each branch casts target and callback to the types it expects, so a
 * kind paired with the wrong field types throws ClassCastException. Kind 8 instead takes a String
 * and a List and returns the result of StringValuesKt.b, while every other kind returns kotlin.Unit.INSTANCE.
 */
public final class HomeCallbackLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 9 pick a branch; any other value, including the 10 set by the last constructor,
     * takes the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind, for example a Service for kind 0, a Uri for kind 5 and a Function1
     * for the default branch.
     */
    public final Object target;
    public final Object callback;
    public final boolean flag;

    /**
     * flag is the third argument here but the second in the other caller-kind constructor; the int
     * before kind is not stored in either.
     */
    public HomeCallbackLambda(Object target, Object callback, boolean flag, int unused, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Service service = (Service) this.target;
                    Function0 onClick = (Function0) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    // changed constants differ by branch: 24577 for kind 0, 7 for kinds 2 and 9,
                    // 49 for the default, and 1 for all the others.
                    int changed = k1.b_2.L(24577);
                    // The callees do not share one argument order: serviceCard takes flag after
                    // onClick, while tabItem, filaRow and providerCard take it before.
                    HomeComposables.serviceCard(service, onClick, flag, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Solicitud solicitud = (Solicitud) this.target;
                    Function0 onClick = (Function0) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int changed = k1.b_2.L(1);
                    HomeComposables.solicitudCard(solicitud, onClick, flag, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    com.renvonex.app.ui.screens.main.MainTab tab = (com.renvonex.app.ui.screens.main.MainTab) this.target;
                    Function0 onClick = (Function0) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int changed = k1.b_2.L(7);
                    com.renvonex.app.ui.screens.main.MainTabs.tabItem(tab, flag, onClick, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    FilaDeLugar fila = (FilaDeLugar) this.target;
                    Function0 onClick = (Function0) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int changed = k1.b_2.L(1);
                    com.renvonex.app.ui.screens.profile.FilaComposables.filaRow(fila, flag, onClick, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    com.renvonex.app.ui.screens.profile.ProviderInfo provider = (com.renvonex.app.ui.screens.profile.ProviderInfo) this.target;
                    Function0 onClick = (Function0) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int changed = k1.b_2.L(1);
                    ProfileCardComposables.providerCard(provider, flag, onClick, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    Uri uri = (Uri) this.target;
                    Function0 onClick = (Function0) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int changed = k1.b_2.L(1);
                    FiscalProfileScreen.uriPreview(uri, flag, onClick, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    TarjetaDeTrueque tarjeta = (TarjetaDeTrueque) this.target;
                    // Kind 6 is the only composable branch whose callback is a Function1 rather
                    // than a Function0.
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int changed = k1.b_2.L(1);
                    RedFase5ViewsKt.tarjetaCard(tarjeta, flag, onSelect, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    androidx.compose.material3.ExposedDropdownMenuDefaults item = (androidx.compose.material3.ExposedDropdownMenuDefaults) this.target;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int changed = k1.b_2.L(1);
                    // Here the target is the receiver of the call, and the callback field holds a
                    // Modifier rather than a function.
                    item.TrailingIcon(flag, modifier, composer, changed, 0);
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    StringValuesBuilder builder = (StringValuesBuilder) this.target;
                    kotlin.jvm.functions.Function2 predicate = (kotlin.jvm.functions.Function2) this.callback;
                    String s = (String) o;
                    List list = (List) o1;
                    // The stored fields go first, in the order flag, builder, predicate, followed
                    // by the incoming name and value list.
                    return StringValuesKt.b(flag, builder, predicate, s, list);
                }
            case 9:
                {
                    widgets.ItemModel model = (widgets.ItemModel) this.target;
                    widgets.ItemCallbacks callbacks = (widgets.ItemCallbacks) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int changed = k1.b_2.L(7);
                    widgets.ItemWidgets.itemRow(model, callbacks, flag, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // The roles are swapped in this branch: target holds the Function1 and
                    // callback holds the Integer selected value.
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.target;
                    Integer selectedValue = (Integer) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    int changed = k1.b_2.L(49);
                    controls.ControlWidgets.selectControl(flag, onSelect, selectedValue, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    public HomeCallbackLambda(Object target, boolean flag, Object callback, int unused, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * The typed parameters check builder and predicate types when the object is built, so the
     * casts in branch 8 cannot fail for objects made here.
     */
    public HomeCallbackLambda(boolean flag, StringValuesBuilder target, kotlin.jvm.functions.Function2 callback) {
        kind = 8;
        this.flag = flag;
        this.target = target;
        this.callback = callback;
    }

    /**
     * Kind 10 matches no case and runs the default branch; the trailing int is ignored.
     */
    public HomeCallbackLambda(boolean flag, kotlin.jvm.functions.Function1 target, Integer callback, int unused) {
        kind = 10;
        this.flag = flag;
        this.target = target;
        this.callback = callback;
    }
}
