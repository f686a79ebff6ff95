/*
 * Checks TrendCountries.getSuggestions, which returns trending terms for the phone's network
 * country. A local TrendsServer serves a terms file, and the http.proxyHost and http.proxyPort
 * properties send the app's plain HTTP requests to it; tearDown clears them so later tests connect
 * directly. Calls run on one background thread, since the main thread is refused with
 * NetworkOnMainThreadException, as the last test expects.
 */
package com.privomex.browser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.NetworkOnMainThreadException;
import android.telephony.TelephonyManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import trends.TrendsServer;

@RunWith(RobolectricTestRunner.class)
public class TrendCountriesTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * A single thread, and get blocks, so each call ends before the next starts.
	 */
	private final ExecutorService background = Executors.newSingleThreadExecutor();
	private final Context context = RuntimeEnvironment.getApplication();

	@After
	public void tearDown() {
		background.shutdownNow();
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	private String[] suggestionsOffMainThread(final int max) throws Exception {
		return background.submit(new Callable<String[]>() {
			public String[] call() throws Exception {
				return TrendCountries.getSuggestions(context, max);
			}
		}).get();
	}

	@Test
	public void termsForTheNetworkCountryComeFromTheTrendsServer() throws Exception {
		Path terms = folder.newFile("terms.json").toPath();
		Files.write(terms, "{\"1\":[\"alpha\",\"beta\",\"gamma\"],\"15\":[\"delta\"]}".getBytes(StandardCharsets.UTF_8));
		TrendsServer server = new TrendsServer(0, terms);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		try {
			shadowOf(telephony).setNetworkCountryIso("us");
			// us reads key 1, whose three terms are cut to max, so 2 gives alpha and beta.
			assertArrayEquals(new String[] {"alpha", "beta"}, suggestionsOffMainThread(2));

			shadowOf(telephony).setNetworkCountryIso("jp");
			try {
				suggestionsOffMainThread(2);
				throw new AssertionError("a country missing from the answer must throw");
			} catch (ExecutionException e) {
				assertTrue(e.getCause() instanceof JSONException);
			}
		} finally {
			server.stop();
		}
		// With the server stopped the request fails, and getSuggestions gives null rather than
		// throwing.
		assertNull(suggestionsOffMainThread(2));
	}

	@Test(expected = NetworkOnMainThreadException.class)
	public void theMainThreadIsRefused() throws Exception {
		TrendCountries.getSuggestions(context, 5);
	}
}
