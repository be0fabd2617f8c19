/*
 * MIDlet entry point: the constructor hands the Display to the shared SceneCanvas, pushes
 * LogoScreen as the first screen and shows the canvas. startApp creates the shared SoundPlayer
 * that button presses play, and pauseApp stops it.
 */
package com.garrora.sizeconverter;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.LogoScreen;
import unnamed.SceneCanvas;
import unnamed.SoundPlayer;

public class SizeConverter extends MIDlet {


    private Display display;
    /**
     * Static so ImageButton can reach it through the class; it stays null until startApp runs.
     */
    public static SoundPlayer soundPlayer;


    public SizeConverter(){
        this.display = Display.getDisplay(this);

        SceneCanvas.instance.setDisplay(display);
        SceneCanvas.instance.pushScreen(new LogoScreen());
        display.setCurrent(SceneCanvas.instance);
    }

    protected void destroyApp(boolean unconditional) {
    }

    protected void pauseApp() {
        // soundPlayer is set in startApp, which the platform runs before any pause.
        soundPlayer.stop();
    }

    protected void startApp() {
        soundPlayer = new SoundPlayer();
    }
}
