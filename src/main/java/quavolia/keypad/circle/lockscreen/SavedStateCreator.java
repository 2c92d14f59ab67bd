package quavolia.keypad.circle.lockscreen;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Raw Creator. The Object overrides delegate to typed helpers, so the results are
 * PatternView.SavedState objects and arrays.
 */
class SavedStateCreator implements Parcelable.Creator {
	public PatternView.SavedState createState(Parcel parcel) {
		return new PatternView.SavedState(parcel);
	}

	public PatternView.SavedState[] newStateArray(int size) {
		return new PatternView.SavedState[size];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return createState(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return newStateArray(size);
	}
}
