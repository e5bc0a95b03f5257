package com.soltanor.repcard.ui.appointmentCalendar.binder
