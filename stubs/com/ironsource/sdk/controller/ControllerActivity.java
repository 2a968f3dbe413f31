// Stand-in for the IronSource SDK's ControllerActivity: only its type is used.
package com.ironsource.sdk.controller;

public class ControllerActivity {
}
