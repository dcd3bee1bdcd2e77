/*
 * Holds one untyped value whose meaning is fixed by an integer kind set at construction, and
 * implements many unrelated interfaces by casting that value to the type each method expects.
 * Constructors build the matching value: a depth-ordered node set, a fling calculator, arc segment
 * tables, a copied Bundle, a long list, a thread pool, or float springs wrapped in a vectorized
 * spec. Each interface method works only when the holder was built around the right value; a
 * mismatch ends in a ClassCastException. Only animationAt and toString branch on kind, and the
 * notification parameter readers all go through getRawParam.
 */
package app.messaging

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import animation.AnimVector
import animation.ArcSegment
import animation.FloatAnimation
import animation.FloatDecaySpec
import animation.FloatSpring
import animation.SpringTables
import animation.VectorAnimationSpec
import animspec.VectorizedFloatSpec
import annotations.AnnotationSet
import checks.Preconditions
import collectionchecks.CollectionErrors
import descriptorimpl.ClassDecl
import descriptorimpl.ConstructorDecl
import descriptorimpl.GetterDecl
import descriptorimpl.ModuleDecl
import descriptorimpl.PackageFragmentDecl
import descriptorimpl.PackageViewDecl
import descriptorimpl.PropertyDecl
import descriptorimpl.ReceiverDecl
import descriptorimpl.ScriptDecl
import descriptorimpl.SetterDecl
import descriptorimpl.TypeAliasDecl
import descriptorimpl.ValueParameterDecl
import descriptors.DeclarationOwner
import descriptors.DescriptorComponent
import descriptors.DescriptorVisitor
import descriptors.FunctionCopyBuilder
import descriptors.FunctionDecl
import descriptors.MemberKind
import descriptors.ModalityKind
import descriptors.PackageFragmentSource
import descriptors.PackageFragments
import descriptors.VisibilityKind
import deserialized.DeserializedFragment
import errortypes.ErrorFunction
import factories.ContextHolder
import factories.InstanceFactory
import fling.DecelerationConstants
import fling.FlingDefaults
import fling.FlingSpline
import javaload.LazyPackageScope
import longcollections.LongArrayList
import mapsupport.MapCallbacks
import names.ClassIdentifier
import names.DeclarationName
import nodes.DepthComparator
import nodes.NodeSet
import nodes.TreeNode
import org.json.JSONArray
import org.json.JSONException
import physics.FlingCalculator
import prefs.IndexedOptions
import providers.ValueProvider
import reflecterrors.InternalReflectionError
import reflectimpl.DeclarationContainer
import reflectimpl.FunctionRef
import reflectimpl.MutablePropertyRef0
import reflectimpl.MutablePropertyRef1
import reflectimpl.MutablePropertyRef2
import reflectimpl.PropertyRef0
import reflectimpl.PropertyRef1
import reflectimpl.PropertyRef2
import storage.StorageLock
import support.ValueTransformer
import threading.NamedThreadFactory
import types.TypeRef
import units.ScreenDensity
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

