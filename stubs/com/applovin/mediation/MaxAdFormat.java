// Stand-in for the AppLovin SDK's MaxAdFormat: only its type is used.
package com.applovin.mediation;

public class MaxAdFormat {
}
