package evlenor.photo.keypad.lock.screen.free.cells;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates Cells for Cell.CREATOR; the typed helpers back the untyped interface methods.
 */
class CellCreator
	implements Parcelable.Creator
{
	public Cell newCell(Parcel parcel)
	{
		return new Cell(parcel);
	}

	public Cell[] newCellArray(int size)
	{
		return new Cell[size];
	}

	@Override
	public Object createFromParcel(Parcel parcel)
	{
		return newCell(parcel);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newCellArray(size);
	}
}
