// Stand-in for the Chartboost SDK's Chartboost: only its type is used.
package com.chartboost.sdk;

public class Chartboost {
}
