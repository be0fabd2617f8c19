/*
 * Base for rectangular touch elements. A widget has an origin, a size, a scroll offset and a
 * pressed flag. It draws its content clipped and translated into its own rectangle, and turns a
 * press followed by a release inside it into one onSelected call on its listener.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Widget {
	/**
	 * Set by presses and drags that land inside; cleared on every release.
	 */
	protected boolean pressed = false;
	protected int width;
	protected int height;
	/**
	 * Set only to null in the shown code, so updateOffsets leaves absX and absY at 0.
	 */
	private Widget parent;
	private SelectionListener listener;
	private int originX;
	private int originY;
	private int offsetX;
	private int offsetY;
	private int absX;
	private int absY;

	public Widget(int originX2,int originY2) {
		this(originX2, originY2, 0, 0,0,0,null);
	}
	public Widget(int originX2,int originY2,int width2,int height2) {
		this(originX2, originY2, width2, height2,0,0,null);
	}

	/**
	 * Offsets start at 0 and parent at null, whatever values are passed.
	 */
	private Widget(int originX2, int originY2, int width2, int height2,int offsetX2,int offsetY2,Widget panel) {
		this.originX = originX2;
		this.originY = originY2;
		this.width = width2;
		this.height = height2;
		this.offsetX = 0;
		this.offsetY = 0;
		this.parent = null;
		updateOffsets();
	}

	public final Widget setListener(SelectionListener listener2) {
		this.listener = listener2;
		return this;
	}	
	
	/**
	 * Sets both offsets to zero, whatever arguments are passed.
	 */
	public final Widget resetScroll(int scrollX, int scrollY){
		this.offsetX = 0;
		this.offsetY = 0;
		return this;
		}
	
	public void draw(Graphics g) {
		// The clip is set in screen coordinates before translating, so paintContent draws from
		// (0,0) and stays inside the rectangle. Afterwards the clip is reset to the full 240x320
		// screen, not restored to its earlier value.
		g.setClip(this.originX + this.offsetX, this.originY + this.offsetY, this.width, this.height);
		g.translate(this.offsetX + this.originX, this.offsetY + this.originY);		
		paintContent(g);
		g.translate(-this.offsetX - this.originX, -this.offsetY - this.originY);
		g.setClip(0, 0, 240, 320);
		
	}
	
	public void paintContent(Graphics g) {
		
	}

	public void pointerDragged(int x, int y) {
		this.pressed = contains(x, y);
	}

	public void pointerPressed(int x, int y) {
		this.pressed = contains(x, y);
	}

	public void pointerReleased(int x, int y) {
		// Selection needs the pointer to be down inside the widget and to be released inside it;
		// either way pressed ends false.
		if (this.pressed && contains(x, y) && this.listener != null) {
			this.pressed = false;
			this.listener.onSelected(this);
		} else {
			this.pressed = false;
		}
	}

	public final boolean contains(int x, int y) {
		// Edges are excluded: with origin x 10 and width 20, only x 11 to 29 matches.
		if (x > this.originX + this.offsetX + this.absX && y > this.originY + this.offsetY + this.absY && x < this.width + this.originX + this.offsetX + this.absX && y < this.height + this.originY + this.offsetY + this.absY) {
			return true;
		}
		return false;
	}

	/**
	 * Sums the origin and offset of every ancestor, so contains can test screen coordinates.
	 */
	private void updateOffsets() {
		Widget w = this.parent;
		this.absX = 0;
		this.absY = 0;
		while (w != null) {
			this.absX += w.offsetX + w.originX;
			this.absY += w.offsetY + w.originY;
			w = w.parent;
		}
	}

	
}
