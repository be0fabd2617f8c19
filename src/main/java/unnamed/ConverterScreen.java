/*
 * Builds a converter screen from five SizeRow controls (a category row, then a unit row and a
 * value row for each side), gives them button images and text styles, and loads a full-screen
 * background. Painting draws the background first and then the rows over it in a fixed order.
 * Every pointer event goes to all five rows with the same coordinates, and the screen does no
 * hit-testing of its own.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ConverterScreen extends Screen {
   private SizeRow categoryRow;
   private SizeRow leftUnitRow;
   private SizeRow leftValueRow;
   private SizeRow rightUnitRow;
   private SizeRow rightValueRow;
   private Image backgroundImage;
   private Image leftImage;
   private Image rightImage;
   private Image toggleImage;
   private Image minusImage;
   private Image plusImage;

   public ConverterScreen() {
      // The five loads run in sequence inside one try. An IOException on one image leaves that
      // image and every image after it null, and the rows below are then built with those null
      // images.
      try {
         this.leftImage = ImageLoader.loadImage("/Btn_left.png");
         this.rightImage = ImageLoader.loadImage("/Btn_right.png");
         this.toggleImage = ImageLoader.loadImage("/Btn_toggle.png");
         this.minusImage = ImageLoader.loadImage("/Btn_toggle_minus.png");
         this.plusImage = ImageLoader.loadImage("/Btn_toggle_plus.png");
      } catch (IOException e) {
         e.printStackTrace();
      }

      // Unit rows pass null for the first image and the shared toggle image for the second. The
      // category row gets the left/right pair, and both value rows share the same minus and plus
      // Image objects.
      this.categoryRow = new SizeRow(0, 4, 33, this.leftImage, this.rightImage, 192);
      // Colour 0 is black and 16777215 is 0xFFFFFF, white.
      this.categoryRow.setTextStyle(120, 17, 0, Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE));
      this.leftUnitRow = new SizeRow(1, 5, 90, null, this.toggleImage, 0);
      this.leftUnitRow.setTextStyle(17, 20, 16777215, Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
      this.leftValueRow = new SizeRow(2, 4, 142, this.minusImage, this.plusImage, 194);
      this.leftValueRow.setTextStyle(120, 17, 0, Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
      this.rightUnitRow = new SizeRow(3, 5, 207, null, this.toggleImage, 0);
      this.rightUnitRow.setTextStyle(17, 20, 16777215, Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
      this.rightValueRow = new SizeRow(4, 4, 258, this.minusImage, this.plusImage, 194);
      this.rightValueRow.setTextStyle(120, 17, 0, Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));

      // This load comes after the rows and has its own try, so a failure here leaves only
      // backgroundImage null and does not affect the row images.
      try {
         this.backgroundImage = ImageLoader.loadImage("/Bg_converter.png");
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   protected final boolean paint(Graphics graphics) {
      // Anchor 20 is Graphics.TOP (16) plus Graphics.LEFT (4), which pins the background's
      // top-left corner at the canvas origin.
      graphics.drawImage(this.backgroundImage, 0, 0, 20);
      this.categoryRow.draw(graphics);
      this.leftUnitRow.draw(graphics);
      this.leftValueRow.draw(graphics);
      this.rightUnitRow.draw(graphics);
      this.rightValueRow.draw(graphics);
      return true;
   }

   protected final void pointerDragged(int x, int y) {
      this.categoryRow.pointerDragged(x, y);
      this.leftUnitRow.pointerDragged(x, y);
      this.leftValueRow.pointerDragged(x, y);
      this.rightUnitRow.pointerDragged(x, y);
      this.rightValueRow.pointerDragged(x, y);
   }

   protected final void pointerPressed(int x, int y) {
      this.categoryRow.pointerPressed(x, y);
      this.leftUnitRow.pointerPressed(x, y);
      this.leftValueRow.pointerPressed(x, y);
      this.rightUnitRow.pointerPressed(x, y);
      this.rightValueRow.pointerPressed(x, y);
   }

   protected final void pointerReleased(int x, int y) {
      this.categoryRow.pointerReleased(x, y);
      this.leftUnitRow.pointerReleased(x, y);
      this.leftValueRow.pointerReleased(x, y);
      this.rightUnitRow.pointerReleased(x, y);
      this.rightValueRow.pointerReleased(x, y);
   }
}
