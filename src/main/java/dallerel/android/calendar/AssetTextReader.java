/*
 * Reads text assets line by line through the context's AssetManager. One method returns every line
 * as a list; the other keeps one numbered block and appends an HTML break after each kept line. On
 * any exception both return what was collected so far, so a file that cannot be opened gives an
 * empty result.
 */
package dallerel.android.calendar;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class AssetTextReader {
	/**
	 * Returns the lines of the block between the pos-th "Begin" marker and its
	 * "End" marker, joined as HTML line breaks.
	 */
	public static String readAssetText(String file, Context context, int pos) {

		BufferedReader br = null;

		InputStream is = null;
		InputStreamReader isr = null;

		StringBuilder strBuilder = new StringBuilder();
		int beginCount = 0;
		try {
			is = context.getResources().getAssets().open(file, AssetManager.ACCESS_RANDOM);
			isr = new InputStreamReader(is);
			br = new BufferedReader(isr);

			String line;
			while ((line = br.readLine()) != null) {
				// Markers are matched after trimming, so surrounding spaces are allowed; each
				// Begin line raises the block counter before the keep test below.
				if ("Begin".equals(line.trim()))
					beginCount++;
				// Marker lines themselves are dropped, and a line is kept while the counter equals
				// pos, so pos 0 gives the text before the first Begin. Example: lines Begin, a,
				// End, Begin, b with pos 2 yield b followed by one break.
				if ((beginCount == pos && !"Begin".equals(line.trim()) && !"End".equals(line.trim()))) {
					strBuilder.append(line + "<br></br>");
				}
			}
		} catch (Exception e) {
			e.getMessage();
		} finally {
			try {
				if (isr != null) {
					isr.close();
				}
				if (is != null) {
					is.close();
				}
				if (br != null) {
					br.close();
				}
			} catch (Exception e) {
				e.getMessage();
			}
		}
		return strBuilder.toString();
	}

	public static ArrayList readAssetLines(String file, Context context) {
		InputStream is = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		ArrayList lines = new ArrayList();
		try {
			is = context.getResources().getAssets().open(file, AssetManager.ACCESS_RANDOM);
			isr = new InputStreamReader(is);
			br = new BufferedReader(isr);
			String line;
			while ((line = br.readLine()) != null) {
				lines.add(line);
			}
		} catch (Exception e) {
			e.getMessage();
		} finally {
			try {
				if (isr != null) {
					isr.close();
				}
				if (is != null) {
					is.close();
				}
				if (br != null) {
					br.close();
				}
			} catch (Exception e) {
				e.getMessage();
			}
		}
		return lines;
	}
}
