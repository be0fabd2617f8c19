package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Background plus five SizeRow controls stacked at y 33, 90, 142, 207 and 258.
 */
public final class ConverterScreen extends Screen {
   private SizeRow leftButton;
   private SizeRow toggleButton;
   private SizeRow minusButton;
   private SizeRow secondToggleButton;
   private SizeRow plusButton;
   private Image backgroundImage;
   private Image leftImage;
   private Image rightImage;
   private Image toggleImage;
   private Image minusImage;
   private Image plusImage;

   public ConverterScreen() {
      try {
         // One failed load skips the loads after it, leaving those images null when they are
         // passed to the rows below.
         this.leftImage = ImageLoader.loadImage("/Btn_left.png");
         this.rightImage = ImageLoader.loadImage("/Btn_right.png");
         this.toggleImage = ImageLoader.loadImage("/Btn_toggle.png");
         this.minusImage = ImageLoader.loadImage("/Btn_toggle_minus.png");
         this.plusImage = ImageLoader.loadImage("/Btn_toggle_plus.png");
      } catch (IOException e) {
         e.printStackTrace();
      }

      this.leftButton = new SizeRow(0, 4, 33, this.leftImage, this.rightImage, 192);
      // Colour 0 is black and 16777215 is 0xFFFFFF, white. Font size 16 is Font.SIZE_LARGE; 0 is
      // SIZE_MEDIUM.
      this.leftButton.setTextStyle(120, 17, 0, Font.getFont(0, 0, 16));
      this.toggleButton = new SizeRow(1, 5, 90, null, this.toggleImage, 0);
      this.toggleButton.setTextStyle(17, 20, 16777215, Font.getFont(0, 0, 0));
      this.minusButton = new SizeRow(2, 4, 142, this.minusImage, this.plusImage, 194);
      this.minusButton.setTextStyle(120, 17, 0, Font.getFont(0, 0, 0));
      this.secondToggleButton = new SizeRow(3, 5, 207, null, this.toggleImage, 0);
      this.secondToggleButton.setTextStyle(17, 20, 16777215, Font.getFont(0, 0, 0));
      this.plusButton = new SizeRow(4, 4, 258, this.minusImage, this.plusImage, 194);
      this.plusButton.setTextStyle(120, 17, 0, Font.getFont(0, 0, 0));

      try {
         this.backgroundImage = ImageLoader.loadImage("/Bg_converter.png");
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   protected final boolean paint2(Graphics graphics) {
      // Anchor 20 is TOP | LEFT. If the background failed to load, the image here is null.
      graphics.drawImage(this.backgroundImage, 0, 0, 20);
      this.leftButton.draw(graphics);
      this.toggleButton.draw(graphics);
      this.minusButton.draw(graphics);
      this.secondToggleButton.draw(graphics);
      this.plusButton.draw(graphics);
      return true;
   }

   /**
    * Every row receives every pointer event.
    */
   protected final void pointerPressed2(int x, int y) {
      this.leftButton.pointerDragged(x, y);
      this.toggleButton.pointerDragged(x, y);
      this.minusButton.pointerDragged(x, y);
      this.secondToggleButton.pointerDragged(x, y);
      this.plusButton.pointerDragged(x, y);
   }

   protected final void pointerDragged2(int x, int y) {
      this.leftButton.pointerPressed(x, y);
      this.toggleButton.pointerPressed(x, y);
      this.minusButton.pointerPressed(x, y);
      this.secondToggleButton.pointerPressed(x, y);
      this.plusButton.pointerPressed(x, y);
   }

   protected final void pointerReleased2(int x, int y) {
      this.leftButton.pointerReleased(x, y);
      this.toggleButton.pointerReleased(x, y);
      this.minusButton.pointerReleased(x, y);
      this.secondToggleButton.pointerReleased(x, y);
      this.plusButton.pointerReleased(x, y);
   }
}
