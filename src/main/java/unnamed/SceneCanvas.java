/*
 * Runs a single 240x320 full-screen GameCanvas that holds a stack of Screen objects, sends pointer
 * input to the top one and draws slide transitions between two image layers. replaceScreen and
 * pushScreen change the stack under a shared lock and switch the Display through instance.display,
 * so setDisplay must have run first. A RenderLoop thread is started on the first paint, and other
 * package code reaches the lock, buffers, stack and flags through the static accessors.
 * prepareTransition sets the start position that paintTransition advances on each call. While
 * transitioning is non-zero, stack changes and pointer input are ignored.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public final class SceneCanvas extends GameCanvas {
   private Image[] buffers;
   private Graphics[] bufferGraphics;
   private int bufferIndex;
   private int frontIndex;
   private int offsetX;
   private int offsetY;
   private int targetX;
   private int targetY;
   private int slideDistance;
   private Vector screenStack;
   /**
    * 0 means no slide. States 1 to 4 move both layers and states 5 to 8 move only the front layer,
    * each group covering four directions.
    */
   private int transitionState;
   private int transitioning;
   private Object lock;
   private boolean started;
   public static final SceneCanvas instance;
   private Display display;
   private Thread thread;

   static {
      Image.createImage(1, 1);
      // The instance is created when the class loads. The constructor does not read its size
      // arguments, and the buffer, getWidth and getHeight use the literals 240 and 320.
      instance = new SceneCanvas(240, 320);
   }
   
   private SceneCanvas(int width, int height) {
      super(true);
      this.bufferIndex = 0;
      this.frontIndex = 1;
      this.offsetX = 0;
      this.offsetY = 0;
      this.targetX = 0;
      this.targetY = 0;
      this.slideDistance = 1;
      this.transitionState = 0;
      this.transitioning = 0;
      this.lock = new Object();
      this.started = false;
      this.display = null;
      this.thread = new Thread(new RenderLoop(this));
      this.setFullScreenMode(true);
      this.buffers = new Image[2];
      this.screenStack = new Vector();
      this.buffers[0] = Image.createImage(240, 320);
      this.bufferGraphics = new Graphics[2];
      this.bufferGraphics[0] = this.buffers[0].getGraphics();
      this.frontIndex = 0;
      this.bufferIndex = this.frontIndex;
   }

   public final void setDisplay(Display display) {
      if (this.display == null) {
         this.display = display;
      }

   }

   public final int getWidth() {
      return 240;
   }

   public final int getHeight() {
      return 320;
   }

   public final void paint(Graphics graphics) {
      super.paint(graphics);
      // The render thread is started on the first paint
      if (!this.started) {
         this.started = true;
         this.thread.start();
      }

   }

   public final void pushScreen(Screen screen) {
      this.replaceScreen(screen, false);
   }

   /**
    * The whole update runs under lock and is dropped, not queued, while transitioning is non-zero.
    * With replaceTop, removeElement drops the first equal entry counting from the bottom, so
    * previous is the screen left on top. transitionState is reset to 0 on every accepted call.
    */
   public final void replaceScreen(Screen screen, boolean replaceTop) {
      synchronized(this.lock) {
         if (this.transitioning == 0) {
            if (this.screenStack.size() > 0) {
               this.screenStack.lastElement();
            }

            if (replaceTop) {
               this.screenStack.removeElement(this.screenStack.lastElement());
            }

            Screen previous = null;
            if (this.screenStack.size() > 0) {
               previous = (Screen)this.screenStack.lastElement();
            }

            this.screenStack.addElement(screen);
            this.transitionState = 0;
            // Pushing a screen whose displayable equals the previous top's leaves the Display
            // untouched, while an empty stack always switches.
            if (previous == null || previous.getDisplayable() != screen.getDisplayable()) {
               instance.display.setCurrent(screen.getDisplayable());
            }

         }
      }
   }

   public final void getDisplayable() {
      synchronized(this.lock) {
         ;
      }
   }

   public final int getState() {
      return this.transitionState;
   }

   // Draws one step of the slide transition; returns true once the slide has finished
   protected final boolean paintTransition(Graphics graphics) {
      int backX = 0;
      int backY = 0;
      int frontX = 0;
      int frontY = 0;
      boolean finished = false;
      // slideDistance rises by 1 per call, so the front image moves one pixel per frame. From 10 set
      // in prepareTransition, state 1 starts frontX at 229 and finishes when slideDistance reaches
      // 241, on the 231st call.
      ++this.slideDistance;
      // Cases 1 to 4 set the back layer's offset and fall through into 5 to 8, which move the
      // front layer; any other state moves nothing and never finishes. For state 3, targetY is
      // -320, so the first call draws the front at -309 and the slide ends when slideDistance
      // reaches 321.
      switch(this.transitionState) {
      case 1:
         backX = 0 - this.slideDistance;
      case 5:
         frontX = this.targetX - this.slideDistance;
         if (frontX < 0) {
            frontX = 0;
            finished = true;
         }
         break;
      case 2:
         backX = 0 + this.slideDistance;
      case 6:
         frontX = this.targetX + this.slideDistance;
         if (frontX > 0) {
            frontX = 0;
            finished = true;
         }
         break;
      case 3:
         backY = 0 + this.slideDistance;
      case 7:
         frontY = this.targetY + this.slideDistance;
         if (frontY > 0) {
            frontY = 0;
            finished = true;
         }
         break;
      case 4:
         backY = 0 - this.slideDistance;
      case 8:
         frontY = this.targetY - this.slideDistance;
         if (frontY < 0) {
            frontY = 0;
            finished = true;
         }
      }

      // The clip runs from the top screen's getState value to the bottom, so a value of 40 limits
      // drawing to rows 40 through 319. buffers[0] is always the back layer.
      graphics.clipRect(0, ((Screen)this.screenStack.lastElement()).getState(), 240, 320 - ((Screen)this.screenStack.lastElement()).getState());
      graphics.drawImage(this.buffers[0], backX, backY, 20);
      graphics.drawImage(this.buffers[this.frontIndex], frontX, frontY, 20);
      return finished;
   }

   protected final void pointerDragged(int x, int y) {
      // Input goes only to the top screen and expects the stack to be non-empty.
      if (this.transitioning == 0) {
         ((Screen)this.screenStack.lastElement()).pointerDragged(x, y);
      }

   }

   protected final void pointerPressed(int x, int y) {
      if (this.transitioning == 0) {
         ((Screen)this.screenStack.lastElement()).pointerPressed(x, y);
      }

   }

   protected final void pointerReleased(int x, int y) {
      if (this.transitioning == 0) {
         ((Screen)this.screenStack.lastElement()).pointerReleased(x, y);
      }

   }

   static Graphics getCanvasGraphics(SceneCanvas canvas) {
      return canvas.getGraphics();
   }

   static Object getLock(SceneCanvas canvas) {
      return canvas.lock;
   }

   static int getTransitioning(SceneCanvas canvas) {
      return canvas.transitioning;
   }

   static Graphics[] getBufferGraphics(SceneCanvas canvas) {
      return canvas.bufferGraphics;
   }

   static int getFrontIndex(SceneCanvas canvas) {
      return canvas.frontIndex;
   }

   static Vector getScreenStack(SceneCanvas canvas) {
      return canvas.screenStack;
   }

   static int getStateCode(SceneCanvas canvas) {
      return canvas.transitionState;
   }

   static Image[] getBuffers(SceneCanvas canvas) {
      return canvas.buffers;
   }

   static int getNoOffset(SceneCanvas canvas) {
      return 0;
   }

   static void setTransitioning(SceneCanvas canvas, int value) {
      canvas.transitioning = value;
   }

   // Sets the slide start position from the transition direction
   static void prepareTransition(SceneCanvas canvas) {
      canvas.offsetX = getNoOffset(canvas);
      canvas.offsetY = getNoOffset(canvas);
      // Starting at 10 means the first paintTransition call already places the front layer 11
      // pixels into its slide.
      canvas.slideDistance = 10;
      // Each start position is one screen away on the side opposite the motion: 1/5 at x 240, 2/6
      // at x -240, 3/7 at y -320 and 4/8 at y 320. Any other state keeps the previous targets.
      switch(canvas.transitionState) {
      case 1:
      case 5:
         canvas.targetX = 240;
         canvas.targetY = 0;
         break;
      case 2:
      case 6:
         canvas.targetX = -240;
         canvas.targetY = 0;
         break;
      case 3:
      case 7:
         canvas.targetX = 0;
         canvas.targetY = -320;
         break;
      case 4:
      case 8:
         canvas.targetX = 0;
         canvas.targetY = 320;
      }

   }

   /**
    * The value argument is not read, and the state always becomes 0.
    */
   static void resetTransitionState(SceneCanvas canvas, int value) {
      canvas.transitionState = 0;
   }

}
