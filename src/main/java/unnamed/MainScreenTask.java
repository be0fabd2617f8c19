package unnamed;

import java.util.TimerTask;

final class MainScreenTask extends TimerTask {

   MainScreenTask(SplashScreen owner) {
   }

   /**
    * Runs once on the timer thread; the owner argument is not kept.
    */
   public final void run() {
      SceneCanvas.instance.pushScreen(new ConverterScreen());
   }
}
