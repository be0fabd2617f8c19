/*
 * Listener shared by a SizeRow's two arrow buttons: the left button steps its row's model value
 * back and the right one steps it forward.
 */
package unnamed;

final class RowListener implements SelectionListener {
    final private SizeRow row;

    RowListener(SizeRow sizeRow){
    	this.row=sizeRow;
    }
    
    public final void onSelected(Widget element) {
        // equals is Widget's inherited identity comparison, so only these two buttons match; any
        // other widget is ignored.
        if (element.equals(this.row.leftButton)) {
            SizeModel.getInstance().moveCursor(SizeRow.getRow(this.row), false);
        } else if (element.equals(this.row.rightButton)) {
            SizeModel.getInstance().moveCursor(SizeRow.getRow(this.row), true);
        }
    }
}
