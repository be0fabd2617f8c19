/*
 * Second screen: shows a full-screen background image. One second after construction, a
 * MainScreenTask on this screen's own timer pushes ConverterScreen. Pointer input is ignored.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashScreen extends Screen {
    private Image splashImage;
    /**
     * Package-visible so MainScreenTask can cancel it.
     */
    Timer timer;

    public SplashScreen() {
        try {
            this.splashImage = ImageLoader.loadImage("/Bg_splash.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A new one-shot Timer pushes ConverterScreen one second after construction;
        // the task cancels the timer.
        this.timer = new Timer();
        timer.schedule(new MainScreenTask(this), new Date(System.currentTimeMillis() + 1000));
    }

    protected final boolean paint(Graphics g) {
        // Drawn top-left (anchor 20) at the screen origin.
        g.drawImage(this.splashImage, 0, 0, 20);
        return true;
    }

    protected final void pointerDragged(int x, int y) {
    }

    protected final void pointerPressed(int x, int y) {
    }

    protected final void pointerReleased(int x, int y) {
    }
}
