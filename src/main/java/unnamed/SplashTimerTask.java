package unnamed;

import java.util.TimerTask;

final class SplashTimerTask extends TimerTask {
   private final LogoScreen owner;

   SplashTimerTask(LogoScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      // Runs once on the timer thread and ends the owner's timer, so its thread stops.
      this.owner.timer.cancel();
      SceneCanvas.instance.replaceScreen(new SplashScreen(), true);
   }
}
