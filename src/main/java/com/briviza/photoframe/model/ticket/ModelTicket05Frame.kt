/*
 * Sets up a ticket frame with layout 05, a 1000:465 ratio (about 2.15), an illustration target
 * height of 440 and fallback colors.
 */
package com.briviza.photoframe.model.ticket

import android.content.Context
import com.briviza.photoframe.R

class ModelTicket05Frame(context: Context) :
    BaseTicketFrame(
        context = context,
        layoutRes = R.layout.frame_ticket_05_layout,
        ticketAspectRatio = 1_000f / 465f,
    ) {

    /**
     * The hex literal is a Long in Kotlin, so toInt() converts it to an Int.
     */
    override val extractedColorFallback = 0xFFE2DCC9.toInt()

    override val illustrationTargetHeight = 440

    override val ticketTextFallback = 0xFF181818.toInt()
}
