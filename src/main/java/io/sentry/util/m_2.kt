/*
 * Gathers unrelated static helpers in the companion of an abstract class whose subclasses
 * implement x and y. One group turns a property accessor into a reflective Caller: d selects the
 * route, i handles fields, and j and n supply the nullability flag and the bound receiver. Another
 * maps a type to a JVM type through v, with k building class internal names and A testing
 * value-class types. The Compose helpers pair up, since z remembers the category state and returns
 * a CategoryState that b renders as a hint row, while B uses h to fill accessibility collection
 * info. The rest adjust TextView padding and layout parameters, enforce JSON-only serialization,
 * move a database file into the no-backup directory, and test or pack small values, with the
 * shared field a required to hold a Context before c is called.
 */
package io.sentry.util

import a11y.NodeInfoWrapper
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.datastore.preferences.protobuf.j1_2
import boxing.Boxing
import builtins.BuiltinFqNames
import builtins.BuiltinNames
import builtins.BuiltinsOps
import builtins.DefaultBuiltIns
import builtins.PrimitiveKind
import callbacks.TypeWriters
import calls.BoundFieldGetter
import calls.BoundFieldSetter
import calls.BoundInlineGetter
import calls.BoundInstanceMethodCaller
import calls.BoundJvmStaticCaller
import calls.BoundJvmStaticFieldGetter
import calls.BoundJvmStaticFieldSetter
import calls.BoundStaticCaller
import calls.Caller
import calls.FieldCaller
import calls.FieldGetterCaller
import calls.FieldSetterCaller
import calls.InlineGetter
import calls.MethodCaller
import calls.NoCaller
import categories.CategoryHintRestart
import categories.CategoryState
import checks.Failures
import classmap.MappingEntry
import classmap.PlatformClassMap
import collections.CollectionQueries
import app.util.CollectionUtils
import app.util.DefaultValues
import collections.ListIndices
import app.util.MapasKt
import collections.SizeHints
import app.util.UiHelpersKt
import compat.Api28Calls
import core.LazyValue
import core.ValuePair
import descriptorimpl.PackageScopeDeclImpl
import descriptors.ClassDecl
import descriptors.DeclKind
import descriptors.PackageScopeDecl
import descriptors.TypeAliasDecl
import descriptors.TypeParameterDecl
import descriptors.Visibilities
import deserialized.DeserializedAlias
import deserialized.DeserializedProperty
import effects.CategoryResetTask
import errors.ReflectionInternalError
import errortypes.ErrorTypes
import geometry.PackedOffset
import groups.GroupSteps
import io.sentry.clientreport.a_2
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import javanames.JavaAnnotationNames
import jsonformat.JsonFormatDecoder
import jsonformat.JsonFormatEncoder
import jvmmapping.JvmTypeMapping
import jvmmapping.JvmTypeNode
import jvmmapping.MappingMode
import jvmmapping.PrimitiveJvmType
import jvmproto.JvmMethodSig
import jvmsigs.JvmProtoChecks
import jvmtypes.ClassNames
import jvmtypes.JvmPrimitive
import keys.KeyHashSteps
import kotlin.jvm.internal.a0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import layout.CategoryLoadTask
import app.renvonex.nav.Orientation
import lazylist.ListLayoutInfo
import listing.Lists
import app.tasks.ColorScheme
import material.ComposerSteps
import app.tasks.LocalColorScheme
import material.TextStyleLocals
import material.TextStyles
import material.TextViews
import names.ReservedNames
import naming.DescriptorNames
import nodes.NodeOps
import prefs.PreferenceStore
import reflectapi.ProjectedType
import reflectapi.PropertyRef
import reflectapi.TypeInfo
import reflectapi.VarianceKind
import reflection.CompiledPropertySignature
import reflection.DeclarationContainer
import reflection.FunctionSignature
import reflection.JavaFieldSignature
import reflection.JavaMethodSignature
import reflection.JvmNames
import reflection.MappedPropertySignature
import reflection.PropertyAccessor
import reflection.RuntimeSignatures
import resolve.DescriptorChecks
import resolve.InlineClassChecks
import rows.RowPolicies
import rows.Spacing
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ComposerMarkers
import runtime.MutableIntValue
import runtime.MutableValue
import runtime.RuntimeOps
import scopes.Scope
import semantics.CollectionSize
import semantics.SemanticKeys
import semantics.SemanticNode
import sqlite.DatabaseWrapper
import storage.LazyComputation
import strings.StringOps
import support.Logger
import support.TypeSupport
import textmodel.LinkSpan
import textmodel.SpanRange
import textmodel.TextRanges
import textmodel.TextSnapshot
import textparams.LayoutParamsSpec
import types.AttributeSet
import types.IntersectionHead
import types.NullabilityChecks
import types.ProjectionVariance
import types.TypeArg
import types.TypeFactory
import types.TypeRef
import typesystem.TypeSystemOps
import typeutil.TypeUtilities
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierSupport
import widget.CompatTextView
import work.Outcome
import workmigration.NoBackupDirs
import workmigration.WorkDatabasePaths
import k1.*

abstract class m_2 {
    // Subclasses decide how a reported failure is handled; none of the companion helpers call it.
    abstract fun x(throwable: Throwable)

    // Counterpart of x for a finished outcome, also left entirely to subclasses.
    abstract fun y(outcome: Outcome)

