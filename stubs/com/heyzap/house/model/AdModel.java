// Stand-in for the Heyzap SDK's AdModel: only its type is used.
package com.heyzap.house.model;

public class AdModel {
}
