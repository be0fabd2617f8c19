/*
 * Picks one of two bundled click sounds from the device.model system property and wraps it in one
 * MMAPI Player, which play starts and stop halts.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public final class SoundPlayer {
   private Player player;
   public SoundPlayer() {
      InputStream stream;
      String deviceModel;
      // Picks the button click sound that suits the device model
      if ((deviceModel = System.getProperty("device.model")) == null) {
         stream = this.getClass().getResourceAsStream("/com/garrora/framework/sound/res/S5620Button.wav");
      } else if (deviceModel.indexOf("C3300") >= 0) {
         stream = this.getClass().getResourceAsStream("/com/garrora/framework/sound/res/S5620Button.wav");
      } else if (deviceModel.indexOf("C3510") >= 0) {
         stream = this.getClass().getResourceAsStream("/com/garrora/framework/sound/res/S5620Button.wav");
      } else if (deviceModel.indexOf("S3370") >= 0) {
         stream = this.getClass().getResourceAsStream("/com/garrora/framework/sound/res/defaultButton.wav");
      } else if (deviceModel.indexOf("S3650") >= 0) {
         stream = this.getClass().getResourceAsStream("/com/garrora/framework/sound/res/defaultButton.wav");
      } else if (deviceModel.indexOf("S5230") >= 0) {
         stream = this.getClass().getResourceAsStream("/com/garrora/framework/sound/res/defaultButton.wav");
      } else if (deviceModel.indexOf("S5620") >= 0) {
         stream = this.getClass().getResourceAsStream("/com/garrora/framework/sound/res/S5620Button.wav");
      } else {
         stream = this.getClass().getResourceAsStream("/com/garrora/framework/sound/res/S5620Button.wav");
      }

      try {
         // If creation throws, both exceptions are swallowed and player stays null;
         // play and stop then do nothing.
         this.player = Manager.createPlayer(stream, "audio/x-wav");
      } catch (MediaException e) {
      } catch (IOException e) {
      }
   }

   /**
    * start on a fresh player implicitly realizes and prefetches it first, so the first play can
    * take longer. A MediaException here is dropped silently.
    */
   public final void play() {
      try {
         if (this.player != null) {
            this.player.start();
         }
      } catch (MediaException e) {
      }
   }

   /**
    * Unlike play, a MediaException here is printed rather than ignored.
    */
   public final void stop() {
      try {
         if (this.player != null) {
            this.player.stop();
         }
      } catch (MediaException e) {
         e.printStackTrace();
      }
   }
}