    // The @JvmStatic and @JvmField annotations expose these members to Java as static members, so
    // no companion reference is needed there.
    companion object {
        // Application context shared by the static helpers. c dereferences it with !!, so it must
        // be assigned before any call to c, or a NullPointerException follows. As a @JvmField it
        // is a plain mutable static, so a later assignment replaces it for every caller.
        @JvmField
        var a: Context? = null

        // Decides whether a type counts as a value-class type. It passes directly when its
        // classifier is both a value class and an inline class other than the builtin Result, or
        // when the type is a multi-field value type. Otherwise only a type parameter can still
        // pass, by recursing on its representative upper bound. Any other classifier, or a null
        // one, yields false. For T : V with V an inline class, the first test fails on T, the
        // recursion checks V and the result is true.
        @JvmStatic
        fun A(type: TypeRef): Boolean {
            val classifier = type.typeHead().descriptor()
            // The cast to ClassDecl is reached only when the classifier is both a value class and
            // an inline class, because the || short-circuits on the earlier negations.
            if (classifier == null ||
                (
                    !InlineClassChecks.isValueClass(classifier) ||
                        !InlineClassChecks.isInlineClass(classifier) ||
                        DescriptorNames.safeFqName(classifier as ClassDecl) == BuiltinNames.resultName
                    ) &&
                !InlineClassChecks.isMultiFieldValueType(type)
            ) {
                val typeParameter = type.typeHead().descriptor() as? TypeParameterDecl
                if (typeParameter == null || !A(TypeUtilities.representativeUpperBound(typeParameter))) {
                    return false
                }
            }
            return true
        }

        // Fills the accessibility collection-item info for a selectable child of a selectable
        // group. The parent must carry the selectableGroup key, any collectionInfo on the parent
        // must have non-negative rows and columns, and the node itself must carry the selected
        // key; otherwise nodeInfo is left untouched. The position is the number of
        // selected-capable siblings placed before this node, and h decides whether that index goes
        // to the column or the row.
        @JvmStatic
        fun B(node: SemanticNode, nodeInfo: NodeInfoWrapper) {
            // any value stored under the item key is rejected as the wrong type
            if (node.config().props.get(SemanticKeys.collectionItem) != null) {
                throw ClassCastException()
            }
            val parent = node.parent()
            if (parent != null) {
                if (parent.config().props.get(SemanticKeys.selectableGroup) != null) {
                    // A parent without collectionInfo still qualifies; one with a negative row or
                    // column count does not.
                    val size = parent.config().props.get(SemanticKeys.collectionInfo) as CollectionSize?
                    if (size == null || size.rows >= 0 && size.columns >= 0) {
                        if (node.config().props.contains(SemanticKeys.selected)) {
                            val siblings = ArrayList<SemanticNode>()
                            // Only children carrying the selected key count, both for the sibling
                            // list handed to h and for the position.
                            val children = SemanticNode.childrenOf(4, parent)
                            val count = children.size
                            var position = 0
                            for (index in 0 until count) {
                                val child = children[index] as SemanticNode
                                if (child.config().props.contains(SemanticKeys.selected)) {
                                    siblings.add(child)
                                    // Order comes from placeOrder, not from list order. With
                                    // siblings placed 0, 1 and 2 and this node placed 2, position
                                    // becomes 2, because the node never counts itself: its
                                    // placeOrder is not smaller than its own.
                                    if (child.layoutNode.placeOrder() < node.layoutNode.placeOrder()) {
                                        position++
                                    }
                                }
                            }
                            if (!siblings.isEmpty()) {
                                // When h reports a horizontal layout the index becomes the column
                                // and the row is 0; otherwise it is the reverse. Each item spans
                                // one row and one column, is never a heading, and is marked
                                // selected from the node's selected value, which defaults to false
                                // when absent.
                                val horizontal = h(siblings)
                                val rowIndex = if (horizontal) 0 else position
                                val columnIndex = if (horizontal) position else 0
                                val selected = node.config().props.get(SemanticKeys.selected)
                                val info = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                                    rowIndex,
                                    1,
                                    columnIndex,
                                    1,
                                    false,
                                    (selected ?: false) as Boolean,
                                )
                                nodeInfo.info.setCollectionItemInfo(info)
                            }
                        }
                    }
                }
            }
        }

        // Sets the distance from the view's top to its first baseline. From API 28 the platform
        // call does it. Below that, the top padding becomes height plus the font's top (with font
        // padding) or ascent (without), both normally negative. With height 40 and ascent -30 the
        // top padding becomes 10. When height does not exceed the metric's magnitude the padding
        // is left as it was, and a negative height throws IllegalArgumentException.
        @JvmStatic
        fun C(
            view: TextView,
            height: Int,
        ) {
            if (height < 0) {
                throw IllegalArgumentException()
            }
            if (Build.VERSION.SDK_INT >= 28) {
                Api28Calls.setFirstBaselineToTopHeight(view, height)
                return
            }
            // The metrics come from the view's current paint, so the text size and typeface must
            // already be set for the padding to match them.
            val fontMetrics = view.paint.fontMetricsInt
            val metricsValue =
                if (view.includeFontPadding) {
                    fontMetrics.top
                } else {
                    fontMetrics.ascent
                }
            if (height > Math.abs(metricsValue)) {
                view.setPadding(view.paddingLeft, height + metricsValue, view.paddingRight, view.paddingBottom)
            }
        }

