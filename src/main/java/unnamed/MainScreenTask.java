package unnamed;

import java.util.TimerTask;

final class MainScreenTask extends TimerTask {
   private final SplashScreen owner;

   MainScreenTask(SplashScreen owner) {
      this.owner = owner;
   }

   /**
    * Runs once on the timer thread and ends the owner's timer, so its thread stops.
    */
   public final void run() {
      this.owner.timer.cancel();
      SceneCanvas.instance.pushScreen(new ConverterScreen());
   }
}
