/*
 * First screen shown: paints two logo images on a white 240x320 background. Two seconds after
 * construction, a SplashTimerTask on this screen's own timer replaces it with SplashScreen. It
 * ignores all pointer input, so the logo cannot be skipped.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class LogoScreen extends Screen {
    private Image logoBottom;
    private Image logoTop;
    Timer timer;

    public LogoScreen() {
        try {
            this.logoTop = ImageLoader.loadImage("/Logo1.png");
            this.logoBottom = ImageLoader.loadImage("/Logo2.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A new one-shot Timer replaces this screen with the splash screen after two seconds;
        // the task cancels the timer.
        this.timer = new Timer();
        timer.schedule(new SplashTimerTask(this), new Date((System.currentTimeMillis() + 2000)));
    }

    protected final boolean paint(Graphics g) {
        g.setColor(16777215);
        g.fillRect(0, 0, 240, 320);
        // Both images are anchored top-left (anchor 20) at x 70, the top one at y 81 and the
        // bottom one at y 187.
        g.drawImage(this.logoTop, 70, 81, 20);
        g.drawImage(this.logoBottom, 70, 187, 20);
        return true;
    }

    protected final void pointerDragged(int x, int y) {
    }

    protected final void pointerPressed(int x, int y) {
    }

    protected final void pointerReleased(int x, int y) {
    }
}
