/*
 * Callback a Widget runs when a press and release both land inside it.
 */
package unnamed;

public interface SelectionListener {
   void onSelected(Widget element);
}
