/*
 * Relays request progress to a MessageHandler like the parsing callbacks, but does not parse the
 * response. Instead it rewrites nine relative download paths in the response to absolute image
 * addresses before sending the text with code 3. References to those images then no longer depend
 * on a base URL.
 */
package vn.ixrotix.xemboituvi.activity;

import unnamed.HttpCallback;

final class GifReplacingCallback extends HttpCallback {
	final MessageHandler handler;
	
	GifReplacingCallback(MessageHandler messageHandler) {
		handler = messageHandler;
	}

	@Override
	public void onStart() {
		handler.handleMessage(0, null);
	}

	@Override
	public void onSuccess(String response) {
        try {
        	// String.replace is literal and swaps every occurrence. A path absent from the
        	// response leaves the text unchanged, and the order of the calls does not matter
        	// because no replacement contains another path.
        	final String modifiedText = response
    		.replace("file/download/635076329.html", "http://i.imgur.com/rHSbAlB.gif")
    		.replace("file/download/635076332.html", "http://i.imgur.com/7hzbjoQ.gif")
    		.replace("file/download/635076331.html", "http://i.imgur.com/vQgIkdJ.gif")
    		.replace("file/download/635076326.html", "http://i.imgur.com/bwe6ENK.gif")
    		.replace("file/download/635076327.html", "http://i.imgur.com/GZHfu8X.gif")
    		.replace("file/download/635076328.html", "http://i.imgur.com/soWjWXO.gif")
    		.replace("file/download/635076325.html", "http://i.imgur.com/i3WTzTJ.gif")
    		.replace("file/download/635076333.html", "http://i.imgur.com/q6szvjL.gif")
    		.replace("file/download/635076330.html", "http://i.imgur.com/kKifUOi.gif");
        	
        	handler.handleMessage(3, modifiedText);
        } catch (Exception e) { 
            e.printStackTrace();
        }
	}

	@Override
	public void onFinish() {
		handler.handleMessage(1, null);
	}
}
