/*
 * Passes the response to its MessageHandler unchanged: code 0 at start, the raw text with code 3
 * on success and code 1 at finish. A handler exception is only printed.
 */
package vn.ixrotix.xemboituvi.activity;

import unnamed.HttpCallback;

final class ForwardingCallback extends HttpCallback {
	final MessageHandler handler;
	
	ForwardingCallback(MessageHandler messageHandler) {
		handler = messageHandler;
	}

	@Override
	public void onStart() {
		handler.handleMessage(0, null);
	}

	@Override
	public void onSuccess(String response) {
        try {	        	
        	handler.handleMessage(3, response);
        } catch (Exception e) { 
            e.printStackTrace();
        }
	}

	@Override
	public void onFinish() {
		handler.handleMessage(1, null);		
	}
}
