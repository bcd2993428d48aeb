/*
 * Sets up a ticket frame with layout 06 and a 1000:400 ratio (2.5). It leaves
 * illustrationTargetHeight and the divider fallback to BaseTicketFrame.
 */
package com.briviza.photoframe.model.ticket

import android.content.Context
import com.briviza.photoframe.R

class ModelTicket06Frame(context: Context) :
    BaseTicketFrame(
        context = context,
        layoutRes = R.layout.frame_ticket_06_layout,
        ticketAspectRatio = 1_000f / 400f,
    ) {

    override val ticketTextFallback = 0xFF181818.toInt()

    override val extractedColorFallback = 0xFFAAAEB7.toInt()
}
