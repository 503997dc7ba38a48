/*
 * Checks Cubic's three curves at the start, middle and end of one run, where end is the change
 * added to begin, so each curve ends at 2 + 8 = 10.
 */
package it.sephiroth.android.library.imagezoom;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CubicTest {
    private final Easing cubic = new Cubic();

    @Test
    public void curvesRunFromBeginToBeginPlusEnd() {
        // start, middle and end of a run from 2 by 8 over 4
        assertEquals(2, cubic.easeIn(0, 2, 8, 4), 1e-9);
        // Ease-in at half time gives 2 + 8 × 0.5³ = 3.
        assertEquals(3, cubic.easeIn(2, 2, 8, 4), 1e-9);
        assertEquals(10, cubic.easeIn(4, 2, 8, 4), 1e-9);
        assertEquals(2, cubic.easeOut(0, 2, 8, 4), 1e-9);
        assertEquals(9, cubic.easeOut(2, 2, 8, 4), 1e-9);
        assertEquals(10, cubic.easeOut(4, 2, 8, 4), 1e-9);
        assertEquals(2, cubic.easeInOut(0, 2, 8, 4), 1e-9);
        assertEquals(2.5, cubic.easeInOut(1, 2, 8, 4), 1e-9);
        assertEquals(6, cubic.easeInOut(2, 2, 8, 4), 1e-9);
        assertEquals(10, cubic.easeInOut(4, 2, 8, 4), 1e-9);
    }
}
