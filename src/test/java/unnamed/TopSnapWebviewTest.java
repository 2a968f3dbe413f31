package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.util.Base64;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web top snap's page, cookies and cookie bundle, and the static UI page's path. */
@RunWith(RobolectricTestRunner.class)
public class TopSnapWebviewTest {
    final List<String> issues = new ArrayList<>();
    String templateUrl = "";

    TopSnapWebviewDataBuilder builder() {
        DebugSettings settings = new DebugSettings() {
            @Override
            public String getDpaDebugTemplateUrl() {
                // The field is read at each call, so setting templateUrl also changes builders
                // made before.
                return templateUrl;
            }
        };
        // Issues are recorded as priority:name, the form the assertions compare.
        return new TopSnapWebviewDataBuilder(new NetworkTools(), new IdGeneratorTool(), (tag, message, args) -> { },
                () -> settings, (priority, name) -> issues.add(priority + ":" + name));
    }

    static CookieInput cookie(int type, String name, int id, byte[] value) {
        CookieInput cookie = new CookieInput();
        cookie.type = type;
        cookie.name = name;
        cookie.id = id;
        cookie.payload = value;
        return cookie;
    }

    static BehaviorInput page(CookieInput... cookies) {
        BehaviorInput input = new BehaviorInput();
        input.url = "https://page.test/ad";
        input.cookies = cookies;
        return input;
    }

    @Test
    public void buildsThePageWithItsCookiesAndBundle() {
        // Type 0 is not a known cookie type, so it is reported and left out of the bundle.
        BehaviorOutput output = builder().createBehavior(page(cookie(3, "user", 7, new byte[] {1, 2}), cookie(0, "odd", 8, new byte[0])));

        Uri url = Uri.parse(output.url);
        assertEquals("page.test", url.getHost());
        assertEquals(output.cookieBundle.value, url.getQueryParameter("index_cookie"));
        assertNull(url.getQueryParameter("ad_cookie_override"));
        // Each cookie becomes a variable named after it, whose value is a CookieTrackMessage in
        // Base64 without line breaks.
        CookieTrackMessage sent = Message3.parseInto(new CookieTrackMessage(), Base64.decode(output.variables.get(0).value, Base64.NO_WRAP));
        assertEquals("user", output.variables.get(0).name);
        assertEquals(7, sent.id);
        assertEquals(Arrays.asList((byte) 1, (byte) 2), Arrays.asList(sent.cookie[0], sent.cookie[1]));
        // The bundle maps each cookie type to its names; the info fields hold their own names
        // here.
        assertEquals("{\"3\":[\"user\"],\"application_info\":\"application_info\",\"device_info\":\"device_info\","
                + "\"network_info\":\"network_info\",\"ab_test_info\":\"ab_test_info\"}", output.cookieBundle.value);
        assertEquals(Arrays.asList("HIGH:unknown_cookie_type"), issues);
        // Two builds of the same page get different bundle names.
        assertNotEquals(output.cookieBundle.name, builder().createBehavior(page(cookie(3, "user", 7, new byte[0]))).cookieBundle.name);
    }

    @Test
    public void aPageWithoutCookiesLoadsAsGivenAndTheDebugTemplateWins() {
        // Without cookies the URL stays as given and no bundle is made, which is reported.
        BehaviorOutput plain = builder().createBehavior(page());
        assertEquals("https://page.test/ad", plain.url);
        assertNull(plain.cookieBundle);
        assertEquals(Arrays.asList("HIGH:web_topsnap_no_cookies"), issues);

        templateUrl = "https://template.test/";
        assertEquals("template.test", Uri.parse(builder().createBehavior(page(cookie(1, "a", 1, new byte[0]))).url).getHost());
    }

    @Test
    public void staticPagesAreKnownByTheirPath() {
        ConfigProvider2 config = new ConfigProvider2(() -> new DebugSettings() { });
        StaticUiPage settings = new StaticUiPage(config, "settings", null);
        StaticUiPage ads = new StaticUiPage(config, "ads", settings);

        assertEquals(Arrays.asList("settings", "ads"), ads.getSegments());
        assertEquals("settings/ads", ads.toString());
        // Pages are equal by their segments, whether built from a parent or from a list.
        assertEquals(ads, new StaticUiPage(config, Arrays.asList("settings", "ads"), null));
        assertNotEquals(ads, settings);
    }
}
