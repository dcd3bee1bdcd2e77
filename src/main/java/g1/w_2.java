package g1;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3 buttons and dividers (short name g1.w_2). The restored calls leave out parameters that R8 found
 * always default; their changed/default bits keep the library's numbering, so the left-out ones are put back
 * as null with their default bit set.
 */
public final class w_2 {
    private w_2() {}

    /** material3 TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void v(Object onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            PaddingValues contentPadding, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton((Function0) onClick, modifier, enabled, shape, colors, null, null, contentPadding, null, (Function3) content,
                composer, changed, defaults | (1 << 5) | (1 << 6) | (1 << 8));
    }

    /** material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Object onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Object content,
            Composer composer, int changed, int defaults) {
        ButtonKt.Button((Function0) onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, (Function3) content,
                composer, changed, defaults | (1 << 8));
    }

    /** material3 OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void n(Object onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderStroke border, PaddingValues contentPadding, Object content, Composer composer, int changed,
            int defaults) {
        ButtonKt.OutlinedButton((Function0) onClick, modifier, enabled, shape, colors, null, border, contentPadding, null,
                (Function3) content, composer, changed, defaults | (1 << 5) | (1 << 8));
    }

    /**
     * material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content). The restored bits
     * number content 6 (material3 1.4 has shape at 5, always default); 1.3.1 has content at 5.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void j(Object onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Object content, Composer composer, int changed,
            int defaults) {
        int changed131 = (changed & 0xFFFF) | (((changed >>> 19) & 7) << 16);
        int defaults131 = (defaults & 0x1F) | (((defaults >>> 6) & 1) << 5);
        IconButtonKt.IconButton((Function0) onClick, modifier, enabled, colors, interactionSource, (Function2) content, composer,
                changed131, defaults131);
    }

    /** material3 HorizontalDivider(modifier, thickness, color). */
    public static void i(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        g1_m3.w_2_i(modifier, thickness, color, composer, changed, defaults);
    }

    /** material3 SnackbarHost(hostState, modifier, snackbar); the restored call passes only the default mask. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void q(SnackbarHostState hostState, Modifier modifier, Object snackbar, Composer composer,
            int defaults) {
        SnackbarHostKt.SnackbarHost(hostState, modifier, (Function3) snackbar, composer, 0, defaults);
    }

    /** material3 Card(modifier, shape, colors, elevation, content); border (bit 4) is always default there. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void d(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Object content,
            Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, null, (Function3) content, composer, changed, defaults | (1 << 4));
    }

    /**
     * material3 AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties); icon
     * (bit 4, always default) is left out of the restored call, which also passes a single changed int.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Object onDismissRequest, Object confirmButton, Modifier modifier,
            Object dismissButton, Object title, Object text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            DialogProperties properties, Composer composer, int changed, int defaults) {
        g1_m3.w_2_a((Function0) onDismissRequest, (Function2) confirmButton, modifier, (Function2) dismissButton, null, (Function2) title, (Function2) text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed,
                0, defaults | (1 << 4));
    }

    /** material3 TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void t(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor,
            Object indicator, Object divider, Object tabs, Composer composer, int changed, int defaults) {
        g1_m3.w_2_t(selectedTabIndex, modifier, containerColor, contentColor, (Function3) indicator,
                (Function2) divider, (Function2) tabs, composer, changed, defaults);
    }

    /** material3 MotionScheme value(token) (material3 1.4): the spec of a motion token (j1.g0_2). */
    public static androidx.compose.animation.core.FiniteAnimationSpec<Float> E(j1.g0_2 token, Composer composer) {
        return token.getSpec();
    }

    /**
     * material3 FilledIconButton(onClick, modifier, enabled, shape, colors, interactionSource, content).
     * The restored call (chat's group input bar) passes no default mask and leaves out interactionSource: its one
     * caller passes modifier and shape as null, so those and interactionSource take the library's defaults
     * (bits 1, 3, 5); content's changed bits keep the library's number 6.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void g(Object onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors,
            Object content, Composer composer, int changed) {
        IconButtonKt.FilledIconButton((Function0) onClick, modifier, enabled, shape, colors, null, (Function2) content,
                composer, changed, (1 << 1) | (1 << 3) | (1 << 5));
    }
}
