package app.requiredinfo

import org.json.JSONObject

/**
 * A piece of information the user is asked for before an ad, named by its "Name".
 */
class Requirement(override val type: String, override val name: String) : RequiredInfo

/** A date, such as a birth date. */
object DateRequirementParser {
    /**
     * getString throws JSONException when "Name" is missing, so a bad entry fails the parse.
     */
    fun parse(json: JSONObject): RequiredInfo =
        Requirement(RequiredInfo.RequiredInfoType.Date.name, json.getString("Name"))
}

/** One choice out of a set. */
object SingleSelectRequirementParser {
    /**
     * The type is the enum constant's name, here "SingleSelectSet".
     */
    fun parse(json: JSONObject): RequiredInfo =
        Requirement(RequiredInfo.RequiredInfoType.SingleSelectSet.name, json.getString("Name"))
}

/** A whole number of 0 or more. */
object NaturalNumberRequirementParser {
    /**
     * The type is the enum constant's name, here "NaturalNumber".
     */
    fun parse(json: JSONObject): RequiredInfo =
        Requirement(RequiredInfo.RequiredInfoType.NaturalNumber.name, json.getString("Name"))
}
