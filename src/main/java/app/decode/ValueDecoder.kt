/*
 * Restores saved values and runs small callbacks, with the behaviour chosen by the integer kind
 * fixed when the decoder is built. Kinds 0 to 8 rebuild text-styling objects from the lists or
 * scalars that savers produce, and hand nested parts to the restore functions held in Savers and
 * PlatformSavers. The other kinds clear a semantics flag, build list or sheet state, draw content
 * under a clip, configure navigation arguments, or build an animated-content enter transition.
 * Apart from kind, an instance holds no state, so one decoder can be called any number of times,
 * and each call casts param to the shape its kind expects.
 */
package app.decode

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import animation.Animatable
import animation.AnimationUtils
import drawhelpers.DrawContexts
import drawing.DrawContext
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import graphics.Color
import graphics.ColorConversions
import graphics.Shadow
import intl.LocaleList
import lazylist.ListOwner
import lazylist.ListState
import material.ParentSemanticsNode
import node.LayoutDrawScope
import node.ModifierLookup
import sheet.ModalSheetState
import style.BaselineShift
import style.Hyphens
import style.LineBreak
import style.LineHeightStyle
import style.Linearity
import style.TextAlign
import style.TextDecoration
import style.TextDirection
import style.TextGeometricTransform
import style.TextIndent
import style.TextMotion
import transform.DrawTransform
import transition.AnimatedContentDefaults
import transition.AnimatedContentScope
import unit.TextUnit

/**
 * Implements the one-argument function type, so an instance can be passed wherever a restore
 * lambda or callback is taken. Any kind from 29 up, and any negative kind, falls into the else
 * branch.
 */
class ValueDecoder(val kind: Int) : (Any?) -> Any? {

    // Always selects the no-op case, whatever the arguments are.
    constructor(kind: Int, owner: ListOwner) : this(13)

