/*
 * Sets up a ticket frame with layout 08, a 1000:400 ratio (2.5), an illustration target height of
 * 1000 and fallback colors.
 */
package com.briviza.photoframe.model.ticket

import android.content.Context
import com.briviza.photoframe.R

class ModelTicket08Frame(context: Context) :
    BaseTicketFrame(
        context = context,
        layoutRes = R.layout.frame_ticket_08_layout,
        ticketAspectRatio = 1_000f / 400f,
    ) {

    /**
     * The hex literal is a Long in Kotlin, so toInt() converts it to an Int.
     */
    override val extractedColorFallback = 0xFF705D60.toInt()

    override val illustrationTargetHeight = 1_000

    override val ticketTextFallback = 0xFF181818.toInt()
}
