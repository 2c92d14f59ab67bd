/*
 * Represents a grid position by a non-negative row and column and lets it travel through an
 * Android Parcel. Equality compares row and column, toKey gives a fixed-width text form, and
 * CellCreator rebuilds instances through the package-private Parcel constructor.
 */
package evlenor.photo.keypad.lock.screen.free.cells;

import android.os.Parcel;
import android.os.Parcelable;

import evlenor.photo.keypad.lock.screen.free.util.CellUtils;

public class Cell
	implements Parcelable
{
	public static final Parcelable.Creator<Cell> CREATOR = new CellCreator();
	
	private int column;
	
	private int row;

	public Cell(int row, int column)
	{
		// Rejects a negative row or column with IllegalArgumentException; no upper bound is
		// checked here.
		CellUtils.checkRowColumn(row, column);
		this.row = row;
		this.column = column;
	}

	Cell(Parcel parcel)
	{
		readFromParcel(parcel);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public boolean equals(Object other)
	{
		if (other instanceof Cell)
			return getColumn() == ((Cell) other).getColumn() && getRow() == ((Cell) other).getRow();
		return super.equals(other);
	}

	public int getColumn()
	{
		return this.column;
	}

	public int getRow()
	{
		return this.row;
	}

	// column is stored before row
	public void readFromParcel(Parcel parcel)
	{
		this.column = parcel.readInt();
		this.row = parcel.readInt();
	}

	public String toKey()
	{
		// Zero-pads each part to three digits, so row 2, column 10 gives "002-010".
		return String.format("%03d-%03d", this.row, this.column);
	}

	@Override
	public String toString()
	{
		return "(r=" + getRow() + ",c=" + getColumn() + ")";
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		// The write order must match readFromParcel, or row and column swap when a parcel is read
		// back.
		parcel.writeInt(getColumn());
		parcel.writeInt(getRow());
	}
}
