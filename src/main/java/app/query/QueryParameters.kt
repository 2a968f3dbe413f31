package app.query

import com.hyprmx.android.sdk.model.ParameterCollectorIf
import org.json.JSONObject

/**
 * The collector's parameters with the request's key added under "query".
 */
class QueryParameters(
    private val collector: ParameterCollectorIf,
    private val key: QueryKey
) : ParameterCollectorIf {
    /**
     * A parsed copy, so the collector's own object is left unchanged; a "query" it already has is
     * overwritten.
     */
    override fun getParameters(): JSONObject =
        JSONObject(collector.getParameters().toString()).put("query", key.name)
}
