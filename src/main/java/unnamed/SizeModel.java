/*
 * Holds the converter's selection: a category that picks one size table, a left and a right unit
 * that pick rows of it, and one size column shared by both units. Because of that shared column,
 * the two value labels always show equivalent sizes. Screens read labels by row number and change
 * the selection only through moveCursor, which wraps every index at both ends. The shared instance
 * comes from getInstance.
 */
package unnamed;

// Rows: 0 = category, 1 = left unit, 2 = left value, 3 = right unit, 4 = right value
public final class SizeModel {
	/**
	 * One table per category, in the same order as SizeTables.categoryNames; the nine assignments
	 * below must match that array's length.
	 */
	private SizeTable tables[];
	private SizeTable currentTable;
	private int categoryIndex, leftIndex, rightIndex, sizeIndex, nextIndex, prevIndex;
	private static SizeModel instance;
	
	public static SizeModel getInstance(){
		if (instance==null)instance=new SizeModel();
		return instance;
	}
	
	public SizeModel(){
        this.tables = new SizeTable[SizeTables.categoryNames.length];
        this.tables[0] = new SizeTable(SizeData.waist);
        this.tables[1] = new SizeTable(SizeData.tShirts);
        this.tables[2] = new SizeTable(SizeData.mensSuits);
        this.tables[3] = new SizeTable(SizeData.mensShirts);
        this.tables[4] = new SizeTable(SizeData.mensShoes);
        this.tables[5] = new SizeTable(SizeData.womensSuits);
        this.tables[6] = new SizeTable(SizeData.womensDresses);
        this.tables[7] = new SizeTable(SizeData.womensShoes);
        this.tables[8] = new SizeTable(SizeData.rings);
        reload();
		
	}

	private void reload(){
		// Switching category resets the units to US (0) and Europe (3) and picks the table's start
		// column. For example, Waist starts at column 4.
		currentTable=tables[categoryIndex];
		leftIndex=0;
		rightIndex=3;
		// sizeIndex is a column shared by both units; the same column in two unit rows is an
		// equivalent size.
		sizeIndex=currentTable.getStartColumn(categoryIndex);
	}

	/**
	 * Rows outside 0 to 4 give an empty string.
	 */
	public final String getLabel(int row){
		String res="";
	      if (row==0){
	    	  res= SizeTables.categoryNames[categoryIndex];
	      }else if (row==1){
	    	  res=SizeTables.unitNames[leftIndex];
		  }else if (row==2){
			  res=currentTable.getValue(leftIndex, sizeIndex);
		  }else if (row==3){
	    	  res=SizeTables.unitNames[rightIndex];
	    	  
		  }else if (row==4){
			  res=currentTable.getValue(rightIndex, sizeIndex);
		  } else {
              res = "";
          }
	    return res;
	}
	
	public final String getPrevLabel(int row){
		String res="";
		if (row==2){
			// The previous column wraps: with 10 columns and sizeIndex 0, the value comes from
			// column 9. prevIndex only holds this intermediate result.
			prevIndex=sizeIndex-1;
			if (prevIndex<0) prevIndex=currentTable.getColumnCount()-1;
			res=currentTable.getValue(leftIndex, prevIndex);
		}else if (row==4){
			prevIndex=sizeIndex-1;
			if (prevIndex<0) prevIndex=currentTable.getColumnCount()-1;
			res=currentTable.getValue(rightIndex, prevIndex);
		}else{
		    res = "";
        }
		return res;
	}

	public final String getNextLabel(int row){
		String res="";
		if (row==2){
			// The next column wraps the other way: with sizeIndex 9 of 10 columns, the value comes
			// from column 0.
			nextIndex=sizeIndex+1;
			if (nextIndex>=currentTable.getColumnCount()) nextIndex=0;
			res=currentTable.getValue(leftIndex, nextIndex);
		}else if (row==4){
			nextIndex=sizeIndex+1;
			if (nextIndex>=currentTable.getColumnCount()) nextIndex=0;
			res=currentTable.getValue(rightIndex, nextIndex);
		}else{
            res = "";
        }
		return res;
	}
	
	/**
	 * A unit is usable in the current table when its row there is not null.
	 */
	private boolean isLeftValid(){
		return currentTable.hasValue(this.leftIndex); 
	}

	private boolean isRightValid(){
		return currentTable.hasValue(this.rightIndex);
	}

	/**
	 * direction true steps forward and false steps back. For rows 2 and 4 this moves the shared
	 * size column.
	 */
	public final void moveCursor(int row, boolean direction) {
		if (direction){	
		        advance(row);
		}else{
				retreat(row);
		}
		
	}
	
	private void advance(int row) {
		if (row==0){
			this.categoryIndex++;
			if (this.categoryIndex>=SizeTables.categoryNames.length){
				this.categoryIndex=0;
			}
			// A new category reloads, resetting both units and the size column.
			reload();
		}else if(row==1){
			this.leftIndex++;
			if (this.leftIndex>=SizeTables.unitNames.length){
				this.leftIndex=0;
			}
			// Skips units whose table row is null by recursing. From cm (7) the index wraps to US
			// (0) and keeps moving until it reaches a present row.
			if (!isLeftValid()) advance(row);
		}else if(row==2){
		    // Rows 2 and 4 move the same sizeIndex, so both values change together.
		    this.sizeIndex++;
		    if (this.sizeIndex>=currentTable.getColumnCount()) this.sizeIndex=0;
		}else if(row==3){
			this.rightIndex++;
			if (this.rightIndex>=SizeTables.unitNames.length){
				this.rightIndex=0;
			}
			// The right unit skips missing rows the same way.
			if (!isRightValid()) advance(row);
		}else if(row==4){
			this.sizeIndex++;
			if (this.sizeIndex>=currentTable.getColumnCount()) this.sizeIndex=0;
		}
		
	}

	private void retreat(int row) {
		if (row==0){
			this.categoryIndex--;
			if (this.categoryIndex<0){
				this.categoryIndex=SizeTables.categoryNames.length-1;
			}
			reload();
		}else if(row==1){
			this.leftIndex--;
			if (this.leftIndex<0){
				this.leftIndex=SizeTables.unitNames.length-1;
			}
			// Stepping back from US (0) wraps to cm (7), then keeps going back past missing rows.
			if (!isLeftValid()) retreat(row);
		}else if(row==2){
			this.sizeIndex--;
			// From column 0 the index wraps to the last column.
			if (this.sizeIndex<0)this.sizeIndex=currentTable.getColumnCount()-1;
		}else if(row==3){
			this.rightIndex--;
			if (this.rightIndex<	0){
				this.rightIndex=SizeTables.unitNames.length-1;
			}
			if (!isRightValid()) retreat(row);
		}else if(row==4){
			this.sizeIndex--;
			if (this.sizeIndex<0) this.sizeIndex=currentTable.getColumnCount()-1;
		}
	}
}
