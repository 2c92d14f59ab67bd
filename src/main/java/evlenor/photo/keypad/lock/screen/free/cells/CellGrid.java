package evlenor.photo.keypad.lock.screen.free.cells;

import java.lang.reflect.Array;
import java.util.Arrays;

import evlenor.photo.keypad.lock.screen.free.util.CellUtils;

/**
 * Holds one Cell per position, created once and reused, plus a checked flag for each position.
 */
public class CellGrid
{
	private boolean[][] checked;
	private int rowCount;
	private int columnCount;
	private int cellCount;
	
	private Cell[][] cells;
	
	public CellGrid(int rows, int columns)
	{
		CellUtils.checkRowColumn(rows, columns);
		this.rowCount = rows;
		this.columnCount = columns;
		// For example, 3 rows by 3 columns gives 9 cells.
		this.cellCount = (rows * columns);
		int[] checkedDims = new int[2];
		checkedDims[0] = rows;
		checkedDims[1] = columns;
		this.checked = ((boolean[][]) Array.newInstance(Boolean.TYPE, checkedDims));
		int[] cellDims = new int[2];
		cellDims[0] = rows;
		cellDims[1] = columns;
		this.cells = ((Cell[][]) Array.newInstance(Cell.class, cellDims));
		for (int k = 0; k < rows; ++k)
		{
			int m = 0;
			while (m < columns)
			{
				this.cells[k][m] = new Cell(k, m);
				++m;
			}
			Arrays.fill(this.checked[k], false);
		}
	}

	public void clearChecked()
	{
		for (int i = 0; i < this.rowCount; ++i)
			Arrays.fill(this.checked[i], false);
	}

	public int getCellCount()
	{
		return this.cellCount;
	}

	public synchronized Cell getCell(int row, int column)
	{
		return this.cells[row][column];
	}

	/**
	 * Looks up by row and column, so any Cell with an in-range position works, not only this
	 * grid's own instances.
	 */
	public boolean isChecked(Cell cell)
	{
		int i = cell.getRow();
		int j = cell.getColumn();
		return this.checked[i][j];
	}

	public boolean isCheckedAt(int row, int column)
	{
		return this.checked[row][column];
	}

	public void setChecked(Cell cell, boolean value)
	{
		int i = cell.getRow();
		int j = cell.getColumn();
		this.checked[i][j] = value;
	}
}
