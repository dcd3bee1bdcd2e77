/*
 * Packs many small zero-argument actions into one class. Each instance pairs a target object with
 * an integer kind, and invoke() casts the target to the type that kind expects and runs that
 * kind's action. The kinds cover filtering navigation entries, building iterators and error
 * messages, creating sessions and database helpers, scanning jar files backwards for their zip
 * directories, throttling frames, invalidating subcompositions and layout, flushing modifier-local
 * updates, registering data-store files, listing certificates and setting up a layer outline.
 * Apart from target and kind, the instance holds no state, so a target that does not match its
 * kind fails only when invoke runs, with a ClassCastException.
 */
package app.actions

import android.database.sqlite.SQLiteOpenHelper
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavBackStackEntry
import app.dispatch2.ConsultaEstadoUi
import app.startup.SessionProvider
import app.startup.SessionStoreKt
import app.startup.SessionWarmup
import connection.Connection
import effects.LayerBlock
import filesystem.SourceBuffers
import filesystem.ZipFileSystem
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import locals.LocalKey
import locals.LocalUpdateQueue
import node.Coordinator
import node.LayoutNode
import node.ModifierElementNode
import owners.ScopedOwner
import parsing.ReaderLexer
import parsing.StringLexer
import pathing.PathSupport
import positioning.PositionDispatcher
import provision.ValueFactory
import provision.ValueSlot
import reporting.ReportSource
import reporting.ReportView
import runtime.State
import sqlite.DatabaseHelperFactory
import sqlite.DatabaseOpenHelper
import storage.FileDataStore
import subcompose.NodeState
import subcompose.SubcomposeHost
import textinput.TextInputHost
import throttling.FrameLimiter
import app.dispatch.TimedActionLambda
import tracking.StepCounter
import ui.RefreshableNode
import values.ValueComputer
import vectors.ObjectVector
import vectors.VectorList
import zipindex.EndRecord
import zipindex.ResourceFileSystem
import zipindex.ZipEntry
import zipindex.ZipFiles

/**
 * The kind value picks the branch in invoke. Kinds 0 through 28 each have their own branch, and
 * any other value falls to the else branch, which treats target as a ScopedOwner and cancels its
 * scope.
 */
