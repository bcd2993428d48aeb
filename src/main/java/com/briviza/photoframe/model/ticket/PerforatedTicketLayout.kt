/*
 * Builds the outline for faces split into a photo part and a ticket part: two rounded rectangles
 * meet at seamX, and a column of circles is cut out along the seam. The outline is rebuilt on each
 * size change and each cornerRadius change, so the Path follows the current dimensions. Subclasses
 * use seamX to place children and can clip to the protected silhouette when drawing.
 */
package com.briviza.photoframe.model.ticket

import android.content.Context
import android.graphics.Path
import android.util.AttributeSet
import kotlin.math.roundToInt

/** A ticket face with a perforated photo/ticket seam. */
abstract class PerforatedTicketLayout(
    context: Context,
    attrs: AttributeSet,
    private val photoWidthFraction: Float,
) : TicketFaceLayout(context, attrs) {

    /**
     * The setter rebuilds the Path before invalidating, so the next draw uses the new corners.
     */
    override var cornerRadius: Float = 0f
        set(value) {
            field = value
            updateSilhouette()
            invalidate()
        }

    protected val silhouette = Path()

    private val perforations = Path()

    /**
     * Rounds width × photoWidthFraction. For example, 1000 px × 0.83 gives 830, which leaves a 170
     * px ticket part. Measuring and drawing both call this, so they agree on where the seam is.
     */
    protected fun seamX(width: Int): Int = (width * photoWidthFraction).roundToInt()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateSilhouette()
    }

    private fun updateSilhouette() {
        val seamX = seamX(width).toFloat()
        val height = height.toFloat()
        // Caps the radius at half the height so the corners never exceed the shape. A radius of 80
        // on a height of 100 becomes 50.
        val radius = cornerRadius.coerceAtMost(height / 2f)
        silhouette.rewind()
        perforations.rewind()

        // Photo and ticket are separate rounded rectangles meeting at the seam.
        silhouette.addRoundRect(0f, 0f, seamX, height, radius, radius, Path.Direction.CW)
        silhouette.addRoundRect(seamX, 0f, width.toFloat(), height, radius, radius, Path.Direction.CW)

        // Punch a column of perforation circles along the photo/ticket seam.
        for (i in 0 until 16) {
            // Spreads 16 centers evenly from 7% to 93% of the height: i=0 sits at 0.07h and i=15
            // at 0.93h, with a step of about 0.057h. Each radius is 1.4% of the height, so a 400
            // px height gives 5.6 px.
            val y = height * (0.07f + 0.86f * i / 15f)
            perforations.addCircle(seamX, y, height * 0.014f, Path.Direction.CW)
        }
        // The circles are centered on seamX, so subtracting them notches both rectangles' seam
        // edges with half-circles.
        silhouette.op(perforations, Path.Op.DIFFERENCE)
    }
}
