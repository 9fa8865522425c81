/*
 * Each load call starts its own thread. The thread opens the URL stream, decodes it with
 * BitmapFactory and posts the bitmap to the main looper, since views may only be touched there.
 */
package com.callevex.action;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.callevex.util.Logger;

import java.io.InputStream;
import java.net.URL;

/**
 * Decodes the image at a URL off the UI thread and sets it on the view; the view stays as it is
 * when the image can't be had.
 */
public class ImageLoader {
	public void load(Context context, final ImageView view, final String url) {
		new Thread() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					// decodeStream gives null for data it can't read as an image; then nothing is
					// posted.
					if (bitmap != null) {
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								view.setImageBitmap(bitmap);
							}
						});
					}
				} catch (Exception e) {
					// Bad URLs, network errors and I/O errors all land here and are only logged.
					Logger.log("ImageLoader", url + ": " + e);
				}
			}
		}.start();
	}
}
