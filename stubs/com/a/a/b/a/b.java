// Stand-in for the image loader: why a load failed.
package com.a.a.b.a;

public class b {
	private final Throwable cause;

	public b(Throwable cause) {
		this.cause = cause;
	}

	public Throwable getCause() {
		return cause;
	}
}
