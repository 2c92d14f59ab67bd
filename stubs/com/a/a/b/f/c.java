// Stand-in for the image loader: load callbacks (started, done, failed); does nothing by default.
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

public class c {

	public void a(String imageUri, View view) {
	}

	public void a(String imageUri, View view, Bitmap loadedImage) {
	}

	public void a(String imageUri, View view, com.a.a.b.a.b failReason) {
	}
}
