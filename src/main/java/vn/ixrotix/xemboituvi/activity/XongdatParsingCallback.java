/*
 * Reports a request to a MessageHandler: code 0 at start, ResponseParser's text with code 3 on
 * success, and code 1 at finish.
 */
package vn.ixrotix.xemboituvi.activity;

import unnamed.HttpCallback;

final class XongdatParsingCallback extends HttpCallback {
	final MessageHandler handler;
	
	XongdatParsingCallback(MessageHandler messageHandler) {
		handler = messageHandler;
	}

	@Override
	public void onStart() {
		handler.handleMessage(0, null);
	}

	@Override
	public void onSuccess(String response) {
        try {
        	final String parsedText = ResponseParser.parse(response);
        	
        	handler.handleMessage(3, parsedText);
        } catch (Exception e) { 
            e.printStackTrace();
        }
	}

	@Override
	public void onFinish() {
		handler.handleMessage(1, null);
	}
}
