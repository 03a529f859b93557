/*
 * Bridges the HTTP client's lifecycle callbacks to one MessageHandler, so each screen handles
 * network events through a single switch on the message id.
 */
package vn.ixrotix.xemboituvi.activity;

import unnamed.HttpCallback;

// Forwards request events to the handler: 0 = started, 1 = finished, 3 = parsed response
final class CallbackAdapter extends HttpCallback {
	final MessageHandler callback;

	CallbackAdapter(final MessageHandler callback) {
		this.callback = callback;
	}

	@Override
	public void onStart() {
		callback.handleMessage(0, null);
	}

	@Override
	public void onSuccess(final String resp) {
		// If parsing throws, the exception is only printed and no id 3 message is sent, so the
		// handler sees just start and finish.
		try {
			final String result = ResponseParser.parse(resp);
			callback.handleMessage(3, result);
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFinish() {
		callback.handleMessage(1, null);
	}
}
