/*
 * Draws a dashed outline with rounded corners in the given color, at 0.9 alpha when emphasized and
 * 0.6 otherwise. The corner radius, stroke width and dash lengths all go through drawScope.T
 * before use.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.ui.graphics.drawscope.DrawScope
import f2.u
import d2.c
import s3.T


class CardBorderDrawer(private val color: Long, private val emphasized: Boolean) : (DrawScope) -> Unit {
	override fun invoke(drawScope: DrawScope) {
		val alpha = if (emphasized) {
			0.9F
		} else {
			0.6F
		}
		val strokeColor = d2.w_2.c(color, alpha)
		val px = drawScope.T(14F)
		// Corner radius: x and y float bits packed into one long.
		val cornerRadius = (px.toRawBits().toLong() shl 32) or (px.toRawBits().toLong() and 0xffffffffL)
		val strokeWidth = drawScope.T(2F)
		// The dash pattern alternates T(5F) drawn with T(4F) skipped.
		val intervals = androidx.compose.ui.graphics.PathEffect.dashPathEffect(floatArrayOf(drawScope.T(5F), drawScope.T(4F)))
		val content = f2.i_2(strokeWidth, 0.0F, 0, 0, intervals, 14)
		DrawScope.u(drawScope, strokeColor, 0L, 0L, cornerRadius, content, 230)
	}

}
