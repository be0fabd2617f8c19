package unnamed;

import java.util.TimerTask;

final class SplashTimerTask extends TimerTask {

   SplashTimerTask(LogoScreen owner) {
   }

   public final void run() {
      // Runs once on the timer thread; the owner argument is not kept.
      SceneCanvas.instance.replaceScreen(new SplashScreen(), true);
   }
}
