package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The reversed list view. */
class DelegatingIndexListTest {
    @Test
    fun mapsIndexesFromTheEnd() {
        val backing = mutableListOf(1, 2, 3)
        val view = DelegatingIndexList(backing)
        assertEquals(3, view[0])
        view.add(0, 9)
        view.removeAt(3)
        assertEquals(listOf(2, 3, 9), backing)
    }
}
