package com.renvonex.app.ui.screens.profile;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 draws ProfileMenuContent. Kind 1 measures and places the top bar, snackbar, floating
 * button, bottom bar and main content around the insets.
 */
public final class ProfileScaffoldLayout implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object subject;
    public final kotlin.Function top;
    public final kotlin.Function snackbar;
    public final kotlin.Function fab;
    public final int position;
    public final kotlin.Function bottom;
    public final Object state;
    public final Object content;

    public ProfileScaffoldLayout(String str, Function0 function0, Function0 function02, androidx.navigation.NavController navController, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.kind = 0;
        // For kind 0, content holds the navController and position holds the changed flags passed
        // on with the low bit set.
        this.subject = str;
        this.top = function0;
        this.snackbar = function02;
        this.content = navController;
        this.fab = function03;
        this.bottom = function04;
        this.state = function05;
        this.position = i;
    }

    // Kind 1 is a library lambda that R8 merged into this class: material3 Scaffold's ScaffoldLayout measure
    // block (SubcomposeLayout slots of the package-private ScaffoldLayoutContent enum, g1.y7_2; FabPlacement,
    // g1.d4_2); private to material3, no caller builds it: its constructor and body stand as comments and
    // answer Unit.
    // public ProfileScaffoldLayout(androidx.compose.foundation.layout.WindowInsets insets, kotlin.jvm.functions.Function2 topBar, kotlin.jvm.functions.Function2 snackbarHost, kotlin.jvm.functions.Function2 floatingButton, int i, kotlin.jvm.functions.Function2 bottomBar, g1.w7_2 paddingHolder, kotlin.jvm.functions.Function2 mainContent) {
    //     this.kind = 1;
    //     this.subject = insets;
    //     this.top = topBar;
    //     this.snackbar = snackbarHost;
    //     this.fab = floatingButton;
    //     this.position = i;
    //     this.bottom = bottomBar;
    //     this.state = paddingHolder;
    //     this.content = mainContent;
    // }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String title = (String) this.subject;
                Function0 function0 = (Function0) this.top;
                Function0 function02 = (Function0) this.snackbar;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.content;
                Function0 function03 = (Function0) this.fab;
                Function0 function04 = (Function0) this.bottom;
                Function0 function05 = (Function0) this.state;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ProfileMenuSheet.ProfileMenuContent(title, function0, function02, navController, function03, function04, function05, composer, k1.b_2.L(this.position | 1));
                return kotlin.Unit.INSTANCE;
            }
            // Kind 1 (material3 ScaffoldLayout's measure block, see the constructor note):
            // default: {
            //     androidx.compose.foundation.layout.WindowInsets insets = (androidx.compose.foundation.layout.WindowInsets) this.subject;
            //     kotlin.jvm.functions.Function2 topBar = (kotlin.jvm.functions.Function2) this.top;
            //     kotlin.jvm.functions.Function2 snackbarHost = (kotlin.jvm.functions.Function2) this.snackbar;
            //     kotlin.jvm.functions.Function2 floatingButton = (kotlin.jvm.functions.Function2) this.fab;
            //     kotlin.jvm.functions.Function2 bottomBar = (kotlin.jvm.functions.Function2) this.bottom;
            //     g1.w7_2 paddingHolder = (g1.w7_2) this.state;
            //     kotlin.jvm.functions.Function2 mainContent = (kotlin.jvm.functions.Function2) this.content;
            //     androidx.compose.ui.layout.SubcomposeMeasureScope scope = (androidx.compose.ui.layout.SubcomposeMeasureScope) obj;
            //     androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) obj2;
            //     float fabSpacing = g1.x7_2.a;
            //     int maxWidth = androidx.compose.ui.unit.Constraints.i(constraints.a);
            //     int maxHeight = androidx.compose.ui.unit.Constraints.h(constraints.a);
            //     long looseConstraints = androidx.compose.ui.unit.Constraints.b(constraints.a, 0, 0, 0, 0, 10);
            //     int leftInset = insets.c(scope, scope.getLayoutDirection());
            //     int rightInset = insets.a(scope, scope.getLayoutDirection());
            //     int bottomInset = insets.b(scope);
            //     androidx.compose.ui.layout.Placeable topBarPlaceable = ((androidx.compose.ui.layout.Measurable) ab.q_2.A0(scope.W(g1.y7_2.TopBar, topBar))).E(looseConstraints);
            //     androidx.compose.ui.layout.Measurable snackbarMeasurable = (androidx.compose.ui.layout.Measurable) ab.q_2.A0(scope.W(g1.y7_2.Snackbar, snackbarHost));
            //     int horizontalOffset = -leftInset - rightInset;
            //     int verticalOffset = -bottomInset;
            //     // The snackbar and floating button are measured against constraints shifted by
            //     // minus the left and right insets and minus the bottom inset. The top bar, bottom
            //     // bar and main content get the unshifted loose constraints.
            //     androidx.compose.ui.layout.Placeable snackbarPlaceable = snackbarMeasurable.E(s3.b_2.i(looseConstraints, horizontalOffset, verticalOffset));
            //     androidx.compose.ui.layout.Placeable fabPlaceable = ((androidx.compose.ui.layout.Measurable) ab.q_2.A0(scope.W(g1.y7_2.Fab, floatingButton))).E(s3.b_2.i(looseConstraints, horizontalOffset, verticalOffset));
            //     int fabWidth = fabPlaceable.h;
            //     int fabPosition = this.position;
            //     g1.d4_2 fabPlacement;
            //     // A button measured at 0×0 counts as absent: it gets no placement and never lifts
            //     // the snackbar.
            //     if (fabWidth == 0 && fabPlaceable.i == 0) {
            //         fabPlacement = null;
            //     } else {
            //         int fabHeight = fabPlaceable.i;
            //         // horizontal offset of the floating button, depending on its position and layout direction
            //         int fabLeft;
            //         // Position 0 puts the button at the start edge, left in Ltr and right in Rtl.
            //         // Positions 2 and 3 put it at the end edge, and any other value centres it.
            //         if (fabPosition == 0) {
            //             if (scope.getLayoutDirection() == androidx.compose.ui.unit.LayoutDirection.Ltr) {
            //                 fabLeft = scope.g0(fabSpacing) + leftInset;
            //             } else {
            //                 // Example with maxWidth 1080, scope.g0(fabSpacing) 42, fabWidth 168
            //                 // and rightInset 0: fabLeft = 1080 − 42 − 168 = 870.
            //                 fabLeft = maxWidth - scope.g0(fabSpacing) - fabWidth - rightInset;
            //             }
            //         } else if (fabPosition != 2 && fabPosition != 3) {
            //             // Centring shifts by half the inset difference. With maxWidth 1080,
            //             // fabWidth 168, leftInset 40 and rightInset 0: (1080 − 168 + 40) / 2 =
            //             // 476.
            //             fabLeft = (maxWidth - fabWidth + leftInset - rightInset) / 2;
            //         } else if (scope.getLayoutDirection() != androidx.compose.ui.unit.LayoutDirection.Ltr) {
            //             fabLeft = scope.g0(fabSpacing) + leftInset;
            //         } else {
            //             fabLeft = maxWidth - scope.g0(fabSpacing) - fabWidth - rightInset;
            //         }
            //         fabPlacement = new g1.d4_2(fabLeft, fabHeight);
            //     }
            //     androidx.compose.ui.layout.Placeable bottomBarPlaceable = ((androidx.compose.ui.layout.Measurable) ab.q_2.A0(scope.W(g1.y7_2.BottomBar, bottomBar))).E(looseConstraints);
            //     int bottomBarWidth = bottomBarPlaceable.h;
            //     int snackbarOffset = 0;
            //     boolean isBottomBarEmpty = bottomBarWidth == 0 && bottomBarPlaceable.i == 0;
            //     Integer fabOffsetFromBottom;
            //     if (fabPlacement != null) {
            //         int fabHeight = fabPlacement.b;
            //         int base;
            //         int extra;
            //         // Position 3, or a missing bottom bar, measures up from the bottom inset
            //         // instead of stacking on the bar. With a bar of 200, fab of 168 and spacing of
            //         // 42: 200 + 168 + 42 = 410.
            //         if (!isBottomBarEmpty && fabPosition != 3) {
            //             base = bottomBarPlaceable.i + fabHeight;
            //             extra = scope.g0(fabSpacing);
            //         } else {
            //             base = scope.g0(fabSpacing) + fabHeight;
            //             extra = insets.b(scope);
            //         }
            //         fabOffsetFromBottom = extra + base;
            //     } else {
            //         fabOffsetFromBottom = null;
            //     }
            //     int snackbarHeight = snackbarPlaceable.i;
            //     // The snackbar is offset only when it has height. It sits above the button if one
            //     // exists, else above the bottom bar, else above the bottom inset. With no button,
            //     // a bar of 200 and a snackbar of 144, the offset is 344.
            //     if (snackbarHeight != 0) {
            //         int offset;
            //         if (fabOffsetFromBottom != null) {
            //             offset = fabOffsetFromBottom;
            //         } else {
            //             Integer bottomBarHeight = bottomBarPlaceable.i;
            //             if (isBottomBarEmpty) {
            //                 bottomBarHeight = null;
            //             }
            //             offset = bottomBarHeight != null ? bottomBarHeight.intValue() : insets.b(scope);
            //         }
            //         snackbarOffset = offset + snackbarHeight;
            //     }
            //     g0.v0_2 insetsPadding = new g0.v0_2(insets, scope);
            //     // An empty top or bottom bar hands its padding to the matching inset. Otherwise
            //     // the bar's pixel height goes through scope.I.
            //     float topPadding = topBarPlaceable.h == 0 && topBarPlaceable.i == 0 ? insetsPadding.d() : scope.I(topBarPlaceable.i);
            //     float bottomPadding = isBottomBarEmpty ? insetsPadding.a() : scope.I(bottomBarPlaceable.i);
            //     float startPadding = androidx.compose.foundation.layout.a_2.g(insetsPadding, scope.getLayoutDirection());
            //     float endPadding = androidx.compose.foundation.layout.a_2.f(insetsPadding, scope.getLayoutDirection());
            //     androidx.compose.foundation.layout.PaddingValues contentPadding = new androidx.compose.foundation.layout.PaddingValuesImpl(startPadding, topPadding, endPadding, bottomPadding, null);
            //     // The padding is stored before the main content is measured. Keep this order so
            //     // the content's measurement follows the new padding.
            //     paddingHolder.a.setValue(contentPadding);
            //     // The main content gets the full loose constraints, not the inset-reduced ones;
            //     // insets reach it only through the padding.
            //     androidx.compose.ui.layout.Placeable contentPlaceable = ((androidx.compose.ui.layout.Measurable) ab.q_2.A0(scope.W(g1.y7_2.MainContent, mainContent))).E(looseConstraints);
            //     g1.u7_2 placement = new g1.u7_2(contentPlaceable, topBarPlaceable, snackbarPlaceable, maxWidth, insets, scope, maxHeight, snackbarOffset, bottomBarPlaceable, fabPlacement, fabPlaceable, fabOffsetFromBottom);
            //     // The layout always takes the full maxWidth × maxHeight, whatever its children
            //     // measured.
            //     return scope.i0(maxWidth, maxHeight, ab.z_2.h, placement);
            // }
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
