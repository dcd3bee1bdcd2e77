/*
 * Acts as a zero-argument Function0 whose invoke() picks its result by the id fixed at
 * construction, giving one instance per id. Depending on the id it returns a shared JSON default,
 * fresh state holders, a registry size, a new map-backed store, the results of two static factory
 * calls, or a started state observer. Id 12 always throws. Ids 0 through 16 each have their own
 * branch, and every other id, negative ones included, falls into the default.
 */
package app.json;

import compose.ComposerKt;
import compose.CompositionLocal;
import compose.MutableIntState;
import compose.ProvidableLocal;

import content.ContentLocals;

import geometry.IntOffsetPacker;

import graphics.Color2;

import io.ktor.client.request.ClientUpgradeContent;
import io.ktor.client.request.HttpRequestBuilder;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import observation.ObserverCallback;
import observation.StateObserver;

import owners.OwnerLocals;
import owners.ViewOwnerLocals;

import platform.PlatformLocals;

import registry.EntryRegistry;

import kotlin.Unit;

import saveable.SaveableLocals;
import saveable.SaveableStore;

import theme.ThemeDefaults;

import ui.UiLocals;

/**
 * Supplies one default value per id; some ids only touch a static holder and return null.
 */
public final class ProviderFactory implements Function0 {
    /**
     * Selects the branch taken by invoke(); it never changes after construction.
     */
    public final int id;

    public ProviderFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return JsonDefaults.instance;
            case 1:
                {
                    // Reading this static field only forces ThemeDefaults to be initialized; the
                    // value is dropped and Unit is returned.
                    Color2 color = ThemeDefaults.color;
                    return Unit.INSTANCE;
                }
            case 2:
                // Each call builds a new state that starts at false, so no two callers receive the
                // same object.
                return ComposerKt.createState(Boolean.FALSE);
            case 3:
                return new MutableIntState(0);
            case 4:
                // Returns the registry's entry count at the moment of the call, boxed as an
                // Integer.
                return EntryRegistry.entries.size();
            case 5:
                {
                    // Like ids 11 and 13 to 16, this static read only initializes the holder
                    // class, and the caller receives null.
                    CompositionLocal local = PlatformLocals.local;
                    return null;
                }
            case 6:
                // Ids 6 and 7 each return a fresh packer built around 0L.
                return new IntOffsetPacker(0L);
            case 7:
                return new IntOffsetPacker(0L);
            case 8:
                return ClientUpgradeContent.a();
            case 9:
                return HttpRequestBuilder.a();
            case 10:
                // Each store gets its own new, empty LinkedHashMap.
                return new SaveableStore(new LinkedHashMap<>());
            case 11:
                {
                    CompositionLocal local = SaveableLocals.local;
                    return null;
                }
            case 12:
                // Throws on every call, so a caller using this id never gets a value.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 13:
                {
                    CompositionLocal local = OwnerLocals.local;
                    return null;
                }
            case 14:
                {
                    CompositionLocal local = ViewOwnerLocals.local;
                    return null;
                }
            case 15:
                {
                    ProvidableLocal local = UiLocals.local;
                    return null;
                }
            case 16:
                {
                    ProvidableLocal local = ContentLocals.local;
                    return null;
                }
            default:
                {
                    // Any id outside 0..16 builds a new observer and starts it before returning,
                    // so the caller receives one that is already running.
                    StateObserver observer = new StateObserver(new ObserverCallback(3));
                    observer.start();
                    return observer;
                }
        }
    }
}
