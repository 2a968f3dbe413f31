// Stand-in for the Verizon SDK's DataStore: only its type is used.
package com.verizon.ads;

public class DataStore {
}
