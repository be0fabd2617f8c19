package unnamed;

public final class SizeTable {
	private String[][] cells;

	public SizeTable(String[][] cells2) {
		this.cells = cells2;
	}
	
	/**
	 * Gives the starting column for a category index: Waist 4, T-Shirts 3, Women's Dresses 7,
	 * others the middle column.
	 */
	public final int getStartColumn(int category){
		if (category==0){
			return 4;
		}
		else if (category==1){
			return 3;
		}
		else{
			if (category==6) return 7; else
		    return cells[0].length/2;
		}
		
	}
	
	/**
	 * Counted from row 0, so unit 0 must be non-null and every row the same length.
	 */
	public final int getColumnCount(){
	  return cells[0].length;	
	}
	
	public final boolean hasValue(int unit){
		// A null row marks a unit this category cannot show.
		return !(cells[unit]==null);
	}
	
	public final String getValue(int unit, int size){
		return cells[unit][size];
	}	

}
