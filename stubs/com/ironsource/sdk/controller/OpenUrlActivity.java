// Stand-in for the IronSource SDK's OpenUrlActivity: only its type is used.
package com.ironsource.sdk.controller;

public class OpenUrlActivity {
}
