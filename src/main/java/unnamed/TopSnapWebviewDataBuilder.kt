/*
 * Prepares the URL and variables for a web top snap. createBehavior groups the input cookies'
 * names by type into a JSON bundle under a random index id. It base64-encodes each cookie as a
 * serialized CookieTrackMessage and appends the bundle's value to the template URL as
 * index_cookie. Debug settings, read lazily, can replace the template URL and add cookie
 * overrides. Input without cookies is reported and returned with its plain URL.
 */
package unnamed

import android.net.Uri
import android.util.Base64
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import javax.inject.Provider
import kotlin.Lazy

class TopSnapWebviewDataBuilder(
        val webviewTools: NetworkTools,
        val idGenerator: IdGeneratorTool,
        val logger: AdsLogger,
        config: Provider<DebugSettings>,
        val issueReporter: ItemKey
) : BehaviorFactory {
    private val config: Lazy<DebugSettings> = lazy { config.get() }

    fun debugSettings(): DebugSettings = config.value

    fun encodeCookie(id: Int, value: ByteArray): String = webviewTools.trace(
            "TopSnapWebviewDataBuilder:encodeCookie") {
        val cookie = CookieTrackMessage().apply { this.cookie = value; this.id = id }
        base64Encode(Message3.toByteArray(cookie))
    }

    fun appendCookieOverrides(dpaTemplateUrl: String, cookie: String): String {
        val context = debugSettings()
        val dpaDebugAdCookieValue = context.dpaDebugAdCookieValue
        val dpaDebugProductCookieValue = context.dpaDebugProductCookieValue

        // index_cookie is always added. Each override is added only when its debug value is
        // non-empty, encoded from the string's UTF-8 bytes.
        val builder = Uri.parse(dpaTemplateUrl).buildUpon().appendQueryParameter("index_cookie", cookie)
        if (dpaDebugAdCookieValue.isNotEmpty()) builder.appendQueryParameter(
                "ad_cookie_override",
                base64Encode(dpaDebugAdCookieValue.toByteArray()))
        if (dpaDebugProductCookieValue.isNotEmpty()) builder.appendQueryParameter(
                "product_cookie_override",
                base64Encode(dpaDebugProductCookieValue.toByteArray()))

        return builder.build().toString()
    }

    /**
     * NO_WRAP keeps the output on one line; appendQueryParameter then percent-encodes characters
     * such as + and / when the value goes into a URL.
     */
    fun base64Encode(value: ByteArray): String = Base64.encodeToString(value, Base64.NO_WRAP)

    fun buildCookieBundle(usedCookies: List<CookieInput>): CookieEntry {
        val indexCookie = idGenerator.nonCryptoRandomUUID().toString()
        val cookieValueMap = JsonObject()

        // groupBy keeps types in the order they first appear, so the JSON keys follow the input
        // order.
        val trackCookieMap = usedCookies.groupBy { it.type() }
        trackCookieMap.forEach { (cookieType, cookies) ->
            // Type 0 marks cookies whose type is unknown.
            if (cookieType == 0) {
                // The log lists the names of all used cookies, not only those of type 0, and the
                // type 0 group is left out of the JSON.
                this.logger.ads("TopSnapWebviewDataBuilder", "Received cookies of unknown type: ${
                usedCookies.map {
                    it.name()
                }
                }")
                this.issueReporter.reportIssue(Priority.HIGH, "unknown_cookie_type")
            } else {
                val cookieValues = JsonArray()
                cookies.forEach {
                    cookieValues.add(it.name())
                }
                cookieValueMap.add(cookieType.toString(), cookieValues)
            }
        }

        // Four fixed properties, each mapped to its own name, are added after the type groups.
        cookieValueMap.addProperty("application_info", "application_info")
        cookieValueMap.addProperty("device_info", "device_info")
        cookieValueMap.addProperty("network_info", "network_info")
        cookieValueMap.addProperty("ab_test_info", "ab_test_info")

        return CookieEntry(indexCookie, cookieValueMap.toString())
    }

    override fun createBehavior(input: BehaviorInput): BehaviorOutput {
        if (input.cookies.size == 0) {
            issueReporter.reportIssue(Priority.HIGH, "web_topsnap_no_cookies")
            return BehaviorOutput(input.url(), emptyList())
        }

        val dpaDebugTemplateUrl = debugSettings().dpaDebugTemplateUrl
        val cookieBundle = buildCookieBundle(input.cookies.asList())
        val varmap = input.cookies.map { CookieEntry(it.name(), encodeCookie(it.id(), it.payload())) }
        // A non-empty debug template URL replaces the input URL; it is only consulted once cookies
        // are present.
        val templateUrl = dpaDebugTemplateUrl.takeIf { it.isNotEmpty() } ?: input.url()
        val webviewUA = appendCookieOverrides(templateUrl, cookieBundle.value)
        return BehaviorOutput(webviewUA, varmap, cookieBundle)

    }

}
