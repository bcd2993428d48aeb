/*
 * Sets up a ticket frame with its own layout resource, a 2000:740 aspect ratio (about 2.70 wide
 * per unit of height) and fallback colors.
 */
package com.briviza.photoframe.model.ticket

import android.content.Context
import com.briviza.photoframe.R

class ModelTicket03Frame(context: Context) :
    BaseTicketFrame(
        context = context,
        layoutRes = R.layout.frame_ticket_03_layout,
        ticketAspectRatio = 2_000f / 740f,
    ) {

    /**
     * toInt() is needed because a hex literal this large is a Long in Kotlin.
     */
    override val extractedColorFallback = 0xFFE7C2B9.toInt()

    override val ticketTextFallback = 0xFFFFFFFF.toInt()

    override val ticketDividerFallback = 0xFFFFFFFF.toInt()
}
