// Stand-in for the Vungle SDK's Advertisement: only its type is used.
package com.vungle.warren.model;

public class Advertisement {
}
