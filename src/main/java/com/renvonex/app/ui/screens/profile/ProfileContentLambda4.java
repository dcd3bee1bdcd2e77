/*
 * Builds a top bar inside composition as a Function2 that takes a Composer and the changed flags.
 * Both kinds pass composable slots wrapped by s1.c_2.f to g1.t_2.b. Kind 0 builds its slots from
 * DealDetailsContent and NavStateLambda. Kind 1 uses ProfileComposables2.titleLambda plus slots
 * from NavRouteLambda and ChatSwitchLambda. The enabled flag, the MutableState and the
 * NavController are captured by those slot lambdas rather than read here.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import com.renvonex.app.ui.screens.chat.ChatSwitchLambda;
import com.renvonex.app.ui.screens.deals.DealDetailsContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileContentLambda4 implements Function2 {
    public final int kind;
    public final androidx.navigation.NavController navController;
    public final boolean enabled;
    public final MutableState state;

    /**
     * Putting the NavController first gives kind 1, and the constructor that starts with enabled
     * gives kind 0, so argument order decides which bar is built.
     */
    public ProfileContentLambda4(androidx.navigation.NavController navController, boolean enabled, MutableState state) {
        this.kind = 1;
        this.navController = navController;
        this.enabled = enabled;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        switch (this.kind) {
            // Traced: flags of 2 give 2 & 3 = 2 and may skip, while flags of 3 give 3 and always
            // rebuild. The ComposerImpl cast runs only in the first case, because && stops early.
            case 0:
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.internal.ComposableLambda topBar = s1.c_2.f(1241520540, composer, new DealDetailsContent(this.enabled, this.state, 1));
                    g1.t_2.b(topBar, null, s1.c_2.f(1847295322, composer, new NavStateLambda(1, this.navController, this.state)), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.internal.ComposableLambda topBar = ProfileComposables2.titleLambda;
                    androidx.navigation.NavController navController = this.navController;
                    androidx.compose.runtime.internal.ComposableLambda navigationContent = s1.c_2.f(1009689364, composer, new NavRouteLambda(navController, 26));
                    MutableState state = this.state;
                    boolean enabled = this.enabled;
                    // Unlike kind 0, kind 1 also fills the fourth slot and passes different
                    // trailing integers, 3462 and 242 instead of 390 and 250.
                    g1.t_2.b(topBar, null, navigationContent,
                            s1.c_2.f(-1339516021, composer, new ChatSwitchLambda(enabled, state, 4)), 0.0f,
                            null, null, composer, 3462, 242);
                }
                return Unit.INSTANCE;
        }
    }

    public ProfileContentLambda4(boolean enabled, MutableState state, androidx.navigation.NavController navController) {
        this.kind = 0;
        this.enabled = enabled;
        this.state = state;
        this.navController = navController;
    }
}
