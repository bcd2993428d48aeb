/*
 * Draws a soft shadow in a band shadowSize wide around all four sides of the drawable's bounds,
 * without painting inside them except at rounded corners. Each side is a rectangle filled with a
 * linear gradient that runs outward from the edge. Each corner is a rectangle filled with a radial
 * gradient, and the pieces meet without overlapping. All gradients share one six-stop falloff
 * derived from shadowColor. Because the bands lie outside the bounds, they appear only where the
 * canvas is not clipped to them.
 */
package com.briviza.photoframe.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import kotlin.math.min

/**
 * Assigning these properties directly does not redraw; updateShadow sets them and invalidates.
 */
class PartialShadowDrawable(
    var shadowColor: Int = 0x40000000,
    var shadowSize: Float = 36f,
    var cornerRadius: Float = 0f
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Paired stop positions and alpha multipliers, running from full alpha at the edge to
     * transparent at shadowSize.
     */
    private val smoothPositions = floatArrayOf(0f, 0.15f, 0.35f, 0.6f, 0.8f, 1f)
    private val smoothFactors = floatArrayOf(1f, 0.82f, 0.50f, 0.22f, 0.06f, 0f)

    /**
     * Keeps the RGB and scales only the alpha. With the default alpha of 64, the stops get 64, 52,
     * 32, 14, 3, 0 after truncation.
     */
    private fun generateSmoothColors(baseColor: Int): IntArray {
        val baseAlpha = Color.alpha(baseColor)
        val r = Color.red(baseColor)
        val g = Color.green(baseColor)
        val b = Color.blue(baseColor)

        return IntArray(smoothFactors.size) { i ->
            Color.argb(
                (baseAlpha * smoothFactors[i]).toInt(),
                r, g, b
            )
        }
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty || shadowSize <= 0f) return

        val left = b.left.toFloat()
        val top = b.top.toFloat()
        val right = b.right.toFloat()
        val bottom = b.bottom.toFloat()
        // Clamping the radius to half the shorter side keeps the inner corner points from
        // crossing. When the radius equals half the width, innerRight equals innerLeft and the top
        // and bottom bands are skipped.
        val maxCorner = min(right - left, bottom - top) / 2f
        val radius = cornerRadius.coerceIn(0f, maxCorner)
        val shadowColors = generateSmoothColors(shadowColor)

        val innerLeft = left + radius
        val innerTop = top + radius
        val innerRight = right - radius
        val innerBottom = bottom - radius

        // The top and bottom bands span only innerLeft to innerRight, stopping where the corner
        // pieces begin.
        if (innerRight > innerLeft) {
            paint.shader = LinearGradient(
                left, top,
                left, top - shadowSize,
                shadowColors, smoothPositions, Shader.TileMode.CLAMP
            )
            canvas.drawRect(innerLeft, top - shadowSize, innerRight, top, paint)

            paint.shader = LinearGradient(
                left, bottom,
                left, bottom + shadowSize,
                shadowColors, smoothPositions, Shader.TileMode.CLAMP
            )
            canvas.drawRect(innerLeft, bottom, innerRight, bottom + shadowSize, paint)
        }

        if (innerBottom > innerTop) {
            paint.shader = LinearGradient(
                left, top,
                left - shadowSize, top,
                shadowColors, smoothPositions, Shader.TileMode.CLAMP
            )
            canvas.drawRect(left - shadowSize, innerTop, left, innerBottom, paint)

            paint.shader = LinearGradient(
                right, top,
                right + shadowSize, top,
                shadowColors, smoothPositions, Shader.TileMode.CLAMP
            )
            canvas.drawRect(right, innerTop, right + shadowSize, innerBottom, paint)
        }

        // For square corners, each corner square gets a radial fade centered on the bounds corner
        // with radius shadowSize, which matches the adjacent side bands along its edges.
        if (radius <= 0f) {
            paint.shader = RadialGradient(
                left, top, shadowSize,
                shadowColors, smoothPositions, Shader.TileMode.CLAMP
            )
            canvas.drawRect(left - shadowSize, top - shadowSize, left, top, paint)

            paint.shader = RadialGradient(
                right, top, shadowSize,
                shadowColors, smoothPositions, Shader.TileMode.CLAMP
            )
            canvas.drawRect(right, top - shadowSize, right + shadowSize, top, paint)

            paint.shader = RadialGradient(
                left, bottom, shadowSize,
                shadowColors, smoothPositions, Shader.TileMode.CLAMP
            )
            canvas.drawRect(left - shadowSize, bottom, left, bottom + shadowSize, paint)

            paint.shader = RadialGradient(
                right, bottom, shadowSize,
                shadowColors, smoothPositions, Shader.TileMode.CLAMP
            )
            canvas.drawRect(right, bottom, right + shadowSize, bottom + shadowSize, paint)
            return
        }

        // Rounded corners: keep the gradient transparent inside the corner radius, then fade out
        val gradientRadius = radius + shadowSize
        // The stops are rescaled onto radius + shadowSize. For example, radius 12 and shadowSize
        // 36 give gradientRadius 48, coreStop 0.25 and fadeStop 0.75, so the fade stops land at
        // 0.25, 0.3625, 0.5125, 0.7, 0.85 and 1.
        val coreStop = radius / gradientRadius
        val fadeStop = shadowSize / gradientRadius
        val shadowStops = IntArray(shadowColors.size + 2)
        val shadowPositions = FloatArray(shadowStops.size)
        // Two transparent stops, at 0 and just under coreStop, keep everything within the radius
        // clear. The shadow then starts sharply at the arc instead of blending in from the center.
        shadowStops[0] = 0
        shadowPositions[0] = 0f
        shadowStops[1] = 0
        shadowPositions[1] = (coreStop - 0.001f).coerceAtLeast(0f)
        for (i in shadowColors.indices) {
            shadowStops[i + 2] = shadowColors[i]
            shadowPositions[i + 2] =
                (coreStop + smoothPositions[i] * fadeStop).coerceIn(0f, 1f)
        }

        // Centered on the corner circle, this rect also covers the part of the bounds between the
        // arc and the square corner. That sliver gets shadow, while the inside of the arc stays
        // clear.
        paint.shader = RadialGradient(
            innerLeft, innerTop,
            gradientRadius,
            shadowStops, shadowPositions,
            Shader.TileMode.CLAMP
        )
        canvas.drawRect(
            left - shadowSize,
            top - shadowSize,
            innerLeft,
            innerTop,
            paint
        )

        paint.shader = RadialGradient(
            innerRight, innerTop,
            gradientRadius,
            shadowStops, shadowPositions,
            Shader.TileMode.CLAMP
        )
        canvas.drawRect(
            innerRight,
            top - shadowSize,
            right + shadowSize,
            innerTop,
            paint
        )

        paint.shader = RadialGradient(
            innerLeft, innerBottom,
            gradientRadius,
            shadowStops, shadowPositions,
            Shader.TileMode.CLAMP
        )
        canvas.drawRect(
            left - shadowSize,
            innerBottom,
            innerLeft,
            bottom + shadowSize,
            paint
        )

        paint.shader = RadialGradient(
            innerRight, innerBottom,
            gradientRadius,
            shadowStops, shadowPositions,
            Shader.TileMode.CLAMP
        )
        canvas.drawRect(
            innerRight,
            innerBottom,
            right + shadowSize,
            bottom + shadowSize,
            paint
        )
    }

    /**
     * The defaults keep the current values, so a caller can change a single property, e.g.
     * updateShadow(size = 24f).
     */
    fun updateShadow(
        color: Int = shadowColor,
        size: Float = shadowSize,
        cornerRadius: Float = this.cornerRadius
    ) {
        this.shadowColor = color
        this.shadowSize = size
        this.cornerRadius = cornerRadius
        invalidateSelf()
    }

    /**
     * The paint alpha scales the shader's colors, fading the whole shadow on top of shadowColor's
     * own alpha.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
