/*
 * Gathers unrelated helpers behind one class that implements many callback and factory interfaces.
 * kind is read only by newCollection to choose the collection type, and get builds a per-priority
 * scheduler configuration whose clock is another TypeFactory. Typeface matching derives a
 * weight-suffixed family name and falls back through createTypeface. An HTTP request flows from
 * performRequest through applyMethod and addBody, and the response headers come back through
 * flattenHeaders. The companion also loads classes by name, builds ByteStrings, deletes emoji
 * spans around the cursor, and binary-searches a newline-separated rule list.
 */
package io.sentry.hints

import android.graphics.Typeface
import android.text.Editable
import android.text.Selection

import androidx.customview.widget.WidgetCallback
import androidx.glance.appwidget.protobuf.ProtoCallback

import bytes.ByteChecks
import bytes.ByteString

import callbacks.Callback

import construction.LinkedTreeMap
import construction.ObjectFactory

import emoji.EmojiSpan

import app.ui.util.EnvelopeItem

import events.EventSink

import factories.Factory

import fonts.DefaultTypefaces
import fonts.FontWeight
import fonts.GenericFamily
import fonts.NamedTypefaces

import hex.HexDigits

import http.HttpResponse
import http.UrlConnectionInputStream

import input.BatchEditor

import io.sentry.DataCategory
import io.sentry.ILogger
import io.sentry.SentryEnvelopeItem
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.clientreport.DiscardReason
import io.sentry.clientreport.IClientReportRecorder

import java.io.DataOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap

import kotlin.math.max
import kotlin.math.min

import providers.Provider

import requests.Header
import requests.Request

import scheduling.ConfigValue
import scheduling.Flag
import scheduling.SchedulerConfig

import styling.StyleMapper

import time.Clock

import transport.Priority

class TypeFactory(@JvmField val kind: Int): ObjectFactory, Clock, WidgetCallback, Factory, Provider, Callback, EventSink, ProtoCallback, IClientReportRecorder, NamedTypefaces, DefaultTypefaces  {

	/**
	 * Fills one ConfigValue each for DEFAULT (30000, 86400000), HIGHEST (1000, 86400000) and
	 * VERY_LOW (86400000, 86400000). VERY_LOW alone gets the DEVICE_IDLE flag. The TypeFactory(17)
	 * is passed as the Clock, so its now() supplies time.
	 */
	override fun get(): Any {
		val clock = TypeFactory(17)
		val configs = HashMap<Priority, ConfigValue>()
		val flags: Set<Flag>? = Collections.emptySet()
		if (flags == null) {
			throw NullPointerException("Null flags")
		}
		configs.put(Priority.DEFAULT, ConfigValue(30000L, 86400000L, flags))
		if (flags == null) {
			throw NullPointerException("Null flags")
		}
		configs.put(Priority.HIGHEST, ConfigValue(1000L, 86400000L, flags))
		if (flags == null) {
			throw NullPointerException("Null flags")
		}
		val idleFlags = arrayOf(Flag.DEVICE_IDLE)
		val veryLowFlags: Set<Flag>? = Collections.unmodifiableSet(HashSet(Arrays.asList(*idleFlags)))
		if (veryLowFlags == null) {
			throw NullPointerException("Null flags")
		}
		configs.put(Priority.VERY_LOW, ConfigValue(86400000L, 86400000L, veryLowFlags))
		// With three entries, this passes only if Priority declares no more than three constants.
		if (configs.keys.size < Priority.values().size) {
			throw IllegalStateException("Not all priorities have been configured")
		}
		HashMap<Any, Any>()
		return SchedulerConfig(clock, configs)
	}

