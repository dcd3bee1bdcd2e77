package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.ui.screens.red.RedConsultaKt;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryDelayContext;

/**
 * One class serves six unrelated two-argument callbacks. kind picks the branch and decides how
 * target and the arguments are cast, so a target of the wrong type for its kind fails with
 * ClassCastException only when invoke runs.
 */
public final class ChatDispatchLambda2 implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final Object target;
   public final boolean flag;

   /**
    * kind is fixed at 2, the colour-and-circle drawing branch.
    */
   public ChatDispatchLambda2(androidx.compose.material3.SliderColors target, boolean flag) { // g1.q8_2 = material3 SliderColors (kind 2 draws a slider stop indicator)
      this.kind = 2;
      this.target = target;
      this.flag = flag;
   }

   /**
    * mask is accepted but neither stored nor read; the two four-argument constructors differ only
    * in parameter order.
    */
   public ChatDispatchLambda2(Object target, boolean flag, int mask, int kind) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
   }

   public ChatDispatchLambda2(boolean flag, Object target, int mask, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.target = target;
   }

   /**
    * kind is fixed at 3, the retry-delay branch.
    */
   public ChatDispatchLambda2(boolean flag, kotlin.jvm.functions.Function2 target) {
      this.kind = 3;
      this.flag = flag;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Object target = this.target;
      boolean flag = this.flag;
      switch (kind) {
         case 0:
            {
               ChatInputBar inputBar = (ChatInputBar) target;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
               // PasosLlegueUi.kt's RowScope.SegmentoPaso (class PasosLlegueUiKt): R8 dropped its receiver, always
               // foundation's RowScopeInstance, which is passed back here
               PasosLlegueUiKt.SegmentoPaso(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, flag, inputBar, composer, k1.b_2.L(7));
               return unit;
            }
         case 1:
            {
               kotlin.Triple uiState = (kotlin.Triple) target; // ac.d0_2 = kotlin Triple: RedConsultaKt.renderEstado's (franja, salida, userId)
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
               RedConsultaKt.renderEstado(uiState, flag, composer, k1.b_2.L(1));
               return unit;
            }
         // Kinds 2 to 4 are library lambdas that R8 merged into this class (material3 SliderDefaults' stop indicator, drawn with
         // SliderColors' track colour; ktor HttpRequestRetryConfig's private delay lambda; foundation's text field selection
         // handle over TextFieldSelectionManager): private to those libraries, built by no app code: they stand
         // as comments and answer Unit.
         // case 2:
         //    {
         //       g1.q8_2 colors = (g1.q8_2) target;
         //       androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) first;
         //       androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) second;
         //       g1.x8_2 defaults = g1.x8_2.a;
         //       // The radius is half of size after drawScope.T converts it. For example, if T
         //       // yields 20, the circle has radius 10 and is centred at offset.a.
         //       long color = colors.a(flag, true);
         //       float size = g1.x8_2.b;
         //       long center = offset.a;
         //       f2.F2Kt.d0(androidx.compose.ui.graphics.drawscope.DrawScope.Companion, drawScope, color, drawScope.T(size) / 2.0F, center, null, 120);
         //       return unit;
         //    }
         // case 3:
         //    // This is the only branch that returns the callee's result instead of unit, and the
         //    // only one that reads second, as an Integer.
         //    return HttpRequestRetryConfig.e(flag, (kotlin.jvm.functions.Function2) target, (HttpRetryDelayContext) first, (Integer) second);
         // case 4:
         //    {
         //       a1.o1_2 host = (a1.o1_2) target;
         //       androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
         //       p0.n0_2.g(host, flag, composer, k1.b_2.L(1));
         //       return unit;
         //    }
         case 2:
         case 3:
         case 4:
            return unit;
         // Any kind outside 0 to 4, including negative values, lands here and casts target to
         // s1.b_2.
         default:
            {
               androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) target;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
               // p7.d_2.a = the app's theme app.ui.theme.AppTheme(darkTheme, content) (the one (Boolean, content) composable)
               app.ui.theme.ThemeKt.AppTheme(flag, (kotlin.jvm.functions.Function2) content, composer, k1.b_2.L(49));
               return unit;
            }
      }
   }
}
