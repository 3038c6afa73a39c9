/*
 * Robolectric test of CountdownPrefs. The first-open time starts at 0 with an update due, and a
 * second recordFirstOpen keeps the stored time. After markUpdated an update is still due. After
 * clear, a later recordFirstOpen stores a newer time.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountdownPrefsTest {
    @Test
    fun firstOpenIsKeptUntilCleared() {
        val prefs = CountdownPrefs(RuntimeEnvironment.getApplication())
        assertEquals(0L, prefs.getFirstOpenTime())
        assertTrue(prefs.isUpdateDue())

        prefs.recordFirstOpen()
        val first = prefs.getFirstOpenTime()
        assertTrue(first > 0)
        // The pause means an overwrite would leave a different timestamp.
        Thread.sleep(5)
        prefs.recordFirstOpen()
        assertEquals(first, prefs.getFirstOpenTime())

        prefs.markUpdated()
        assertTrue(prefs.isUpdateDue())

        prefs.clear()
        assertEquals(0L, prefs.getFirstOpenTime())
        Thread.sleep(5)
        prefs.recordFirstOpen()
        assertTrue(prefs.getFirstOpenTime() > first)
    }
}
