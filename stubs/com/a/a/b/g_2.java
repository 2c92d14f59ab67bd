// Stand-in for the image loader: loads an image from an http or file URI off the main thread, no caching.
package com.a.a.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class g_2 {
	private static final g_2 INSTANCE = new g_2();

	private g_2() {
	}

	public static g_2 a() {
		return INSTANCE;
	}

	public void a(final String uri, final ImageView view, Context context,
			final com.a.a.b.f.c listener, final com.a.a.b.f.b progress) {
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		listener.a(uri, view);
		Thread worker = new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				Throwable cause = null;
				try {
					if (uri == null) {
						throw new IllegalArgumentException("uri is null");
					}
					byte[] data = read(uri, view, progress);
					bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
					if (bitmap == null) {
						cause = new IOException("cannot decode image: " + uri);
					}
				} catch (Throwable t) {
					cause = t;
				}
				final Bitmap result = bitmap;
				final Throwable failure = cause;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (result != null) {
							view.setImageBitmap(result);
							listener.a(uri, view, result);
						} else {
							listener.a(uri, view, new com.a.a.b.a.b(failure));
						}
					}
				});
			}
		});
		worker.setDaemon(true);
		worker.start();
	}

	private static byte[] read(String uri, ImageView view, com.a.a.b.f.b progress) throws IOException {
		// java.net.URL reads http(s) and file: URIs alike; an HTTP error status throws here.
		URLConnection conn = new URL(uri).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		int total = conn.getContentLength();
		try (InputStream in = conn.getInputStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
				progress.a(uri, view, out.size(), total > 0 ? total : out.size());
			}
			return out.toByteArray();
		}
	}
}
