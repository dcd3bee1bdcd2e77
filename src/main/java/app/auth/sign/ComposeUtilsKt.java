package app.auth.sign;

import kotlin.NoWhenBranchMatchedException;

import com.onesignal.common.services.ServiceBuilder;

import androidx.compose.ui.layout.MeasurePolicy;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.URLUtilsKt;
import io.ktor.http.Url;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.ui.login.VerificationUi;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;


import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;
import v2.ComposeUiNodeSetters;

// import y9.l_2; (the commented-out resolveService)
// import y9.y_2;

/**
 * Shared helpers for composer calls, hash mixing and string building.
 */
public abstract class ComposeUtilsKt {
    /**
     * The call order matters: q with the flag, then d0 with the key, then i with the scope, whose
     * result is returned.
     */
    public static boolean applyStateAndCheck(ComposerImpl composer, boolean flag, int key, CoroutineScope scope) {
        if (flag) composer.endNode(); else composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changedInstance(scope);
    }

    /**
     * Adds before scaling, then rounds half up: (1 + 0.25) * 2 = 2.5, which rounds to 3.
     */
    public static int roundScaled(float value, float offset, float scale) {
        return Math.round((value + offset) * scale);
    }

    /**
     * One step of a polynomial hash: add the value's hash, then multiply. Overflow wraps silently.
     */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /**
     * With hash 1 and multiplier 31, true gives (1231 + 1) * 31 = 38192.
     */
    public static int hashBoolean(int hash, boolean value, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /**
     * Long.hashCode XORs the high and low 32 bits, so both halves affect the result.
     */
    public static int hashLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    // A library outline R8 merged here (a field hash of an unidentified r5.i_2); no caller: stands as a comment.
    // public static int hashIntField(r5.i_2 item, int hash, int multiplier) {
    //     return (Integer.hashCode(item.a) + hash) * multiplier;
    // }

    /**
     * The string goes only to compose ui throwIllegalStateException (short s2.a_2.c), which throws: the returned
     * exception is never reached.
     */
    public static NoWhenBranchMatchedException createBuilder(String str) {
        androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException(str);
        return new NoWhenBranchMatchedException();
    }

    /**
     * Same q-then-d0 order as applyStateAndCheck, then reads the state's current value.
     */
    public static Object readState(ComposerImpl composer, boolean flag, int key, MutableState state) {
        if (flag) composer.endNode(); else composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return state.getValue();
    }

    /**
     * The output order differs from the parameter order: ('a', "x=", "1") gives "x=1a".
     */
    public static String joinWithChar(char c, String prefix, String text) {
        return new StringBuilder(prefix).append(text).append(c).toString();
    }

    public static String concatInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * No closing text is added: ("(", ",", 3, 4) gives "(3,4".
     */
    public static String concatInts(String prefix, String separator, int first, int second) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * Mutates the caller's builder as well as returning its text.
     */
    public static String appendFloatAndChar(StringBuilder sb, float value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendBooleanAndString(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Returns the builder, not a String, so callers can keep appending.
     */
    public static StringBuilder newBuilderWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderWithLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderWithInts(String prefix, String separator, String suffix, int first, int second) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    // A library outline R8 merged here (a one-entry map of an unidentified j9.a_2); no caller: stands as a comment.
    // /**
    //  * Returns a mutable single-entry map.
    //  */
    // public static HashMap mapOfClass(Class cls, j9.a_2 value) {
    //     HashMap hashMap = new HashMap();
    //     hashMap.put(cls, value);
    //     return hashMap;
    // }

    /**
     * Copies first, so later changes to hashMap are not seen through the returned view.
     */
    public static Map unmodifiableCopy(HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    /**
     * Sets policy on the first composer, then locals on the second. Returns setter g for the
     * caller to apply next.
     */
    public static Function2 bindTwoStates(ComposerImpl composer, MeasurePolicy policy, ComposerImpl otherComposer, androidx.compose.runtime.CompositionLocalMap locals) {
        k1.b_2.I(policy, composer, ComposeUiNodeSetters.f);
        k1.b_2.I(locals, otherComposer, ComposeUiNodeSetters.e);
        return ComposeUiNodeSetters.g;
    }

    public static Function2 bindTwoStatesWithPolicy(ComposerImpl composer, MeasurePolicy measurePolicy, ComposerImpl otherComposer, androidx.compose.runtime.CompositionLocalMap locals) {
        k1.b_2.I(measurePolicy, composer, ComposeUiNodeSetters.f);
        k1.b_2.I(locals, otherComposer, ComposeUiNodeSetters.e);
        return ComposeUiNodeSetters.g;
    }

    // A library outline R8 merged here (a service lookup in an unidentified registry y9.l_2 by fa.a_2); no caller:
    // stands as a comment.
    // /**
    //  * getClass() makes a null registry fail before any lookup.
    //  */
    // public static y_2 resolveService(l_2 registry, Class cls) {
    //     registry.getClass();
    //     return registry.c(new fa.a_2(cls));
    // }

    /**
     * Each result is discarded, so only side effects or exceptions from toPackedLong matter.
     */
    public static void validateAll(int first, int second, int third, int fourth, int fifth) {
        VerificationUi.toPackedLong(first);
        VerificationUi.toPackedLong(second);
        VerificationUi.toPackedLong(third);
        VerificationUi.toPackedLong(fourth);
        VerificationUi.toPackedLong(fifth);
    }

    /**
     * o0 runs before b, and callers depend on that order.
     */
    public static void updateStateAndEmit(int value, ComposerImpl composer, int key, Function2 setter) {
        composer.updateRememberedValue(value);
        composer.apply(key, setter);
    }

    /**
     * Registers two implementations, each exposed as its paired service type.
     */
    public static void registerProvides(ServiceBuilder serviceBuilder, Class firstImpl, Class firstService, Class secondImpl, Class secondService) {
        serviceBuilder.register(firstImpl).provides(firstService);
        serviceBuilder.register(secondImpl).provides(secondService);
    }

    /**
     * Copies url into the request's URL builder, then runs block on target, which may be a
     * different request.
     */
    public static void takeUrlAndInvoke(HttpRequestBuilder httpRequestBuilder, Url url, Function1 block, HttpRequestBuilder target) {
        URLUtilsKt.takeFrom(httpRequestBuilder.getUrl(), url);
        block.invoke(target);
    }

    /**
     * Both flags are applied in order, then the key.
     */
    public static void setTwoFlags(ComposerImpl composer, boolean first, boolean second, int key) {
        if (first) composer.endNode(); else composer.endReplaceGroup();
        if (second) composer.endNode(); else composer.endReplaceGroup();
        composer.startReplaceGroup(key);
    }
}