	/**
	 * The weight is bucketed by integer division by 100. For example, 250 gives 2 and the suffix
	 * "-light", 500 gives "-medium", 0–199 gives "-thin", and 800–1099 gives "-black". 400, 600,
	 * 700 and out-of-range weights keep the bare name. The suffixed typeface is used only if it
	 * differs from both the default for this style and the family-less result; otherwise the bare
	 * family name is tried.
	 */
	override fun matchTypeface(u: GenericFamily, s: FontWeight, i: Int): Typeface? {
		var candidate: Typeface? = null
		var family = u.name
		val weight = s.weight / 100
		family = if (weight in 0..1) {
			"${family}-thin"
		} else if (2 <= weight && weight < 4) {
			"${family}-light"
		} else if (weight == 4) {
			family
		} else if (weight == 5) {
			"${family}-medium"
		} else if (6 <= weight && weight < 8) {
			family
		} else if (8 <= weight && weight < 11) {
			"${family}-black"
		} else {
			family
		}
		if (family.isNotEmpty()) {
			val tf = createTypeface(family, s, i)
			if (tf != Typeface.create(Typeface.DEFAULT, StyleMapper.toAndroidStyle(s, i)) && tf != createTypeface(null, s, i)) {
				candidate = tf
			}
		}
		return candidate ?: createTypeface(u.name, s, i)
	}

	override fun createTypefaceFromStyle(s: FontWeight, i: Int): Typeface {
		return createTypeface(null, s, i)
	}

	/**
	 * Wall-clock milliseconds; this is the Clock handed to SchedulerConfig in get().
	 */
	override fun now(): Long {
		return System.currentTimeMillis()
	}

	/**
	 * Every client-report callback discards its input, and attachReportToEnvelope returns the item
	 * unchanged.
	 */
	override fun recordLostEnvelopeItem(reason: DiscardReason, item: SentryEnvelopeItem) {}

	override fun recordLostEvent(reason: DiscardReason, category: DataCategory, l: Long) {}

	override fun recordLostEvent(reason: DiscardReason, category: DataCategory) {}

	override fun recordLostEnvelope(reason: DiscardReason, name: EnvelopeItem) {}

	override fun attachReportToEnvelope(envelopeItem: EnvelopeItem): EnvelopeItem {
		return envelopeItem
	}

	override fun onEvent(e: Int, type: Any?) {}

	/**
	 * kind 2 and 5 give sorted structures, which need mutually comparable elements. 3 gives a
	 * deque, 4 a concurrent sorted map, and any other value a LinkedTreeMap.
	 */
	override fun newCollection(): Any {
		return when(kind) {
			2 -> TreeSet<Any>()
			3 -> ArrayDeque<Any>()
			4 -> ConcurrentSkipListMap<Any, Any>()
			5 -> TreeMap<Any, Any>()
			else -> LinkedTreeMap(true)
		}
	}

	@Throws(IOException::class)
	fun performRequest(request: Request, additionalHeaders: Map<String, String>): HttpResponse {
		val url = URL(request.url)
		val mergedHeaders: MutableMap<String, String> = HashMap()
		mergedHeaders.putAll(additionalHeaders)
		mergedHeaders.putAll(request.headers)

		val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
		connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects())
		val timeoutMs = request.getTimeoutMs()
		connection.setConnectTimeout(timeoutMs)
		connection.setReadTimeout(timeoutMs)
		connection.setUseCaches(false)
		connection.setDoInput(true)

		val isHttpsRequest = "https" == url.getProtocol()
		var returnSuccessNow = false
		val response: HttpResponse