        // Sets the distance from the last baseline to the view's bottom by rewriting only the
        // bottom padding, as height minus the font's bottom (with font padding) or descent
        // (without). With height 20 and descent 6 the bottom padding becomes 14. Heights not
        // exceeding the metric's magnitude leave the padding unchanged, and a negative height
        // throws. Unlike C there is no API-level branch, so every version takes the padding path.
        @JvmStatic
        fun D(
            view: TextView,
            height: Int,
        ) {
            if (height < 0) {
                throw IllegalArgumentException()
            }
            val fontMetrics = view.paint.fontMetricsInt
            val metricsValue =
                if (view.includeFontPadding) {
                    fontMetrics.bottom
                } else {
                    fontMetrics.descent
                }
            if (height > Math.abs(metricsValue)) {
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, height - metricsValue)
            }
        }

        // Packs two floats into one Long, first in the upper 32 bits and second in the lower 32,
        // the layout that h unpacks with shr 32 and the low mask. The mask stops the sign
        // extension of a negative second value from overwriting the upper half. a(1f, 2f) gives
        // 0x3F80000040000000.
        @JvmStatic
        fun a(first: Float, second: Float): Long {
            val highBits = first.toRawBits().toLong()
            return second.toRawBits().toLong() and 0xffffffffL or (highBits shl 32)
        }

        // Composable that shows a hint row about the category while inference runs or after an
        // automatic choice, using the CategoryState built by z. Every path ends the restart group
        // exactly once. Each path that gets a scope back registers a CategoryHintRestart block on
        // it, so the group can be rerun with the same state and flags.
        @JvmStatic
        fun b(state: CategoryState, composer: ComposeContext, changed: Int) {
            val inferring = state.inferring
            val impl = composer as ComposeContextImpl
            impl.startRestartGroup(-2023984680)
            // The body is skipped only when the low two bits of the combined change flags equal 2
            // and the composer is in skipping mode; otherwise the row is composed again.
            if ((((if (impl.changed(state)) 4 else 2) or changed) and 3) == 2 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                // With neither inferring nor setByAi set, nothing is emitted. This path ends the
                // restart group itself and returns, so it must not fall through to the
                // endRestartGroup at the bottom.
                if (!inferring && !state.setByAi) {
                    val scope = impl.endRestartGroup()
                    if (scope != null) {
                        scope.block = CategoryHintRestart(state, changed, 0)
                        return
                    }
                    return
                }
                // Row measure policy with a spacing of 5 between children and vertically centered
                // content. The key hash, locals and modifier are captured before the node starts,
                // so they describe the enclosing composition.
                val rowPolicy = RowPolicies.measurePolicy(Spacing.spaced(5), Alignments.centerVertical, impl, 6)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.localMap()
                val modifier = ModifierSupport.materialize(impl, EmptyModifier.instance)
                val factory = NodeOps.factory
                // The reusable node is created on first insertion and reused afterwards. Its
                // policy, locals, key hash and modifier are then written, and endGroup(true) later
                // closes this node.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeOps.setNodeProperty(rowPolicy, impl, NodeOps.setPolicy)
                RuntimeOps.setNodeProperty(locals, impl, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so unchanged recompositions skip the update.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashSteps.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                RuntimeOps.setNodeProperty(modifier, impl, NodeOps.setModifier)
                // The label depends on inferring alone: one text while inference runs, the other
                // otherwise. This point is reached only when inferring or setByAi is true, so the
                // second text always means an automatic choice.
                val text =
                    if (inferring) {
                        "\u2728 Deduciendo la categor\u00eda\u2026"
                    } else {
                        "\u2728 La puso la IA \u00b7 toc\u00e1 para cambiarla"
                    }
                // Styled with the theme's small label style and the color scheme's primary color;
                // the other arguments to TextViews.text are passed as null, zero or false.
                val style = (impl.consume(TextStyleLocals.localStyles) as TextStyles).smallLabel
                TextViews.text(
                    text,
                    null,
                    (impl.consume(LocalColorScheme.local) as ColorScheme).primary,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    impl,
                    0,
                    0,
                    131066,
                )
                impl.endGroup(true)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = CategoryHintRestart(state, changed, 1)
            }
        }

        // Opens the app's preferences file, named from the package name plus _preferences, in mode
        // 0, and wraps it in a new PreferenceStore on each call. For a package com.example.app the
        // file is com.example.app_preferences. a must be set first.
        @JvmStatic
        fun c(): PreferenceStore {
            val context = a!!
            val sharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", 0)!!
            return PreferenceStore(sharedPreferences)
        }

        // Chooses the reflective Caller that invokes a property's getter (isGetter true) or
        // setter. The property's JVM signature decides the route. A compiled signature looks up
        // the recorded accessor method and falls back to an inline-class unbox method or, through
        // i, the backing field. A Java field goes to i, a Java method property uses its getter or
        // setter method, and a mapped signature finds its method by name and descriptor. Bound
        // accessors get Bound callers that carry the receiver from n.
        @JvmStatic
        fun d(
            accessor: PropertyAccessor,
            isGetter: Boolean,
        ): Caller {
            // local properties have no accessor to call
            if (DeclarationContainer.localPropertyPattern.matches(accessor.property().signature)) {
                return NoCaller.instance
            }
            val signature = RuntimeSignatures.mapProperty(accessor.property().descriptor())
            val caller: Caller
            if (signature is CompiledPropertySignature) {
                val nameTable = signature.nameResolver
                val jvmSignature = signature.jvmSignature
                var method: Method? = null
                val accessorSignature: JvmMethodSig?
                if (isGetter) {
                    // The getter signature is used only when bit 4 of presentFields is set, and
                    // the setter only when bit 8 is. With the bit clear, accessorSignature stays
                    // null and no method lookup happens.
                    if ((jvmSignature.presentFields and 4) == 4) {
                        accessorSignature = jvmSignature.getter
                    } else {
                        accessorSignature = null
                    }
                } else if ((jvmSignature.presentFields and 8) == 8) {
                    accessorSignature = jvmSignature.setter
                } else {
                    accessorSignature = null
                }
                if (accessorSignature != null) {
                    // Name and descriptor are indices into the name table. findMethod yields null
                    // when no matching method exists, which sends control to the fallbacks below.
                    method = accessor.property().container.findMethod(
                        nameTable.getString(accessorSignature.nameIndex),
                        nameTable.getString(accessorSignature.descIndex),
                    )
                }
                if (method == null) {
                    // Without a method, an internal underlying property of an inline class is read
                    // through the inline class's unbox method. If that method cannot be found, a
                    // ReflectionInternalError is thrown.
                    if (InlineClassChecks.isUnderlyingPropertyOfInlineClass(accessor.property().descriptor()) &&
                        accessor.property().descriptor().visibility == Visibilities.internalLevel
                    ) {
                        val inlineClass = TypeSupport.inlineClassOf(accessor.property().descriptor().container())
                        val unboxMethod =
                            if (inlineClass == null) null else TypeSupport.unboxMethod(inlineClass, accessor.property().descriptor())
                        if (unboxMethod == null) {
                            throw ReflectionInternalError(
                                "Underlying property of inline class " + accessor.property() + " should have a field",
                            )
                        }
                        caller =
                            if (accessor.isBound()) {
                                BoundInlineGetter(unboxMethod, n(accessor))
                            } else {
                                InlineGetter(unboxMethod, Lists.of(unboxMethod.declaringClass))
                            }
                    } else {
                        // Otherwise the backing field comes from the property's lazy field value.
                        // A missing field means neither an accessor nor a field exists, which
                        // raises ReflectionInternalError.
                        val field = (accessor.property().fieldLazy as LazyValue).value as Field?
                            ?: throw ReflectionInternalError("No accessors or field is found for property " + accessor.property())
                        caller = i(accessor, isGetter, field)
                    }
                } else {
                    // Method callers split three ways: instance methods, static methods of
                    // @JvmStatic properties, and other static methods. Each has a bound variant
                    // when the accessor has a receiver.
                    caller =
                        if (!Modifier.isStatic(method.modifiers)) {
                            if (accessor.isBound()) BoundInstanceMethodCaller(method, n(accessor)) else MethodCaller(method)
                        } else if (accessor.property().descriptor().annotations.hasAnnotation(JvmNames.jvmStaticAnnotation)) {
                            if (accessor.isBound()) BoundJvmStaticCaller(method, false, 4) else MethodCaller(method, true, 4, 1)
                        } else {
                            if (accessor.isBound()) BoundStaticCaller(method, n(accessor)) else MethodCaller(method, false, 6, 2)
                        }
                }
            } else if (signature is JavaFieldSignature) {
                caller = i(accessor, isGetter, signature.field)
            } else {
                if (signature !is JavaMethodSignature) {
                    if (signature !is MappedPropertySignature) {
                        // Any signature kind other than the four handled here ends in a throw.
                        throw j1_2()
                    }
                    // A mapped property always has a getter signature, while a missing setter is
                    // reported as a ReflectionInternalError.
                    val functionSignature: FunctionSignature =
                        if (isGetter) {
                            signature.getter
                        } else {
                            signature.setter
                                ?: throw ReflectionInternalError("No setter found for property " + accessor.property())
                        }
                    val container = accessor.property().container
                    val methodSignature = functionSignature.method
                    val method = container.findMethod(methodSignature.name, methodSignature.descriptor)
                        ?: throw ReflectionInternalError("No accessor found for property " + accessor.property())
                    Modifier.isStatic(method.modifiers)
                    // This branch returns directly, so the inline-class wrapping at the end is not
                    // applied to mapped properties.
                    if (accessor.isBound()) {
                        return BoundInstanceMethodCaller(method, n(accessor))
                    }
                    return MethodCaller(method)
                }
                // A Java method property has a getter method; its setter is optional, and asking
                // for a missing one throws.
                val method: Method =
                    if (isGetter) {
                        signature.getter
                    } else {
                        signature.setter
                            ?: throw ReflectionInternalError("No source found for setter of Java method property: " + signature.getter)
                    }
                caller = if (accessor.isBound()) BoundInstanceMethodCaller(method, n(accessor)) else MethodCaller(method)
            }
            // Last step for every route except the mapped one: the chosen caller is wrapped
            // according to the inline classes in the accessor's own descriptor.
            return TypeSupport.wrapForInlineClasses(caller, accessor.descriptor(), false)
        }

        // Guard for serializers that work only with the JSON format. It returns normally when the
        // encoder is a JsonFormatEncoder; otherwise it throws IllegalStateException with the
        // actual encoder class appended to the message.
        @JvmStatic
        fun Encoder.e() {
            if (this !is JsonFormatEncoder) {
                val builder = StringBuilder(
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ",
                )
                val message = ComposerSteps.appendClassName(a0_2.a, this.javaClass, builder)
                throw IllegalStateException(message)
            }
        }

        // Decoder counterpart of e. It also returns the decoder already cast, so callers can use
        // JSON-specific operations without casting again.
        @JvmStatic
        fun Decoder.f(): JsonFormatDecoder {
            val jsonDecoder = this as? JsonFormatDecoder
            if (jsonDecoder == null) {
                val builder = StringBuilder(
                    "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ",
                )
                val message = ComposerSteps.appendClassName(a0_2.a, this.javaClass, builder)
                throw IllegalStateException(message)
            }
            return jsonDecoder
        }

        // Builds the message for an empty half-open random range; for min 5 and max 5 it yields
        // Random range is empty: [5, 5).
        @JvmStatic
        fun g(min: Number, max: Number): String {
            return "Random range is empty: [" + min + ", " + max + ")."
        }

        // Decides whether a run of nodes lies horizontally. Over consecutive pairs it sums the
        // absolute differences of their top-left x and y in root coordinates, and answers true
        // only when the summed x spread exceeds the summed y spread. Nodes at (0,0) and (100,10)
        // give dx 100 and dy 10, so the result is true; at (0,0) and (0,50) it is false. Fewer
        // than two nodes skip the test and return true.
        @JvmStatic
        fun h(nodes: ArrayList<*>): Boolean {
            if (nodes.size >= 2) {
                val deltas: List<*>
                if (nodes.size <= 1) {
                    deltas = DefaultValues.emptyList
                } else {
                    val pairwise = ArrayList<Any?>()
                    var previous = nodes[0]
                    val lastIndex = ListIndices.lastIndex(nodes)
                    var index = 0
                    // index is advanced before use, so the loop visits indices 1 through lastIndex
                    // and pairs each with its predecessor, producing size minus one deltas.
                    while (index < lastIndex) {
                        index++
                        val current = nodes[index]
                        val currentNode = current as SemanticNode
                        val previousNode = previous as SemanticNode
                        val dx = Math.abs(
                            Float.fromBits((previousNode.boundsInRoot().topLeft() shr 32).toInt()) -
                                Float.fromBits((currentNode.boundsInRoot().topLeft() shr 32).toInt()),
                        )
                        val dy = Math.abs(
                            Float.fromBits((previousNode.boundsInRoot().topLeft() and 0xffffffffL).toInt()) -
                                Float.fromBits((currentNode.boundsInRoot().topLeft() and 0xffffffffL).toInt()),
                        )
                        // Each delta is repacked with dx in the upper and dy in the lower 32 bits,
                        // matching the layout of a.
                        val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                        pairwise.add(PackedOffset(packed))
                        previous = current
                    }
                    deltas = pairwise
                }
                val total: Long
                // A single delta is the total; otherwise the deltas are folded with
                // PackedOffset.add. The empty-collection failure cannot occur here, because at
                // least two nodes give at least one delta.
                if (deltas.size == 1) {
                    total = (CollectionQueries.first(deltas) as PackedOffset).packed
                } else {
                    if (deltas.isEmpty()) {
                        Failures.raiseUnsupported("Empty collection can't be reduced.")
                    }
                    var sum: Any? = CollectionQueries.first(deltas)
                    val lastIndex = ListIndices.lastIndex(deltas)
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val next = (deltas[index] as PackedOffset).packed
                            sum = PackedOffset(PackedOffset.add((sum as PackedOffset).packed, next))
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    total = (sum as PackedOffset).packed
                }
                // The total's upper half is the x spread and its lower half the y spread; equal
                // spreads count as vertical.
                val spreadX = Float.fromBits((total shr 32).toInt())
                if (!(Float.fromBits((0xffffffffL and total).toInt()) < spreadX)) {
                    return false
                }
            }
            return true
        }

        // Builds the Caller that reads or writes a property through its backing field. A static
        // field is accessed statically only while staticAllowed holds; otherwise it is treated
        // like an instance field. Setters receive the not-null flag from j. Bound accessors take
        // their receiver from n, except the bound @JvmStatic variants, which take none.
        @JvmStatic
        fun i(
            accessor: PropertyAccessor,
            isGetter: Boolean,
            field: Field,
        ): FieldCaller {
            val descriptor = accessor.property().descriptor()
            val container = descriptor.container()
            // companion fields outside interfaces and annotation classes are reached through an instance
            var staticAllowed = true
            if (DescriptorChecks.isCompanion(container)) {
                val outer = container.container()
                // The second alternative clears staticAllowed even inside interface companions,
                // when the deserialized proto marks the property as moved from an interface
                // companion.
                if (!DescriptorChecks.isOfKind(outer, DeclKind.INTERFACE) &&
                    !DescriptorChecks.isOfKind(outer, DeclKind.ANNOTATION_CLASS) ||
                    descriptor is DeserializedProperty && JvmProtoChecks.isMovedFromInterfaceCompanion(descriptor.proto)
                ) {
                    staticAllowed = false
                }
            }
            // Static fields of @JvmStatic properties get the bound or unbound static field
            // callers; other static fields get the plain getter and setter callers, built with
            // different constructor flags.
            if (staticAllowed && Modifier.isStatic(field.modifiers)) {
                if (accessor.property().descriptor().annotations.hasAnnotation(JvmNames.jvmStaticAnnotation)) {
                    if (isGetter) {
                        if (accessor.isBound()) {
                            return BoundJvmStaticFieldGetter(field, false)
                        }
                        return FieldGetterCaller(field, true, 1)
                    }
                    if (accessor.isBound()) {
                        val notNull = j(accessor)
                        return BoundJvmStaticFieldSetter(field, notNull, false)
                    }
                    val notNull = j(accessor)
                    return FieldSetterCaller(field, notNull, true, 1)
                }
                if (isGetter) {
                    return FieldGetterCaller(field, false, 2)
                }
                val notNull = j(accessor)
                return FieldSetterCaller(field, notNull, false, 2)
            }
            // Instance fields: a bound accessor fixes its receiver now, through n.
            if (isGetter) {
                if (accessor.isBound()) {
                    val receiver = n(accessor)
                    return BoundFieldGetter(field, receiver)
                }
                return FieldGetterCaller(field, true, 0)
            }
            if (accessor.isBound()) {
                val notNull = j(accessor)
                val receiver = n(accessor)
                return BoundFieldSetter(field, notNull, receiver)
            }
            val notNull = j(accessor)
            return FieldSetterCaller(field, notNull, true, 0)
        }

        // True when the property's declared type is not nullable; i passes this to every field
        // setter caller it builds.
        @JvmStatic
        fun j(accessor: PropertyAccessor): Boolean {
            return !NullabilityChecks.isNullable(accessor.property().descriptor().type)
        }

        // Builds the JVM internal name of a class by walking outward through its containers. A
        // package contributes its name with dots turned into slashes, and each enclosing class is
        // joined with a dollar sign. Inner nested in Outer in package a.b yields a/b/Outer$Inner;
        // in the root package it is just Outer$Inner. A null or special name is replaced by the
        // reserved no-name placeholder, and a container that is neither a package nor a class
        // throws IllegalArgumentException.
        @JvmStatic
        fun k(klass: ClassDecl, typeMappingConfiguration: JvmTypeMapping): String {
            val container = klass.container()
            val klassName = klass.name
            val name = if (klassName != null && !klassName.special) klassName else ReservedNames.noNameProvided
            val simpleName = name.text()
            if (container is PackageScopeDecl) {
                val packageName = (container as PackageScopeDeclImpl).packageName
                if (packageName.isRoot()) {
                    return simpleName
                }
                return StringOps.replaceChar(packageName.text(), '.', '/') + "/" + simpleName
            }
            val outer = container as? ClassDecl
                ?: throw IllegalArgumentException("Unexpected container: " + container + " for " + klass)
            return k(outer, typeMappingConfiguration) + "\$" + simpleName
        }

        // Encodes a possibly null value. A serializer whose descriptor is nullable receives the
        // value as is, null included. For a non-nullable serializer, a null is written with
        // encodeNull and any other value goes to the serializer.
        @JvmStatic
        fun l(
            encoder: Encoder,
            serializer: KSerializer<Any?>,
            value: Any?,
        ) {
            if (serializer.descriptor.isNullable) {
                encoder.encodeSerializableValue(serializer, value)
                return
            }
            if (value == null) {
                encoder.encodeNull()
                return
            }
            encoder.encodeSerializableValue(serializer, value)
        }

        // Unions the known names of every scope. If any scope returns null, the whole result is
        // null rather than a partial set, and an empty iterable gives an empty set. Every element
        // must be a Scope, or the cast fails.
        @JvmStatic
        fun m(iterable: Iterable<*>): HashSet<Any?>? {
            val set = HashSet<Any?>()
            for (scope in iterable as Iterable<Scope>) {
                val names = scope.knownNames() as Iterable<*>? ?: return null
                CollectionUtils.addAll(set, names)
            }
            return set
        }

        // Receiver for bound callers: the property's raw bound receiver passed through
        // unboxBoundReceiver together with the property's descriptor. d and i use it for the bound
        // callers that hold a receiver.
        @JvmStatic
        fun n(accessor: PropertyAccessor): Any? {
            val property = accessor.property()
            return TypeSupport.unboxBoundReceiver(property.boundReceiverRaw, property.descriptor())
        }

        // Returns the viewport extent along the list's orientation. Vertical lists read the low 32
        // bits of the packed viewport size, and all others read the high 32 bits.
        @JvmStatic
        fun o(layoutInfo: ListLayoutInfo): Int {
            return (
                if (layoutInfo.orientation == Orientation.Vertical) {
                    layoutInfo.viewportSize() and 0xffffffffL
                } else {
                    layoutInfo.viewportSize() shr 32
                }
                ).toInt()
        }

        // Collects what a text layout needs for a view: paint, text direction heuristic, break
        // strategy and hyphenation frequency. From API 28 the platform computes them. Below that,
        // the paint is copied, so later changes to the view's paint do not alter the spec. The
        // heuristic starts as FIRSTSTRONG_LTR; password fields force LTR, and otherwise the view's
        // textDirection chooses it.
        @JvmStatic
        fun p(textView: CompatTextView): LayoutParamsSpec {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 28) {
                return LayoutParamsSpec(Api28Calls.textMetricsParams(textView))
            }
            val paint = TextPaint(textView.paint)
            var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = textView.breakStrategy
            val hyphenationFrequency = textView.hyphenationFrequency
            if (textView.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else {
                var rtlLayout = true
                if (sdk >= 28 && (textView.inputType and 0xf) == 3) {
                    val directionality = Character.getDirectionality(
                        Api28Calls.digitStrings(DecimalFormatSymbols.getInstance(textView.textLocale))[0].codePointAt(0),
                    )
                    heuristic =
                        if (directionality.toInt() != 1 && directionality.toInt() != 2) {
                            TextDirectionHeuristics.LTR
                        } else {
                            TextDirectionHeuristics.RTL
                        }
                } else {
                    // A layoutDirection other than 1 clears rtlLayout, which matters only for
                    // textDirection values outside the listed cases.
                    if (textView.layoutDirection != 1) {
                        rtlLayout = false
                    }
                    // Explicit textDirection values map to fixed heuristics, and 6 keeps the
                    // starting FIRSTSTRONG_LTR. Any unlisted value picks FIRSTSTRONG_RTL while
                    // rtlLayout is true and keeps the default otherwise. So textDirection 0 with
                    // layoutDirection 1 gives FIRSTSTRONG_RTL.
                    when (textView.textDirection) {
                        2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                        3 -> heuristic = TextDirectionHeuristics.LTR
                        4 -> heuristic = TextDirectionHeuristics.RTL
                        5 -> heuristic = TextDirectionHeuristics.LOCALE
                        6 -> {}
                        7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                        else -> if (rtlLayout) {
                            heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                        }
                    }
                }
            }
            return LayoutParamsSpec(paint, heuristic, breakStrategy, hyphenationFrequency)
        }

        // The property reference is ignored; each call just invokes the computation and returns
        // its result.
        @JvmStatic
        fun LazyComputation.q(p: PropertyRef): Any? {
            return invoke()
        }

        // Returns the DatabaseWrapper cached in refHolder.h when it wraps an equal database.
        // Otherwise it wraps the given database and replaces the cached wrapper, so alternating
        // between two databases creates a new wrapper on every switch.
        @JvmStatic
        fun r(refHolder: a_2, database: SQLiteDatabase): DatabaseWrapper {
            val cached = refHolder.h as DatabaseWrapper?
            if (cached != null && cached.database == database) {
                return cached
            }
            val wrapper = DatabaseWrapper(database)
            refHolder.h = wrapper
            return wrapper
        }

        // True when the snapshot has at least one LinkSpan whose range intersects the whole text,
        // from 0 to its length. Spans of other kinds are ignored, and a null span list gives
        // false.
        @JvmStatic
        fun s(snapshot: TextSnapshot): Boolean {
            val length = snapshot.text.length
            val spans = snapshot.spans
            if (spans != null) {
                val size = spans.size
                for (index in 0 until size) {
                    val range = spans[index] as SpanRange
                    if (range.item is LinkSpan && TextRanges.intersects(0, length, range.start, range.end)) {
                        return true
                    }
                }
            }
            return false
        }

        // Wraps a type in an invariant projection.
        @JvmStatic
        fun t(type: TypeInfo): ProjectedType {
            return ProjectedType(VarianceKind.INVARIANT, type)
        }

        // Accepts a fraction in the closed range from 0 to 1. Null yields the fallback, and NaN or
        // values outside the range yield false: 0.5 and 1.0 pass, 1.2 and -0.1 do not.
        @JvmStatic
        fun u(value: Double?, fallback: Boolean): Boolean {
            if (value == null) {
                return fallback
            }
            return !value.isNaN() && value >= 0.0 && value <= 1.0
        }

        // Maps a type to its JVM type, recursing for rewritten or nested types. Suspend function
        // types are rewritten first. Primitives, primitive arrays and builtins with a Java
        // counterpart are then mapped directly and boxed as mode requires. Otherwise intersections
        // use their alternative, error classes map to a placeholder, arrays map their element,
        // value classes may be expanded, classes use k, type parameters use their upper bound and
        // aliases their expansion. Direct mappings and classes are reported to writeGenericType.
        @JvmStatic
        fun v(
            type: TypeRef,
            mode: MappingMode,
            writeGenericType: (TypeRef, Any, MappingMode) -> Unit,
        ): Any {
            val mapping = JvmTypeMapping.instance
            val forAnnotation = mode.forAnnotationParameter
            // a suspend function type is mapped as a plain function type taking a continuation
            if (TypeSupport.isSuspendFunction(type)) {
                TypeSupport.isSuspendFunction(type)
                val builtIns = TypeUtilities.builtInsOf(type)
                val annotations = type.annotations
                val receiverType = TypeSupport.receiverTypeOf(type)
                val contextReceivers = TypeSupport.contextReceiversOf(type)
                val parameterArgs = TypeSupport.parameterArgsOf(type)
                // Parameter types are copied from the function type's parameter arguments. A
                // continuation type, with the original return type as its argument, is appended as
                // the last parameter, and the new return type is nullable Any. So suspend (String)
                // -> Int maps like (String, Continuation<Int>) -> Any?, keeping the original
                // nullability.
                val parameterTypes = ArrayList<Any?>(SizeHints.sizeOrDefault(parameterArgs, 10))
                for (argument in parameterArgs as Iterable<TypeArg>) {
                    parameterTypes.add(argument.type())
                }
                val attributes = AttributeSet.empty
                val continuationHead = DefaultBuiltIns.instance.continuationHead()
                TypeSupport.returnTypeOf(type)
                val returnType = (CollectionQueries.last(type.typeArguments()) as TypeArg).type()
                return v(
                    TypeSupport.functionType(
                        builtIns,
                        annotations,
                        receiverType,
                        contextReceivers,
                        CollectionQueries.plus(
                            parameterTypes,
                            TypeFactory.simpleType(
                                Lists.of(TypeUtilities.asArgument(returnType)),
                                attributes,
                                continuationHead,
                                false,
                            ),
                        ),
                        TypeUtilities.builtInsOf(type).nullableAny(),
                        false,
                    ).withNullability(type.isNullable()),
                    mode,
                    writeGenericType,
                )
            }
            // A flexible type is reduced to its lower bound. Any other non-simple type, or a
            // flexible one without a lower bound, hits the !! and throws NullPointerException.
            var simpleType = TypeSystemOps.asSimple(type)
            if (simpleType == null) {
                val flexibleType = TypeSystemOps.asFlexible(type)
                if (flexibleType != null) {
                    simpleType = TypeSystemOps.lowerBound(flexibleType)
                    if (simpleType == null) {
                        simpleType = TypeSystemOps.asSimple(type)!!
                    }
                } else {
                    simpleType = TypeSystemOps.asSimple(type)!!
                }
            }
            val head = TypeSystemOps.headOf(simpleType)
            val classHead = TypeSystemOps.isClassHead(head)
            var mapped: Any? = null
            if (classHead) {
                // Only a TypeHead can be mapped; any other class head is rejected with an
                // IllegalArgumentException that names its class.
                if (head !is TypeHead) {
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(head).append(", ")
                    val message = ComposerSteps.appendClassName(a0_2.a, head.javaClass, builder)
                    throw IllegalArgumentException(message.toString())
                }
                val primitive = BuiltinsOps.primitiveOf(head.descriptor() as ClassDecl)
                if (primitive != null) {
                    val primitiveType: PrimitiveJvmType =
                        when (primitive) {
                            PrimitiveKind.BOOLEAN -> JvmTypeNode.booleanType
                            PrimitiveKind.CHAR -> JvmTypeNode.charType
                            PrimitiveKind.BYTE -> JvmTypeNode.byteType
                            PrimitiveKind.SHORT -> JvmTypeNode.shortType
                            PrimitiveKind.INT -> JvmTypeNode.intType
                            PrimitiveKind.FLOAT -> JvmTypeNode.floatType
                            PrimitiveKind.LONG -> JvmTypeNode.longType
                            PrimitiveKind.DOUBLE -> JvmTypeNode.doubleType
                            else -> throw j1_2()
                        }
                    // A primitive stays unboxed only when the type is neither marked nullable nor
                    // annotated with enhanced nullability. Int maps to the int node, while Int?
                    // goes through boxIfNeeded with nullable true.
                    val nullable =
                        TypeSystemOps.isMarkedNullable(type) ||
                            TypeSystemOps.hasAnnotation(type, JavaAnnotationNames.enhancedNullability)
                    mapped = Boxing.boxIfNeeded(primitiveType, nullable)
                } else {
                    if (head !is TypeHead) {
                        val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(head).append(", ")
                        val message = ComposerSteps.appendClassName(a0_2.a, head.javaClass, builder)
                        throw IllegalArgumentException(message.toString())
                    }
                    // Primitive arrays map to [ followed by the element's primitive descriptor, so
                    // an IntArray becomes [I.
                    val primitiveArray = BuiltinsOps.primitiveArrayOf(head.descriptor() as ClassDecl)
                    if (primitiveArray != null) {
                        mapped = JvmTypeMapping.fromDescriptor("[" + JvmPrimitive.forPrimitive(primitiveArray).descriptor())
                    } else {
                        if (head !is TypeHead) {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(head).append(", ")
                            val message = ComposerSteps.appendClassName(a0_2.a, head.javaClass, builder)
                            throw IllegalArgumentException(message.toString())
                        }
                        val headClassifier = head.descriptor()
                        if (headClassifier != null && BuiltinsOps.isBuiltinClassifier(headClassifier)) {
                            if (head !is TypeHead) {
                                val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(head).append(", ")
                                val message = ComposerSteps.appendClassName(a0_2.a, head.javaClass, builder)
                                throw IllegalArgumentException(message.toString())
                            }
                            val fqName = DescriptorNames.unsafeFqName(head.descriptor() as ClassDecl)
                            // Builtins are looked up in the platform class map; those without a
                            // Java counterpart fall through to the general class handling below.
                            val javaId = PlatformClassMap.toJavaClass(fqName)
                            if (javaId != null) {
                                // read-only and mutable collection types share a Java class unless Java collections are kept
                                var mutabilityMapped = false
                                if (!mode.javaCollections) {
                                    for (entry in PlatformClassMap.mutabilityMappings) {
                                        if ((entry as MappingEntry).javaClassId == javaId) {
                                            mutabilityMapped = true
                                            break
                                        }
                                    }
                                }
                                // A builtin mapped here becomes the object type named by its Java
                                // class's internal name.
                                if (!mutabilityMapped) {
                                    mapped = JvmTypeMapping.objectType(ClassNames.internalNameOf(javaId))
                                }
                            }
                        }
                    }
                }
            }
            // Every direct mapping is boxed according to mode.boxPrimitives, reported to
            // writeGenericType and then returned.
            if (mapped != null) {
                val boxed = Boxing.boxIfNeeded(mapped, mode.boxPrimitives)
                writeGenericType.invoke(type, boxed, mode)
                return boxed
            }
            val typeHead = type.typeHead()
            // Intersection types are mapped through their alternative with star arguments; without
            // an alternative, an AssertionError lists the members.
            if (typeHead is IntersectionHead) {
                val alternative = typeHead.alternative
                if (alternative == null) {
                    val members = typeHead.members
                    throw AssertionError(
                        "There should be no intersection type in existing descriptors, but found: " +
                            CollectionQueries.joinToString(members, null, null, null, null, 63),
                    )
                }
                return v(TypeUtilities.withStarArguments(alternative), mode, writeGenericType)
            }
            val classifier = typeHead.descriptor()
                ?: throw UnsupportedOperationException("no descriptor for type constructor of " + type)
            // Every error class maps to the same object type error/NonExistentClass, and
            // writeGenericType is not called for it.
            if (ErrorTypes.isErrorClass(classifier)) {
                val errorType = JvmTypeMapping.objectType("error/NonExistentClass")
                classifier as ClassDecl
                return errorType
            }
            val isClass = classifier is ClassDecl
            if (isClass && BuiltinsOps.isArrayType(type)) {
                // An array must carry exactly one type argument. In-projected elements map to
                // Object, so Array<in String> becomes [Ljava/lang/Object;. Other elements are
                // mapped recursively with the mode chosen for their variance, or with the
                // unchanged mode inside annotation parameters.
                if (type.typeArguments().size != 1) {
                    throw UnsupportedOperationException("arrays must have one type argument")
                }
                val argument = type.typeArguments()[0] as TypeArg
                val elementType = argument.type()
                val elementMapped: Any
                if (argument.variance() == ProjectionVariance.IN_VARIANCE) {
                    elementMapped = JvmTypeMapping.objectType("java/lang/Object")
                } else {
                    val variance = argument.variance()
                    val argumentMode: MappingMode
                    if (!forAnnotation) {
                        argumentMode =
                            when (variance) {
                                // A variance-specific mode that is null falls back to the current
                                // mode.
                                ProjectionVariance.IN_VARIANCE -> mode.contravariantArgMode ?: mode
                                ProjectionVariance.INVARIANT -> mode.invariantArgMode ?: mode
                                else -> mode.covariantArgMode ?: mode
                            }
                    } else {
                        argumentMode = mode
                    }
                    elementMapped = v(elementType, argumentMode, writeGenericType)
                }
                return JvmTypeMapping.fromDescriptor("[" + JvmTypeMapping.descriptorOf(elementMapped as JvmTypeNode))
            }
            if (isClass) {
                // Unless mode keeps the wrapper, a value class type is replaced by its expanded
                // underlying type and mapped again, using a copy of the mode whose second flag is
                // true. If expansion yields null, the class is mapped by name like any other.
                if (InlineClassChecks.isValueClass(classifier) && !mode.keepInlineWrapper) {
                    val expanded = TypeFactory.expandInlineType(type, HashSet<Any?>()) as TypeRef?
                    if (expanded != null) {
                        return v(
                            expanded,
                            MappingMode(
                                mode.boxPrimitives,
                                true,
                                mode.forAnnotationParameter,
                                mode.skipSiteWildcards,
                                mode.skipWildcards,
                                mode.covariantArgMode,
                                mode.javaCollections,
                                mode.contravariantArgMode,
                                mode.invariantArgMode,
                                512,
                            ),
                            writeGenericType,
                        )
                    }
                }
                // In annotation parameters, KClass is written as java/lang/Class.
                if (forAnnotation) {
                    if (BuiltinsOps.hasFqName(classifier as ClassDecl, BuiltinFqNames.kClass)) {
                        val classType = JvmTypeMapping.objectType("java/lang/Class")
                        writeGenericType.invoke(type, classType, mode)
                        return classType
                    }
                }
                var classDecl = classifier as ClassDecl
                classDecl.original()
                // An enum entry class maps to its containing enum class, and the name is taken
                // from the original declaration.
                if (classDecl.kind() == DeclKind.ENUM_ENTRY) {
                    classDecl = classDecl.container() as ClassDecl
                }
                val original = classDecl.original()
                val objectType = JvmTypeMapping.objectType(k(original, mapping))
                writeGenericType.invoke(type, objectType, mode)
                return objectType
            }
            // Type parameters map to their representative upper bound, made nullable when the type
            // is nullable. TypeWriters.ignore replaces writeGenericType, so the bound itself is
            // not reported.
            if (classifier is TypeParameterDecl) {
                val upperBound = TypeUtilities.representativeUpperBound(classifier)
                return v(
                    if (type.isNullable()) TypeUtilities.nullable(upperBound) else upperBound,
                    mode,
                    TypeWriters.ignore,
                )
            }
            // Type aliases are expanded only when mode allows it. Otherwise, as for any other
            // classifier kind, the type is rejected with UnsupportedOperationException.
            if (classifier !is TypeAliasDecl || !mode.expandAliases) {
                throw UnsupportedOperationException("Unknown type " + type)
            }
            return v((classifier as DeserializedAlias).expandedType(), mode, writeGenericType)
        }

        // Moves the database file androidx.work.workdb, plus one sidecar file per suffix in
        // sidecarSuffixes, from the app's database directory to the no-backup directory. Nothing
        // happens unless the main database file exists. Each existing source is renamed to its
        // target, an existing target is logged as overwritten, and absent sidecars are skipped.
        // For a suffix s, source path p and target path t, file p+s is renamed to t+s.
        @JvmStatic
        fun w(context: Context) {
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            if (databasePath.exists()) {
                Logger.get()
                val source = context.getDatabasePath("androidx.work.workdb")
                val target = File(NoBackupDirs.instance.directory(context), "androidx.work.workdb")
                val suffixes = WorkDatabasePaths.sidecarSuffixes
                // The map's initial capacity is at least 16, raised through mapCapacity when there
                // are many suffixes.
                val capacity = UiHelpersKt.mapCapacity(suffixes.size)
                val map = LinkedHashMap<File, File>(if (capacity < 16) 16 else capacity)
                for (suffix in suffixes) {
                    map[File(source.path + suffix)] = File(target.path + suffix)
                }
                // The main database pair is added to the sidecar pairs before iterating, so every
                // file is handled in one pass.
                for (entry in (MapasKt.plus(map, ValuePair(source, target)) as Map<*, *>).entries) {
                    val from = entry.key as File
                    val to = entry.value as File
                    if (from.exists()) {
                        if (to.exists()) {
                            Logger.get().warning(WorkDatabasePaths.tag, "Over-writing contents of " + to)
                        }
                        if (from.renameTo(to)) {
                            from.toString()
                            to.toString()
                        } else {
                            from.toString()
                            to.toString()
                        }
                        Logger.get()
                    }
                }
            }
        }

        // Composable helper that keeps the state behind the category hint and starts a reset task
        // and a load task. Four values are remembered in a fixed slot order: the inferring flag,
        // the assigned value, the overridden flag and a counter. The reset task restarts whenever
        // category changes. The load task is rebuilt when category, currentCategoryId or the
        // onCategory holder changes. The returned CategoryState is what b renders.
        @JvmStatic
        fun z(
            currentCategoryId: String?,
            category: String,
            onCategory: (String) -> Unit,
            hostApp: String?,
            composer: ComposeContext,
        ): CategoryState {
            val impl = composer as ComposeContextImpl
            // Remembered values are positional: beginAndRemembered opens a group and reads its
            // first slot, and each nextRemembered reads the following one. Inserting, removing or
            // reordering these reads would hand old values to the wrong variables.
            var inferringSlot: Any? = GroupSteps.beginAndRemembered(impl, -1397516303, -1247888547)
            val empty = ComposerMarkers.empty
            // The empty marker means the slot was never filled, so a fresh mutable value is
            // created once and stored; later compositions get the same object back.
            if (inferringSlot === empty) {
                inferringSlot = RuntimeOps.mutableValueOf(false)
                impl.updateRememberedValue(inferringSlot)
            }
            val inferring = inferringSlot as MutableValue
            var assignedSlot: Any? = ComposerSteps.nextRemembered(-1247886779, impl, false)
            if (assignedSlot === empty) {
                assignedSlot = RuntimeOps.mutableValueOf(null)
                impl.updateRememberedValue(assignedSlot)
            }
            val assigned = assignedSlot as MutableValue
            var overriddenSlot: Any? = ComposerSteps.nextRemembered(-1247884547, impl, false)
            if (overriddenSlot === empty) {
                overriddenSlot = RuntimeOps.mutableValueOf(false)
                impl.updateRememberedValue(overriddenSlot)
            }
            val overridden = overriddenSlot as MutableValue
            val counterSlot = ComposerSteps.nextRemembered(-1247882788, impl, false)
            // The counter is created through newIntValue, starting at 0, instead of through
            // updateRememberedValue.
            val counter = (if (counterSlot === empty) ComposerSteps.newIntValue(0, impl) else counterSlot) as MutableIntValue
            impl.endGroup(false)
            // The load task receives this holder rather than the lambda, and a change in the
            // holder is one of the inputs that rebuild the task.
            val latestOnCategory = RuntimeOps.rememberUpdated(onCategory, impl)
            impl.startReplaceGroup(-1247873848)
            val categoryChanged = impl.changed(category)
            var resetSlot = impl.rememberedValue()
            // The reset task is rebuilt when category changes and passed to launchedEffect keyed
            // on category, so each new category starts it again with the assigned and overridden
            // holders.
            if (categoryChanged || resetSlot === empty) {
                val resetTask = CategoryResetTask(category, assigned, overridden, null, 19)
                impl.updateRememberedValue(resetTask)
                resetSlot = resetTask
            }
            val resetBlock = resetSlot as Function2<*, *, *>
            impl.endGroup(false)
            RuntimeOps.launchedEffect(category, impl, resetBlock)
            // A constant key that never changes, so it never restarts the load effect by itself.
            val enabled: Boolean = true
            impl.startReplaceGroup(-1247864554)
            // The non-short-circuit or evaluates changedFlag and all three changed checks, so each
            // input is compared even when an earlier one already changed.
            val inputsChanged =
                impl.changedFlag(true) or impl.changed(category) or impl.changed(currentCategoryId) or
                    impl.changed(latestOnCategory)
            val loadSlot = impl.rememberedValue()
            val loadValue: Any?
            if (!inputsChanged && loadSlot !== empty) {
                loadValue = loadSlot
            } else {
                // The load task is built with references to all four remembered holders and the
                // onCategory holder.
                loadValue = CategoryLoadTask(
                    category,
                    currentCategoryId,
                    hostApp,
                    overridden,
                    counter,
                    inferring,
                    assigned,
                    latestOnCategory,
                    null,
                    5,
                )
                impl.updateRememberedValue(loadValue)
            }
            val loadBlock = loadValue as Function2<*, *, *>
            impl.endGroup(false)
            RuntimeOps.launchedEffect3(currentCategoryId, category, enabled, loadBlock, impl)
            // setByAi is true only when overridden is false and assigned equals category. With
            // assigned food and category food it is true; once category becomes travel, or
            // overridden turns true, it is false. A null assigned value always gives false.
            val state = CategoryState(
                inferring.value as Boolean,
                if ((overridden.value as Boolean) ||
                    (assigned.value as String?) == null ||
                    (assigned.value as String?) != category
                ) {
                    false
                } else {
                    true
                },
            )
            // Closes the group opened by beginAndRemembered at the start.
            impl.endGroup(false)
            return state
        }
    }
}
