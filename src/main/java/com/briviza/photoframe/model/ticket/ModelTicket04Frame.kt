/*
 * Sets up a ticket frame with layout 04, a 1000:435 ratio (about 2.30), an illustration target
 * height of 1000 and fallback colors.
 */
package com.briviza.photoframe.model.ticket

import android.content.Context
import com.briviza.photoframe.R

class ModelTicket04Frame(context: Context) :
    BaseTicketFrame(
        context = context,
        layoutRes = R.layout.frame_ticket_04_layout,
        ticketAspectRatio = 1_000f / 435f,
    ) {

    /**
     * The hex literal is a Long in Kotlin, so toInt() converts it to an Int.
     */
    override val extractedColorFallback = 0xFFD3CBC2.toInt()

    override val illustrationTargetHeight = 1_000

    override val ticketTextFallback = 0xFF181818.toInt()
}
