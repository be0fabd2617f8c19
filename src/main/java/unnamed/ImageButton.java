package unnamed;

import com.garrora.sizeconverter.SizeConverter;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageButton extends Widget {
    private Image normalImage;
    private Image pressedImage;

    /**
     * normalImg is not used: normalImage is always null, so an image shows only while pressed.
     * With pressedImg null the size is 0x0 and contains never matches.
     */
    public ImageButton(Image normalImg, Image pressedImg, int originX2,int originY2) {
        super(originX2,originY2);
        if (pressedImg != null) {
            this.width = pressedImg.getWidth();
            this.height = pressedImg.getHeight();
        } else {
            this.width = 0;
            this.height = 0;
        }
        resetScroll(0, 0);
        this.normalImage = null;
        this.pressedImage = pressedImg;
    }


    public final void paintContent(Graphics g) {
        if (this.pressed) {
            if (this.pressedImage != null) {
                g.drawImage(this.pressedImage, 0, 0, 20);
            }
        } else if (this.normalImage != null) {
            g.drawImage(this.normalImage, 0, 0, 20);
        }
    }

    public final void pointerPressed(int x, int y) {
    	super.pointerPressed(x, y);
        if (contains(x, y)) {
            // The click sound plays on every press inside, before release decides selection.
            SizeConverter.soundPlayer.play();
        }

    }
}
