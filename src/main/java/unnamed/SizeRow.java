/*
 * One row of the converter: a 230x40 widget with a back and a forward arrow button and the text
 * for one SizeModel row. Each draw pulls the current, previous and next labels for its row from
 * the shared SizeModel. The current label is drawn in the row's main style and its neighbours
 * smaller at fixed left and right positions, with fraction characters and two-decimal numbers
 * drawn from loaded images. Pointer events go to both buttons, and a completed click on either
 * reaches RowListener, which moves the model; the next draw shows the result.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SizeRow extends Widget {
    /**
     * Built during field initialisation with this row, before the constructor body runs; both
     * buttons share it.
     */
    private SelectionListener rowListener = new RowListener(this);
    /**
     * Visible in the package so RowListener can tell which button fired by comparing widgets.
     */
    protected ImageButton leftButton;
    protected ImageButton rightButton;
    /**
     * Kept here because Widget's own origin fields are private; draw needs originY2 to place text.
     */
    private int originX2;
    private int originY2;
    /**
     * Row number passed to SizeModel, 0 to 4.
     */
    private int row;

    /**
     * Used as the buttons' pressed images; rightIcon's height also centres the main text
     * vertically.
     */
    private Image leftIcon;
    private Image rightIcon;
    private int buttonSpacing;


    private String mainText = "";
    private String prevText = "";
    private String nextText = "";
    /**
     * Indexed by digit value: digitImages[7] is "/Num_S7.png".
     */
    private Image[] digitImages;
    /**
     * Reusable array holding the five images of one decimal number while drawDigits runs.
     */
    private Image[] segmentImages;
    /**
     * Recomputed within each draw, first for the main text and then for the side values.
     */
    private int textY;
    private Image dotImage;
    /**
     * Small fraction glyphs for the previous and next values.
     */
    private Image smallHalf;
    private Image smallThird;
    private Image smallTwoThirds;
    private Image smallQuarter;
    private Image smallThreeQuarters;
    private Image smallEighth;
    private Image smallThreeEighths;
    private Image smallFiveEighths;
    private Image smallSevenEighths;
    /**
     * Medium fraction glyphs for the main value.
     */
    private Image mediumHalf;
    private Image mediumThird;
    private Image mediumTwoThirds;
    private Image mediumQuarter;
    private Image mediumThreeQuarters;
    private Image mediumEighth;
    private Image mediumThreeEighths;
    private Image mediumFiveEighths;
    private Image mediumSevenEighths;


    /**
     * textX and textAnchor apply only to main text without a fraction; textColor and textFont
     * apply to all main text.
     */
    private int textX;
    private int textAnchor;
    private int textColor;
    /**
     * Comes from setTextStyle, which must run before the first draw for rows other than 0, because
     * draw reads the font's height.
     */
    private Font textFont;


    /**
     * The row is 230x40; the right button sits btnSpacing pixels right of the left one.
     */
    public SizeRow(int row,int originX2,int originY2,Image leftBtnImg,Image rightBtnImg,int btnSpacing) {
        super(originX2, originY2, 230, 40);
        this.row=row;
        this.leftIcon=leftBtnImg;
        this.rightIcon=rightBtnImg;
        this.buttonSpacing=btnSpacing;
        this.originX2 = originX2;
        this.originY2 = originY2;
        this.digitImages = new Image[10];
        this.segmentImages = new Image[5];
        // An IOException stops loading at the failing image; that image and every later one stay
        // null.
        try {
            this.dotImage=ImageLoader.loadImage("/Num_Sdot.png");
            for (int i = 0; i < this.digitImages.length; i++) {
                this.digitImages[i] = ImageLoader.loadImage("/Num_S" + i + ".png");
            }

            this.smallHalf = ImageLoader.loadImage("/Fraction_S21.png");
            this.smallThird =ImageLoader.loadImage("/Fraction_S31.png");
            this.smallTwoThirds =ImageLoader.loadImage("/Fraction_S32.png");
            this.smallQuarter = ImageLoader.loadImage("/Fraction_S41.png");
            this.smallThreeQuarters =ImageLoader.loadImage("/Fraction_S43.png");
            this.smallEighth =ImageLoader.loadImage("/Fraction_S81.png");
            this.smallThreeEighths =ImageLoader.loadImage("/Fraction_S83.png");
            this.smallFiveEighths =ImageLoader.loadImage("/Fraction_S85.png");
            this.smallSevenEighths =ImageLoader.loadImage("/Fraction_S87.png");

            this.mediumHalf =ImageLoader.loadImage("/Fraction_M21.png");
            this.mediumThird=ImageLoader.loadImage("/Fraction_M31.png");
            this.mediumTwoThirds = ImageLoader.loadImage("/Fraction_M32.png");
            this.mediumQuarter = ImageLoader.loadImage("/Fraction_M41.png");
            this.mediumThreeQuarters =ImageLoader.loadImage("/Fraction_M43.png");
            this.mediumEighth = ImageLoader.loadImage("/Fraction_M81.png");
            this.mediumThreeEighths =ImageLoader.loadImage("/Fraction_M83.png");
            this.mediumFiveEighths  =ImageLoader.loadImage("/Fraction_M85.png");
            this.mediumSevenEighths = ImageLoader.loadImage("/Fraction_M87.png");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The right button sits buttonSpacing pixels to the right of the left one, at the same
        // height.
        this.leftButton = new ImageButton(null,leftIcon,originX2,originY2);
        this.rightButton = new ImageButton(null,rightIcon,originX2+buttonSpacing,originY2);
        this.leftButton.setListener(rowListener);
        this.rightButton.setListener(rowListener);
    }

    public final void draw(Graphics g) {
        // Buttons are drawn first; Widget.draw leaves the clip covering the whole 240x320 screen,
        // so the text below is not clipped to a button.
        this.leftButton.draw(g);
     	this.rightButton.draw(g);
     	
      // Labels are re-read on every draw, so model changes appear without any notification.
      mainText = SizeModel.getInstance().getLabel(this.row);
	    prevText = SizeModel.getInstance().getPrevLabel(this.row);
	    nextText = SizeModel.getInstance().getNextLabel(this.row);
      
      // Long category names fall back to a smaller font
	    if (this.row == 0) {
	    	
	    	// A category name 152 pixels or wider in the large font switches to the medium font;
	    	// this choice overrides setTextStyle's font for row 0.
	    	if (Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE).stringWidth(mainText) >= 152) {
				this.textFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
			} else{
				this.textFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE);
			}
		}
      
      g.setColor(this.textColor);
      g.setFont(this.textFont);
      
      // Vertically centres the text against the icon: with an icon 40 high and a font 20 high, the
      // text starts 10 pixels below originY2.
      this.textY = this.originY2 + ((this.rightIcon.getHeight() - this.textFont.getHeight()) / 2);
      
      // Fraction labels ignore textX and the anchor. The whole-number part is right-anchored
      // (anchor 24) so it ends at x 119, and the glyph image starts at 120. For "8½" this draws
      // "8" and then mediumHalf.
      if (containsFraction(mainText)) {
          // Each test requires the glyph after index 0. A label starting with a fraction character
          // matches no branch, so nothing is drawn for it.
          if (mainText.indexOf("½") > 0) {
              g.drawString(mainText.substring(0, mainText.indexOf("½")), 119, this.textY, 24);
      		g.drawImage(this.mediumHalf, 120, this.textY, 20);
          } else  if (mainText.indexOf("⅓") > 0) {
              g.drawString(mainText.substring(0, mainText.indexOf("⅓")), 119, this.textY, 24);
      		g.drawImage(this.mediumThird, 120, this.textY, 20);
          } else    if (mainText.indexOf("⅔") > 0) {
	      		g.drawString(mainText.substring(0, mainText.indexOf("⅔")), 119, this.textY, 24);
	      		g.drawImage(this.mediumTwoThirds, 120, this.textY, 20);
          } else  if (mainText.indexOf("¼") > 0) {
	      		g.drawString(mainText.substring(0, mainText.indexOf("¼")), 119, this.textY, 24);
	      		g.drawImage(this.mediumQuarter, 120, this.textY, 20);
          } else if (mainText.indexOf("¾") > 0) {
          		g.drawString(mainText.substring(0, mainText.indexOf("¾")), 119, this.textY, 24);
          		g.drawImage(this.mediumThreeQuarters, 120, this.textY, 20);
          } else     if (mainText.indexOf("⅛") > 0) {
          		g.drawString(mainText.substring(0, mainText.indexOf("⅛")), 119, this.textY, 24);
          		g.drawImage(this.mediumEighth, 120, this.textY, 20);
          } else     if (mainText.indexOf("⅜") > 0) {
          		g.drawString(mainText.substring(0, mainText.indexOf("⅜")), 119, this.textY, 24);
          		g.drawImage(this.mediumThreeEighths, 120, this.textY, 20);
          } else     if (mainText.indexOf("⅝") > 0) {
          		g.drawString(mainText.substring(0, mainText.indexOf("⅝")), 119, this.textY, 24);
          		g.drawImage(this.mediumFiveEighths, 120, this.textY, 20);
          }         
          else     if (mainText.indexOf("⅞") > 0) {
          		g.drawString(mainText.substring(0, mainText.indexOf("⅞")), 119, this.textY, 24);
          		g.drawImage(this.mediumSevenEighths, 120, this.textY, 20);
          }              
      }
	  else {
		  g.drawString(mainText, this.textX, this.textY, this.textAnchor);
      }
	  

		// Side values sit 14 pixels below the row's top, in grey 0x404040 and a small proportional
		// font.
		this.textY = this.originY2 + 14;
		g.setColor(0x404040);
		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL));
		// The previous value is centred on x 69 (anchor 17) as text, drawn around x 69 when it has
		// a fraction, or drawn as images from x 50 when it is a two-decimal number.
		if (containsFraction(prevText)) {
			drawFraction(g, 69, prevText);
		} else if (isDecimal(prevText)) {
			drawDigits(g, 50, prevText);
		} else {
			g.drawString(prevText, 69, this.textY, 17);
		}
		// The next value uses the same three cases at x 172, with digit images starting at x 153.
		if (containsFraction(nextText)) {
			drawFraction(g, 172, nextText);
			return;
		} else if (isDecimal(nextText)) {
			drawDigits(g, 153, nextText);
			return;
		} else {
			g.drawString(nextText, 172, this.textY, 17);
			return;
		}
   }

	  
    
    /**
     * super updates this row's own pressed flag. Both buttons get every event and use contains to
     * decide whether it concerns them.
     */
    public final void pointerDragged(int x, int y) {
    	super.pointerDragged(x, y);
        this.leftButton.pointerDragged(x, y);
        this.rightButton.pointerDragged(x, y);
    }

    public final void pointerPressed(int x, int y) {
    	super.pointerPressed(x, y);
        this.leftButton.pointerPressed(x, y);
        this.rightButton.pointerPressed(x, y);
    }

    /**
     * A release inside a button that was pressed fires RowListener through Widget.pointerReleased.
     */
    public final void pointerReleased(int x, int y) {
    	super.pointerReleased(x, y);
        this.leftButton.pointerReleased(x, y);
        this.rightButton.pointerReleased(x, y);
    }
    
    public final void setTextStyle(int x,int anchor,int color,Font fnt){
    	this.textX=x;
    	this.textAnchor=anchor;
    	this.textColor=color;
    	this.textFont=fnt;
    }
    
    /**
     * True only when there is a dot, exactly two characters follow it and the text is at least 5
     * long. "10.25" passes: the dot is at 2, 5-1-2 is 2. "9.50" fails on length and is drawn as
     * plain text.
     */
    private static boolean isDecimal(String text) {
		int index = text.indexOf(".");
		if (index == -1 || (text.length() - 1) - index != 2 || text.length() < 5) {
			return false;
		}
		return true;
	}

	/**
	 * Compares each single character with the nine fraction glyphs drawFraction handles.
	 */
	private static boolean containsFraction(String text) {
		for (int i = 0; i < text.length(); i++) {
			String ch = text.substring(i, i + 1);
			if (ch.equals("½") || ch.equals("⅓") || ch.equals("⅔") || ch.equals("¼") || ch.equals("¾") || ch.equals("⅛") || ch.equals("⅜") || ch.equals("⅝") || ch.equals("⅞")) {
				return true;
			}
		}
		return false;
	}
    
    /**
     * Reads characters 0 and 1, adds the dot image, then reads character 3 and the last character,
     * matching the five-character form dd.dd. "10.25" gives 1, 0, dot, 2, 5.
     */
    private void drawDigits(Graphics g, int x, String text) {
        this.segmentImages[0] = this.digitImages[Integer.parseInt(text.substring(0, 1))];
        this.segmentImages[1] = this.digitImages[Integer.parseInt(text.substring(1, 2))];
        this.segmentImages[2] = this.dotImage;
        this.segmentImages[3] = this.digitImages[Integer.parseInt(text.substring(3, 4))];
        this.segmentImages[4] = this.digitImages[Integer.parseInt(text.substring(text.length() - 1))];
        // Each image starts where the previous one ended, top-left anchored, so the number's
        // spacing follows the image widths.
        int drawX = x;
        for (int i = 0; i < this.segmentImages.length; i++) {
            g.drawImage(this.segmentImages[i], drawX, this.textY, 20);
            drawX += this.segmentImages[i].getWidth();
        }
    }

    /**
     * The whole-number part is right-anchored so it ends at x-1, and the glyph starts at x. With x
     * 69 and "7¼", "7" ends at 68 and smallQuarter starts at 69. Glyphs are checked in the order
     * listed, and the first one found after index 0 is drawn.
     */
    private void drawFraction(Graphics g, int x, String text) {
      if (text.indexOf("½") > 0) {
          g.drawString(text.substring(0, text.indexOf("½")), x - 1, this.textY, 24);
          g.drawImage(this.smallHalf, x, this.textY, 20);
      } else if (text.indexOf("⅓") > 0) {
          g.drawString(text.substring(0, text.indexOf("⅓")), x - 1, this.textY, 24);
          g.drawImage(this.smallThird, x, this.textY, 20);
      } else if (text.indexOf("⅔") > 0) {
          g.drawString(text.substring(0, text.indexOf("⅔")), x - 1, this.textY, 24);
          g.drawImage(this.smallTwoThirds, x, this.textY, 20);
      } else if (text.indexOf("¼") > 0) {
          g.drawString(text.substring(0, text.indexOf("¼")), x - 1, this.textY, 24);
          g.drawImage(this.smallQuarter, x, this.textY, 20);
      } else if (text.indexOf("¾") > 0) {
          g.drawString(text.substring(0, text.indexOf("¾")), x - 1, this.textY, 24);
          g.drawImage(this.smallThreeQuarters, x, this.textY, 20);
      } else if (text.indexOf("⅛") > 0) {
        g.drawString(text.substring(0, text.indexOf("⅛")), x - 1, this.textY, 24);
        g.drawImage(this.smallEighth, x, this.textY, 20);
      } else if (text.indexOf("⅜") > 0) {
          g.drawString(text.substring(0, text.indexOf("⅜")), x - 1, this.textY, 24);
          g.drawImage(this.smallThreeEighths, x, this.textY, 20);
        } else if (text.indexOf("⅝") > 0) {
            g.drawString(text.substring(0, text.indexOf("⅝")), x - 1, this.textY, 24);
            g.drawImage(this.smallFiveEighths, x, this.textY, 20);
        }
      else if (text.indexOf("⅞") > 0) {
          g.drawString(text.substring(0, text.indexOf("⅞")), x - 1, this.textY, 24);
          g.drawImage(this.smallSevenEighths, x, this.textY, 20);
        }
    }

    /**
     * Static accessor RowListener uses to learn which model row to move.
     */
    static int getRow(SizeRow sizeRow) {
        return sizeRow.row;
    }
}
