// Stand-in for the Verizon SDK's ErrorInfo: the error of a load or show that failed.
package com.verizon.ads;

public class ErrorInfo {
}
