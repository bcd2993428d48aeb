package com.briviza.photoframe.model.ticket

import android.content.Context
import com.briviza.photoframe.R

/** Fixed 2.5:1 ticket. */
internal class ModelTicket01Frame(context: Context) :
    BaseTicketFrame(context, R.layout.frame_ticket_01_layout, ticketAspectRatio = 250f / 100f)
