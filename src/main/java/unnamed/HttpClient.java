package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Fetches a page with a GET over HttpURLConnection (so the JVM's proxy settings apply). The
 * callback runs on the main thread: onStart, then onSuccess with the body for a 2xx answer, then
 * onFinish always. init, prepare and configure each set up one independent part and may be called
 * in any order; a part never set up falls back to the plain HttpURLConnection behaviour.
 */
public class HttpClient {
	private Handler mainHandler;
	private Executor worker;
	private int connectTimeout;
	private int readTimeout;
	private final Map<String, String> headers = new LinkedHashMap<String, String>();
	private String userAgent;

	/** Threads: a handler on the main looper and one reusable background worker for this client. */
	public void init() {
		// One thread with an unbounded queue, so requests run one at a time in call order. The
		// idle thread ends after 30 s, and as a daemon it never keeps the process alive.
		mainHandler = new Handler(Looper.getMainLooper());
		final ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>(), r -> {
					final Thread t = new Thread(r, "HttpClient");
					t.setDaemon(true);
					return t;
				});
		pool.allowCoreThreadTimeOut(true);
		worker = pool;
	}

	/** Connection: connect and read timeouts (without it, HttpURLConnection's own: none). */
	public void prepare() {
		// Milliseconds. The default of 0 means a connect or read waits forever.
		connectTimeout = 15000;
		readTimeout = 30000;
	}

	/** Request: default headers sent with every GET. */
	public void configure() {
		// Insertion order is kept and the headers are sent in it. Calling configure again puts the
		// same keys and changes nothing.
		headers.put("Accept", "text/html,application/xhtml+xml,*/*;q=0.8");
		headers.put("Accept-Charset", "utf-8, *;q=0.5");
		headers.put("Accept-Language", "vi-VN,vi;q=0.9,en;q=0.5");
	}

	public void setUserAgent(String agent) {
		userAgent = agent;
	}

	public void get(final String url, final HttpCallback cb) {
		// Works before init too, with a fresh handler for each call.
		final Handler main = mainHandler != null ? mainHandler : new Handler(Looper.getMainLooper());
		// On the main thread, onStart runs before get returns. Elsewhere it is posted before the
		// fetch is queued, so it still runs ahead of the result's post.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			cb.onStart();
		} else {
			main.post(cb::onStart);
		}
		final Runnable fetch = () -> {
			String page = null;
			try {
				page = fetch(url);
			} catch (Exception e) {
				e.printStackTrace();
			}
			final String body = page;
			main.post(() -> {
				try {
					if (body != null) {
						cb.onSuccess(body);
					}
				} finally {
					// finally keeps onFinish coming even when onSuccess throws.
					cb.onFinish();
				}
			});
		};
		if (worker != null) {
			worker.execute(fetch);
		} else {
			new Thread(fetch, "HttpClient").start();
		}
	}

	/** The decoded body of a 2xx answer, or null for any other status. */
	private String fetch(String url) throws Exception {
		final HttpURLConnection conn = (HttpURLConnection) new URL(encode(url)).openConnection();
		try {
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(readTimeout);
			for (Map.Entry<String, String> h : headers.entrySet()) {
				conn.setRequestProperty(h.getKey(), h.getValue());
			}
			if (userAgent != null) {
				conn.setRequestProperty("User-Agent", userAgent);
			}
			// Integer division: 204 gives 2 and 302 gives 3, so any redirect left unfollowed ends
			// here as null.
			if (conn.getResponseCode() / 100 != 2) {
				return null;
			}
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			try (InputStream in = conn.getInputStream()) {
				final byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0; ) {
					out.write(buf, 0, n);
				}
			}
			// Decoded with the charset from the header, not from any meta tag in the page.
			return new String(out.toByteArray(), charset(conn.getContentType()));
		} finally {
			// Runs on every path, the early null return included.
			conn.disconnect();
		}
	}

	/** Percent-encodes, as UTF-8, every byte outside printable ASCII, spaces included. */
	static String encode(String url) {
		final StringBuilder sb = new StringBuilder();
		for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
			// Bytes are signed, so every byte of a multi-byte character (0x80 and up) is negative
			// and caught here too. "é" becomes "%C3%A9" and a space becomes "%20"; '%' and the
			// other printable ASCII pass unchanged.
			if (b <= ' ' || b == 0x7f) {
				// & 0xff turns -61 back into 195, which prints as C3.
				sb.append('%').append(String.format("%02X", b & 0xff));
			} else {
				sb.append((char) b);
			}
		}
		return sb.toString();
	}

	/** The charset named in a Content-Type, UTF-8 when none or unknown. */
	static Charset charset(String contentType) {
		if (contentType != null) {
			for (String param : contentType.split(";")) {
				final String p = param.trim();
				// Case-insensitive, so "Charset=" matches too. For example, text/html;
				// charset="ISO-8859-1" gives ISO-8859-1.
				if (p.regionMatches(true, 0, "charset=", 0, 8)) {
					try {
						return Charset.forName(p.substring(8).replace("\"", "").trim());
					} catch (RuntimeException e) {
						// An illegal or unsupported name stops the search, so only the first
						// charset parameter counts and UTF-8 is used instead.
						break;
					}
				}
			}
		}
		return StandardCharsets.UTF_8;
	}
}
