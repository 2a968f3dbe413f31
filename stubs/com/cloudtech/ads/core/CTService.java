// Stand-in for the CloudTech SDK's CTService: only its type is used.
package com.cloudtech.ads.core;

public class CTService {
}