class TaskDispatcher(val target: Any?, val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Wraps a plain function as kind 8, whose branch just calls that function and returns its
     * result.
     */
    constructor(function: () -> Any?) : this(function, 8)

    /**
     * Branches that only cause side effects return Unit. All other branches return the value they
     * build or look up.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The state's value must be a list of back stack entries. This branch keeps only
                // entries whose destination's navigator is named "composable" and returns them as
                // a new list in their original order.
                val entries = (target as State<*>).value as List<*>
                entries.filter { (it as NavBackStackEntry).destination.navigatorName == "composable" }
            }
            1 -> {
                (target as Array<*>).iterator()
            }
            2 -> {
                (target as Iterable<*>).iterator()
            }
            // The message is built only when invoke runs, so it holds the lexer's remaining input
            // at that moment.
            3 -> {
                "Unexpected end of input: yet to parse " + (target as ReaderLexer).remainingInput()
            }
            4 -> {
                "Unexpected end of input: yet to parse '${(target as StringLexer).source}'"
            }
            5 -> {
                (target as RefreshableNode).refresh()
                Unit
            }
            6 -> {
                (target as ValueComputer).compute()
            }
            // Kind 7 clears the dispatcher's pending reference before dispatching. The finally
            // block makes endSection run even if dispatch throws, so the trace sections stay
            // balanced.
            7 -> {
                val dispatcher = target as PositionDispatcher
                dispatcher.pending = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            8 -> {
                (target as () -> Any?).invoke()
            }
            // Reading the lazy value forces it to initialize. The value itself is thrown away.
            9 -> {
                (target as SessionWarmup).lazySession.value
                Unit
            }
            10 -> {
                val provider = target as SessionProvider
                // The class-wide lock guards the shared store. The first caller builds it through
                // the delegate, using the provider's context, and caches it in
                // SessionProvider.store. Every later caller, on any thread, gets the cached
                // instance.
                synchronized(SessionProvider.lock) {
                    var store = SessionProvider.store
                    if (store == null) {
                        val context = provider.context
                        store = SessionProvider.storeDelegate.getValue(context, SessionStoreKt.delegatedProperties[0])
                        SessionProvider.store = store
                    }
                    store
                }
            }
            11 -> {
                // Kind 11 is the identity case: it returns the target unchanged.
                target
            }
            // Collects resource roots seen by the class loader. The first part gives a directory
            // root for each file: URL returned for the empty resource name. The second gives one
            // zip file system for each jar found through its manifest. File roots come first in
            // the result.
            12 -> {
                val resources = target as ResourceFileSystem
                val classLoader = resources.classLoader
                val systemFileSystem = resources.systemFileSystem
                val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                    if (url.protocol != "file") {
                        null
                    } else {
                        Pair(systemFileSystem, PathSupport.fromFile(File(url.toURI())))
                    }
                }
                // Every jar has a META-INF/MANIFEST.MF, so each URL found here names its jar. URLs
                // that do not start with jar:file: or have no "!" are skipped.
                val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val text = url.toString()
                    if (!text.startsWith("jar:file:", false)) return@mapNotNull null
                    val separator = text.indexOf("!")
                    if (separator == -1) return@mapNotNull null
                    // substring(4, separator) drops the "jar:" prefix and the "!..." suffix. For
                    // example, jar:file:/a/b.jar!/META-INF/MANIFEST.MF becomes file:/a/b.jar.
                    val zipPath = PathSupport.fromFile(File(URI.create(text.substring(4, separator))))
                    val fileHandle = systemFileSystem.openReadOnly(zipPath)
                    val zipFileSystem = try {
                        // Scan backwards for the end-of-central-directory record
                        var scanOffset = fileHandle.size() - 22
                        // An end record with an empty comment is 22 bytes long, so a file shorter
                        // than that cannot hold one.
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.size())
                        }
                        // The archive comment is at most 65535 bytes long. The scan therefore
                        // gives up 65536 bytes before the last possible start of the record, or at
                        // offset 0 if that comes first.
                        val stopOffset = maxOf(scanOffset - 65536L, 0L)
                        lateinit var record: EndRecord
                        var commentByteCount = 0
                        while (true) {
                            val source = SourceBuffers.buffer(fileHandle.source(scanOffset))
                            try {
                                // Tests for the end-record signature at scanOffset. Each miss
                                // moves the scan back one byte.
                                if (source.readIntLe() == 101010256) {
                                    // Both disk numbers must be 0, and this disk's entry count
                                    // must equal the total count. Any other combination means a
                                    // multi-disk archive, which is rejected.
                                    val diskNumber = source.readShortLe().toInt() and 0xffff
                                    val diskWithCentralDirectory = source.readShortLe().toInt() and 0xffff
                                    val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong() ||
                                        diskNumber != 0 || diskWithCentralDirectory != 0
                                    ) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the 4-byte central directory size, which is not
                                    // needed.
                                    source.skip(4L)
                                    // Masking reads the 32-bit offset as unsigned, so offsets
                                    // above 2 GiB stay positive.
                                    val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                    commentByteCount = source.readShortLe().toInt() and 0xffff
                                    record = EndRecord(entryCount, commentByteCount, centralDirectoryOffset)
                                    // Reads the comment past its end, then leaves the loop with
                                    // scanOffset still pointing at the start of the record.
                                    source.readUtf8(commentByteCount.toLong())
                                    break
                                }
                            } finally {
                                // The buffered source is closed on every pass, including the pass
                                // that breaks out of the loop and any pass that throws.
                                source.close()
                            }
                            scanOffset--
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }
                        // A zip64 locator may precede the record and point to the real directory data
                        val locatorOffset = scanOffset - 20
                        // The zip64 locator is 20 bytes long and sits right before the end record.
                        // If that position would be at or before offset 0, no locator is looked
                        // for.
                        if (locatorOffset > 0L) {
                            SourceBuffers.buffer(fileHandle.source(locatorOffset)).use { locator ->
                                if (locator.readIntLe() == 117853008) {
                                    val diskWithEndRecord = locator.readIntLe()
                                    val endRecordOffset = locator.readLongLe()
                                    val diskCount = locator.readIntLe()
                                    if (diskCount != 1 || diskWithEndRecord != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    SourceBuffers.buffer(fileHandle.source(endRecordOffset)).use { zip64 ->
                                        val signature = zip64.readIntLe()
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected " + ZipFiles.hex(101075792) +
                                                    " but was " + ZipFiles.hex(signature)
                                            )
                                        }
                                        // Skips the 8-byte record size and the two 2-byte version
                                        // fields.
                                        zip64.skip(12L)
                                        val diskNumber = zip64.readIntLe()
                                        val diskWithCentralDirectory = zip64.readIntLe()
                                        val entryCount = zip64.readLongLe()
                                        if (entryCount != zip64.readLongLe() || diskNumber != 0 ||
                                            diskWithCentralDirectory != 0
                                        ) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips the 8-byte central directory size, which is not
                                        // needed.
                                        zip64.skip(8L)
                                        val centralDirectoryOffset = zip64.readLongLe()
                                        record = EndRecord(entryCount, commentByteCount, centralDirectoryOffset)
                                    }
                                }
                            }
                        }
                        val entries = ArrayList<ZipEntry>()
                        SourceBuffers.buffer(fileHandle.source(record.centralDirectoryOffset)).use { directory ->
                            var index = 0L
                            // Reads exactly entryCount entries in sequence, starting from the
                            // directory offset.
                            while (index < record.entryCount) {
                                val entry = ZipFiles.readEntry(directory)
                                // Every local file header must lie before the central directory.
                                // An entry pointing at or past it makes the whole jar fail.
                                if (entry.offset >= record.centralDirectoryOffset) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Only entries whose canonical path passes PathSupport.keepPath
                                // are indexed. The other entries are still read, so the stream
                                // stays aligned on the next entry.
                                if (PathSupport.keepPath(entry.canonicalPath)) {
                                    entries.add(entry)
                                }
                                index++
                            }
                        }
                        ZipFileSystem(zipPath, systemFileSystem, ZipFiles.buildIndex(entries))
                    } catch (e: Throwable) {
                        try {
                            fileHandle.close()
                        } catch (closeError: Throwable) {
                            e.addSuppressed(closeError)
                        }
                        throw e
                    }
                    // After a successful build, errors while closing the handle are swallowed, so
                    // they cannot discard the zip file system that was built.
                    try {
                        fileHandle.close()
                    } catch (ignored: Throwable) {
                    }
                    // Each jar's file system is paired with ResourceFileSystem.ROOT as its base
                    // path.
                    Pair(zipFileSystem, ResourceFileSystem.ROOT)
                }
                fileRoots + jarRoots
            }
            13 -> {
                val stepCounter = target as StepCounter
                val step = stepCounter.step
                val counter = stepCounter.counter
                // The counter is incremented only when it still equals this step. For example,
                // step 3 with counter 3 makes the counter 4; a second call for step 3 then sees 4
                // and does nothing.
                if (step == counter.intValue) {
                    counter.intValue = counter.intValue + 1
                }
                Unit
            }
            14 -> {
                val factory = target as DatabaseHelperFactory
                val context = factory.context
                val name = factory.name
                val helper: SQLiteOpenHelper
                // With both a name and useNoBackupDirectory set, the database lives at an absolute
                // path in the no-backup directory. Otherwise the name is passed through as is; for
                // SQLiteOpenHelper, a null name means an in-memory database.
                if (name != null && factory.useNoBackupDirectory) {
                    val noBackupFilesDir = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    helper = DatabaseOpenHelper(
                        context,
                        absolutePath,
                        io.sentry.clientreport.a_2(10),
                        factory.callback,
                        factory.allowDataLossOnRecovery
                    )
                } else {
                    helper = DatabaseOpenHelper(
                        context,
                        factory.name,
                        io.sentry.clientreport.a_2(10),
                        factory.callback,
                        factory.allowDataLossOnRecovery
                    )
                }
                // Write-ahead logging is set on the helper before it is returned. No database is
                // opened in this branch.
                helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
                helper
            }
            15 -> {
                ((target as ConsultaEstadoUi).view as View).context
                    .getSystemService("input_method") as InputMethodManager
            }
            16 -> {
                // Passing false creates a connection that is not a full editor.
                BaseInputConnection((target as TextInputHost).view, false)
            }
            17 -> {
                (target as ValueSlot).current
            }
            18 -> {
                (target as ValueFactory).create()
            }
            19 -> {
                val limiter = target as FrameLimiter
                // Only the reads of lastFrameTime and framesPerSecond happen under the limiter's
                // lock. The time is taken just before locking.
                val time = System.nanoTime()
                val elapsedNs = kotlin.jvm.internal.y_2()
                val intervalNs = kotlin.jvm.internal.y_2()
                synchronized(limiter.lock) {
                    elapsedNs.h = time - limiter.lastFrameTime
                    // Integer division gives the frame interval in nanoseconds. For example, 60
                    // fps gives 16666666 ns. A framesPerSecond of 0 throws ArithmeticException
                    // here, while the lock is held.
                    intervalNs.h = 1000000000L / limiter.framesPerSecond
                }
                // The elapsed time, the interval, the limiter and the timestamp are handed to a
                // coroutine launched in the limiter's own scope. invoke returns without waiting
                // for it.
                limiter.scope.launch(block = TimedActionLambda(elapsedNs, intervalNs, limiter, time, null))
                Unit
            }
            20 -> {
                // Only casts the target. A target that is not a List throws here.
                target as List<*>
            }
            21 -> {
                ReportView(target as ReportSource)
            }
            22 -> {
                val selector = target as NodeState
                // An inactive state deactivates its composition. If the composition is null, this
                // does nothing.
                if (!(selector.active.value as Boolean)) {
                    selector.composition?.deactivate()
                }
                Unit
            }
            23 -> {
                val states = (target as SubcomposeHost).state()
                val root = states.root
                val childCount = ((root.childList() as VectorList).vector as ObjectVector).size
                // Runs only when the root's actual number of children differs from the count the
                // state has recorded. In that case every occupied node state is flagged to
                // recompose, and the root is scheduled for remeasure.
                if (states.childCount != childCount) {
                    val table = states.nodeStates
                    val values = table.values
                    val metadata = table.metadata
                    // The scan covers metadata words 0 through metadata.size - 2.
                    val lastIndex = metadata.size - 2
                    // Each metadata word describes eight slots; a byte below 0x80 marks an occupied slot
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // The expression equals the all-high-bits mask only when every byte in
                            // the word has its high bit set and its lowest bit clear. Any other
                            // word is examined byte by byte.
                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // The term (i - lastIndex).inv() ushr 31 is 1 only when i >=
                                // lastIndex. So count is 8 for words before lastIndex and 7 for
                                // the word at lastIndex; for example, with lastIndex 2 and i 2,
                                // count is 8 - 1 = 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // Tests the low byte, then shifts the next slot's byte into
                                    // place. Slot j of word i is stored at values index i * 8 + j.
                                    if ((slot and 0xffL) < 128L) {
                                        (values[(i shl 3) + j] as NodeState).forceRecompose = true
                                    }
                                    slot = slot shr 8
                                }
                                // A partial word occurs only at lastIndex, so it ends the scan.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // A root with a lookahead root gets a lookahead remeasure request; any other
                    // root gets a normal one. Either request is skipped if one is already pending.
                    if (root.lookaheadRoot != null) {
                        if (!root.layoutDelegate.lookaheadPending) {
                            LayoutNode.requestLookaheadRemeasure(root, false, 7)
                        }
                    } else if (!root.isMeasurePending()) {
                        LayoutNode.requestRemeasure(root, false, 7)
                    }
                }
                Unit
            }
            24 -> {
                val queue = target as LocalUpdateQueue
                val insertedKeys = queue.insertedKeys
                val insertedNodes = queue.insertedNodes
                val removedKeys = queue.removedKeys
                // scheduled is reset before the queued updates are processed.
                queue.scheduled = false
                // Collecting into a set means each affected node is refreshed once, even when
                // several keys reach it.
                val affected = HashSet<ModifierElementNode>()
                val removedOwners = queue.removedOwners
                val removedContent = removedOwners.content
                // removedKeys is read at the same index as removedOwners, so the two lists must
                // stay the same length and in step.
                val removedCount = removedOwners.size
                for (index in 0 until removedCount) {
                    val owner = removedContent[index] as LayoutNode
                    val key = removedKeys.content[index] as LocalKey
                    // Only owners whose tail node is still attached are searched for affected
                    // nodes. The removal records are cleared either way.
                    if (owner.nodes.tail.isAttached()) {
                        LocalUpdateQueue.collectAffected(owner.nodes.tail, key, affected)
                    }
                }
                removedOwners.clear()
                removedKeys.clear()
                val insertedContent = insertedNodes.content
                val insertedCount = insertedNodes.size
                for (index in 0 until insertedCount) {
                    val node = insertedContent[index] as ModifierElementNode
                    val key = insertedKeys.content[index] as LocalKey
                    if (node.isAttached()) {
                        LocalUpdateQueue.collectAffected(node, key, affected)
                    }
                }
                // Both queues are cleared before any refresh runs, so the refresh calls see empty
                // queues.
                insertedNodes.clear()
                insertedKeys.clear()
                for (node in affected) {
                    node.refresh()
                }
                Unit
            }
            25 -> {
                // The produced file is registered by its absolute path in the shared set, under
                // the set's lock. This branch adds the path but never removes it.
                val cFile = ((target as FileDataStore).produceFile as () -> Any?).invoke() as File
                val cPath = cFile.absolutePath
                synchronized(FileDataStore.activeFilesLock) {
                    val activeFiles = FileDataStore.activeFiles
                    // A second registration of the same path fails with an IllegalStateException
                    // carrying this message, and the set is left unchanged.
                    check(!activeFiles.contains(cPath)) {
                        "There are multiple DataStores active for the same file: $cFile. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(cPath)
                }
                cFile
            }
            26 -> {
                // Throws NullPointerException if the connection has no handshake. Otherwise each
                // peer certificate is cast to X509Certificate.
                val handshake = (target as Connection).handshake!!
                handshake.peerCertificates().map { it as X509Certificate }
            }
            27 -> {
                val pendingState = (target as LayoutNode).layoutDelegate
                // Marks the children dirty for the measure pass and, if a lookahead pass exists,
                // for that pass too.
                pendingState.measurePass.childrenDirty = true
                pendingState.lookaheadPass?.childrenDirty = true
                Unit
            }
            28 -> {
                val block = target as LayerBlock
                // The block writes into the one shared layer scope. The outline is then rebuilt
                // from the shape the block left there, using the scope's size, layout direction
                // and density.
                val scope = Coordinator.sharedLayerScope
                block.invoke(scope)
                scope.outline = scope.shape.createOutline(scope.size, scope.direction, scope.density)
                Unit
            }
            else -> {
                (target as ScopedOwner).scope.cancel(null)
                Unit
            }
        }
    }
}
