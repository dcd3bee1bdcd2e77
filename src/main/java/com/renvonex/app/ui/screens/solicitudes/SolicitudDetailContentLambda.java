package com.renvonex.app.ui.screens.solicitudes;

import com.renvonex.app.data.ParaCuando;
import com.renvonex.app.data.model.Solicitud;
import com.renvonex.app.viewmodel.SolicitudesViewModel;

import java.time.LocalDate;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call to SolicitudBottomSheet (the create/edit sheet: same fourteen values in the same order) that keeps
 * all sixteen values it needs.
 */
public final class SolicitudDetailContentLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final Function0 onBack;
    public final Function0 onDone;
    public final SolicitudesViewModel viewModel;
    public final Solicitud solicitud;
    public final String okLabel;
    public final String originallyPosting;
    public final String category;
    public final String description;
    public final String phone;
    public final String previousPrice;
    public final ParaCuando paraCuando;
    public final LocalDate date;
    public final kotlin.jvm.functions.Function1 onDateChange;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Six of the arguments are Strings in a fixed order, so swapping two of them still compiles
     * but fills the wrong form field.
     */
    public SolicitudDetailContentLambda(String str, Function0 function0, Function0 function02, SolicitudesViewModel solicitudesViewModel, Solicitud solicitud, String str2, String str3, String str4, String str5, String str6, String str7, ParaCuando cuando, LocalDate localDate, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.title = str;
        this.onBack = function0;
        this.onDone = function02;
        this.viewModel = solicitudesViewModel;
        this.solicitud = solicitud;
        this.okLabel = str2;
        this.originallyPosting = str3;
        this.category = str4;
        this.description = str5;
        this.phone = str6;
        this.previousPrice = str7;
        this.paraCuando = cuando;
        this.date = localDate;
        this.onDateChange = function1;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Arguments go out in the same order as the constructor took them; bit 0 is set on
        // changedFlags. The sheet's fourteen values take two changed masks; the restored call kept one
        // (R8 dropped the second), so the second goes as 0: every value there is compared.
        SolicitudScreensKt.SolicitudBottomSheet(this.title, this.onBack, this.onDone, this.viewModel, this.solicitud, this.okLabel, this.originallyPosting, this.category, this.description, this.phone, this.previousPrice, this.paraCuando, this.date, this.onDateChange, composer, k1.b_2.L(this.changedFlags | 1), 0, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
