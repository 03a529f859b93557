package unnamed;

/**
 * Receives the events of one HttpClient.get, all on the main thread: onStart first, onSuccess
 * with the decoded body only for a 2xx answer, and onFinish last in every case.
 */
public abstract class HttpCallback {
	public void onStart() {
	}

	/**
	 * page is never null; a failed fetch skips this call entirely.
	 */
	public void onSuccess(String page) {
	}

	public void onFinish() {
	}
}
