/*
 * Supplies small pieces of chat-screen content (labels, placeholders, dialog titles, warnings and
 * icons) through a single two-argument function type, where the int kind picks the content. Each
 * public static instance fixes one kind from 0 to 29. Callers pass such an instance on, and it is
 * later called through invoke with a Composer and an int of change flags. invoke switches on kind,
 * and every case first checks the flags against the composer's skipping state. Most cases then
 * pass either a string to g1.ib_2.b or an ImageVector to g1.r4_2.b. Some strings go through
 * AuthScreenKt.remoteStringOrDefault with a Spanish default and others are passed as literals,
 * while two icons are built once and cached in static fields of other classes.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.InlineHelpers;
import app.ui.utils.ComposeUtilsKt;
import helpers.IconHelpers;
import helpers.UiHelpers;
import app.util2.ComposeHelpersKt;
import app.ui.login.AuthScreenKt;
import theme.ColorTokens;
import glyphs.GlyphsKt;

/**
 * Uses the raw Function2 interface so one class can back thirty different content lambdas. The
 * final kind field is the only instance state, so a given instance produces the same case on every
 * call.
 */
public final class ChatComposables implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the case in invoke. Values 0 to 28 each have their own case. Every other value goes
     * to the default warning text, including 29 and any negative or larger number given to the
     * public constructor.
     */
    public final int kind;
    /**
     * The number passed here, not the field name, decides which case of invoke runs. For example,
     * AddButton is 13, so it draws the icon cached in ComposeUtilsKt.addCircleIcon.
     */
    public static final ChatComposables ReportMessageButton = new ChatComposables(0);
    public static final ChatComposables ChatIconButton = new ChatComposables(1);
    public static final ChatComposables DeleteForMeButton = new ChatComposables(2);
    public static final ChatComposables AttachIconButton = new ChatComposables(3);
    public static final ChatComposables CancelButton = new ChatComposables(4);
    public static final ChatComposables MessageInputPlaceholder = new ChatComposables(5);
    /**
     * Kind 6, whose case emits no content at all.
     */
    public static final ChatComposables EmptyContent = new ChatComposables(6);
    public static final ChatComposables GroupNameLabel = new ChatComposables(7);
    public static final ChatComposables GroupNamePlaceholder = new ChatComposables(8);
    public static final ChatComposables SearchNamePlaceholder = new ChatComposables(9);
    public static final ChatComposables BackButton = new ChatComposables(10);
    public static final ChatComposables AddMemberButton = new ChatComposables(11);
    /**
     * Kind 12 passes exactly the same literal as kind 9 (SearchNamePlaceholder), but it is kept as
     * a separate instance.
     */
    public static final ChatComposables SearchPlaceholder = new ChatComposables(12);
    public static final ChatComposables AddButton = new ChatComposables(13);
    public static final ChatComposables MoreButton = new ChatComposables(14);
    public static final ChatComposables ViewMembersLabel = new ChatComposables(15);
    public static final ChatComposables LeaveGroupLabel = new ChatComposables(16);
    public static final ChatComposables GroupMessageLabel = new ChatComposables(17);
    public static final ChatComposables LeaveGroupConfirm = new ChatComposables(18);
    public static final ChatComposables LeaveGroupWarning = new ChatComposables(19);
    public static final ChatComposables ChatIconAction = new ChatComposables(20);
    public static final ChatComposables NotificationsLabel = new ChatComposables(21);
    public static final ChatComposables ChatBackIconButton = new ChatComposables(22);
    public static final ChatComposables CommentPlaceholder = new ChatComposables(23);
    public static final ChatComposables RejectProposalDialog = new ChatComposables(24);
    public static final ChatComposables RejectDealWarning = new ChatComposables(25);
    public static final ChatComposables WithdrawProposalDialog = new ChatComposables(26);
    public static final ChatComposables CancelProposalWarning = new ChatComposables(27);
    public static final ChatComposables EndDealDialog = new ChatComposables(28);
    public static final ChatComposables NoAgreementWarning = new ChatComposables(29);
    /**
     * The thread search sheet's close button and field icon (ChatSheetContent2 variant 0): the restored holder
     * ChatBadgeStyles' two entries, in the sheet's order (ChatIconSet 28 "Cerrar", ChatComposables 20 the search icon).
     */
    public static final Object closeContent = ChatBadgeStyles.chipTextStyle;
    public static final Object searchIcon = ChatBadgeStyles.badgeTextStyle;

    /**
     * There is no range check, so any int is accepted, and a kind outside 0 to 28 produces the
     * default case's content.
     */
    public ChatComposables(int i) {
        this.kind = i;
    }

    /**
     * obj must be a Composer and obj2 a Number holding change flags, and a wrong type throws
     * ClassCastException at the cast. Every case returns Unit. Worked skip check: flags 6 give 6 &
     * 3 = 2, so the case skips if the composer is skipping; flags 7 give 3 and flags 0 give 0, so
     * the content is always emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case skips its content when the composer reports that nothing changed.
        switch (kind) {
            // The report-message label. Its Spanish default goes to remoteStringOrDefault, and the
            // returned string, not the literal, is passed to g1.ib_2.b. It is colored with the
            // value g1.g1_m3.getW takes from the current ColorScheme.
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    // The cast to ComposerImpl happens only on this skip path. So a Composer of
                    // some other class fails only when the low two flag bits equal 2.
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                String strRemoteStringOrDefault = AuthScreenKt.remoteStringOrDefault("Reportar este mensaje", null, composer, 2);
                // consume reads the CompositionLocal's current value at this point in the
                // composition, so the color follows whichever ColorScheme an enclosing provider
                // supplies.
                androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = g1.g1_2.a;
                // The last int is 262138 rather than the 262142 of the plain text cases, a
                // difference of 4. That difference comes with the non-default color in the third
                // slot, and case 2 uses the same pairing. The flag slot is 0 here, whereas cases
                // that pass a string literal use 6.
                g1.ib_2.b(strRemoteStringOrDefault, null, g1.g1_m3.getW((androidx.compose.material3.ColorScheme) ((androidx.compose.runtime.ComposerImpl) composer).consume(localColorScheme)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                return kotlin.Unit.INSTANCE;
            }
            // An icon from GlyphsKt.getFlagIcon with a null second argument and the same getW tint
            // as case 0, read from the same composition local.
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                androidx.compose.ui.graphics.vector.ImageVector iconCache = GlyphsKt.getFlagIcon();
                androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = g1.g1_2.a;
                g1.r4_2.b(iconCache, null, null, g1.g1_m3.getW((androidx.compose.material3.ColorScheme) ((androidx.compose.runtime.ComposerImpl) composer2).consume(localColorScheme)), composer2, 48, 4);
                return kotlin.Unit.INSTANCE;
            }
            // Built the same way as case 0, including the color, the 0 flag slot and the 262138
            // ending, but with its own default text passed through remoteStringOrDefault.
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer3;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                String strRemoteStringOrDefault2 = AuthScreenKt.remoteStringOrDefault("Borrar para mí", null, composer3, 2);
                androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = g1.g1_2.a;
                g1.ib_2.b(strRemoteStringOrDefault2, null, g1.g1_m3.getW((androidx.compose.material3.ColorScheme) ((androidx.compose.runtime.ComposerImpl) composer3).consume(localColorScheme)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262138);
                return kotlin.Unit.INSTANCE;
            }
            // Draws the vector returned by android.support.v4.media.session.a_2.O(), with a null
            // second argument and the getW tint used by cases 0 to 2.
            case 3: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer4;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                androidx.compose.ui.graphics.vector.ImageVector visibilityOffIcon = android.support.v4.media.session.a_2.O();
                androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = g1.g1_2.a;
                g1.r4_2.b(visibilityOffIcon, null, null, g1.g1_m3.getW((androidx.compose.material3.ColorScheme) ((androidx.compose.runtime.ComposerImpl) composer4).consume(localColorScheme)), composer4, 48, 4);
                return kotlin.Unit.INSTANCE;
            }
            // The close icon, with "Cancelar" as its description. Its third argument is built by
            // d_2.o from w1.p_2.a and 18, and case 13 builds the same kind of argument with 26.
            case 4: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer5;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.r4_2.b(GlyphsKt.getCloseIcon(), "Cancelar", androidx.compose.foundation.layout.d_2.o(w1.p_2.a, 18), 0L, composer5, 432, 8);
                return kotlin.Unit.INSTANCE;
            }
            // A fixed Spanish placeholder passed as a literal, so no remote lookup happens and the
            // flag slot is 6. Cases 7, 8, 9, 12, 15 to 19, 21 and 25 follow this same literal
            // pattern with 262142 as the last int.
            case 5: {
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer6;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.ib_2.b("Escribí un mensaje...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            // Emits nothing. Unlike the other cases, its skip branch has no early return, but both
            // paths reach the same return, so the result is Unit either way.
            case 6: {
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer7;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer8;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.ib_2.b("Nombre del grupo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            // The example text for the group name field, passed as a literal with no remote
            // lookup, like the label in case 7.
            case 8: {
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer9;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.ib_2.b("Ej. Equipo boda García", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer10;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.ib_2.b("Buscar por nombre...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            // A back arrow with the description "Volver". Case 22 passes the same
            // ComposeHelpersKt.getArrowBackIcon vector with null as the description, and both end
            // with the ints 48 and 12.
            case 10: {
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer11;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.r4_2.b(ComposeHelpersKt.getArrowBackIcon(), "Volver", null, 0L, composer11, 48, 12);
                return kotlin.Unit.INSTANCE;
            }
            // A person-add icon, built on first use and cached in the static
            // UiHelpers.personAddIcon. Later calls reuse that ImageVector instead of rebuilding
            // the path. It is tinted ColorTokens.accent and described as "Agregar miembro".
            case 11: {
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer12;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                androidx.compose.ui.graphics.vector.ImageVector cachedIcon = UiHelpers.personAddIcon;
                if (cachedIcon == null) {
                    // The path coordinates below all lie between 0 and 24 (x runs from 1 to 23 and
                    // y from 4 to 20), which matches the four 24 values passed here.
                    androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder = j2.d_2.INSTANCE.invoke("Filled.PersonAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = j2.f0_2.a;
                    androidx.compose.ui.graphics.SolidColor fill = d2.D2Kt.w0_2(d2.w_2.b());
                    // Head: starting from (15,12), four quarter curves of radius 4 pass through
                    // (19,8), (15,4) and (11,8) and then close, giving a circle centred at (15,8).
                    androidx.compose.ui.graphics.vector.PathBuilder pathBuilderD = InlineHelpers.createFloatPair(15.0f, 12.0f);
                    pathBuilderD.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                    pathBuilderD.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                    pathBuilderD.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f);
                    pathBuilderD.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                    pathBuilderD.close();
                    // Plus sign: the outline runs (6,10), (6,7), (4,7), (4,10), (1,10), (1,12),
                    // (4,12), (4,15), (6,15), (6,12), (9,12), (9,10). That makes a cross 8 units
                    // across, centred at (5,11), with arms 2 units thick.
                    pathBuilderD.moveTo(6.0f, 10.0f);
                    pathBuilderD.lineTo(6.0f, 7.0f);
                    pathBuilderD.lineTo(4.0f, 7.0f);
                    pathBuilderD.verticalLineToRelative(3.0f);
                    pathBuilderD.lineTo(1.0f, 10.0f);
                    pathBuilderD.verticalLineToRelative(2.0f);
                    pathBuilderD.horizontalLineToRelative(3.0f);
                    pathBuilderD.verticalLineToRelative(3.0f);
                    pathBuilderD.horizontalLineToRelative(2.0f);
                    pathBuilderD.verticalLineToRelative(-3.0f);
                    pathBuilderD.horizontalLineToRelative(3.0f);
                    pathBuilderD.verticalLineToRelative(-2.0f);
                    pathBuilderD.lineTo(6.0f, 10.0f);
                    pathBuilderD.close();
                    // Body: from (15,14) a curve reaches (7,18). The path then drops to (7,20),
                    // runs 16 units across to (23,20), rises to (23,18) and curves back to
                    // (15,14), so the shoulders are 16 units wide under the head.
                    pathBuilderD.moveTo(15.0f, 14.0f);
                    pathBuilderD.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                    pathBuilderD.verticalLineToRelative(2.0f);
                    pathBuilderD.horizontalLineToRelative(16.0f);
                    pathBuilderD.verticalLineToRelative(-2.0f);
                    pathBuilderD.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                    pathBuilderD.close();
                    // The three closed sub-paths are added as a single path with a single fill,
                    // and the vector is built only after that.
                    j2.d_2.a(imageVectorBuilder, pathBuilderD.getNodes(), fill);
                    cachedIcon = imageVectorBuilder.build();
                    // Written only after build returns. Because this is a plain static field,
                    // later calls of kind 11 find it non-null and skip the building, as does any
                    // other code that reads it.
                    UiHelpers.personAddIcon = cachedIcon;
                }
                g1.r4_2.b(cachedIcon, "Agregar miembro", null, ColorTokens.accent, composer12, 3120, 4);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer13;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.ib_2.b("Buscar por nombre...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            // Follows the same lazy pattern as case 11 but caches in ComposeUtilsKt.addCircleIcon.
            // The icon is tinted ColorTokens.accent, described as "Agregar", and given a third
            // argument built from 26. Its trailing int is 0, where case 11 uses 4.
            case 13: {
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer14;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                androidx.compose.ui.graphics.vector.ImageVector iconCache2 = ComposeUtilsKt.addCircleIcon;
                if (iconCache2 == null) {
                    androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder2 = j2.d_2.INSTANCE.invoke("Filled.AddCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = j2.f0_2.a;
                    androidx.compose.ui.graphics.SolidColor fill = d2.D2Kt.w0_2(d2.w_2.b());
                    // Outer disc: from (12,2) a curve reaches (2,12), then reflected curves pass
                    // through (12,22) and (22,12) and return to (12,2), giving a circle of radius
                    // 10 centred at (12,12).
                    androidx.compose.ui.graphics.vector.PathBuilder pathBuilderD2 = InlineHelpers.createFloatPair(12.0f, 2.0f);
                    pathBuilderD2.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    pathBuilderD2.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                    pathBuilderD2.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                    pathBuilderD2.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                    pathBuilderD2.close();
                    // Plus sign inside the disc, with arms 2 units thick: the horizontal arm spans
                    // x 7 to 17 at y 11 to 13, and the vertical arm spans y 7 to 17 at x 11 to 13.
                    pathBuilderD2.moveTo(17.0f, 13.0f);
                    pathBuilderD2.horizontalLineToRelative(-4.0f);
                    pathBuilderD2.verticalLineToRelative(4.0f);
                    pathBuilderD2.horizontalLineToRelative(-2.0f);
                    pathBuilderD2.verticalLineToRelative(-4.0f);
                    pathBuilderD2.lineTo(7.0f, 13.0f);
                    pathBuilderD2.verticalLineToRelative(-2.0f);
                    pathBuilderD2.horizontalLineToRelative(4.0f);
                    pathBuilderD2.lineTo(11.0f, 7.0f);
                    pathBuilderD2.horizontalLineToRelative(2.0f);
                    pathBuilderD2.verticalLineToRelative(4.0f);
                    pathBuilderD2.horizontalLineToRelative(4.0f);
                    pathBuilderD2.verticalLineToRelative(2.0f);
                    pathBuilderD2.close();
                    j2.d_2.a(imageVectorBuilder2, pathBuilderD2.getNodes(), fill);
                    iconCache2 = imageVectorBuilder2.build();
                    // Stored only once the build is complete, so later calls of kind 13 take the
                    // non-null path and pass this same instance to g1.r4_2.b.
                    ComposeUtilsKt.addCircleIcon = iconCache2;
                }
                g1.r4_2.b(iconCache2, "Agregar", androidx.compose.foundation.layout.d_2.o(w1.p_2.a, 26), ColorTokens.accent, composer14, 3504, 0);
                return kotlin.Unit.INSTANCE;
            }
            // The icon from ComposeHelpersKt.getMoreVertIcon with the description "Más", using the
            // same 48 and 12 ints as case 10.
            case 14: {
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer15;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.r4_2.b(ComposeHelpersKt.getMoreVertIcon(), "Más", null, 0L, composer15, 48, 12);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer16;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.ib_2.b("Ver miembros", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer17;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.ib_2.b("Salir del grupo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer18;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.ib_2.b("Mensaje al grupo...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            // Title of the leave-group confirmation, passed as a literal. Its explanatory sentence
            // is case 19, which is also a literal.
            case 18: {
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer19;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.ib_2.b("¿Salir del grupo?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer20;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.ib_2.b("Vas a dejar de recibir mensajes de este grupo.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            // The IconHelpers.getSearchIcon vector with a null description, using the same ints as
            // case 22.
            case 20: {
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer21;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.r4_2.b(IconHelpers.getSearchIcon(), null, null, 0L, composer21, 48, 12);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer22;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.ib_2.b("Notificaciones", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer23;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.r4_2.b(ComposeHelpersKt.getArrowBackIcon(), null, null, 0L, composer23, 48, 12);
                return kotlin.Unit.INSTANCE;
            }
            // A comment-field hint that goes through remoteStringOrDefault but keeps default
            // colors, so the flag slot is 0 and the last int stays 262142, unlike cases 0 and 2,
            // which add a color.
            case 23: {
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer24;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.ib_2.b(AuthScreenKt.remoteStringOrDefault("Un comentario, si querés", null, composer24, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            // Proposal-rejection title, taken from remoteStringOrDefault and set in the Black font
            // weight.
            case 24: {
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer25;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Passing FontWeight.Black in the sixth slot goes with 1572864 in the flags and 262078
                // (262142 - 64) as the last int. Cases 26 and 28 follow the same pattern. Change
                // all three values together.
                g1.ib_2.b(AuthScreenKt.remoteStringOrDefault("¿Rechazar la propuesta?", null, composer25, 2), null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 1572864, 0, 262078);
                return kotlin.Unit.INSTANCE;
            }
            // Unlike the other deal warnings (case 27 and the default), this text is a literal and
            // does not pass through remoteStringOrDefault, so it has flag slot 6.
            case 25: {
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer26;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.ib_2.b("El trato queda rechazado y no se puede reabrir. Si lo que querés es otro precio u otra fecha, usá «Proponer cambios» en vez de rechazar.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            // Withdrawal title, built the same way as case 24 with its own default text. The
            // related explanation in case 27 goes through the remote lookup.
            case 26: {
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer27;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.ib_2.b(AuthScreenKt.remoteStringOrDefault("¿Retirar la propuesta?", null, composer27, 2), null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 1572864, 0, 262078);
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer28;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.ib_2.b(AuthScreenKt.remoteStringOrDefault("La propuesta queda cancelada y no se puede reabrir. Si querés cambiar algo, mandá una nueva.", null, composer28, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            // End-deal title, built the same way as cases 24 and 26 with the Black weight and the
            // 1572864 flags.
            case 28: {
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer29;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.ib_2.b(AuthScreenKt.remoteStringOrDefault("¿Terminar el trato de común acuerdo?", null, composer29, 2), null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 1572864, 0, 262078);
                return kotlin.Unit.INSTANCE;
            }
            // Reached for kind 29 (NoAgreementWarning) and for any kind outside 0 to 28, so an
            // out-of-range number shows this warning instead of failing.
            default: {
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer30;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.ib_2.b(AuthScreenKt.remoteStringOrDefault("Le pedimos a la otra parte que acepte terminarlo. Nadie pierde nada: sin acuerdo, el trato sigue como está.", null, composer30, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
