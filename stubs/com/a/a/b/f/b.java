// Stand-in for the image loader: progress callback.
package com.a.a.b.f;

import android.view.View;

public interface b {

	void a(String imageUri, View view, int current, int total);
}