class TypedHolder : ClassDataLookup, ValueProvider, StorageLock, VectorAnimationSpec, ValueTransformer,
    DescriptorVisitor, FunctionCopyBuilder, FloatDecaySpec, InstanceFactory, DescriptorComponent {
    /**
     * The payload that every method casts to its own expected type. It is public and mutable, so
     * replacing it with a value of another type breaks the methods that rely on the kind it was
     * built for.
     */
    @JvmField
    var `value`: Any? = null
    /**
     * Set once by each constructor. animationAt uses 18 and 19 and toString uses 10 and 15 to
     * decide how to read value; the other methods ignore it.
     */
    @JvmField
    val kind: Int

    /**
     * Kind 9 leaves value null. Kind 10 starts an empty NodeSet ordered by DepthComparator for
     * addNode and removeNode. Any other kind starts an empty insertion-ordered LinkedHashSet.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.`value` = when (kind) {
            9 -> null
            10 -> NodeSet(DepthComparator.instance)
            else -> LinkedHashSet<Any?>()
        }
    }

    /**
     * Stores the given value unchanged under the given kind. The caller must pick a value whose
     * type matches the methods that will be called, such as a ReentrantLock for lock and unlock or
     * an AutofillManager for notifyViewVisibilityChanged.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.`value` = value
    }

    /**
     * Kind 11: a FlingCalculator with the default friction at the given density backs the four
     * decay methods.
     */
    constructor(density: ScreenDensity) {
        this.kind = 11
        this.`value` = FlingCalculator(FlingDefaults.friction, density)
    }

    /**
     * Kind 17: builds one row of ArcSegment per interval between consecutive time points. So n
     * time points need n rows in values and arcModes entries for the first n-1 intervals.
     */
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        this.kind = 17
        val count = timePoints.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment?>>(count)
        // last remembers the previous plain mode so that code 3 in arcModes alternates. Starting
        // from last = 1, three intervals of 3 yield modes 2, 1, 2. Codes 1 and 2 reset last, while
        // 0, 4 and 5 map to modes 3, 4 and 5 without touching it. Any other code keeps the
        // previous interval's mode.
        var last = 1
        var mode = 1
        var index = 0
        // One row of arc segments per interval; each segment covers a pair of coordinates.
        while (index < count) {
            when (arcModes[index]) {
                0 -> mode = 3
                1 -> {
                    last = 1
                    mode = last
                }
                2 -> {
                    last = 2
                    mode = last
                }
                3 -> {
                    last = if (last != 1) 1 else 2
                    mode = last
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[index]
            val next = index + 1
            val end = values[next]
            val startTime = timePoints[index]
            val endTime = timePoints[next]
            val half = start.size / 2
            // Rounds the coordinate count up to whole pairs. For example, 4 coordinates give 2
            // segments, pairing indices (0,1) and (2,3).
            val segmentCount = start.size % 2 + half
            val segments = arrayOfNulls<ArcSegment>(segmentCount)
            for (segment in 0 until segmentCount) {
                val first = segment * 2
                val second = first + 1
                // Each segment runs from its pair of start coordinates at startTime to the
                // matching end coordinates at endTime.
                segments[segment] = ArcSegment(mode, startTime, endTime, start[first], start[second], end[first], end[second])
            }
            arcs[index] = segments
            index = next
        }
        this.`value` = arcs
    }

    /**
     * Kind 5: keeps its own copy of the notification bundle, so later changes to the caller's
     * bundle do not reach the parameter readers.
     */
    constructor(copy: Bundle) {
        this.kind = 5
        this.`value` = Bundle(copy)
    }

    /**
     * Kind 3: copies values into a fresh LongArrayList, or starts an empty one with capacity 16
     * when values is null.
     */
    constructor(values: LongArray?) {
        this.kind = 3
        val list: LongArrayList
        if (values != null) {
            val copy = values.copyOf()
            list = LongArrayList(copy.size)
            val size = list.count
            if (size < 0) {
                CollectionErrors.throwIndexOutOfBounds("")
            }
            if (copy.size != 0) {
                // Capacity grows to at least the needed size and at least 1.5 times the old
                // capacity. For example, 10 slots needing 12 become max(12, 15) = 15.
                val needed = copy.size + size
                val content = list.content
                if (content.size < needed) {
                    list.content = content.copyOf(Math.max(needed, content.size * 3 / 2))
                }
                val current = list.content
                val currentSize = list.count
                // Elements from the insert position onward are shifted right by copy.size before
                // the new ones are written starting at size.
                if (size != currentSize) {
                    current.copyInto(current, copy.size + size, size, currentSize)
                }
                copy.copyInto(current, size, 0, copy.size)
                list.count += copy.size
            }
        } else {
            list = LongArrayList(16)
        }
        this.`value` = list
    }

    /**
     * Kind 2: a pool with no core threads and no upper bound on thread count. Its SynchronousQueue
     * hands each task straight to a thread, creating a new one when none is idle, and idle threads
     * end after 60 seconds.
     */
    constructor(threadFactory: NamedThreadFactory) {
        this.kind = 2
        this.`value` = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    /**
     * Kind 21: wraps the chosen springs in a VectorizedFloatSpec, to which endVelocity,
     * durationNanos, valueAtNanos and velocityAtNanos all delegate.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimVector?) {
        this.kind = 21
        val table = SpringTables.table
        // One spring per vector dimension when a visibility threshold is given, else a single shared spring.
        val animations = if (visibilityThreshold != null) {
            TypedHolder(visibilityThreshold, dampingRatio, stiffness)
        } else {
            TypedHolder(dampingRatio, stiffness)
        }
        this.`value` = VectorizedFloatSpec(animations)
    }

    /**
     * Kind 18: one FloatSpring per dimension, each using that dimension's threshold. The array
     * index matches the dimension index that animationAt reads.
     */
    constructor(visibilityThreshold: AnimVector, dampingRatio: Float, stiffness: Float) {
        this.kind = 18
        val size = visibilityThreshold.size()
        this.`value` = Array(size) { index -> FloatSpring(dampingRatio, stiffness, visibilityThreshold.get(index)) }
    }

    /**
     * Kind 19: a single spring with a fixed threshold of 0.01, which animationAt returns for every
     * index.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        this.kind = 19
        this.`value` = FloatSpring(dampingRatio, stiffness, 0.01f)
    }

    companion object {
        @JvmStatic
        fun stripGcmPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring("gcm.n.".length) else key
        }

        @JvmStatic
        fun isFlagSet(bundle: Bundle): Boolean {
            return ("1" == bundle.getString("gcm.n.e")
                || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))
        }
    }

    /**
     * Every typed reader below goes through this method, so the alternate-spelling rule applies to
     * all of them. It returns null when neither spelling is present or the stored value is not a
     * String.
     */
    fun getRawParam(key: String): String? {
        val bundle = `value` as Bundle
        var arg = key
        // Falls back to the "gcm.notification." spelling of a "gcm.n." key when only that one is present.
        if (!bundle.containsKey(arg) && arg.startsWith("gcm.n.")) {
            // For example, "gcm.n.title" is retried as "gcm.notification.title". The key as given
            // wins whenever it is present.
            val alternative = if (!arg.startsWith("gcm.n.")) arg else arg.replace("gcm.n.", "gcm.notification.")
            if (bundle.containsKey(alternative)) {
                arg = alternative
            }
        }
        return bundle.getString(arg)
    }

    /**
     * Accepts "1" or "true" in any letter case. Null, a missing key and all other text give false.
     */
    fun getBoolean(key: String): Boolean {
        val raw = getRawParam(key)
        return "1" == raw || java.lang.Boolean.parseBoolean(raw)
    }

    /**
     * Returns null for a missing or empty value. Text that is not a decimal int also gives null,
     * after a warning naming the stripped key; for example, "12" gives 12 but "12.5" gives null.
     */
    fun getInteger(key: String): Int? {
        val raw = getRawParam(key)
        if (!TextUtils.isEmpty(raw)) {
            try {
                return Integer.parseInt(raw)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + raw + ") into an int")
                return null
            }
        }
        return null
    }

    /**
     * Same contract as getInteger: a missing or empty value gives null, and malformed JSON is
     * logged and gives null, so callers fall back to their own default.
     */
    fun getJSONArray(key: String): JSONArray? {
        val raw = getRawParam(key)
        if (!TextUtils.isEmpty(raw)) {
            try {
                return JSONArray(raw)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(key) + ": " + raw + ", falling back to default")
                return null
            }
        }
        return null
    }

    /**
     * Resolves text in three steps. A direct value wins; otherwise key + "_loc_key" names a string
     * resource in packageName, and key + "_loc_args" supplies its format arguments. For example,
     * for "title" it reads "title_loc_key" and "title_loc_args".
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val direct = getRawParam(key)
        if (!TextUtils.isEmpty(direct)) {
            return direct
        }
        val locKey = getRawParam(key + "_loc_key")
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        val identifier = resources.getIdentifier(locKey, "string", packageName)
        // getIdentifier returns 0 when the package has no string resource with that name.
        if (identifier == 0) {
            Log.w("NotificationParams",
                stripGcmPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used.")
            return null
        }
        // A missing or malformed args array leads to the plain getString below, so the resource is
        // returned unformatted rather than treated as an error.
        val array = getJSONArray(key + "_loc_args")
        val args: Array<String?>?
        if (array == null) {
            args = null
        } else {
            val length = array.length()
            args = arrayOfNulls(length)
            for (index in 0 until length) {
                // optString turns each element into text, so numeric arguments reach the format as
                // strings.
                args[index] = array.optString(index)
            }
        }
        if (args == null) {
            return resources.getString(identifier)
        }
        // A format with more placeholders than supplied arguments throws
        // MissingFormatArgumentException. That case is logged and yields null rather than a partly
        // formatted string.
        try {
            return resources.getString(identifier, *args)
        } catch (e: MissingFormatArgumentException) {
            Log.w("NotificationParams",
                "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(args)
                    + " Default value will be used.", e)
            return null
        }
    }

    /**
     * Below API 27 this does nothing. Otherwise value must be the AutofillManager that the view
     * reports to.
     */
    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            (`value` as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * Returns a new bundle holding only keys that start with "google.c.a." plus "from". The held
     * bundle is left untouched.
     */
    fun copyGoogleParams(): Bundle {
        val bundle = Bundle(`value` as Bundle)
        // Iterates the held bundle's key set while removing from the copy, so the loop never
        // modifies the collection it walks.
        for (key in (`value` as Bundle).keySet()) {
            // Keep only analytics keys and the sender.
            if (!key.startsWith("google.c.a.") && (key != "from")) {
                bundle.remove(key)
            }
        }
        return bundle
    }

    /**
     * Both node methods require kind 10. A detached node is sent to
     * Preconditions.throwIllegalState before the set is touched, and the return value is whatever
     * NodeSet.remove reports.
     */
    fun removeNode(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            Preconditions.throwIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (`value` as NodeSet).remove(node)
    }

    fun addNode(node: TreeNode) {
        if (!node.isAttached()) {
            Preconditions.throwIllegalState("DepthSortedSet.add called on an unattached node")
        }
        (`value` as NodeSet).add(node)
    }

    /**
     * Kind 18 returns the spring for that dimension, and kind 19 ignores index and returns the
     * shared spring. Any other kind requires value itself to be a FloatAnimation.
     */
    fun animationAt(index: Int): FloatAnimation {
        return when (kind) {
            18 -> (`value` as Array<FloatSpring>)[index]
            19 -> `value` as FloatSpring
            else -> `value` as FloatAnimation
        }
    }

    /**
     * Duration in milliseconds is exp(deceleration / (rate - 1)) * 1000, truncated to a whole
     * millisecond before scaling to nanoseconds. The result is therefore always a multiple of
     * 1,000,000.
     */
    override fun decayDurationNanos(initialVelocity: Float): Long {
        return (Math.exp((`value` as FlingCalculator).splineDeceleration(initialVelocity) / (DecelerationConstants.rate - 1.0)) * 1000.0).toLong() * 1000000L
    }

    /**
     * Travel distance is exp(rate / (rate - 1) * deceleration), scaled by friction times the
     * physical coefficient. Its sign follows the velocity, so a velocity of zero returns
     * initialValue unchanged.
     */
    override fun targetValue(initialValue: Float, initialVelocity: Float): Float {
        val calculator = `value` as FlingCalculator
        val deceleration = calculator.splineDeceleration(initialVelocity)
        val rate = DecelerationConstants.rate
        val scale = calculator.friction * calculator.physicalCoefficient
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * scale).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    override fun decayVelocityAtNanos(playTimeNanos: Long, initialVelocity: Float): Float {
        // Integer division drops sub-millisecond play time; for example, 250,999,999 ns counts as
        // 250 ms.
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (`value` as FlingCalculator).flingInfo(initialVelocity)
        val duration = info.duration
        // The elapsed fraction is play time over duration; for example, 250 ms of a 500 ms fling
        // gives 0.5. A non-positive duration uses fraction 1, the end of the fling.
        val coefficient = FlingSpline.position(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).velocityCoefficient
        // Takes the average speed, distance / duration per millisecond, multiplies it by the
        // spline's velocity coefficient and by 1000 to express it per second, and signs it by the
        // fling direction.
        return Math.signum(info.initialVelocity) * coefficient * info.distance / duration * 1000.0f
    }

    override fun decayValueAtNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (`value` as FlingCalculator).flingInfo(initialVelocity)
        val duration = info.duration
        val fraction = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        val distance = info.distance
        // Adds the signed share of the total distance covered at this fraction to the start value.
        // For example, a 300 px fling at a distance coefficient of 0.8 has moved 240 px.
        return Math.signum(info.initialVelocity) * distance * FlingSpline.position(fraction).distanceCoefficient + initialValue
    }

    override fun absVelocityThreshold(): Float {
        return 0.0f
    }

    override fun isInfinite(): Boolean {
        return false
    }

    /**
     * These four methods delegate unchanged to the VectorizedFloatSpec built by the kind 21
     * constructor.
     */
    override fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (`value` as VectorizedFloatSpec).floatEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        return (`value` as VectorizedFloatSpec).floatDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun valueAtNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (`value` as VectorizedFloatSpec).floatValueAtNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun velocityAtNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (`value` as VectorizedFloatSpec).floatVelocityAtNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    // Maps the new value to its stored index and back to the option at the resulting index.
    override fun transform(target: Any?, newValue: Any?): Any? {
        val text = newValue as String
        val options = `value` as IndexedOptions
        val mapping = options.mapping
        val store = mapping.store
        val list = options.options
        // The options list and the store's indices differ by mapping.offset. With offset 1 and
        // options [a, b], "b" is sent as 2, and a returned 2 reads list[1]. Text not in the list
        // is sent as offset - 1.
        val number = store.mapIndex(target, list.indexOf(text) + mapping.offset) as Int?
        if (number != null) {
            return list[number - mapping.offset] as String
        }
        return null
    }

    /**
     * Builds a new result on each call from the held ContextHolder's context with a fresh
     * MapCallbacks; nothing is cached between calls.
     */
    override fun get(): Any? {
        val context = (`value` as ContextHolder).context as Context
        val hints = io.sentry.hints.i_2(17)
        val callbacks = MapCallbacks(16)
        return org.maplibre.android.maps.e0_2(context, hints, callbacks, 19)
    }

    /**
     * value must be a ReentrantLock. Every lock needs a matching unlock on the same thread, nested
     * locks need as many unlocks, and unlocking from a thread that does not hold the lock throws
     * IllegalMonitorStateException.
     */
    override fun lock() {
        (`value` as ReentrantLock).lock()
    }

    override fun unlock() {
        (`value` as ReentrantLock).unlock()
    }

    /**
     * Searches each package fragment of the class id's package in order, asks only deserialized
     * fragments, and returns the first non-null hit. Null means no fragment knows the class.
     */
    override fun findClassData(classId: ClassIdentifier): ClassDataInfo? {
        for (fragment in PackageFragments.fragmentsOf(`value` as PackageFragmentSource, classId.packageName)) {
            if (fragment is DeserializedFragment) {
                val data = fragment.classDataLookup.findClassData(classId)
                if (data != null) {
                    return data
                }
            }
        }
        return null
    }

    /**
     * The visitor turns function-like descriptors into references: getters, setters and
     * constructors go through visitFunction, and properties go through visitProperty. Classes,
     * modules, receivers, package views and fragments, type aliases, value parameters and scripts
     * yield null.
     */
    override fun visitClass(descriptor: ClassDecl, data: Any?): Any? {
        return null
    }

    override fun visitModule(descriptor: ModuleDecl, data: Any?): Any? {
        return null
    }

    override fun visitGetter(descriptor: GetterDecl, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    override fun visitReceiver(descriptor: ReceiverDecl, data: Any?): Any? {
        return null
    }

    override fun visitPackageView(descriptor: PackageViewDecl, data: Any?): Any? {
        return null
    }

    /**
     * Each call wraps the descriptor in a new FunctionRef bound to the held DeclarationContainer;
     * data is ignored.
     */
    override fun visitFunction(descriptor: FunctionDecl, data: Any?): Any? {
        return FunctionRef(`value` as DeclarationContainer, descriptor)
    }

    override fun visitPackageFragment(descriptor: PackageFragmentDecl, data: Any?): Any? {
        return null
    }

    override fun visitTypeAlias(descriptor: TypeAliasDecl, data: Any?): Any? {
        return null
    }

    override fun visitValueParameter(descriptor: ValueParameterDecl, data: Any?): Any? {
        return null
    }

    override fun visitScript(descriptor: ScriptDecl, data: Any?): Any? {
        return null
    }

    override fun visitSetter(descriptor: SetterDecl, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    override fun visitConstructor(descriptor: ConstructorDecl, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    override fun visitProperty(descriptor: PropertyDecl, data: Any?): Any? {
        val container = `value` as DeclarationContainer
        // Counts the dispatch and extension receivers; for example, an extension property declared
        // inside a class has both and counts 2.
        val receiverCount = (if (descriptor.dispatchReceiver != null) 1 else 0) + (if (descriptor.extensionReceiver != null) 1 else 0)
        // Mutability and receiver count pick one of six reference classes; for example, a var with
        // a count of 2 becomes MutablePropertyRef2.
        if (descriptor.isVar) {
            when (receiverCount) {
                0 -> return MutablePropertyRef0(container, descriptor)
                1 -> return MutablePropertyRef1(container, descriptor)
                2 -> return MutablePropertyRef2(container, descriptor)
            }
        } else {
            when (receiverCount) {
                0 -> return PropertyRef0(container, descriptor)
                1 -> return PropertyRef1(container, descriptor)
                2 -> return PropertyRef2(container, descriptor)
            }
        }
        throw InternalReflectionError("Unsupported property: $descriptor")
    }

    /**
     * Every copy option is accepted and discarded, returning this for chaining. build therefore
     * yields the held function whatever was set.
     */
    override fun preserveSourceElement(): FunctionCopyBuilder {
        return this
    }

    override fun setName(name: DeclarationName): FunctionCopyBuilder {
        return this
    }

    override fun setOwner(owner: DeclarationOwner): FunctionCopyBuilder {
        return this
    }

    override fun dropOriginalInParts(): FunctionCopyBuilder {
        return this
    }

    override fun setValueParameters(parameters: List<*>): FunctionCopyBuilder {
        return this
    }

    override fun setReceiver(receiver: ReceiverDecl): FunctionCopyBuilder {
        return this
    }

    override fun hideToOvercomeClash(): FunctionCopyBuilder {
        return this
    }

    override fun setVisibility(visibility: VisibilityKind): FunctionCopyBuilder {
        return this
    }

    override fun setReturnType(type: TypeRef): FunctionCopyBuilder {
        return this
    }

    override fun hideBesideSuperCalls(): FunctionCopyBuilder {
        return this
    }

    override fun markSignatureChange(): FunctionCopyBuilder {
        return this
    }

    override fun setKind(kind: MemberKind): FunctionCopyBuilder {
        return this
    }

    override fun skipSubstitution(): FunctionCopyBuilder {
        return this
    }

    override fun setModality(modality: ModalityKind): FunctionCopyBuilder {
        return this
    }

    override fun setAdditionalAnnotations(additionalAnnotations: AnnotationSet): FunctionCopyBuilder {
        return this
    }

    override fun markSynthesized(): FunctionCopyBuilder {
        return this
    }

    /**
     * value must be an ErrorFunction, and the same instance comes back on every call.
     */
    override fun build(): FunctionDecl {
        return `value` as ErrorFunction
    }

    /**
     * Only kinds 10 and 15 get custom text: the node set's own text, or the scope followed by the
     * keys of the Map obtained from its partsValue and first delegated property. All other kinds
     * use the default from Any.
     */
    override fun toString(): String {
        return when (kind) {
            10 -> (`value` as NodeSet).toString()
            15 -> {
                val scope = `value` as LazyPackageScope
                "$scope: " + (io.sentry.util.m_2.q(scope.partsValue, LazyPackageScope.delegatedProperties[0]) as Map<*, *>).keys
            }
            else -> super.toString()
        }
    }
}
