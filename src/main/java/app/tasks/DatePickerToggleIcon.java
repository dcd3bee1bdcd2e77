/*
 * One Function2 class with two forms chosen by isAction. Form 0 shows a date-picker mode toggle,
 * either an edit icon or a date-range icon depending on palette, and builds each vector only once
 * before reusing it from IconCache. It also remembers a click callback wrapping the given
 * Function1 and draws an icon button with the given Modifier. Form 1 forwards palette and state to
 * an ActionCallback's render. Both forms check the incoming change flags and skip the group when
 * no work is needed.
 */
package app.tasks;

import com.renvonex.app.R;
import com.renvonex.app.ui.screens.chat.ChatActionCallback2;
import d2.ColorUtils;
import d2.SolidBrush;
import h1.IconCache;
import androidx.compose.ui.graphics.vector.ImageVector;
import j2.ImageVectorBuilder;
import j2.ImageVectorDefaults;
import app.callbacks.ActionCallback;
import androidx.compose.runtime.Composer;
import k1.ComposerCompanion;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DatePickerToggleIcon implements Function2 {
    /**
     * Set only by the constructors: 0 by the Function1/Modifier form and 1 by the ActionCallback
     * form. invoke switches on it and casts imageProvider and state to match, so the two must not
     * be mixed.
     */
    public final int isAction;
    public final Object imageProvider;
    public final int palette;
    /**
     * A Modifier in form 0. In form 1 it is any object, handed to the callback's render.
     */
    public final Object state;

    /**
     * With isAction 0, imageProvider must be a Function1 and state a Modifier. palette chooses
     * which icon is shown.
     */
    public DatePickerToggleIcon(int palette, Function1 imageProvider, Modifier state) {
        this.isAction = 0;
        this.palette = palette;
        this.imageProvider = imageProvider;
        this.state = state;
    }

    /**
     * With isAction 1, imageProvider is an ActionCallback and state is forwarded untouched to its
     * render along with palette.
     */
    public DatePickerToggleIcon(int palette, Object state, ActionCallback imageProvider) {
        this.isAction = 1;
        this.imageProvider = imageProvider;
        this.palette = palette;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int palette = this.palette;
        Object imageProvider = this.imageProvider;
        Object state = this.state;
        // Only 0 and 1 are ever stored, so default is the ActionCallback form.
        switch (this.isAction) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                Function1 function1 = (Function1) imageProvider;
                boolean changedFlags = (intValue & 3) != 2;
                int intValue2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (k1.K1Kt.shouldExecute(composerImpl, intValue2, changedFlags)) {
                    Object empty = ComposerCompanion.Empty;
                    // palette 0 shows the edit icon with the switch-to-input-mode description, and
                    // any other value shows the date-range icon with the switch-to-calendar-mode
                    // description.
                    if (palette == 0) {
                        // Each branch has its own replace-group key, so flipping palette discards
                        // the other branch's remembered callback instead of reusing its slot.
                        // Every start here must be matched by the endReplaceGroup at the end of
                        // the same branch.
                        composerImpl.startReplaceGroup(-101264927);
                        // The vector is built on the first call that finds the cache null and
                        // stored in the static IconCache.editIcon. Later calls, from any instance,
                        // reuse it without rebuilding the path.
                        ImageVector imageVector = IconCache.editIcon;
                        if (imageVector == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                            int fillType = ImageVectorDefaults.defaultFillType;
                            // The path is filled with a solid black brush.
                            SolidBrush brush = new SolidBrush(ColorUtils.Black);
                            androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                            // Two closed subpaths, each ended by close().
                            path.moveTo(3.0f, 17.25f);
                            path.verticalLineTo(21.0f);
                            path.horizontalLineToRelative(3.75f);
                            path.lineTo(17.81f, 9.94f);
                            path.lineToRelative(-3.75f, -3.75f);
                            path.lineTo(3.0f, 17.25f);
                            path.close();
                            path.moveTo(20.71f, 7.04f);
                            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            path.lineToRelative(-2.34f, -2.34f);
                            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            path.lineToRelative(-1.83f, 1.83f);
                            path.lineToRelative(3.75f, 3.75f);
                            path.lineToRelative(1.83f, -1.83f);
                            path.close();
                            // The nodes are added with the black brush and the builder is built.
                            // The result is cached before use, so the path commands above run only
                            // on a cache miss.
                            ImageVectorBuilder.addPath(builder, path.getNodes(), brush);
                            imageVector = builder.build();
                            IconCache.editIcon = imageVector;
                        }
                        // The description is read from string resources on every composition, so
                        // it follows the current locale.
                        String description = IconCache.getString(composerImpl, R.string.m3c_date_picker_switch_to_input_mode);
                        // The click callback is rebuilt only when function1 changes identity or
                        // equality. Otherwise the remembered ChatActionCallback2 is kept, which
                        // keeps the Function0 handed to iconButton stable.
                        boolean changed = composerImpl.changed(function1);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            // The first argument differs between the branches (14 here, 15 in the
                            // date-range branch). function1 is the same in both.
                            rememberedValue = new ChatActionCallback2(14, function1);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        // Receives the cached vector, the localized description, the remembered
                        // callback and the Modifier taken from state.
                        IconButtons.iconButton(0, 16, imageVector, description, composerImpl, (Function0) rememberedValue, (Modifier) state, false);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-100967048);
                        // Cached in its own static field, IconCache.dateRangeIcon, and built at
                        // most once on a cache miss, just like the edit icon.
                        ImageVector imageVector2 = IconCache.dateRangeIcon;
                        if (imageVector2 == null) {
                            ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                            int fillType2 = ImageVectorDefaults.defaultFillType;
                            SolidBrush brush2 = new SolidBrush(ColorUtils.Black);
                            androidx.compose.ui.graphics.vector.PathBuilder path2 = new androidx.compose.ui.graphics.vector.PathBuilder();
                            // Five closed subpaths, each ended by close().
                            path2.moveTo(9.0f, 11.0f);
                            path2.lineTo(7.0f, 11.0f);
                            path2.verticalLineToRelative(2.0f);
                            path2.horizontalLineToRelative(2.0f);
                            path2.verticalLineToRelative(-2.0f);
                            path2.close();
                            path2.moveTo(13.0f, 11.0f);
                            path2.horizontalLineToRelative(-2.0f);
                            path2.verticalLineToRelative(2.0f);
                            path2.horizontalLineToRelative(2.0f);
                            path2.verticalLineToRelative(-2.0f);
                            path2.close();
                            path2.moveTo(17.0f, 11.0f);
                            path2.horizontalLineToRelative(-2.0f);
                            path2.verticalLineToRelative(2.0f);
                            path2.horizontalLineToRelative(2.0f);
                            path2.verticalLineToRelative(-2.0f);
                            path2.close();
                            path2.moveTo(19.0f, 4.0f);
                            path2.horizontalLineToRelative(-1.0f);
                            path2.lineTo(18.0f, 2.0f);
                            path2.horizontalLineToRelative(-2.0f);
                            path2.verticalLineToRelative(2.0f);
                            path2.lineTo(8.0f, 4.0f);
                            path2.lineTo(8.0f, 2.0f);
                            path2.lineTo(6.0f, 2.0f);
                            path2.verticalLineToRelative(2.0f);
                            path2.lineTo(5.0f, 4.0f);
                            path2.curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                            path2.lineTo(3.0f, 20.0f);
                            path2.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                            path2.horizontalLineToRelative(14.0f);
                            path2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path2.lineTo(21.0f, 6.0f);
                            path2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path2.close();
                            path2.moveTo(19.0f, 20.0f);
                            path2.lineTo(5.0f, 20.0f);
                            path2.lineTo(5.0f, 9.0f);
                            path2.horizontalLineToRelative(14.0f);
                            path2.verticalLineToRelative(11.0f);
                            path2.close();
                            ImageVectorBuilder.addPath(builder2, path2.getNodes(), brush2);
                            imageVector2 = builder2.build();
                            IconCache.dateRangeIcon = imageVector2;
                        }
                        // The calendar-mode description is also read on every composition.
                        String description2 = IconCache.getString(composerImpl, R.string.m3c_date_picker_switch_to_calendar_mode);
                        boolean changed2 = composerImpl.changed(function1);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        // The same rebuild rule applies as in the edit branch, but the value lives
                        // in this branch's own group slot.
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ChatActionCallback2(15, function1);
                            composerImpl.updateRememberedValue(rememberedValue2);
                        }
                        IconButtons.iconButton(0, 16, imageVector2, description2, composerImpl, (Function0) rememberedValue2, (Modifier) state, false);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                boolean changedFlags2 = (intValue3 & 3) != 2;
                int intValue4 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                // Form 1 draws nothing itself. It passes palette, state, the composer and 0 to the
                // callback's render.
                if (k1.K1Kt.shouldExecute(composerImpl3, intValue4, changedFlags2)) {
                    ((ActionCallback) imageProvider).render(palette, state, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
