/*
 * Builds shared defaults once, when the class loads. These are a spring spec provider and a tween
 * spec provider from their Default settings, and a CompositionLocal whose default comes from
 * ProviderFactory(9).
 */
package app.tasks;

import j4.FontFamilyKt;
import androidx.compose.runtime.CompositionLocal;
import t2.SpringSpecProvider;
import t2.TweenSpecProvider;

public abstract class CompositionDefaults {
    public static final CompositionLocal defaultProvider;
    public static final SpringSpecProvider defaultSpring = new SpringSpecProvider(SpringSettings.Default);
    public static final TweenSpecProvider defaultTween = new TweenSpecProvider(SaveAction.Default);

    static {
        FontFamilyKt.createProvider(new ProviderFactory(8));
        ProviderFactory providerFactory = new ProviderFactory(9);
        defaultProvider = new CompositionLocal(providerFactory);
    }
}
