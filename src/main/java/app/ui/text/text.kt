// The restorer's readable names in package app.ui.text for glance text's node: the
// Text composable's ComposeNode factory (SpanFactoryFunction) and updaters (SpanFieldSetter) build and
// set glance's EmittableText; its fields text, modifier, style and maxLines stand here under the
// restored names label, brush, style and weight.
@file:Suppress("unused")

package app.ui.text

import androidx.glance.GlanceModifier

typealias SpanHolder = androidx.glance.text.EmittableText // glance text EmittableText

// glance EmittableWithText.text (the restored updater casts to String?, the glance field is non-null)
var SpanHolder.label: String?
    get() = text
    set(value) { text = value!! }

// glance Emittable.modifier
var SpanHolder.brush: GlanceModifier?
    get() = modifier
    set(value) { modifier = value!! }

// glance EmittableWithText.maxLines
var SpanHolder.weight: Int
    get() = maxLines
    set(value) { maxLines = value }
