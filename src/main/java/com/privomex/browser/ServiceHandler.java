package com.privomex.browser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP calls for the parts that fetch remote data.
 */
public class ServiceHandler {

	/**
	 * Method 1, the one callers use, is a GET of the URL; returns the body, or null when nothing
	 * comes back.
	 */
	public String makeServiceCall(String url, int method) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			// Any status other than 200 gives null, and the body is then never read.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;

			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				body.write(buffer, 0, n);
			}
			in.close();
			// Bytes are gathered whole before decoding, so a UTF-8 character split across two
			// reads stays intact.
			return body.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (connection != null)
				connection.disconnect();
		}
	}
}
