/*
 * Turns JSON text into RequiredInfo values and reports the outcome as a LoadResult instead of
 * throwing. parse reads one object and chooses a type-specific parser from its Type string.
 * parseList splits a JSON array and runs parse on each element. It stops at the first failing
 * element and returns that failure.
 */
package app.requiredinfo

import app.result.LoadResult
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Required info, parsed from JSON by [RequiredInfoParser].
 */
interface RequiredInfo {
    enum class RequiredInfoType {
        Date,
        SingleSelectSet,
        NaturalNumber
    }

    companion object RequiredInfoParser {
        /**
         * Any exception is caught here, including an unknown Type, a missing Type key or an error
         * from the chosen parser. Each one becomes a Failure that carries this message and no
         * code.
         */
        fun parse(jsonString: String): LoadResult<RequiredInfo> {
            return try {
                val jsonObject = JSONObject(jsonString)
                val requirementType = jsonObject.getString("Type")
                val result =
                    when (RequiredInfoType.valueOf(requirementType)) {
                        RequiredInfoType.Date -> DateRequirementParser.parse(jsonObject)
                        RequiredInfoType.SingleSelectSet -> SingleSelectRequirementParser.parse(
                            jsonObject
                        )
                        RequiredInfoType.NaturalNumber -> NaturalNumberRequirementParser.parse(
                            jsonObject
                        )
                    }
                LoadResult.LoadSuccess(value = result)
            } catch (e: Exception) {
                LoadResult.Failure(message = "Exception parsing required information.", exception = e)
            }
        }

        fun parseList(s: String?): LoadResult<List<RequiredInfo>> {
            // A null or empty string fails here, but the text "[]" gets past this check and
            // produces a successful empty list.
            if (s.isNullOrEmpty()) {
                return LoadResult.Failure(message = "No required info to parse.")
            }
            return try {
                val requiredInfoList = JSONArray(s)
                val parsedInfoList = mutableListOf<RequiredInfo>()
                for (i in 0 until requiredInfoList.length()) {
                    // Each array element is turned back into a JSON string and reparsed, so an
                    // element that is not an object fails inside parse.
                    when (val result = parse(jsonString = requiredInfoList[i].toString())) {
                        is LoadResult.LoadSuccess -> {
                            parsedInfoList.add(result.value)
                        }
                        is LoadResult.Failure -> {
                            // One bad element fails the whole list and the elements already parsed
                            // are thrown away. For example, if the second of two elements has Type
                            // "Foo", the result is a Failure even though the first element parsed.
                            return LoadResult.Failure(
                                message = result.message,
                                code = result.code,
                                exception = result.exception
                            )
                        }
                    }
                }
                LoadResult.LoadSuccess(value = parsedInfoList)
            } catch (e: JSONException) {
                // Only malformed array text reaches this branch, and it is the only failure given
                // code 1.
                LoadResult.Failure(
                    message = "Exception parsing required information.",
                    code = 1,
                    exception = e
                )
            }
        }
    }

    val type: String
    val name: String
}
