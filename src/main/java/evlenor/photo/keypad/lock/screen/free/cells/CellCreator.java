/*
 * Lets Android rebuild Cell objects from a parcel by passing it to the Cell(Parcel) constructor,
 * and allocate Cell arrays of a given size.
 */
package evlenor.photo.keypad.lock.screen.free.cells;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates Cells for Cell.CREATOR.
 */
class CellCreator
	implements Parcelable.Creator<Cell>
{
	@Override
	public Cell createFromParcel(Parcel parcel)
	{
		return new Cell(parcel);
	}

	@Override
	public Cell[] newArray(int size)
	{
		return new Cell[size];
	}
}
