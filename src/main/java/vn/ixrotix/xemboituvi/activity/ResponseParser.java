package vn.ixrotix.xemboituvi.activity;

import org.jsoup.Jsoup;

/**
 * Turns a fetched page into the HTML the screens' handlers select their blocks from: the page
 * parsed by jsoup and written out again as a whole, well-formed document.
 */
final class ResponseParser {
	private ResponseParser() {
	}

	static String parse(String page) {
		// A fragment or malformed page still comes back with html, head and body.
		return Jsoup.parse(page).outerHtml();
	}
}
