// Stand-in for the Five SDK's CreativeType: the values callers name.
package com.five_corp.ad;

public enum CreativeType {
    
}
