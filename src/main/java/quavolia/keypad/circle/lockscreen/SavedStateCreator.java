/*
 * Rebuilds a PatternView.SavedState by handing the whole Parcel to its constructor, which alone
 * decides what is read back.
 */
package quavolia.keypad.circle.lockscreen;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates PatternView.SavedState objects and arrays for PatternView.SavedState.CREATOR.
 */
class SavedStateCreator implements Parcelable.Creator<PatternView.SavedState> {
	@Override
	public PatternView.SavedState createFromParcel(Parcel parcel) {
		return new PatternView.SavedState(parcel);
	}

	@Override
	public PatternView.SavedState[] newArray(int size) {
		// The array holds size null slots for the Parcel code to fill.
		return new PatternView.SavedState[size];
	}
}
