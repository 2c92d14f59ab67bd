/*
 * Pattern lock view over a 3 by 3 grid. A touch down starts a new drawing, and each cell touched
 * during the drag is checked in the grid and appended to the pattern list in order. The draw
 * listener fires on the first cell, and the complete listener fires on release if any cell was
 * drawn. onDraw paints the grid dots, then the path in the colour of the display mode. SavedState
 * carries the drawn cells and the mode across instance-state saves, and the checked flags are
 * rebuilt from the list on restore.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import evlenor.photo.keypad.lock.screen.free.cells.Cell;
import evlenor.photo.keypad.lock.screen.free.cells.CellGrid;
import evlenor.photo.keypad.lock.screen.free.util.CellUtils;

/**
 * A 3 by 3 pattern lock grid. The drawn cells are kept in order, and the grid's checked flags mark
 * the cells already used.
 */
public class PatternView extends View {

	/**
	 * The checked flags must always match the pattern list, because addCellAt relies on them to
	 * skip cells already drawn.
	 */
	private final CellGrid grid = new CellGrid(3, 3);
	/**
	 * Not final, because onRestoreInstanceState replaces the whole list.
	 */
	private ArrayList pattern = new ArrayList();
	private DisplayMode displayMode = DisplayMode.Correct;
	private LockStateCallback drawListener;
	private PatternCallback completeListener;
	private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public PatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gridPaint.setColor(0x66FFFFFF);
		pathPaint.setStrokeWidth(8);
		pathPaint.setStrokeCap(Paint.Cap.ROUND);
	}

	public void setOnPatternDrawListener(LockStateCallback l) {
		drawListener = l;
	}

	public void setOnPatternCompleteListener(PatternCallback l) {
		completeListener = l;
	}

	/**
	 * Returns a copy, so callers cannot change the view's own list.
	 */
	public List getPattern() {
		return new ArrayList(pattern);
	}

	public void setDisplayMode(DisplayMode mode) {
		displayMode = mode;
		invalidate();
	}

	/**
	 * Clears the list and the checked flags together, keeping them in step, and returns the mode
	 * to Correct.
	 */
	public void clearPattern() {
		pattern.clear();
		grid.clearChecked();
		displayMode = DisplayMode.Correct;
		invalidate();
	}

	// Returns the cell whose square holds the point, or null when outside the view.
	private Cell cellAt(float x, float y) {
		// For example, a width of 300 gives cells 100 wide. x 250 is column 2, and x 300 is column
		// 3, which falls outside.
		float cellWidth = getWidth() / 3f;
		float cellHeight = getHeight() / 3f;
		// Negative points are rejected before the cast, because (int) truncates toward zero and
		// would turn -50/100 into column 0.
		if (x < 0 || y < 0 || cellWidth <= 0 || cellHeight <= 0)
			return null;
		int column = (int) (x / cellWidth);
		int row = (int) (y / cellHeight);
		if (row > 2 || column > 2)
			return null;
		return grid.getCell(row, column);
	}

	private void addCellAt(float x, float y) {
		Cell cell = cellAt(x, y);
		// Skipping checked cells means each cell joins a drawing at most once.
		if (cell == null || grid.isChecked(cell))
			return;
		grid.setChecked(cell, true);
		pattern.add(cell);
		// Fires only for the first cell of a stroke, so listeners hear once per new drawing.
		if (pattern.size() == 1 && drawListener != null)
			drawListener.onLockChanged();
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Keeps the pager from taking a sideways stroke as a swipe.
			getParent().requestDisallowInterceptTouchEvent(true);
			// Each new touch down discards the previous drawing, including a Wrong display.
			clearPattern();
			addCellAt(event.getX(), event.getY());
			return true;
		case MotionEvent.ACTION_MOVE:
			addCellAt(event.getX(), event.getY());
			return true;
		case MotionEvent.ACTION_UP:
			// A release with no cell drawn reports nothing.
			if (!pattern.isEmpty() && completeListener != null)
				completeListener.onPatternDrawn();
			return true;
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cellWidth = getWidth() / 3f;
		float cellHeight = getHeight() / 3f;
		// The dot radius is a tenth of the smaller cell side. A 300 by 300 view gives radius 10
		// for grid dots and 15 for drawn ones.
		float radius = Math.min(cellWidth, cellHeight) / 10f;
		for (int row = 0; row < 3; row++)
			for (int column = 0; column < 3; column++)
				canvas.drawCircle((column + 0.5f) * cellWidth, (row + 0.5f) * cellHeight, radius, gridPaint);
		if (displayMode == DisplayMode.Wrong)
			pathPaint.setColor(0xFFFF3030);
		else if (displayMode == DisplayMode.Animate)
			pathPaint.setColor(0xFF80C8FF);
		else
			pathPaint.setColor(0xFFF0F0F0);
		// The first cell draws no line, because there is no previous centre yet.
		float lastX = 0, lastY = 0;
		for (int i = 0; i < pattern.size(); i++) {
			Cell cell = (Cell) pattern.get(i);
			float x = (cell.getColumn() + 0.5f) * cellWidth;
			float y = (cell.getRow() + 0.5f) * cellHeight;
			if (i > 0)
				canvas.drawLine(lastX, lastY, x, y, pathPaint);
			canvas.drawCircle(x, y, radius * 1.5f, pathPaint);
			lastX = x;
			lastY = y;
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		// Two ints per cell. For example, cells (0,0) and (1,2) give [0, 0, 1, 2].
		int[] positions = new int[pattern.size() * 2];
		for (int i = 0; i < pattern.size(); i++) {
			Cell cell = (Cell) pattern.get(i);
			positions[i * 2] = cell.getRow();
			positions[i * 2 + 1] = cell.getColumn();
		}
		return new SavedState(superState, positions, displayMode.ordinal());
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// State that is not a SavedState goes straight to the superclass unchanged.
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}
		SavedState saved = (SavedState) state;
		super.onRestoreInstanceState(saved.getSuperState());
		// The checked flags are rebuilt from the restored list, so they agree again before any new
		// touch.
		grid.clearChecked();
		pattern = new ArrayList(CellUtils.createCells(saved.getPositions(), grid));
		for (int i = 0; i < pattern.size(); i++)
			grid.setChecked((Cell) pattern.get(i), true);
		// The mode is stored by ordinal, so the DisplayMode constant order must not change between
		// save and restore.
		displayMode = DisplayMode.values()[saved.getMode()];
		invalidate();
	}

	/**
	 * Drawn cells as row/column pairs (row, column, row, column ...) plus the display mode's ordinal.
	 */
	public static class SavedState extends View.BaseSavedState {
		/**
		 * Parcel unmarshalling requires this public static CREATOR to rebuild the state.
		 */
		public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

		private final int[] positions;
		private final int mode;

		public SavedState(Parcelable superState, int[] positions, int mode) {
			super(superState);
			this.positions = positions;
			this.mode = mode;
		}

		/**
		 * The read order must mirror writeToParcel: superclass state, then the array, then the
		 * mode.
		 */
		public SavedState(Parcel in) {
			super(in);
			positions = in.createIntArray();
			mode = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeIntArray(positions);
			out.writeInt(mode);
		}

		public int[] getPositions() {
			return positions;
		}

		public int getMode() {
			return mode;
		}
	}
}
