/*
 * Display names for units and categories; an index into each array is also the row or table index
 * SizeModel and SizeTable use.
 */
package unnamed;

public final class SizeTables {
	public static final String unitNames[]={
		"US",			//0
		"US Named",		//1
		"UK",			//2
		"Europe",		//3
		"Russia",		//4
		"Japan",		//5
		"Inches",		//6
		"cm"
		};
	
	/**
	 * Order must match the tables built in SizeModel's constructor.
	 */
	public static final String categoryNames[]={
		"Waist",
		"T-Shirts",
		"Men`s Suits",
		"Men`s Shirts",
		"Men`s Shoes",
		"Women`s Suits",
		"Women`s Dresses",
		"Women`s Shoes",
		"Rings"
		};



	
}
