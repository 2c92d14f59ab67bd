/*
 * Static helpers for grid cells: mapping a flat coordinate array to the grid's shared Cell
 * objects, and rejecting negative row or column values.
 */
package evlenor.photo.keypad.lock.screen.free.util;

import java.util.ArrayList;
import java.util.List;

import evlenor.photo.keypad.lock.screen.free.cells.CellGrid;

public class CellUtils
{
	/**
	 * Builds the cells of the grid from an array of row/column pairs.
	 */
	public static List createCells(int[] positions, CellGrid grid)
	{
		ArrayList cells = new ArrayList();
		if (positions.length == 0)
			return cells;
		// Reads the array as consecutive row and column pairs, so {0,1, 2,2} yields the cells at
		// (0,1) and (2,2); the array needs an even length.
		for (int j = 0; j < positions.length; j += 2)
			cells.add(grid.getCell(positions[j], positions[j + 1]));
		return cells;
	}

	public static void checkRowColumn(int row, int column)
	{
		if (row < 0)
			throw new IllegalArgumentException("row must be in range 0-" + (row - 1));
		if (column < 0)
			throw new IllegalArgumentException("column must be in range 0-" + (row - 1));
	}
}
