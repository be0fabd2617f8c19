/*
 * Base for full-screen scenes shown by SceneCanvas. Subclasses paint themselves and receive
 * pointer events, and draw returns the translation to the origin before calling paint.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public abstract class Screen{

    protected abstract void pointerDragged(int x, int y);

    protected abstract void pointerPressed(int x, int y);

    protected abstract void pointerReleased(int x, int y);

    /**
     * Assigned only in the constructor, so getState returns 0 for every screen.
     */
    private int state ;
    /**
     * Captured at construction, so SceneCanvas.instance must already exist when a screen is
     * created.
     */
    private Displayable displayable = SceneCanvas.instance;

    public Screen(){
    	state=0;
    }
    
     
    public final Displayable getDisplayable() {
        return this.displayable;
    }

    public final int getState() {
        return this.state;
    }

    
    public final void draw(Graphics g) {
        // Translation returns to the origin so every screen's paint draws in absolute screen
        // coordinates.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        paint(g);
        if (SceneCanvas.instance.getState() == 0) {
            SceneCanvas.instance.getDisplayable();
        }
    }
   
    /**
     * draw ignores the returned boolean.
     */
    protected abstract boolean paint(Graphics graphics);

    
}