    /**
     * Each branch returns its own result type, so callers must cast the Any? they get back. A
     * param of another shape throws ClassCastException, and a required entry that is null throws
     * NullPointerException.
     */
    override operator fun invoke(param: Any?): Any? {
        when (kind) {
            // Kind 0 reads a list laid out as [type, saved item, start, end, tag]. Index 1 is read
            // inside each type branch because the saver that restores it depends on the type.
            0 -> {
                val list = param as List<Any?>
                val type = (list[0] as AnnotationType?)!!
                val start = (list[2] as Int?)!!
                val end = (list[3] as Int?)!!
                val tag = (list[4] as String?)!!
                // A saved false stands for a missing value.
                val range = when (type) {
                    // Every branch except String follows the same pattern: it restores list[1]
                    // through its saver's i function, casts the result and wraps it with the
                    // shared start, end and tag. For example, [Span, savedSpan, 2, 5, "t"] gives
                    // AnnotatedRange(2, 5, restoredSpan, "t").
                    AnnotationType.Paragraph -> {
                        val value = list[1]
                        val saver = Savers.paragraphStyleSaver
                        val item = if (value != false && value != null) {
                            (saver.i as (Any?) -> Any?).invoke(value) as ParagraphStyle
                        } else {
                            null
                        }
                        AnnotatedRange(start, end, item!!, tag)
                    }
                    AnnotationType.Span -> {
                        val value = list[1]
                        val saver = Savers.spanStyleSaver
                        val item = if (value != false && value != null) {
                            (saver.i as (Any?) -> Any?).invoke(value) as SpanStyle
                        } else {
                            null
                        }
                        AnnotatedRange(start, end, item!!, tag)
                    }
                    AnnotationType.VerbatimTts -> {
                        val value = list[1]
                        val saver = Savers.verbatimTtsAnnotationSaver
                        val item = if (value != false && value != null) {
                            (saver.i as (Any?) -> Any?).invoke(value) as VerbatimTtsAnnotation
                        } else {
                            null
                        }
                        AnnotatedRange(start, end, item!!, tag)
                    }
                    AnnotationType.Url -> {
                        val value = list[1]
                        val saver = Savers.urlAnnotationSaver
                        val item = if (value != false && value != null) {
                            (saver.i as (Any?) -> Any?).invoke(value) as UrlAnnotation
                        } else {
                            null
                        }
                        AnnotatedRange(start, end, item!!, tag)
                    }
                    AnnotationType.Link -> {
                        val value = list[1]
                        val saver = Savers.urlLinkSaver
                        val item = if (value != false && value != null) {
                            (saver.i as (Any?) -> Any?).invoke(value) as UrlLink
                        } else {
                            null
                        }
                        AnnotatedRange(start, end, item!!, tag)
                    }
                    AnnotationType.Clickable -> {
                        val value = list[1]
                        val saver = Savers.clickableLinkSaver
                        val item = if (value != false && value != null) {
                            (saver.i as (Any?) -> Any?).invoke(value) as ClickableLink
                        } else {
                            null
                        }
                        AnnotatedRange(start, end, item!!, tag)
                    }
                    // The String case needs no saver because list[1] already holds the annotation
                    // text.
                    AnnotationType.String -> {
                        val value = (list[1] as String?)!!
                        AnnotatedRange(start, end, StringAnnotation(value), tag)
                    }
                }
                // The when covers every AnnotationType, so range is always assigned before it is
                // returned.
                return range
            }
            // Kinds 1 and 2 receive the saved value as a bare string rather than a list.
            1 -> return VerbatimTtsAnnotation((param as String?)!!)
            2 -> return UrlAnnotation((param as String?)!!)
            // Kind 3 reads [tag, saved styles]. The styles may stay null, and a null is passed to
            // ClickableLink unchanged.
            3 -> {
                val list = param as List<Any?>
                val tag = (list[0] as String?)!!
                val value = list[1]
                val saver = Savers.textLinkStylesSaver
                val styles = if (value != false && value != null) {
                    (saver.i as (Any?) -> Any?).invoke(value) as TextLinkStyles
                } else {
                    null
                }
                return ClickableLink(tag, styles)
            }
            // Kind 4 reads nine entries in the same order as the ParagraphStyle constructor
            // arguments. TextAlign, TextDirection and Hyphens are stored as objects and unwrapped
            // to their value. Nested types go through their savers.
            4 -> {
                val list = param as List<Any?>
                val textAlign = (list[0] as TextAlign?)!!.value
                val textDirection = (list[1] as TextDirection?)!!.value
                val lineHeightValue = list[2]
                // Line height is restored with textUnitSaver.restore rather than the i function,
                // then reduced to its packedValue. A null entry throws at the `!!`.
                val lineHeight = (if (lineHeightValue != null) {
                    Savers.textUnitSaver.restore.invoke(lineHeightValue) as TextUnit
                } else {
                    null
                })!!.packedValue
                val textIndentValue = list[3]
                // The optional parts (indent, platform style, line-height style, motion) become
                // null when the saved entry is false or null, and that null is passed to the
                // constructor.
                val textIndent = if (textIndentValue == false || textIndentValue == null) {
                    null
                } else {
                    (Savers.textIndentSaver.i as (Any?) -> Any?).invoke(textIndentValue) as TextIndent
                }
                val platformStyleValue = list[4]
                val platformStyle = if (platformStyleValue == false || platformStyleValue == null) {
                    null
                } else {
                    (PlatformSavers.platformParagraphStyleSaver.i as (Any?) -> Any?)
                        .invoke(platformStyleValue) as PlatformParagraphStyle
                }
                val lineHeightStyleValue = list[5]
                val lineHeightStyle = if (lineHeightStyleValue == false || lineHeightStyleValue == null) {
                    null
                } else {
                    (Savers.lineHeightStyleSaver.i as (Any?) -> Any?).invoke(lineHeightStyleValue) as LineHeightStyle
                }
                val lineBreakValue = list[6]
                // Line break is treated as required: it is restored and then unwrapped to its
                // value, so a false or null entry throws.
                val lineBreak = (if (lineBreakValue == false || lineBreakValue == null) {
                    null
                } else {
                    (PlatformSavers.lineBreakSaver.i as (Any?) -> Any?).invoke(lineBreakValue) as LineBreak
                })!!.value
                val hyphens = (list[7] as Hyphens?)!!.value
                val textMotionValue = list[8]
                val textMotion = if (textMotionValue != false && textMotionValue != null) {
                    (PlatformSavers.textMotionSaver.i as (Any?) -> Any?).invoke(textMotionValue) as TextMotion
                } else {
                    null
                }
                return ParagraphStyle(
                    textAlign,
                    textDirection,
                    lineHeight,
                    textIndent,
                    platformStyle,
                    lineHeightStyle,
                    lineBreak,
                    hyphens,
                    textMotion
                )
            }
            // Kind 5 reads at least fourteen entries. Index 5 is never read, and the sixth
            // constructor argument is passed as null.
            5 -> {
                val list = param as List<Any?>
                // Color decoding has three cases. A saved false becomes the unspecified color, an
                // Int is converted from ARGB, and null throws at the `!!`. Only the unwrapped
                // value reaches SpanStyle.
                val colorValue = list[0]
                val color = (if (colorValue != null) {
                    if (colorValue == false) {
                        Color(Color.unspecified)
                    } else {
                        Color(ColorConversions.fromArgb(colorValue as Int))
                    }
                } else {
                    null
                })!!.value
                val fontSizeValue = list[1]
                // The TextUnit restore function is looked up once and reused for both font size
                // and letter spacing.
                val restoreTextUnit = Savers.textUnitSaver.restore
                val fontSize = (if (fontSizeValue != null) {
                    restoreTextUnit.invoke(fontSizeValue) as TextUnit
                } else {
                    null
                })!!.packedValue
                val fontWeightValue = list[2]
                val fontWeight = if (fontWeightValue == false || fontWeightValue == null) {
                    null
                } else {
                    (Savers.fontWeightSaver.i as (Any?) -> Any?).invoke(fontWeightValue) as FontWeight
                }
                // Font style and synthesis are stored directly as objects, so they are cast
                // without a saver and may be null.
                val fontStyle = list[3] as FontStyle?
                val fontSynthesis = list[4] as FontSynthesis?
                val fontFeatureSettings = list[6] as String?
                val letterSpacingValue = list[7]
                val letterSpacing = (if (letterSpacingValue != null) {
                    restoreTextUnit.invoke(letterSpacingValue) as TextUnit
                } else {
                    null
                })!!.packedValue
                val baselineShiftValue = list[8]
                val baselineShift = if (baselineShiftValue == false || baselineShiftValue == null) {
                    null
                } else {
                    (Savers.baselineShiftSaver.i as (Any?) -> Any?).invoke(baselineShiftValue) as BaselineShift
                }
                val geometricTransformValue = list[9]
                val geometricTransform = if (geometricTransformValue == false || geometricTransformValue == null) {
                    null
                } else {
                    (Savers.textGeometricTransformSaver.i as (Any?) -> Any?)
                        .invoke(geometricTransformValue) as TextGeometricTransform
                }
                val localeListValue = list[10]
                val localeList = if (localeListValue == false || localeListValue == null) {
                    null
                } else {
                    (Savers.localeListSaver.i as (Any?) -> Any?).invoke(localeListValue) as LocaleList
                }
                val backgroundValue = list[11]
                // Background uses the same false, Int or null rule as the foreground color above.
                val background = (if (backgroundValue != null) {
                    if (backgroundValue == false) {
                        Color(Color.unspecified)
                    } else {
                        Color(ColorConversions.fromArgb(backgroundValue as Int))
                    }
                } else {
                    null
                })!!.value
                val textDecorationValue = list[12]
                val textDecoration = if (textDecorationValue == false || textDecorationValue == null) {
                    null
                } else {
                    (Savers.textDecorationSaver.i as (Any?) -> Any?).invoke(textDecorationValue) as TextDecoration
                }
                val shadowValue = list[13]
                val shadow = if (shadowValue != false && shadowValue != null) {
                    (Savers.shadowSaver.i as (Any?) -> Any?).invoke(shadowValue) as Shadow
                } else {
                    null
                }
                // The last argument marks the parameters left at their defaults.
                return SpanStyle(
                    color,
                    fontSize,
                    fontWeight,
                    fontStyle,
                    fontSynthesis,
                    null,
                    fontFeatureSettings,
                    letterSpacing,
                    baselineShift,
                    geometricTransform,
                    localeList,
                    background,
                    textDecoration,
                    shadow,
                    49184
                )
            }
            // Kind 6 requires list[1] to be a non-null EmojiSupportMatch, but only
            // includeFontPadding is passed to the result.
            6 -> {
                val list = param as List<Any?>
                val includeFontPadding = (list[0] as Boolean?)!!
                (list[1] as EmojiSupportMatch?)!!
                return PlatformParagraphStyle(includeFontPadding)
            }
            // Kind 7 receives the line-break value as a bare Int.
            7 -> return LineBreak(param as Int)
            // Kind 8 reads [linearity, subpixel flag]. Both entries must be non-null, and
            // linearity is unwrapped to its value.
            8 -> {
                val list = param as List<Any?>
                val linearity = (list[0] as Linearity?)!!.value
                val subpixelTextPositioning = (list[1] as Boolean?)!!
                return TextMotion(linearity, subpixelTextPositioning)
            }
            // Kinds 9 and 13 only return Unit, and kind 11 returns null, so these callbacks have
            // no side effects.
            9 -> return Unit
            // Kind 10 sets enabled to false before asking the node's layout node to invalidate
            // semantics, so the recomputed semantics see the flag already cleared. It always
            // returns false.
            10 -> {
                val node = param as ParentSemanticsNode
                node.enabled = false
                ModifierLookup.requireLayoutNode(node).invalidateSemantics()
                return false
            }
            11 -> return null
            // Kind 12 reads the two Ints in list order as ListState's first and second arguments.
            12 -> {
                val list = param as List<*>
                return ListState(list[0] as Int, list[1] as Int)
            }
            13 -> return Unit
            // Kind 14 wraps content drawing in a clip and keeps the previous canvas size so it can
            // be restored afterwards.
            14 -> {
                val scope = param as LayoutDrawScope
                val drawContext = scope.canvasScope.drawContext
                val previousSize = drawContext.currentSize()
                // This save is paired with DrawContexts.restore in the finally block, so the
                // canvas state and size come back even if drawContent throws.
                drawContext.canvas().save()
                try {
                    ((drawContext.transform as DrawTransform).drawContext as DrawContext).canvas()
                        .clipRect(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                    // The clip runs from minus to plus Float.MAX_VALUE horizontally and from y = 0
                    // downward. Content drawn above the top edge is cut off, while content
                    // spilling past either side stays visible.
                    scope.drawContent()
                } finally {
                    DrawContexts.restore(drawContext, previousSize)
                }
                return Unit
            }
            // Kind 15 wraps the given float as the initial value of an Animatable that uses the
            // float converter, and builds a ModalSheetState around it.
            15 -> {
                val value = param as Float
                return ModalSheetState(Animatable(value, AnimationUtils.floatConverter, null, 12))
            }
            // These navigation kinds only set the argument type to string and leave the default
            // value untouched.
            16, 17, 18, 19, 20, 21, 22, 26, 27 -> {
                (param as NavArgumentBuilder).type = NavType.StringType
                return Unit
            }
            23, 24, 25, 28 -> {
                val builder = param as NavArgumentBuilder
                // These kinds set the type and then the default value "" on the same builder, in that order.
                builder.type = NavType.StringType
                builder.defaultValue = ""
                return Unit
            }
            else -> {
                // The else branch joins an enter transition and a slide-in into one transition
                // with plus. Both are built from tweens with the same arguments, so they share one
                // timing.
                val scope = param as AnimatedContentScope
                return AnimatedContentDefaults.enterTransition(AnimationUtils.tween(220, 6, null), 2)
                    .plus(AnimatedContentScope.slideIn(scope, 4, AnimationUtils.tween(220, 6, null)))
            }
        }
    }
}
