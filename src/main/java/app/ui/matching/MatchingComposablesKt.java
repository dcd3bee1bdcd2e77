package app.ui.matching;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import com.renvonex.app.data.model.SolicitudMatch;
import com.renvonex.app.viewmodel.MatchingViewModel;
import kotlin.jvm.functions.Function0;

/**
 * The matching composables under the name the restored Java calls them by, in the argument order
 * of those calls. Each member hands on to the written composable of MatchingComposablesKt.kt (its
 * file class is MatchingComposablesKtKt).
 */
public final class MatchingComposablesKt {
    private MatchingComposablesKt() {}

    /** The "para vos" screen of route matching: ParaVosScreen. */
    public static void MatchingScreen(String userId, NavHostController navController, Composer composer, int changed) {
        MatchingComposablesKtKt.ParaVosScreen(userId, navController, composer, changed);
    }

    /** The screen's content with its own modifier and view model: ParaVosContent. */
    public static void MatchingScreen(String userId, NavController navController, Modifier modifier,
            MatchingViewModel viewModel, Composer composer, int changed) {
        MatchingComposablesKtKt.ParaVosContent(userId, (NavHostController) navController, modifier, viewModel,
                composer, changed, 0);
    }

    /** UndoDismissBanner(nombre, onDeshacer). */
    public static void UndoDismissBanner(int changed, String nombre, Composer composer, Function0 onDeshacer) {
        MatchingComposablesKtKt.UndoDismissBanner(nombre, onDeshacer, composer, changed);
    }

    /** ErrorStateCard(message, onRetry). */
    public static void ErrorStateCard(int changed, String message, Composer composer, Function0 onRetry) {
        MatchingComposablesKtKt.ErrorStateCard(message, onRetry, composer, changed);
    }

    /** MatchCard(match, highlighted, onAccept, onDismiss, onDetails). */
    public static void MatchCard(SolicitudMatch match, boolean highlighted, Function0 onAccept, Function0 onDismiss,
            Function0 onDetails, Composer composer, int changed) {
        MatchingComposablesKtKt.MatchCard(match, highlighted, onAccept, onDismiss, onDetails, composer, changed);
    }

    /** MatchingEmptyState(emoji, title, subtitle, note, actionLabel, onAction); defaults is its default mask. */
    public static void EmptyStateCard(String emoji, String title, String subtitle, String note, String actionLabel,
            Function0 onAction, Composer composer, int changed, int defaults) {
        MatchingComposablesKtKt.MatchingEmptyState(emoji, title, subtitle, note, actionLabel, onAction, composer,
                changed, defaults);
    }

    /** The matching tip card: TipCard(text). */
    public static void MatchTipBanner(String text, Composer composer, int changed) {
        MatchingComposablesKtKt.TipCard(text, composer, changed);
    }
}
