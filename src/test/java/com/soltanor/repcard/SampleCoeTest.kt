/*
 * Checks that SampleCoe.getStoreDate returns the expected LocalDate, running under Robolectric so
 * Android classes are available.
 */
package com.soltanor.repcard

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class SampleCoeTest {
    @Test
    fun theSampleStoredDateReadsAsTheDayItNames() {
        assertEquals(LocalDate.of(2023, 12, 11), SampleCoe.getStoreDate())
    }
}
