// Stand-in for the Verizon SDK's CreativeInfo: only its type is used.
package com.verizon.ads;

public class CreativeInfo {
}
