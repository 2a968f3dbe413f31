package app.query

/**
 * Names the request that a set of query parameters goes with.
 */
class QueryKey(val name: String)
