/*
 * Configures a 20:9 ticket with a 440 illustration target height and its own extracted-color
 * fallback, and replaces a configured white tint with a fixed color.
 */
package com.briviza.photoframe.model.ticket

import android.content.Context
import android.graphics.Color
import com.briviza.photoframe.R

/** Fixed 20:9 ticket. */
internal class ModelTicket02Frame(context: Context) :
    BaseTicketFrame(context, R.layout.frame_ticket_02_layout, ticketAspectRatio = 20f / 9f) {
    override val illustrationTargetHeight: Int = 440
    override val extractedColorFallback: Int = -0x1A3441
    override fun illustrationTint(color: String?): Int? {
        val configured = super.illustrationTint(color)
        // A null tint passes through unchanged; only exact white is replaced.
        return if (configured == Color.WHITE) -0xE7E7E8 else configured
    }
}
