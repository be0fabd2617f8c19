/*
 * Body of the drawing thread. It is an endless loop that, while holding the canvas lock, either
 * draws the top of the canvas's screen stack into an off-screen buffer and copies it to the
 * canvas, or advances a screen transition by one step. It then flushes. Canvas state is read and
 * written only through static accessors on SceneCanvas, and every change made here happens under
 * that lock.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class RenderLoop implements Runnable {
    private SceneCanvas canvas;

    RenderLoop(SceneCanvas canvas2) {
        this.canvas = canvas2;
    }

    public final void run() {
        // g is fetched once before the loop and reused for every frame.
        Graphics g = SceneCanvas.getCanvasGraphics(this.canvas);
        while (true) {
            synchronized (SceneCanvas.getLock(this.canvas)) {
                // State 0 draws the top screen; a nonzero state code starts a transition. 1
                // prepares it, 2 repeats paintTransition until it returns true, and 3 resets to 0.
                switch (SceneCanvas.getTransitioning(this.canvas)) {
                    case 0:
                        // The front buffer's Graphics is reset on each pass: black colour, default
                        // font, full-screen clip and translation back to the origin. Settings a
                        // screen left behind therefore do not carry into its next draw.
                        SceneCanvas.getBufferGraphics(this.canvas)[SceneCanvas.getFrontIndex(this.canvas)].setColor(0);
                        SceneCanvas.getBufferGraphics(this.canvas)[SceneCanvas.getFrontIndex(this.canvas)].setFont(Font.getDefaultFont());
                        SceneCanvas.getBufferGraphics(this.canvas)[SceneCanvas.getFrontIndex(this.canvas)].setClip(0, 0, 240, 320);
                        SceneCanvas.getBufferGraphics(this.canvas)[SceneCanvas.getFrontIndex(this.canvas)].translate(-SceneCanvas.getBufferGraphics(this.canvas)[SceneCanvas.getFrontIndex(this.canvas)].getTranslateX(), -SceneCanvas.getBufferGraphics(this.canvas)[SceneCanvas.getFrontIndex(this.canvas)].getTranslateY());
                        ((Screen) SceneCanvas.getScreenStack(this.canvas).lastElement()).draw(SceneCanvas.getBufferGraphics(this.canvas)[SceneCanvas.getFrontIndex(this.canvas)]);
                        if (SceneCanvas.getStateCode(this.canvas) == 0) {
                            // With no transition pending, the buffer at getNoOffset's index is
                            // copied to the canvas with its top-left corner at the origin (anchor
                            // 20).
                            g.drawImage(SceneCanvas.getBuffers(this.canvas)[SceneCanvas.getNoOffset(this.canvas)], 0, 0, 20);
                            break;
                        } else {
                            // The screen was still drawn into the buffer on this pass; the
                            // transition starts on the next one.
                            SceneCanvas.setTransitioning(this.canvas, 1);
                            break;
                        }
                    case 1:
                        SceneCanvas.prepareTransition(this.canvas);
                        SceneCanvas.setTransitioning(this.canvas, 2);
                        break;
                    case 2:
                        // paintTransition runs once per pass. While it returns false the state
                        // stays 2, so the next pass calls it again.
                        if (this.canvas.paintTransition(g)) {
                            SceneCanvas.setTransitioning(this.canvas, 3);
                            break;
                        } else {
                            break;
                        }
                    case 3:
                        // After the reset the state returns to 0, so the next pass draws the top
                        // screen normally.
                        SceneCanvas.resetTransitionState(this.canvas, 0);
                        SceneCanvas.setTransitioning(this.canvas, 0);
                        break;
                    default:
                        break;
                }
                // Flushed on every pass, whatever the state, while the lock is still held.
                this.canvas.flushGraphics();
            }
            // Yields after releasing the lock so other threads can run and take the lock between
            // frames.
            Thread.yield();
        }
    }
}
