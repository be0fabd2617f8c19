package unnamed;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public abstract class Screen{

    protected abstract void pointerPressed2(int i, int i2);

    protected abstract void pointerDragged2(int i, int i2);

    protected abstract void pointerReleased2(int i, int i2);

    private int state ;
    /**
     * Captured at construction, so SceneCanvas.instance must exist before any Screen is created.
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
        // Translation returns to the origin so every screen's paint2 draws in absolute screen
        // coordinates.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        paint2(g);
        if (SceneCanvas.instance.getState() == 0) {
            SceneCanvas.instance.getDisplayable();
        }
    }
   
    protected abstract boolean paint2(Graphics graphics);

    
}
