/*
 * Sets up a ticket frame with layout 09 and a 1000:400 ratio (2.5). It overrides the text and
 * divider fallbacks with the same value.
 */
package com.briviza.photoframe.model.ticket

import android.content.Context
import com.briviza.photoframe.R

class ModelTicket09Frame(context: Context) :
    BaseTicketFrame(
        context = context,
        layoutRes = R.layout.frame_ticket_09_layout,
        ticketAspectRatio = 1_000f / 400f,
    ) {

    /**
     * The hex literal is a Long in Kotlin, so toInt() converts it to an Int.
     */
    override val extractedColorFallback = 0xFFFFFFFF.toInt()

    override val ticketTextFallback = 0xFF3A433A.toInt()

    override val ticketDividerFallback = 0xFF3A433A.toInt()
}
