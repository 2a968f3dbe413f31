// Stand-in for the Verizon SDK's VASTVideoView: only its type is used.
package com.verizon.ads.vastcontroller;

public class VASTVideoView {
}
