/*
 * A single Function2 whose behaviour is chosen by caseIndex, with target holding the one captured
 * object that case needs. Cases 0, 1, 2, 4 and the default are composable restart calls: the first
 * argument is the Composer, the Integer second argument is unboxed but ignored, and
 * updateChangedFlags(1) is always passed. Case 3 forwards an offset to a ValueSink, case 5 is one
 * step of an integer fold that checks flow emission context, and case 6 merges a changed set into
 * a ChangeNotifier's atomic state. Every case returns Unit except case 5, which returns its boxed
 * running count.
 */
package app.ui.matching;

import states.ActionState;

import kotlin.NoWhenBranchMatchedException;

import app.helpers.ListHelpers;

import app.onboarding.ChatSectionData;
import app.onboarding.OnboardingScreenKt;

import app.coroutines.ActionHandler;
import app.coroutines.TextLayoutUtils;
import app.coroutines.ValueSink;

import app.util.ArraysKt;
import app.util.CollectionOps;

import geometry.OffsetMath;

import elements.JsonValue;
import elements.ProtocolHolder;

import androidx.compose.runtime.Composer;
import composer.ComposeLog;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import jobs.CategorySelectAction;
import jobs.FetchMiPadronContinuation;
import jobs.ParentNode;
import jobs.RedEstiloKeysE;

import listeners.StateListener;

import scopes.ScopeHolder;

import contexts.ContextHolder;

import flows.SafeCollector;

import snapshots.ChangeNotifier;
import snapshots.ResultHolder;

import actions.ActionInvoker;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final int caseIndex;
    public final Object target;

    /**
     * In this constructor caseIndex comes from the third argument; the two-argument constructor
     * below takes it from the second.
     */
    public ContentLambda(Object obj, int i10, int i11) {
        this.caseIndex = i11;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts target and both arguments to the types it expects, so a caseIndex paired
        // with the wrong target fails with ClassCastException when invoked. Any index outside 0 to
        // 6 falls to the default ActionInvoker branch.
        switch (this.caseIndex) {
            case 0:
                Double d = (Double) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposableCallback.render(d, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ChatSectionData chatSectionData = (ChatSectionData) this.target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                OnboardingScreenKt.PageText(chatSectionData, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                ActionState actionState = (ActionState) this.target;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                TextLayoutUtils.layout(actionState, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                ValueSink valueSink = (ValueSink) this.target;
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                valueSink.accept(((OffsetMath) obj2).offset);
                break;
            case 4:
                ActionHandler actionHandler = (ActionHandler) this.target;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                actionHandler.onAction(composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5: {
                ContextHolder contextHolder = (ContextHolder) this.target;
                // obj is the running total carried from the previous element; each matching
                // element adds one, so two matching elements folded from 0 give 2.
                int iIntValue = (Integer) obj;
                JsonValue jsonValue = (JsonValue) obj2;
                ProtocolHolder key = jsonValue.getKey();
                // Looks up the element stored under the same key in the context being checked, so
                // the two can be compared by identity.
                JsonValue it = contextHolder.elements.get(key);
                // For this one key, the emitted value counts as matching if walking up from it
                // through SafeCollector parents reaches the expected element.
                if (key == RedEstiloKeysE.key) {
                    FetchMiPadronContinuation fetchMiPadronContinuation = (FetchMiPadronContinuation) it;
                    FetchMiPadronContinuation fetchMiPadronContinuation2 = (FetchMiPadronContinuation) jsonValue;
                    // Walk up through safe collectors until reaching the expected parent or a non-collector.
                    while (true) {
                        FetchMiPadronContinuation parent = null;
                        if (fetchMiPadronContinuation2 == null) {
                            fetchMiPadronContinuation2 = null;
                            break;
                        }
                        if (fetchMiPadronContinuation2 == fetchMiPadronContinuation || !(fetchMiPadronContinuation2 instanceof SafeCollector)) {
                            break;
                        }
                        SafeCollector safeCollector = (SafeCollector) fetchMiPadronContinuation2;
                        // The parent is read from CategorySelectAction.parentRef on the collector.
                        // A null ref ends the walk with null, which fails the check below unless
                        // the expected element is also null.
                        ParentNode parentNode = (ParentNode) CategorySelectAction.parentRef.get(safeCollector);
                        if (parentNode != null) {
                            parent = parentNode.getParent();
                        }
                        fetchMiPadronContinuation2 = parent;
                    }
                    if (fetchMiPadronContinuation2 != fetchMiPadronContinuation) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + fetchMiPadronContinuation2 + ", expected child of " + fetchMiPadronContinuation + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null expected element passes the check but adds nothing to the count.
                    if (fetchMiPadronContinuation != null) {
                        iIntValue++;
                    }
                } else if (jsonValue != it) {
                    // A mismatch sets the total to Integer.MIN_VALUE; later increments still leave
                    // it hugely negative, so the fold result can no longer equal a real element
                    // count.
                    iIntValue = Integer.MIN_VALUE;
                } else {
                    iIntValue++;
                }
                return iIntValue;
            }
            case 6: {
                ChangeNotifier changeNotifier = (ChangeNotifier) this.target;
                Set updated = (Set) obj;
                ResultHolder result = (ResultHolder) obj2;
                // The state is null (nothing pending), a Set (one pending change) or a List
                // (several); any other type is logged and rejected.
                AtomicReference atomicReference = changeNotifier.state;
                // Merge the changed set into the pending state, retrying until the swap succeeds.
                while (true) {
                    Object currentStatus = atomicReference.get();
                    Collection collection;
                    if (currentStatus == null) {
                        collection = (Collection) updated;
                    } else if (currentStatus instanceof Set) {
                        // The pending set and the new one are passed together to ArraysKt.merge,
                        // and its result becomes the candidate state.
                        collection = ArraysKt.merge(new Set[]{(Set) currentStatus, updated});
                    } else {
                        if (!(currentStatus instanceof List)) {
                            ComposeLog.error("Unexpected notification");
                            throw new NoWhenBranchMatchedException();
                        }
                        // The new set is wrapped in a one-element list and added to the pending
                        // list with CollectionOps.plusAll.
                        collection = CollectionOps.plusAll((Collection) currentStatus, ListHelpers.listOfOne(updated));
                    }
                    do {
                        // If another thread replaced the state between the read and the swap, the
                        // swap fails and the outer loop rebuilds the candidate from the newer
                        // state. The listener runs only after a successful swap.
                        if (atomicReference.compareAndSet(currentStatus, collection)) {
                            if (changeNotifier.hasListener()) {
                                // onChanged is called only when hasListener reports an observer,
                                // so no StateListener is built otherwise.
                                changeNotifier.onChanged.invoke(new StateListener(changeNotifier, 12));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (atomicReference.get() == currentStatus);
                }
            }
            default:
                ActionInvoker actionInvoker = (ActionInvoker) this.target;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                actionInvoker.invoke(composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    public ContentLambda(Object obj, int i10) {
        this.caseIndex = i10;
        this.target = obj;
    }
}
