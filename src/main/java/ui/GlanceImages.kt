// The restorer's readable name ImageResource in package ui, as app/widget/DetailsContent builds the mascot.
package ui

// glance AndroidResourceImageProvider(resId) (what ImageProvider(resId) builds)
fun ImageResource(resId: Int): androidx.glance.ImageProvider = androidx.glance.ImageProvider(resId)
