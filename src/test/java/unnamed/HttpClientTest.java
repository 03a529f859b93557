/*
 * Fetches pages through HttpClient and records the callbacks to check their order. A missing page
 * must give only start and finish, and a found page must also give success carrying the whole
 * HTML. fetch blocks in await until finish has been recorded, so each test compares the complete
 * sequence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

import vn.ixrotix.xemboituvi.activity.WebScreenSupport;

/** HttpClient against the stand-in server, used as the JVM's HTTP proxy (see WebScreenSupport). */
public class HttpClientTest extends WebScreenSupport
{
    /** Records the callback's events in order; the page after "success:". */
    private static final class Recorder extends HttpCallback
    {
        /**
         * Events are appended as they arrive and compared as a whole list, so an extra or
         * reordered callback fails the test.
         */
        final List<String> events = new ArrayList<>();
        String page;

        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onSuccess(final String page) {
            this.page = page;
            events.add("success");
        }

        @Override
        public void onFinish() {
            events.add("finish");
        }
    }

    /**
     * Each fetch builds a fresh client and calls init, prepare and configure before setting the
     * user agent and calling get.
     */
    private static Recorder fetch(final String url) throws InterruptedException {
        final HttpClient client = new HttpClient();
        client.init();
        client.prepare();
        client.configure();
        client.setUserAgent("HttpClientTest");
        final Recorder recorder = new Recorder();
        client.get(url, recorder);
        // finish is last in both expected sequences, so waiting for it means the recorded list is
        // complete when the test reads it.
        await(() -> recorder.events.contains("finish"));
        return recorder;
    }

    @Test
    public void notFoundGivesStartAndFinishWithoutSuccess() throws InterruptedException {
        // A page the server lacks must produce no success and leave page null.
        final Recorder recorder = fetch("http://lichvansu.wap.vn/khong-co-trang-nay.html");
        assertEquals(List.of("start", "finish"), recorder.events);
    }

    @Test
    public void utf8PageArrivesWhole() throws InterruptedException {
        // The name goes out percent-encoded as UTF-8 and comes back in the page.
        final Recorder recorder =
            fetch("http://lichvansu.wap.vn/xem-van-han-nam-2015-nu-gioi-Nguyễn-Thị-Hòa-06-08-1989.html");
        // The page must run from the doctype to "</body></html>" plus a newline and contain the
        // title with the accented name intact, so a truncated or wrongly decoded body fails.
        assertEquals(List.of("start", "success", "finish"), recorder.events);
        assertTrue(recorder.page, recorder.page.startsWith("<!DOCTYPE html>"));
        assertTrue(recorder.page, recorder.page.contains(
            "<div class=\"contentTitle\">Xem vận hạn năm 2015 — nữ giới, Nguyễn Thị Hòa, sinh ngày 06-08-1989</div>"));
        assertTrue(recorder.page, recorder.page.endsWith("</body></html>\n"));
    }
}
