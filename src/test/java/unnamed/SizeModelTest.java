/*
 * Checks the size tables and SizeModel's cursor rules directly, with no emulator. One test walks
 * every table for the layout the screen reads. The other tests build a fresh SizeModel and drive
 * it only through moveCursor. Rows 0 to 4 are category, left unit, left size, right unit and right
 * size. The two size rows share one column.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The size tables' shape and SizeModel's cursor rules, without the host.
 */
public class SizeModelTest {
    // In the order of SizeTables.categoryNames, as SizeModel builds them.
    private static final String[][][] TABLES = {SizeData.waist, SizeData.tShirts, SizeData.mensSuits,
            SizeData.mensShirts, SizeData.mensShoes, SizeData.womensSuits, SizeData.womensDresses,
            SizeData.womensShoes, SizeData.rings};
    /**
     * These glyphs may appear in a value, but never as its first character.
     */
    private static final String FRACTIONS = "½⅓⅔¼¾⅛⅜⅝⅞";

    @Test
    public void everyTableKeepsTheShapeTheScreenReads() {
        for (int i = 0; i < TABLES.length; i++) {
            String[][] cells = TABLES[i];
            String name = SizeTables.categoryNames[i];
            assertEquals(name, SizeTables.unitNames.length, cells.length);
            assertNotNull(name + " US", cells[0]);
            assertNotNull(name + " Europe", cells[3]);
            // The start column takes the category index, so it may depend on the category as well
            // as the cells.
            assertTrue(name + " start column", new SizeTable(cells).getStartColumn(i) < cells[0].length);
            for (int unit = 0; unit < cells.length; unit++) {
                if (cells[unit] == null) {
                    continue;
                }
                // Every unit present has as many columns as US, so one column index fits all of
                // them.
                assertEquals(name + " " + unit, cells[0].length, cells[unit].length);
                for (int column = 0; column < cells[unit].length; column++) {
                    String value = cells[unit][column];
                    for (int c = 0; c < value.length(); c++) {
                        assertTrue(name + " fraction without whole part: " + value, FRACTIONS.indexOf(value.charAt(c)) < 0 || c > 0);
                    }
                    int dot = value.indexOf(".");
                    // SizeRow draws these from digit images, reading only "dd.dd".
                    if (dot >= 0 && value.length() - 1 - dot == 2 && value.length() >= 5) {
                        assertTrue(name + " decimal: " + value, value.matches("\\d\\d\\.\\d\\d"));
                    }
                }
            }
        }
    }

    @Test
    public void categorySwitchResetsUnitsAndStartColumn() {
        SizeModel model = new SizeModel();
        // Changes the left unit, right unit and right size, then steps the category back from
        // Waist to Rings; the switch must undo all three.
        model.moveCursor(1, true);
        model.moveCursor(3, true);
        model.moveCursor(4, true);
        model.moveCursor(0, false);
        assertEquals("Rings", model.getLabel(0));
        assertEquals("US", model.getLabel(1));
        assertEquals("Europe", model.getLabel(3));
        assertEquals(SizeData.rings[0][10], model.getLabel(2));
        // Waist, T-Shirts and Women's Dresses have fixed start columns; the rest start mid-table.
        int[] starts = {4, 3, 5, 5, 7, 5, 7, 6, 10};
        // From Rings the first forward step wraps to Waist, so index i matches categoryNames.
        for (int i = 0; i < TABLES.length; i++) {
            model.moveCursor(0, true);
            assertEquals(SizeTables.categoryNames[i], model.getLabel(0));
            assertEquals(TABLES[i][0][starts[i]], model.getLabel(2));
            assertEquals(TABLES[i][3][starts[i]], model.getLabel(4));
        }
    }

    @Test
    public void unitStepsBackSkipMissingUnitsAndWrap() {
        SizeModel model = new SizeModel();
        // Four steps go from Waist through T-Shirts, Men's Suits and Men's Shirts to Men's Shoes.
        for (int i = 0; i < 4; i++) {
            model.moveCursor(0, true);
        }
        assertEquals("Men`s Shoes", model.getLabel(0));
        // Back from US wraps to the last unit, cm.
        model.moveCursor(1, false);
        assertEquals("cm", model.getLabel(1));
        // Back from Europe reaches UK, then passes over unit 1 to US; the size keeps column 7.
        model.moveCursor(3, false);
        model.moveCursor(3, false);
        assertEquals("US", model.getLabel(3));
        assertEquals(SizeData.mensShoes[0][7], model.getLabel(4));
        for (int i = 0; i < 6; i++) {
            model.moveCursor(1, false);
        }
        assertEquals("US", model.getLabel(1));
    }

    @Test
    public void sizeStepsShareOneColumnAndWrapWithTheirNeighbours() {
        SizeModel model = new SizeModel();
        String[][] waist = SizeData.waist;
        int last = waist[0].length - 1;
        // Waist starts at column 4, so last − 3 steps pass the last column and wrap to 0; with
        // last = 9 that is six steps.
        for (int i = 4; i <= last; i++) {
            model.moveCursor(4, true);
        }
        assertEquals(waist[0][0], model.getLabel(2));
        assertEquals(waist[3][0], model.getLabel(4));
        // The previous column of column 0 wraps to the last column in both rows.
        assertEquals(waist[0][last], model.getPrevLabel(2));
        assertEquals(waist[3][last], model.getPrevLabel(4));
        // Stepping the left size back moves the right row too, and the next column after the last
        // wraps to 0.
        model.moveCursor(2, false);
        assertEquals(waist[3][last], model.getLabel(4));
        assertEquals(waist[0][0], model.getNextLabel(2));
        assertEquals(waist[3][0], model.getNextLabel(4));
    }
}
