package com.renvonex.app.ui.components

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * A no-argument instance leaves context null, and both createTypeface and buildOptions need
 * context set before use.
 */
class AppInitializer() : androidx.emoji2.text.EmojiCompat.MetadataRepoLoader {

    @JvmField
    var context: Context? = null

    // los modos 1 y 3 guardan el contexto de la aplicación, el resto el contexto tal cual
    constructor(context: Context, mode: Int) : this() {
        when (mode) {
            // Modes 1 and 3 keep the application context, which is not bound to an Activity's
            // lifecycle.
            1 -> this.context = context.applicationContext
            3 -> this.context = context.applicationContext
            else -> this.context = context
        }
    }

    // Compose ui-text's AndroidFontLoader (ResourceFont load with TypefaceCompatApi26's variation settings, both
    // internal; the weight-adjustment part is newer Compose), R8 merged into this class; no caller: stands as a comment.
    // (restored note: carga la fuente del recurso y le aplica sus ejes variables (con el ajuste de peso del sistema))
    // fun createTypeface(resource: ResourceFont?): Typeface? {
    //     var result: Typeface? = null
    //     // A null resource, or one that is not a ResourceFont, returns null.
    //     if (resource is ResourceFont) {
    //         val context1: Context = context!!
    //         val resourceId = resource.a
    //         // A restricted context yields null here, and the `!!` turns that into a
    //         // NullPointerException.
    //         val typeface: Typeface =
    //             (if (context1.isRestricted) null
    //             else ResourcesCompat.loadFont(context1, resourceId, TypedValue(), 0, null, false))!!
    //         val variation: FontVariation.Settings = resource.c
    //         val axes = variation.a
    //         // Without variation axes, the typeface is returned exactly as loaded.
    //         result = if (axes.isEmpty()) {
    //             typeface
    //         } else {
    //             // The Paint cached in k3.a0_2.a is reused across calls. It is created and stored
    //             // only the first time.
    //             var paint: Paint? = k3.a0_2.a.get() as Paint?
    //             if (paint == null) {
    //                 paint = Paint()
    //                 k3.a0_2.a.set(paint)
    //             }
    //
    //             // Clearing the settings first stops the reused Paint from keeping the axes of an
    //             // earlier call.
    //             paint.setFontVariationSettings(null as String?)
    //             paint.setTypeface(typeface)
    //             val density: androidx.compose.ui.unit.Density = io.sentry.util.d_2.a(context1)
    //             var variationSettings: String
    //             // The weight adjustment is read only on API 31+. Int.MAX_VALUE counts as 0. With
    //             // no adjustment, the axes are formatted by the helper unchanged.
    //             if ((if (Build.VERSION.SDK_INT < 31) 0
    //                 else if (context1.getResources()
    //                         .getConfiguration().fontWeightAdjustment == Int.MAX_VALUE
    //                 ) 0
    //                 else context1.getResources()
    //                     .getConfiguration().fontWeightAdjustment) == 0
    //             ) {
    //                 variationSettings = u3.a_2.a(null, axes, io.ktor.http.a_2(density), 31)
    //             } else {
    //                 variationSettings = ""
    //                 var wghtExists: Boolean = false
    //                 var index: Int = 0
    //                 val size: Int = axes.size
    //                 while (index < size) {
    //                     val axis = axes.get(index) as FontVariation.Setting
    //                     var value: Float
    //                     // The adjustment is added to the weight axis and clamped to 1..1000. For
    //                     // example, 700 + 300 gives 1000.0, and 900 + 300 also gives 1000.0.
    //                     if ((axis.a() == "wght")) {
    //                         wghtExists = true
    //                         value = j3.e_2.l(
    //                             axis.b() + if (Build.VERSION.SDK_INT < 31) 0
    //                                 else if (context1.getResources()
    //                                         .getConfiguration().fontWeightAdjustment == Int.MAX_VALUE
    //                                 ) 0
    //                                 else context1.getResources()
    //                                     .getConfiguration().fontWeightAdjustment, 1.0F,
    //                             1000.0F
    //                         )
    //                     } else {
    //                         value = axis.b()
    //                     }
    //                     if (index != 0) {
    //                         variationSettings += ","
    //                     }
    //                     // Each entry has the form 'tag' value, and entries are joined by commas,
    //                     // e.g. 'wdth' 100.0,'wght' 700.0.
    //                     variationSettings += ("'" + axis.a()).toString() + "' " + value
    //                     ++index
    //                 }
    //                 if (!wghtExists) {
    //                     // With no weight axis, one is added at 400 plus the adjustment, clamped.
    //                     // An adjustment of 300 gives 'wght' 700.0.
    //                     val wghtAxis: Float = j3.e_2.l(
    //                         400.0F + if (Build.VERSION.SDK_INT < 31) 0
    //                             else if (context1.getResources()
    //                                     .getConfiguration().fontWeightAdjustment == Int.MAX_VALUE
    //                             ) 0
    //                             else context1.getResources()
    //                                 .getConfiguration().fontWeightAdjustment, 1.0F,
    //                         1000.0F
    //                     )
    //                     // This branch runs only when axes is non-empty, so the comma is always
    //                     // added.
    //                     if (!axes.isEmpty()) {
    //                         variationSettings += ","
    //                     }
    //                     variationSettings += "'wght' " + wghtAxis
    //                 }
    //             }
    //             paint.setFontVariationSettings(variationSettings)
    //             // This returns the Paint's typeface after the variation settings are applied.
    //             paint.getTypeface()
    //         }
    //     }
    //     return result
    // }

