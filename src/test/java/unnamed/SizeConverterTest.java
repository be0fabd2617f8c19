/*
 * Runs the size converter inside a headless MicroEmulator on a 240×320 device and checks it
 * through the shared SceneCanvas. A one-time setup starts the host and waits for the converter
 * screen. Each test then taps fixed coordinates with pointer presses and reads row labels back
 * from the SizeModel singleton. All tests share one running MIDlet and one model, so each test
 * first reaches a known category with showCategory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

import com.garrora.sizeconverter.SizeConverter;

/**
 * The app as the host runs it: the MIDlet is started by MicroEmulator and driven by pointer
 * events on the shared canvas at the button areas of ConverterScreen.
 */
public class SizeConverterTest {
    /**
     * Captured once before any test taps, since test order is not fixed and taps change the shared
     * model.
     */
    private static String[] launchLabels = new String[5];

    @BeforeClass
    public static void startMidlet() throws Exception {
        // The host runs on its own thread so setup can keep polling; as a daemon it does not keep
        // the JVM alive after the tests.
        Thread host = new Thread(new Runnable() {
            public void run() {
                org.microemu.app.Headless.main(new String[] {"--appclassloader", "system",
                        "--resizableDevice", "240", "320", "com.garrora.sizeconverter.SizeConverter"});
            }
        });
        host.setDaemon(true);
        host.start();
        // Logo 2 s, then splash 1 s, then the converter.
        long end = System.currentTimeMillis() + 20000;
        // Polls every 50 ms and fails once the 20 s limit passes.
        while (!(MIDletBridge.getCurrentMIDlet() instanceof SizeConverter) || !(topScreen() instanceof ConverterScreen)) {
            assertTrue("the converter screen did not come up", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
        for (int row = 0; row < 5; row++) {
            launchLabels[row] = SizeModel.getInstance().getLabel(row);
        }
    }

    /**
     * Returns null before the MIDlet exists or while the screen stack is empty.
     */
    private static Screen topScreen() {
        if (MIDletBridge.getCurrentMIDlet() == null || SceneCanvas.getScreenStack(SceneCanvas.instance).isEmpty()) {
            return null;
        }
        return (Screen) SceneCanvas.getScreenStack(SceneCanvas.instance).lastElement();
    }

    /**
     * A different release point lets a test slide off a button before letting go.
     */
    private static void press(int x, int y, int releaseX, int releaseY) {
        SceneCanvas.instance.pointerPressed(x, y);
        SceneCanvas.instance.pointerReleased(releaseX, releaseY);
    }

    private static void press(int x, int y) {
        press(x, y, x, y);
    }

    private static String label(int row) {
        return SizeModel.getInstance().getLabel(row);
    }

    // Row 0's right button until the category shows; every switch resets units and size.
    private static void showCategory(String name) {
        // The loop is bounded by the category count, so a name that never shows ends in the
        // assertion rather than looping forever.
        for (int i = 0; i < SizeTables.categoryNames.length && !label(0).equals(name); i++) {
            press(216, 53);
        }
        assertEquals(name, label(0));
    }

    @Test
    public void launchShowsWaistInUsAndEurope() {
        assertEquals("Waist", launchLabels[0]);
        assertEquals("US", launchLabels[1]);
        assertEquals(SizeData.waist[0][4], launchLabels[2]);
        assertEquals("Europe", launchLabels[3]);
        assertEquals(SizeData.waist[3][4], launchLabels[4]);
    }

    @Test
    public void categoryButtonsStepAndWrap() {
        showCategory("Waist");
        // Left of Waist wraps to the last category, Rings.
        press(24, 53);
        assertEquals("Rings", label(0));
        press(216, 53);
        assertEquals("Waist", label(0));
        press(216, 53);
        assertEquals("T-Shirts", label(0));
    }

    @Test
    public void leftUnitToggleSkipsMissingUnit() {
        showCategory("Men`s Shoes");
        // From US the left toggle lands on UK, unit 2, passing over unit 1; the size stays at
        // start column 7.
        press(120, 110);
        assertEquals("UK", label(1));
        assertEquals(SizeData.mensShoes[2][7], label(2));
    }

    @Test
    public void rightUnitToggleSkipsMissingUnitsAndWraps() {
        showCategory("T-Shirts");
        // From Europe, the second tap reaches Japan and the third wraps to US; the column stays 3.
        press(120, 227);
        press(120, 227);
        assertEquals("Japan", label(3));
        press(120, 227);
        assertEquals("US", label(3));
        assertEquals(SizeData.tShirts[0][3], label(4));
    }

    @Test
    public void sizeButtonsMoveBothValues() {
        showCategory("Women`s Suits");
        // Both size rows share one column: 5 goes back to 4, forward twice to 6, back to 5 and
        // forward to 6, whose next is 7.
        press(24, 162);
        assertEquals(SizeData.womensSuits[0][4], label(2));
        assertEquals(SizeData.womensSuits[3][4], label(4));
        press(218, 278);
        press(218, 278);
        assertEquals(SizeData.womensSuits[0][6], label(2));
        assertEquals(SizeData.womensSuits[3][6], label(4));
        assertEquals(SizeData.womensSuits[3][5], SizeModel.getInstance().getPrevLabel(4));
        press(24, 278);
        press(218, 162);
        assertEquals(SizeData.womensSuits[3][7], SizeModel.getInstance().getNextLabel(4));
    }

    @Test
    public void releaseOutsideButtonSelectsNothing() {
        showCategory("Rings");
        // Both releases land off the pressed button, so Rings keeps column 10.
        press(216, 53, 216, 120);
        press(218, 162, 150, 162);
        assertEquals("Rings", label(0));
        assertEquals(SizeData.rings[0][10], label(2));
    }

    @Test
    public void clickPlayerPlaysForEachDeviceGroup() {
        // Passes if play and stop raise nothing for either model value.
        String[] models = {"S5230", "S5620"};
        for (int i = 0; i < models.length; i++) {
            System.setProperty("device.model", models[i]);
            SoundPlayer player = new SoundPlayer();
            player.play();
            player.stop();
        }
    }

    @Test
    public void hostPauseStopsWithoutError() {
        MIDlet midlet = MIDletBridge.getCurrentMIDlet();
        MIDletBridge.getMIDletAccess(midlet).pauseApp();
    }

    @Test
    public void everyCategoryDraws() {
        Image image = Image.createImage(240, 320);
        for (int i = 0; i < SizeTables.categoryNames.length; i++) {
            showCategory(SizeTables.categoryNames[i]);
            // Draws while holding the canvas lock; the test passes if no draw throws.
            synchronized (SceneCanvas.getLock(SceneCanvas.instance)) {
                topScreen().draw(image.getGraphics());
            }
        }
    }
}
