/*
 * Holds a fixed rows-by-columns grid with one Cell object per position, built once in the
 * constructor, and a parallel table of checked flags. getCell returns those same shared instances,
 * and the checked methods read or write the flag at a cell's row and column.
 */
package evlenor.photo.keypad.lock.screen.free.cells;

import java.util.Arrays;

import evlenor.photo.keypad.lock.screen.free.util.CellUtils;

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
		// A grid of 3 rows by 4 columns gives 12.
		this.cellCount = (rows * columns);
		this.checked = new boolean[rows][columns];
		this.cells = new Cell[rows][columns];
		for (int k = 0; k < rows; ++k)
		{
			for (int m = 0; m < columns; ++m)
				this.cells[k][m] = new Cell(k, m);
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

	public boolean isChecked(Cell cell)
	{
		// A cell outside this grid's bounds makes the array access throw.
		return this.checked[cell.getRow()][cell.getColumn()];
	}

	public boolean isCheckedAt(int row, int column)
	{
		return this.checked[row][column];
	}

	public void setChecked(Cell cell, boolean value)
	{
		this.checked[cell.getRow()][cell.getColumn()] = value;
	}
}
