/*
 * Sends one HTTP request on a new thread for each startRequestNetwork call and hands the outcome
 * back through RequestListener on the activity's UI thread. The worker opens the connection, picks
 * the normal or the error stream by status code, reads it fully as UTF-8 through read, and then
 * disconnects. Any IOException reports its message instead, and the success callback is skipped.
 */
package com.Pribevel.apk;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends one HTTP request per call on a worker thread. Every answer, whatever its status, reaches
 * onResponse; a request that gets no answer reaches onErrorResponse. Both are posted to the
 * activity's UI thread, never called inline.
 */
public class RequestNetwork {
	
	private final Activity activity;
	
	public RequestNetwork(Activity _activity) {
		activity = _activity;
	}
	
	/**
	 * _tag is passed back unchanged to both callbacks, so one listener can tell several requests
	 * apart.
	 */
	public void startRequestNetwork(final String _method, final String _url, final String _tag, final RequestListener _listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String body;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(_url).openConnection();
					connection.setRequestMethod(_method);
					// Each timeout is 15 seconds; exceeding either throws an IOException subtype,
					// which ends in onErrorResponse.
					connection.setConnectTimeout(15000);
					connection.setReadTimeout(15000);
					// Codes of 400 and above are read from the error stream, which can be null and
					// then gives an empty body; a 404 page still arrives through onResponse.
					InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
					body = in == null ? "" : read(in);
					connection.disconnect();
				} catch (final IOException e) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// String.valueOf turns a null message into the text "null" rather than
							// passing null.
							_listener.onErrorResponse(_tag, String.valueOf(e.getMessage()));
						}
					});
					return;
				}
				// The body is copied into a final local so that the UI-thread Runnable can capture
				// it.
				final String _body = body;
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_listener.onResponse(_tag, _body);
					}
				});
			}
		}).start();
	}
	
	private static String read(InputStream _in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = _in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		_in.close();
		// All bytes are gathered before decoding, so a multi-byte UTF-8 character split across two
		// 4096-byte reads still decodes correctly.
		return out.toString("UTF-8");
	}
	
	public interface RequestListener {
		void onResponse(String _tag, String _response);
		
		void onErrorResponse(String _tag, String _message);
	}
}