    // datatransport's DaggerTransportRuntimeComponent.Builder.build() ("Context must be set"), R8 merged into this
    // class with its component and providers; no caller: stands as a comment.
    // (restored note: arma el componente y sus proveedores a partir del contexto)
    // fun buildOptions(): io.sentry.transport.m_2 {
    //     val context = this.context
    //     if (context == null) {
    //         throw IllegalStateException(Context::class.java.canonicalName + " must be set")
    //     }
    //     val options = io.sentry.transport.m_2()
    //     options.i = DoubleCheck.provider(w7.k.a)
    //     val contextProvider = InstanceFactory.create(context)
    //     options.j = contextProvider
    //     val contextFactory = rd.m_2(contextProvider, 13)
    //     options.k_2 = DoubleCheck.provider(io.sentry.internal.debugmeta.c_2(contextProvider, contextFactory))
    //     val contextHolder = options.j as InstanceFactory<*>
    //     options.l = d8.e_2(contextHolder, 1)
    //     // The same sharedProvider instance fills several slots in aggregate, provider and
    //     // cachedSource, so all of them share one object.
    //     val scopedProvider = DoubleCheck.provider(d8.e_2(contextHolder, 0))
    //     val firstDependency = options.l as d8.e_2
    //     val sharedProvider = DoubleCheck.provider(y0.k(firstDependency, scopedProvider))
    //     options.m = sharedProvider
    //     val constantDependency = io.sentry.hints.i_2(13)
    //     val contextHolder1 = options.j as InstanceFactory<*>
    //     val combined = ac.d0_2(contextHolder1, sharedProvider, constantDependency, 3)
    //     val rootProvider = options.i as javax.inject.Provider<*>
    //     val factoryProvider = options.k_2 as javax.inject.Provider<*>
    //     val aggregate = b8.c_2(rootProvider, factoryProvider, combined, sharedProvider, sharedProvider)
    //
    //     val provider = c8.l_2(0)
    //     provider.h = contextHolder1
    //     provider.i = factoryProvider
    //     provider.j = sharedProvider
    //     provider.n = combined
    //     provider.k = rootProvider
    //     provider.l = sharedProvider
    //     provider.m = sharedProvider
    //
    //     val cachedSource = z6.i_2(rootProvider, sharedProvider, combined, sharedProvider)
    //     options.n = DoubleCheck.provider(org.maplibre.android.maps.e0_2(aggregate, provider, cachedSource, 18))
    //     return options
    // }

    // emoji2 EmojiCompatInitializer.BackgroundDefaultLoader.load (package-private, with ConcurrencyHelpers' thread
    // factory), R8 merged into this class; nothing hands this class to EmojiCompat: the body stands as a comment
    // and answers Unit.
    override fun load(sentryOptions: androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback) {
    //     val threadFactory = y4.a_2("EmojiCompatInitializer")
    //     // No threads are kept alive and at most one runs. Tasks queue in an unbounded deque. An
    //     // idle thread ends after 15 seconds because core timeout is allowed.
    //     val sExecutor = ThreadPoolExecutor(
    //         0,
    //         1,
    //         15,
    //         TimeUnit.SECONDS,
    //         LinkedBlockingDeque<Runnable?>(),
    //         threadFactory
    //     ).apply {
    //         allowCoreThreadTimeOut(true)
    //     }
    //     // The task receives this object, the options and the executor itself.
    //     sExecutor.execute(androidx.fragment.app.e_2(this, sentryOptions, sExecutor, 7))
    }

}