		try {
			for (headerKey in mergedHeaders.keys) {
				connection.setRequestProperty(headerKey, mergedHeaders[headerKey])
			}
			// The method and body must be set before getResponseCode, which sends the request.
			applyMethod(connection, request)

			// The status code will be -1 on failure.
			val status = connection.getResponseCode()
			if (status == -1) {
				throw IOException("Could not retrieve response code from HttpUrlConnection.")
			}

			// Responses with a body keep the connection open for the caller to read.
			if (request.getMethod() != 4 &&
			           (100 > status || status >= 200) &&
			           status != 204 &&
			           status != 304
			) {
				// The flag keeps the catch block from disconnecting, because the returned stream
				// still reads from this connection and the caller now owns it. For example, a GET
				// answered with 200 takes this path.
				returnSuccessNow = true
				return HttpResponse(
					status,
					flattenHeaders(connection.getHeaderFields()),
					connection.getContentLength(),
					UrlConnectionInputStream(connection)
				)
			}
			// HEAD, 1xx, 204 and 304 responses carry no body, so the length is -1, the stream is
			// null, and the connection is closed below.
			response = HttpResponse(
				status,
				flattenHeaders(connection.getHeaderFields()),
				-1,
				null
			)
		} catch (e: Throwable) {
			// Any failure before the stream is handed off disconnects the connection, then
			// rethrows.
			if (!returnSuccessNow) {
				connection.disconnect()
			}
			throw e
		}
		connection.disconnect()
		return response
	}

	companion object {
		@JvmStatic
		fun hasClass(options: SentryOptions?, loggingClassName: String): Boolean {
			return isClassAvailable(loggingClassName, options?.logger);
		}

		@JvmStatic
		fun isClassAvailable(className: String, logger: ILogger?): Boolean {
			return loadClass(className, logger) != null
		}

		@JvmStatic
		fun loadClass(classname: String, logger: ILogger?): Class<*>? {
			try {
				return Class.forName(classname)
			} catch (e: ClassNotFoundException) {
				logger?.log(SentryLevel.DEBUG, "Class not available:".plus(classname), e)
			} catch (e: UnsatisfiedLinkError) {
				logger?.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) ".plus(classname), e)
			} catch (e: Throwable) {
				logger?.log(SentryLevel.ERROR, "Failed to initialize ".plus(classname), e);
			}

			return null
		}

		@JvmStatic
		fun fromBytes(a: ByteArray, byteCount: Int): ByteString {
			var limit = byteCount
			// -1234567890 stands for "up to the end of the array".
			if (limit == -1234567890) {
				limit = a.size
			}
			// Bounds are checked before copying. Only bytes 0 until limit are copied, e.g. a
			// 5-byte array with byteCount 3 yields the first 3 bytes.
			ByteChecks.checkOffsetAndCount(a.size, 0, limit)
            return ByteString(a.copyOfRange(0, limit))
		}

		@JvmStatic
		@Throws(IOException::class)
		fun applyMethod(connection: HttpURLConnection, request: Request) {
			// Code -1 sends POST only when a post body exists, and otherwise leaves the method
			// unset. Bodies are written only for -1, 1 (POST), 2 (PUT) and 7 (PATCH) when
			// non-null. Unknown codes throw IllegalStateException.
			when (request.getMethod()) {
				-1 -> {
					val postBody = request.getPostBody()
					if (postBody != null) {
						connection.setRequestMethod("POST")
						addBody(connection, request, postBody)
					}
				}
				0 -> {
					connection.setRequestMethod("GET")
				}
				1 -> {
					connection.setRequestMethod("POST")
					val body = request.getBody()
					if (body != null) {
						addBody(connection, request, body)
					}
				}
				2 -> {
					connection.setRequestMethod("PUT")
					val body = request.getBody()
					if (body != null) {
						addBody(connection, request, body)
					}
				}
				3 -> {
					connection.setRequestMethod("DELETE")
				}
				4 -> {
					connection.setRequestMethod("HEAD")
				}
				5 -> {
					connection.setRequestMethod("OPTIONS")
				}
				6 -> {
					connection.setRequestMethod("TRACE")
				}
				7 -> {
					connection.setRequestMethod("PATCH")
					val body = request.getBody()
					if (body != null) {
						addBody(connection, request, body)
					}
				}
				else -> throw IllegalStateException("Unknown method type.")
			}
		}

		@JvmStatic
		@Throws(IOException::class)
		fun addBody(
			connection: HttpURLConnection,
			request: Request,
			body: ByteArray
		) {
			// Output must be enabled before getOutputStream. A Content-Type already set from the
			// merged headers is kept, and only a missing one comes from the request.
			connection.setDoOutput(true)
			if (!connection.getRequestProperties().containsKey("Content-Type")) {
				connection.setRequestProperty("Content-Type", request.getBodyContentType())
			}
			val os: OutputStream = DataOutputStream(connection.getOutputStream())
			os.write(body)
			os.close()
		}

		@JvmStatic
		fun flattenHeaders(headers: Map<String?, List<String>>): ArrayList<Header> {
			val entries = ArrayList<Header>(headers.size)
			for (entry in headers.entries) {
				if (entry.key != null) {
					for (value in entry.value) {
						entries.add(Header(entry.key!!, value))
					}
				}
			}
			return entries
		}

		@JvmStatic
		fun fromUtf8(j: String): ByteString {
			val encoded: ByteArray = j.toByteArray(Charsets.UTF_8)
			val result: ByteString = ByteString(encoded)
			result.utf8 = j
			return result
		}

		@JvmStatic
		fun fromHex(s: String): ByteString {
			if (s.length % 2 != 0) throw IllegalArgumentException("Unexpected hex string: ".plus(s))

			val result = ByteArray(s.length / 2)
			for (i in result.indices) {
				val d1: Int = (HexDigits.decode(s[i * 2]) shl 4)
				val d2: Int = HexDigits.decode(s[i * 2 + 1])
				result[i] = (d1 + d2).toByte()
			}
			return ByteString(result)
		}

		@JvmStatic
		fun createTypeface(family: String?, s: FontWeight, i: Int): Typeface {
			return when {
				i == 0 && s == FontWeight.NORMAL && (family.isNullOrEmpty()) -> Typeface.DEFAULT
				else -> {
					val style = StyleMapper.toAndroidStyle(s, i)
					if (family.isNullOrEmpty()) Typeface.defaultFromStyle(style) else Typeface.create(family, style)
				}
			}
		}

		// Deletes the emoji spans around a collapsed selection, widening the range to whole spans.
		@JvmStatic
		fun deleteSurroundingSpans(
			connection: BatchEditor,
			editable: Editable?,
			before: Int,
			after: Int,
			inCodePoints: Boolean
		): Boolean {
			// Null text or negative counts delete nothing.
			if (editable == null || before < 0 || after < 0) {
				return false
			}
			val selectionStart = Selection.getSelectionStart(editable)
			val selectionEnd = Selection.getSelectionEnd(editable)
			// Only a collapsed cursor is handled; a missing cursor or a real selection returns
			// false.
			if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
				return false
			}
			var newStart: Int
			var newEnd: Int
			if (inCodePoints) {
				// Walk backwards by code points; a broken surrogate pair makes the range invalid.
				var start = selectionStart
				var remaining = max(before, 0)
				newStart = -1
				// The walk runs only when the cursor lies within [0, length]. For "a😀" with the
				// cursor at 3 and before = 1, index 2 is a low surrogate that sets the pending
				// flag, index 1 is its high surrogate, so the count reaches 0 and newStart = 1.
				if (start >= 0 && editable.length >= start && remaining >= 0) {
					var pendingLowSurrogate = false
					while (true) {
						if (remaining == 0) {
							newStart = start
							break
						}
						start--
						if (start < 0) {
							if (!pendingLowSurrogate) {
								// Reaching the start of the text with code points still uncounted
								// clamps to 0, unless the walk stopped in the middle of a pair.
								newStart = 0
							}
							break
						}
						val c = editable[start]
						if (pendingLowSurrogate) {
							if (!Character.isHighSurrogate(c)) {
								break
							}
							remaining--
							pendingLowSurrogate = false
						} else if (!Character.isSurrogate(c)) {
							remaining--
						} else if (Character.isHighSurrogate(c)) {
							break
						} else {
							pendingLowSurrogate = true
						}
					}
				}

				// Walk forwards by code points; a broken surrogate pair makes the range invalid.
				var end = selectionEnd
				var remainingAfter = max(after, 0)
				val textLength = editable.length
				newEnd = -1
				if (end >= 0 && textLength >= end && remainingAfter >= 0) {
					var pendingHighSurrogate = false
					while (true) {
						if (remainingAfter == 0) {
							newEnd = end
							break
						}
						if (end >= textLength) {
							if (!pendingHighSurrogate) {
								// Running past the end clamps to the text length, unless the walk
								// stopped in the middle of a pair.
								newEnd = textLength
							}
							break
						}
						val c = editable[end]
						if (pendingHighSurrogate) {
							if (!Character.isLowSurrogate(c)) {
								break
							}
							remainingAfter--
							end++
							pendingHighSurrogate = false
						} else if (!Character.isSurrogate(c)) {
							remainingAfter--
							end++
						} else if (Character.isLowSurrogate(c)) {
							break
						} else {
							end++
							pendingHighSurrogate = true
						}
					}
				}
				// If either walk fails, nothing is deleted.
				if (newStart == -1 || newEnd == -1) {
					return false
				}
			} else {
				// In char-unit mode the range is clamped to [0, length].
				newStart = max(selectionStart - before, 0)
				newEnd = min(selectionEnd + after, editable.length)
			}
			// The range grows to cover every emoji span it touches. For example, cursor 3 with
			// before 1 gives [2, 3), and a span over [1, 3) widens this to [1, 3). Without emoji
			// spans nothing is deleted and the result is false.
			val spans = editable.getSpans(newStart, newEnd, EmojiSpan::class.java)
			if (spans != null && spans.size > 0) {
				for (span in spans) {
					val spanStart = editable.getSpanStart(span)
					val spanEnd = editable.getSpanEnd(span)
					newStart = min(spanStart, newStart)
					newEnd = max(spanEnd, newEnd)
				}
				val deleteStart = max(newStart, 0)
				val deleteEnd = min(newEnd, editable.length)
				// The deletion is wrapped in a batch edit on the editor.
				connection.beginBatchEdit()
				editable.delete(deleteStart, deleteEnd)
				connection.endBatchEdit()
				return true
			}
			return false
		}

		@JvmStatic
		fun findDomainRule(
			domainBytes: ByteArray,
			rules: Array<ByteArray>,
			rulesIndex: Int
		): String? {
			var low = 0
			var high: Int = domainBytes.size

			while (low < high) {
				// The midpoint can land mid-line, so it backs up to the preceding '\n', or to -1
				// for the first line.
				var mid = (low + high) / 2
				// Search for the line delimiter going backwards until we find the beginning of the line
				// or the start of the array.
				while (mid > -1 && domainBytes[mid] != '\n'.code.toByte()) {
					mid--
				}
				val lineStart = mid + 1 // Start of the line

				// Search for the line delimiter going forwards
				var end = 1
				while (domainBytes[lineStart + end] != '\n'.code.toByte()) {
					end++
				}
				val lineEnd = lineStart + end
				val publicSuffixLength = lineEnd - lineStart

				// Compare the labels, joined by dots, with the rule on this line byte by byte.
				var currentLabelIndex = rulesIndex
				var expectDot = false
				var currentLabelByteIndex = 0
				var publicSuffixByteIndex = 0
				var compareResult: Int
				while (true) {
					val byte0: Int
					if (expectDot) {
						byte0 = '.'.code
						expectDot = false
					} else {
						byte0 = rules[currentLabelIndex][currentLabelByteIndex].toInt() and 0xff
					}
					val byte1 = domainBytes[lineStart + publicSuffixByteIndex].toInt() and 0xff
					compareResult = byte0 - byte1
					if (compareResult != 0) {
						break
					}
					publicSuffixByteIndex++
					currentLabelByteIndex++
					if (publicSuffixByteIndex == publicSuffixLength) {
						break
					}
					if (rules[currentLabelIndex].size != currentLabelByteIndex) {
						continue
					}
					if (currentLabelIndex == rules.size - 1) {
						break
					}
					currentLabelIndex++
					currentLabelByteIndex = -1
					// -1 is needed because the dot step also increments the index, bringing it
					// back to 0 for the next label's first byte.
					expectDot = true
				}

				if (compareResult >= 0) {
					if (compareResult > 0) {
						low = lineEnd + 1
						continue
					}
					// A full match requires equal remaining lengths. For example, labels ["co",
					// "uk"] against line "co.uk" consume all 5 bytes with 0 left on both sides, so
					// "co.uk" is returned. Longer labels search later lines, and shorter ones
					// earlier lines.
					val publicSuffixBytesLeft = publicSuffixLength - publicSuffixByteIndex
					var labelBytesLeft = rules[currentLabelIndex].size - currentLabelByteIndex
					for (i in currentLabelIndex + 1 until rules.size) {
						labelBytesLeft += rules[i].size
					}
					if (labelBytesLeft >= publicSuffixBytesLeft) {
						if (labelBytesLeft <= publicSuffixBytesLeft) {
							return String(domainBytes, lineStart, publicSuffixLength, StandardCharsets.UTF_8)
						}
						low = lineEnd + 1
						continue
					}
				}
				high = mid
			}
			return null
		}
	}

}
